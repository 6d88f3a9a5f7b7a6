// Stand-in for the Tencent IM SDK: a conversation draft (the app keeps its text as bytes).
package com.tencent.imsdk.ext.message;

public class TIMMessageDraft {
    private byte[] userDefinedData;

    public byte[] getUserDefinedData() {
        return userDefinedData;
    }

    public void setUserDefinedData(byte[] userDefinedData) {
        this.userDefinedData = userDefinedData;
    }
}
