// Stand-in for the Tencent IM SDK: file element.
package com.tencent.imsdk;

import java.io.File;

public class TIMFileElem extends TIMElem {
    public TIMFileElem(String path) {
        this.path = path;
    }

    public String getFileName() {
        return new File(path).getName();
    }
}
