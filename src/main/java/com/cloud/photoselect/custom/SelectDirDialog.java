/*
 * Shows a full-width drop-down list of DirData rows under a given view. setData copies the rows
 * into the list the adapter reads and resizes the window, and setShowIcon turns cover images on or
 * off for all rows. Clicks are not handled here: the caller attaches them to the public lv field,
 * and positions follow the order of the list passed to setData.
 */
package com.cloud.photoselect.custom;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cloud.photoselect.R;
import com.cloud.photoselect.entity.DirData;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择目录的下拉弹窗，列表项是 DirData；点击由使用方给 lv 设置
 */
public class SelectDirDialog extends PopupWindow {

    private final Activity mActivity;
    public ListView lv;
    private final List<DirData> listDir = new ArrayList<>();
    private final DirAdapter adapter = new DirAdapter();
    private boolean isShowIcon = true;

    public SelectDirDialog(Activity activity) {
        super(activity);
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.l_select_dir_dialog, null);
        lv = view.findViewById(R.id.lv_select_dir);
        lv.setAdapter(adapter);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable together let Back or a touch outside dismiss the window;
        // older platform versions dismiss on an outside touch only when a background drawable is
        // set.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 是否显示目录封面（图片目录显示，文档目录不显示）
     */
    public void setShowIcon(boolean showIcon) {
        isShowIcon = showIcon;
        adapter.notifyDataSetChanged();
    }

    /**
     * The list must not be null; its items are copied into listDir, so later changes to the
     * caller's list do not reach the rows until setData is called again.
     */
    public void setData(List<DirData> list) {
        listDir.clear();
        listDir.addAll(list);
        adapter.notifyDataSetChanged();
        // 目录多时最多占屏幕一半高
        int maxHeight = mActivity.getResources().getDisplayMetrics().heightPixels / 2;
        // More than six rows fix the height at half the screen, e.g. a 2000 px screen gives 1000
        // px and the list scrolls inside it; six or fewer wrap their content. A new height applies
        // the next time the window is shown.
        setHeight(listDir.size() > 6 ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * 显示在 view 下方
     */
    public void showViewBottom(View view) {
        showAsDropDown(view);
    }

    private class DirAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return listDir.size();
        }

        @Override
        public Object getItem(int position) {
            return listDir.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so the texts and the icon visibility are set on every call;
            // otherwise a reused row would keep the previous folder's state.
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_select_dir, parent, false);
            }
            DirData data = listDir.get(position);
            ImageView ivIcon = convertView.findViewById(R.id.iv_item_select_dir_icon);
            TextView tvName = convertView.findViewById(R.id.tv_item_select_dir_name);
            TextView tvNum = convertView.findViewById(R.id.tv_item_select_dir_num);
            tvName.setText(data.getDirName());
            // The count is a String, so setText shows it as text and does not treat it as a
            // resource id.
            tvNum.setText(data.getDirMediaNum());
            if (isShowIcon && data.getDirCoverPath() != null) {
                ivIcon.setVisibility(View.VISIBLE);
                Glide.with(mActivity).load(data.getDirCoverPath()).centerCrop().into(ivIcon);
            } else {
                ivIcon.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
