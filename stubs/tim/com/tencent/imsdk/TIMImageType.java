// Stand-in for the Tencent IM SDK: image sizes (only the original is kept in process).
package com.tencent.imsdk;

public enum TIMImageType {
    Original
}
