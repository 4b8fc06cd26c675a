// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group membership events, registered
// with V2TIMManager.addGroupListener and called on the main thread.
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }
}
