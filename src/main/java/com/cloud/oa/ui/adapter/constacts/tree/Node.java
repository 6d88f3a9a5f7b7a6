/*
 * Holds the linking state for one tree entry: its parent, children, expanded flag, icon and a
 * depth computed lazily from the parent chain. Subclasses supply the ids and the two matching
 * tests that NodeHelper uses to fill these in.
 */
package com.cloud.oa.ui.adapter.constacts.tree;

import com.cloud.oa.mvp.model.entity.ContactsModel;

import java.util.ArrayList;
import java.util.List;

public abstract class Node<T> {
    private int _icon;
    /**
     * -1 means the level is not yet computed, and get_level replaces it on the first call.
     */
    private int _level = -1;
    private Node _parent;
    /**
     * NodeHelper appends to this list while linking, and set_childrenList replaces the whole list.
     */
    private List<Node>_childrenList = new ArrayList<>();
    private boolean isExpand = false;

    public int get_level() {
        // A root is level 1 and each child is one deeper, so a root's grandchild gets 3. The value
        // is cached, so read it only after the parents are set.
        if(_level == -1){
            _level = _parent == null?1:_parent.get_level()+1;
        }
        return _level;
    }

    public void set_level(int _level) {
        this._level = _level;
    }

    public List<Node> get_childrenList() {
        return _childrenList;
    }

    public void set_childrenList(List<Node> _childrenList) {
        this._childrenList = _childrenList;
    }

    public Node get_parent() {
        return _parent;
    }

    public void set_parent(Node _parent) {
        this._parent = _parent;
    }

    public int get_icon() {
        return _icon;
    }

    public void set_icon(int _icon) {
        this._icon = _icon;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
    }

    public abstract T get_id();

    public abstract T get_parentId();

    public abstract String get_label();

    public abstract ContactsModel getContactsModel();

    public abstract boolean parent(Node o);

    public abstract boolean child(Node o);

    public boolean isRoot() {
        return _parent == null;
    }

    public boolean isLeaf() {

        return _childrenList.size()>0?false:true;
    }


}
