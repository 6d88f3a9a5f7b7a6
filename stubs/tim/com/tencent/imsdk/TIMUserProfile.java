// Stand-in for the Tencent IM SDK: a user's profile (nick defaults to the id).
package com.tencent.imsdk;

public class TIMUserProfile {
    private final String identifier;
    String nickName;
    String faceUrl = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
        this.nickName = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
