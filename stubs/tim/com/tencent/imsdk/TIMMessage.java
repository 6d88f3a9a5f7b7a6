// Stand-in for the Tencent IM SDK: a message (sender, elements).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    String sender;
    private final List<TIMElem> elements = new ArrayList<>();

    public void addElement(TIMElem elem) {
        elements.add(elem);
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public boolean copyFrom(TIMMessage src) {
        elements.clear();
        elements.addAll(src.elements);
        return true;
    }

    public String getSender() {
        return sender;
    }
}
