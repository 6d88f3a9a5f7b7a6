// Stand-in for multilevel treelist: one tree node (id, parent id, name, bean) with level, expand and checked state.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node<T, B> {
    private final T id;
    private final T pId;
    private final String name;
    private final B bean;
    private Node parent;
    private List<Node> children = new ArrayList<>();
    private boolean expand;
    private boolean checked;
    private int icon = -1;

    public Node(T id, T pId, String name, B bean) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.bean = bean;
    }

    public T getId() { return id; }

    public T getpId() { return pId; }

    public String getName() { return name; }

    public B getBean() { return bean; }

    public Node getParent() { return parent; }

    public void setParent(Node parent) { this.parent = parent; }

    public List<Node> getChildren() { return children; }

    public void setChildren(List<Node> children) { this.children = children; }

    public boolean isExpand() { return expand; }

    /** Collapsing also collapses every descendant. */
    public void setExpand(boolean expand) {
        this.expand = expand;
        if (!expand) for (Node child : children) child.setExpand(false);
    }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }

    public int getIcon() { return icon; }

    public void setIcon(int icon) { this.icon = icon; }

    /** 0 for a root. */
    public int getLevel() { return parent == null ? 0 : parent.getLevel() + 1; }

    public boolean isRoot() { return parent == null; }

    public boolean isLeaf() { return children.isEmpty(); }

    public boolean isParentExpand() { return parent == null || parent.isExpand(); }
}
