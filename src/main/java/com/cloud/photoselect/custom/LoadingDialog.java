/*
 * A dialog that shows the loading layout and stays open when the user touches outside it.
 */
package com.cloud.photoselect.custom;

import android.app.Dialog;
import android.content.Context;

import com.cloud.photoselect.R;

/**
 * 扫描媒体时的加载框，点外面不消失
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.l_loading_dialog);
        setCanceledOnTouchOutside(false);
    }
}
