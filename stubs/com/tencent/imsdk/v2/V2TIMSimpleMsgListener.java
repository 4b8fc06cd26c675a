// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): receives the group custom messages sent
// through V2TIMManager.sendGroupCustomMessage, on the main thread. Registered with
// V2TIMManager.addSimpleMsgListener. The sender's own messages come back here too; sender.userID
// tells them apart.
package com.tencent.imsdk.v2;

public abstract class V2TIMSimpleMsgListener {
    public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
    }
}
