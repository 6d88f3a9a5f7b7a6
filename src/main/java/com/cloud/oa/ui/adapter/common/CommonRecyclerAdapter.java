/*
 * RecyclerView counterpart of CommonBaseAdapter. Every view type gets the same row layout, and
 * binding passes the holder, the position and the item to the subclass's convert. A null list
 * gives a count of zero.
 */
package com.cloud.oa.ui.adapter.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 通用 RecyclerView 适配器：构造时给出行布局，子类只实现 convert。
 * The list is kept by reference, so callers change it and call notifyDataSetChanged.
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    protected int mLayoutId;

    public CommonRecyclerAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        return new CommonViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        // Runs again for each recycled holder, so convert must set every view it changes or old
        // values stay visible.
        convert(holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public abstract void convert(CommonViewHolder holder, int position, T t);
}
