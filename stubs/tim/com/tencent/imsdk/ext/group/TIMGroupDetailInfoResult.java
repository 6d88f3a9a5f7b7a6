// Stand-in for the Tencent IM SDK: a group's profile with its member count.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult extends TIMGroupBaseInfo {
    private final String groupIntroduction;
    private final String groupNotification;
    private final long memberNum;

    public TIMGroupDetailInfoResult(String groupId, String groupName, String faceUrl, String groupIntroduction,
                                    String groupNotification, long memberNum) {
        super(groupId, groupName, faceUrl);
        this.groupIntroduction = groupIntroduction;
        this.groupNotification = groupNotification;
        this.memberNum = memberNum;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public String getGroupNotification() {
        return groupNotification;
    }

    public long getMemberNum() {
        return memberNum;
    }
}
