// Stand-in for the Tencent IM SDK: groups and members from TIMStandIn (seeded by TIMStandIn.addGroup).
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the in-process TIMStandIn.groups and members maps and posts each callback through
 * TIMStandIn.post. getGroupInfo fails as a whole with code 10010 at the first unknown id.
 */
public class TIMGroupManager {
    private static final TIMGroupManager instance = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return instance;
    }

    /** Local look-up without a callback; null for an unknown group. */
    public TIMGroupDetailInfoResult queryGroupInfo(String groupId) {
        return TIMStandIn.groups.get(groupId);
    }

    /** Groups the logged-in user belongs to. */
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> cb) {
        if (TIMStandIn.offline(cb)) return;
        List<TIMGroupBaseInfo> list = new ArrayList<>();
        for (TIMGroupDetailInfoResult g : TIMStandIn.groups.values()) {
            if (TIMStandIn.members.get(g.getGroupId()).contains(TIMStandIn.loginUser)) list.add(g);
        }
        TIMStandIn.post(() -> cb.onSuccess(list));
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> cb) {
        if (TIMStandIn.offline(cb)) return;
        List<TIMGroupDetailInfoResult> list = new ArrayList<>();
        for (String id : groupIds) {
            TIMGroupDetailInfoResult g = TIMStandIn.groups.get(id);
            if (g == null) {
                TIMStandIn.post(() -> cb.onError(10010, "group not found: " + id));
                return;
            }
            list.add(g);
        }
        TIMStandIn.post(() -> cb.onSuccess(list));
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> cb) {
        if (TIMStandIn.offline(cb)) return;
        List<String> ids = TIMStandIn.members.get(groupId);
        if (ids == null) {
            TIMStandIn.post(() -> cb.onError(10010, "group not found: " + groupId));
            return;
        }
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (String id : ids) list.add(new TIMGroupMemberInfo(id));
        TIMStandIn.post(() -> cb.onSuccess(list));
    }
}
