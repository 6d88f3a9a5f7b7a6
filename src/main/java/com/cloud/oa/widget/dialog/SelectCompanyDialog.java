/*
 * Full-screen company picker: a ListView fed by SelectCompanyAdapter from a list this class owns,
 * plus a close icon. setData refills that same list object and notifies the adapter. Tapping a row
 * hands its CompanyModel to OnCallback.onConfirm and then dismisses. show dims the activity window
 * to half alpha, and dismissal restores it.
 */
package com.cloud.oa.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cloud.oa.R;
import com.cloud.oa.mvp.model.entity.CompanyModel;
import com.cloud.oa.ui.adapter.SelectCompanyAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyDialog extends PopupWindow{

    private Activity mActivity;
    private ListView lvList;
    private ImageView ivClose;
    /**
     * A raw-typed list created once and handed to the adapter; it is never reassigned, only
     * cleared and refilled by setData.
     */
    private List list = new ArrayList();
    public OnCallback onCallback;
    SelectCompanyAdapter adapter;


    /**
     * 选择公司弹框
     *
     * @param mActivity 上下文
     */
    public SelectCompanyDialog(Activity mActivity) {
        this.mActivity = mActivity;

        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.l_select_company, null);
        setContentView(dialogView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);//可点击
        setBackgroundDrawable(new BitmapDrawable());

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ivClose = dialogView.findViewById(R.id.iv_select_company_close);
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        lvList = dialogView.findViewById(R.id.lv_select_company_list);
        lvList.setAdapter(adapter = new SelectCompanyAdapter(mActivity, list));
        lvList.setOnItemClickListener((adapterView, view, i, l) -> {
            // getItemAtPosition must return a CompanyModel, or this cast throws
            // ClassCastException.
            CompanyModel item = (CompanyModel) adapterView.getItemAtPosition(i);
            // Without a callback, the tap still dismisses the popup.
            if (onCallback != null) onCallback.onConfirm(item);
            dismiss();
        });
    }


    /**
     * Copies the caller's elements into the existing list, so later changes to the caller's list
     * do not affect the dialog; a null argument throws from addAll.
     */
    public void setData(List<CompanyModel> list){
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void show() {
        Window window = mActivity.getWindow();
        View rootView = window.getDecorView();

        // Placed at the top-left of the decor view with match_parent size, so it covers the
        // activity.
        this.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);

        backgroundAlpha(0.5f);
    }


    public abstract static class OnCallback {

        public void onConfirm(CompanyModel item){};

    }

    /**
     * 添加需要区分的 监听
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}
