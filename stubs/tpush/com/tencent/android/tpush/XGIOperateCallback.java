// Stand-in for Tencent push (XG/TPNS): the answer to an operation such as registration.
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
