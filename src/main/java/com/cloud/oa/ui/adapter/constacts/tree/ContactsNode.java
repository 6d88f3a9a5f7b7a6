/*
 * Wraps a ContactsModel as a tree Node. NodeHelper can then link contacts by matching each model's
 * id against the other models' parent ids. Both ids are read from the wrapped model on every call.
 */
package com.cloud.oa.ui.adapter.constacts.tree;

import com.cloud.oa.mvp.model.entity.ContactsModel;

public class ContactsNode extends Node<String> {

    private ContactsModel contactsModel;

    public ContactsNode(ContactsModel contactsModel) {
        this.contactsModel = contactsModel;
    }

    @Override
    public String get_id() {
        return contactsModel.getId();
    }

    @Override
    public String get_parentId() {
        return contactsModel.getParentId();
    }

    @Override
    public String get_label() {
        return null;
    }

    @Override
    public ContactsModel getContactsModel() {
        return contactsModel;
    }

    /**
     * True when the other node names this contact as its parent: with this id "A" and o's parent
     * id "A", the result is true. This model's id must be non-null.
     */
    @Override
    public boolean parent(Node o) {
        if (contactsModel.getId().equals(o.get_parentId())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean child(Node o) {
        if (contactsModel.getParentId().equals(o.get_id())) {
            return true;
        }
        return false;
    }
}
