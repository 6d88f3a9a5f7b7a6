// Stand-in for multilevel treelist: a RecyclerView adapter over a flat node list linked into a tree by id/pId; shows the expanded part.
package com.multilevel.treelist;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final RecyclerView mTree;
    protected final Context mContext;
    protected final LayoutInflater mInflater;
    /** Every node, depth first. */
    protected List<Node> mAllNodes = new ArrayList<>();
    /** The shown nodes: those whose ancestors are all expanded. */
    protected List<Node> mNodes = new ArrayList<>();
    protected final int defaultExpandLevel;
    private final int iconExpand, iconNoExpand;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.defaultExpandLevel = defaultExpandLevel;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        addData(datas);
    }

    /** Adds nodes (copied, so the caller's list may be the one passed before), links the tree again and shows it. */
    public void addData(List<Node> nodes) {
        List<Node> flat = new ArrayList<>(mAllNodes);
        flat.addAll(nodes);
        for (Node n : flat) {
            n.setParent(null);
            n.getChildren().clear();
        }
        for (Node child : flat) {
            for (Node parent : flat) {
                if (parent != child && parent.getId() != null && parent.getId().equals(child.getpId())) {
                    child.setParent(parent);
                    parent.getChildren().add(child);
                    break;
                }
            }
        }
        mAllNodes = new ArrayList<>();
        for (Node n : flat) if (n.isRoot()) addDepthFirst(n);
        for (Node n : nodes) if (n.getLevel() < defaultExpandLevel) n.setExpand(true);
        refresh();
    }

    private void addDepthFirst(Node node) {
        mAllNodes.add(node);
        for (Object child : node.getChildren()) addDepthFirst((Node) child);
    }

    public List<Node> getAllNodes() { return mAllNodes; }

    /** Opens or closes the shown node at position. */
    public void expandOrCollapse(int position) {
        Node node = mNodes.get(position);
        if (node.isLeaf()) return;
        node.setExpand(!node.isExpand());
        refresh();
    }

    /** Checks or unchecks a node with all its descendants. */
    public void setChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) setChecked((Node) child, checked);
        notifyDataSetChanged();
    }

    private void refresh() {
        mNodes = new ArrayList<>();
        for (Node n : mAllNodes) {
            n.setIcon(n.isLeaf() ? -1 : n.isExpand() ? iconExpand : iconNoExpand);
            boolean shown = true;
            for (Node p = n.getParent(); p != null; p = p.getParent()) shown &= p.isExpand();
            if (shown) mNodes.add(n);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() { return mNodes.size(); }

    /** Binds a row; a click on the row opens or closes its node. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        holder.itemView.setOnClickListener(v -> expandOrCollapse(holder.getAdapterPosition()));
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
