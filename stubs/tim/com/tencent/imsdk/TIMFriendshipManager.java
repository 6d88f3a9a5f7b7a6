// Stand-in for the Tencent IM SDK: profiles and friends from TIMStandIn; unknown users are created on first use.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMCheckFriendResult;
import com.tencent.imsdk.friendship.TIMFriendCheckInfo;
import com.tencent.imsdk.friendship.TIMFriendRequest;
import com.tencent.imsdk.friendship.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /** Local look-up without a callback. */
    public TIMUserProfile queryUserProfile(String identifier) {
        return TIMStandIn.user(identifier);
    }

    public void getSelfProfile(TIMValueCallBack<TIMUserProfile> cb) {
        if (TIMStandIn.offline(cb)) return;
        TIMUserProfile me = TIMStandIn.user(TIMStandIn.loginUser);
        TIMStandIn.post(() -> cb.onSuccess(me));
    }

    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> cb) {
        if (TIMStandIn.offline(cb)) return;
        List<TIMUserProfile> list = new ArrayList<>();
        for (String id : identifiers) list.add(TIMStandIn.user(id));
        TIMStandIn.post(() -> cb.onSuccess(list));
    }

    /** resultType: 0 no relation, 1 only in my list, 2 only in theirs, 3 both (checkType 1 looks at my list only). */
    public void checkFriends(TIMFriendCheckInfo info, TIMValueCallBack<List<TIMCheckFriendResult>> cb) {
        if (TIMStandIn.offline(cb)) return;
        String me = TIMStandIn.loginUser;
        List<TIMCheckFriendResult> list = new ArrayList<>();
        for (String id : info.getUsers()) {
            int type = TIMStandIn.friendsOf(me).contains(id) ? 1 : 0;
            if (info.getCheckType() == 2 && TIMStandIn.friendsOf(id).contains(me)) type += 2;
            list.add(new TIMCheckFriendResult(id, type));
        }
        TIMStandIn.post(() -> cb.onSuccess(list));
    }

    /** Adds both ways, no verification. */
    public void addFriend(TIMFriendRequest request, TIMValueCallBack<TIMFriendResult> cb) {
        if (TIMStandIn.offline(cb)) return;
        String me = TIMStandIn.loginUser, id = request.getIdentifier();
        TIMStandIn.friendsOf(me).add(id);
        TIMStandIn.friendsOf(id).add(me);
        TIMStandIn.post(() -> cb.onSuccess(new TIMFriendResult(id, 0)));
    }
}
