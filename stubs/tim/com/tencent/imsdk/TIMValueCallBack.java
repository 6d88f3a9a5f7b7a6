// Stand-in for the Tencent IM SDK: result callback, answered on the main looper.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
