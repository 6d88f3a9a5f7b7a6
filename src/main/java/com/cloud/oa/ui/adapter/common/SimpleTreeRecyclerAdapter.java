/*
 * Renders the people-selection tree from the tree library's base adapter using view-binding rows.
 * The base class owns the nodes and their expansion. This class wraps each binding in a Holder
 * and, on every bind, sets the row's indentation, icon, name and checkbox. setChecked(String)
 * pre-checks nodes from an id list and then redraws.
 */
package com.cloud.oa.ui.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cloud.oa.databinding.ItemForSelectPeopleBinding;
import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 人员选择树：每行一个勾选框、展开图标和名称，按层级缩进。
 * Checking a row checks its whole subtree; tapping the row opens or closes it.
 */
public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas,
                                     int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemForSelectPeopleBinding vb = ItemForSelectPeopleBinding.inflate(mInflater, parent, false);
        return new Holder(vb);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        ItemForSelectPeopleBinding vb = ((Holder) holder).vb;
        // The indent step is 20dp converted to pixels. At density 3.0 that is 60 px, so a level-2
        // node gets 120 px of left padding.
        int indent = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(node.getLevel() * indent, 0, 0, 0);
        // -1 means no icon. INVISIBLE keeps the icon's space, so names at the same level line up.
        if (node.getIcon() == -1) {
            vb.icon.setVisibility(View.INVISIBLE);
        } else {
            vb.icon.setVisibility(View.VISIBLE);
            vb.icon.setImageResource(node.getIcon());
        }
        vb.tvName.setText(node.getName());
        // Clearing any checked-change listener first means setting the state here notifies no one;
        // user taps go through the click listener below instead.
        vb.cbCheck.setOnCheckedChangeListener(null);
        vb.cbCheck.setChecked(node.isChecked());
        // By the time the click listener runs the box has already toggled, so its new state is
        // passed to the base class's setChecked for this node.
        vb.cbCheck.setOnClickListener(v -> setChecked(node, vb.cbCheck.isChecked()));
    }

    /**
     * Checks the nodes whose id is in ids (comma separated, e.g. the "ids" extra); null or empty
     * changes nothing.
     */
    public void setChecked(String ids) {
        if (TextUtils.isEmpty(ids)) return;
        // Ids are compared as strings without trimming: "3,7" checks the nodes whose ids are 3 and
        // 7.
        List<String> listId = Arrays.asList(ids.split(","));
        for (Node node : mAllNodes) {
            if (node.getId() != null && listId.contains(node.getId().toString())) {
                // Matching nodes are only ever checked; nodes not in the list keep their current
                // state.
                node.setChecked(true);
            }
        }
        notifyDataSetChanged();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemForSelectPeopleBinding vb;

        Holder(ItemForSelectPeopleBinding vb) {
            super(vb.getRoot());
            this.vb = vb;
        }
    }
}
