// Stand-in for the Tencent IM SDK: base of message elements; path is the local file of image/file elements.
package com.tencent.imsdk;

public abstract class TIMElem {
    protected String path;

    public String getPath() {
        return path;
    }
}
