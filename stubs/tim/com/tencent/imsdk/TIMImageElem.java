// Stand-in for the Tencent IM SDK: image element; the original image is uploaded to the service, its url the download address.
package com.tencent.imsdk;

import java.io.File;
import java.util.ArrayList;

public class TIMImageElem extends TIMElem {
    private final ArrayList<TIMImage> imageList = new ArrayList<>();

    public TIMImageElem(String path) {
        this.path = path;
        imageList.add(new TIMImage(TIMImageType.Original, new File(path).getName(), TIMStandIn.upload(path)));
    }

    public ArrayList<TIMImage> getImageList() {
        return imageList;
    }
}
