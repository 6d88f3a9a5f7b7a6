/*
 * Wraps one row view and caches its child views by id, so each id is looked up once per row. The
 * constructor stores the holder in the row's tag, which is how get recognises a recycled ListView
 * row. RecyclerView rows reach the same constructor through CommonRecyclerAdapter.
 */
package com.cloud.oa.ui.adapter.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：ListView 行（CommonBaseAdapter，靠 convertView 的 tag 复用）
 * 与 RecyclerView 行（CommonRecyclerAdapter）共用；子视图按 id 缓存。
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);
        mConvertView = itemView;
        // Replaces any tag already set on the row view.
        mConvertView.setTag(this);
    }

    /**
     * Reuses the holder kept on convertView, or inflates layoutId into a new one.
     */
    public static CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A convertView whose tag is not a holder is not reused; a fresh row is inflated instead.
        if (convertView != null && convertView.getTag() instanceof CommonViewHolder) {
            return (CommonViewHolder) convertView.getTag();
        }
        return new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with a ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
