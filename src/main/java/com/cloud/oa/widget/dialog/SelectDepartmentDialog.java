/*
 * Full-screen department picker using a RecyclerView with a vertical LinearLayoutManager and
 * SelectDepartmentAdapter over this class's list. setData replaces the list's contents in place
 * and notifies the adapter. An item click passes the Department from the adapter's listener to
 * OnCallback.onConfirm and then dismisses. show dims the activity window to half alpha, and the
 * dismiss listener restores it.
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
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.oa.R;
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department;
import com.cloud.oa.ui.adapter.homepage.kaoqin.SelectDepartmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentDialog extends PopupWindow{

    private Activity mActivity;
    private RecyclerView rvList;
    private ImageView ivClose;
    /**
     * Public, and handed to the adapter at construction. Assigning a new list to this field does
     * not change the object the adapter received, so update it through setData or in place.
     */
    public List<Department> list = new ArrayList<>();
    public OnCallback onCallback;
    SelectDepartmentAdapter adapter;


    /**
     * 选择部门弹框
     *
     * @param mActivity 上下文
     */
    public SelectDepartmentDialog(Activity mActivity) {
        this.mActivity = mActivity;

        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.l_select_department, null);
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
        rvList = dialogView.findViewById(R.id.rv_select_department);
        rvList.setAdapter(adapter = new SelectDepartmentAdapter(mActivity, list));
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The listener supplies a position and the Department; only the Department is forwarded,
        // and the popup closes even with no callback.
        adapter.setOnItemClickListener((i, model) -> {
            if (onCallback != null) onCallback.onConfirm(model);
            dismiss();
        });
    }


    /**
     * Clears before copying, so passing an empty list empties the picker.
     */
    public void setData(List<Department> list){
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

        this.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);

        // Restored to 1 by the dismiss listener set in the constructor.
        backgroundAlpha(0.5f);
    }


    public abstract static class OnCallback {

        public void onConfirm(Department item){};

    }

    /**
     * 添加需要区分的 监听
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}
