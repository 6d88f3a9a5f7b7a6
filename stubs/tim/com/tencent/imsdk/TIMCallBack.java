// Stand-in for the Tencent IM SDK: callback without a value, answered on the main looper.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
