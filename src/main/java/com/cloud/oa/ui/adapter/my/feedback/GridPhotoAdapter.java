/*
 * Feeds a grid of picked photo paths and adds a trailing upload tile while the list holds fewer
 * than totalNum photos. getCount and getView agree on that extra slot. Its position equals
 * list.size(), and it shows the ic_upload drawable instead of a photo.
 */
package com.cloud.oa.ui.adapter.my.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cloud.oa.R;
import com.cloud.oa.utils.ImageLoadUtil;

import java.util.List;

public class GridPhotoAdapter extends BaseAdapter {

    private Context mContext = null;
    private List<String> list = null;
    private LayoutInflater inflater = null;
    /**
     * The photo limit: once the list size equals it, the upload tile is dropped.
     */
    private int totalNum = 0;

    public GridPhotoAdapter(Context mContext, List<String> list, int totalNum) {
        this.mContext = mContext;
        this.list = list;
        this.totalNum = totalNum;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // With totalNum 9 and 3 photos the grid has 4 cells, and the last is the upload tile. With
        // 9 photos it has 9 cells.
        if (totalNum == list.size()) {
            return list.size();
        } else {
            return list.size() + 1;
        }
    }

    @Override
    public Object getItem(int position) {
        // Only photo positions, below list.size(), have an item here.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_grid_photo, null);
            viewHolder.iv_pic = convertView.findViewById(R.id.iv_item_grid_photo_pic);
            // Caches the view lookup on the row, so recycled rows skip findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (position == list.size()) {
            ImageLoadUtil.loading(mContext,R.drawable.ic_upload,viewHolder.iv_pic);
        } else {
            ImageLoadUtil.loading(mContext,list.get(position),viewHolder.iv_pic);
        }
        return convertView;
    }

    public class ViewHolder {
        public ImageView iv_pic;
    }

}
