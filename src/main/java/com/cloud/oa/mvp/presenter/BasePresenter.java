/*
 * Base presenter that keeps the view and the API service. It runs each Rx request on the io
 * scheduler and delivers results on the main thread. Every subscription goes into one
 * CompositeDisposable, so detachView cancels them all at once.
 */
package com.cloud.oa.mvp.presenter;

import com.cloud.oa.mvp.model.network.ApiRetrofit;
import com.cloud.oa.mvp.model.network.ApiServer;
import com.cloud.oa.mvp.model.network.BaseObserver;
import com.cloud.oa.mvp.view.BaseView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter 基类：持有 view 与接口，请求在 io 线程执行、在主线程回调，detachView 时取消全部请求
 */
public class BasePresenter<V extends BaseView> {

    protected V baseView;
    protected ApiServer apiServer;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public BasePresenter(V baseView) {
        this.baseView = baseView;
        // The service is fetched once at construction, so a later replacement of the service in
        // ApiRetrofit does not reach this presenter.
        apiServer = ApiRetrofit.getInstance().getApiService();
    }

    public <T> void addDisposable(Observable<T> observable, BaseObserver<? super T> observer) {
        // subscribeWith returns the observer itself, and that is what the composite holds and
        // later disposes.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Called from both onDestroyView and onDestroy of a fragment, so it only clears.
     */
    public void detachView() {
        // clear disposes every subscription but leaves the container usable, so a second call or a
        // later addDisposable still works.
        compositeDisposable.clear();
    }
}
