// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): an in-process message service. It keeps
// the logged-in user, profiles, group membership and each user's one-to-one (C2C) conversations in
// memory. Group custom messages go to every V2TIMSimpleMsgListener and come back through the send
// callback; a C2C message is stored in both users' conversations and counts as unread for the
// receiver. Every callback and listener call is posted to the Android main thread.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps every user's state in this process's memory, so a message reaches only the listeners and
 * conversations held here, and all of it is gone when the process ends, where the SDK goes through
 * a server. Unlike the SDK, login needs no initSDK call first and accepts any non-empty userSig,
 * and joinGroup creates a group that does not exist instead of failing. A group custom message is
 * also handed to the sender's own V2TIMSimpleMsgListener, which the SDK does not do for messages
 * the user sent.
 */
public class V2TIMManager {
    static final String C2C_PREFIX = "c2c_";

    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_INVALID = 70001;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_ALREADY_GROUP_MEMBER = 10013;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final MessageManager messageManager = new MessageManager();
    private static final ConversationManager conversationManager = new ConversationManager();
    private static Handler mainHandler;

    /** One side of a C2C conversation: its messages, oldest first, and the unread count. */
    private static class Conversation {
        final List<V2TIMMessage> messages = new ArrayList<>();
        int unread;
    }

    private String loginUser;
    private long lastSeq;
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    // owner userID -> peer userID -> conversation
    private final Map<String, Map<String, Conversation>> c2c = new HashMap<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static MessageManager getMessageManager() {
        return messageManager;
    }

    public static ConversationManager getConversationManager() {
        return conversationManager;
    }

    static synchronized void post(Runnable r) {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(r);
    }

    static void succeed(V2TIMCallback cb) {
        if (cb != null) post(cb::onSuccess);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    static <T> void succeed(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) post(() -> cb.onSuccess(value));
    }

    static void fail(V2TIMValueCallback<?> cb, int code, String desc) {
        if (cb != null) post(() -> cb.onError(code, desc));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- login and profile ----

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (isEmpty(userID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID is empty");
        } else if (isEmpty(userSig)) {
            fail(callback, ERR_USER_SIG_INVALID, "userSig is invalid");
        } else {
            if (loginUser != null && !loginUser.equals(userID)) leaveAllGroups();
            loginUser = userID;
            succeed(callback);
        }
    }

    public synchronized void logout(V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        leaveAllGroups();
        loginUser = null;
        succeed(callback);
    }

    private void leaveAllGroups() {
        for (Set<String> members : groups.values()) members.remove(loginUser);
    }

    public synchronized void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo saved = profile(loginUser);
        if (info.getNickname() != null) saved.setNickname(info.getNickname());
        if (info.getFaceUrl() != null) saved.setFaceUrl(info.getFaceUrl());
        succeed(callback);
    }

    private V2TIMUserFullInfo profile(String userID) {
        V2TIMUserFullInfo p = profiles.get(userID);
        if (p == null) {
            p = new V2TIMUserFullInfo();
            profiles.put(userID, p);
        }
        return p;
    }

    private V2TIMGroupMemberInfo memberInfo(String userID) {
        V2TIMUserFullInfo p = profile(userID);
        return new V2TIMGroupMemberInfo(userID, p.getNickname(), p.getFaceUrl());
    }

    // ---- groups ----

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !msgListeners.contains(listener)) msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    public synchronized void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (isEmpty(groupID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
            return;
        }
        Set<String> members = groups.get(groupID);
        if (members == null) {
            members = new LinkedHashSet<>();
            groups.put(groupID, members);
        }
        if (!members.add(loginUser)) {
            fail(callback, ERR_ALREADY_GROUP_MEMBER, "already group member");
            return;
        }
        List<V2TIMGroupMemberInfo> entered = Collections.singletonList(memberInfo(loginUser));
        succeed(callback);
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberEnter(groupID, entered));
    }

    public synchronized void quitGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        Set<String> members = groupID == null ? null : groups.get(groupID);
        if (members == null || !members.remove(loginUser)) {
            fail(callback, ERR_NOT_GROUP_MEMBER, "not group member");
            return;
        }
        V2TIMGroupMemberInfo left = memberInfo(loginUser);
        succeed(callback);
        for (V2TIMGroupListener l : groupListeners) post(() -> l.onMemberLeave(groupID, left));
    }

    public void sendGroupCustomMessage(byte[] customData, String groupID, int priority,
                                       V2TIMValueCallback<V2TIMMessage> callback) {
        send(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, customData, null), null, groupID, callback);
    }

    // ---- C2C ----

    public void sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        send(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM, null, customData, null), userID, null, callback);
    }

    public void sendC2CTextMessage(String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        send(new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT, text, null, null), userID, null, callback);
    }

    /** Sends to a group when groupID is given, else to the user receiver. */
    synchronized void send(V2TIMMessage msg, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMUserFullInfo me = profile(loginUser);
        msg.seq = ++lastSeq;
        msg.msgID = loginUser + "-" + msg.seq;
        msg.timestamp = System.currentTimeMillis() / 1000;
        msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        msg.self = true;
        msg.faceUrl = me.getFaceUrl();
        if (!isEmpty(groupID)) {
            Set<String> members = groups.get(groupID);
            if (members == null || !members.contains(loginUser)) {
                fail(callback, ERR_NOT_GROUP_MEMBER, "not group member");
                return;
            }
            msg.groupID = groupID;
            V2TIMGroupMemberInfo sender = memberInfo(loginUser);
            byte[] data = msg.customElem.getData();
            succeed(callback, msg);
            for (V2TIMSimpleMsgListener l : msgListeners) {
                post(() -> l.onRecvGroupCustomMessage(msg.msgID, groupID, sender, data));
            }
            return;
        }
        if (isEmpty(receiver)) {
            fail(callback, ERR_INVALID_PARAMETERS, "receiver is empty");
            return;
        }
        V2TIMMessage mine = msg.copyFor(true, receiver);
        conversation(loginUser, receiver).messages.add(mine);
        if (!receiver.equals(loginUser)) {
            Conversation theirs = conversation(receiver, loginUser);
            theirs.messages.add(msg.copyFor(false, loginUser));
            theirs.unread++;
        }
        succeed(callback, mine);
    }

    private Conversation conversation(String owner, String peer) {
        Map<String, Conversation> byPeer = c2c.get(owner);
        if (byPeer == null) {
            byPeer = new LinkedHashMap<>();
            c2c.put(owner, byPeer);
        }
        Conversation c = byPeer.get(peer);
        if (c == null) {
            c = new Conversation();
            byPeer.put(peer, c);
        }
        return c;
    }

    /** The logged-in user's conversation with peer, or null when there is none. */
    private Conversation existing(String peer) {
        Map<String, Conversation> byPeer = c2c.get(loginUser);
        return byPeer == null ? null : byPeer.get(peer);
    }

    public static class MessageManager {
        public V2TIMMessage createImageMessage(String imagePath) {
            return new V2TIMMessage(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, null, null, imagePath);
        }

        /** offlinePushInfo and onlineUserOnly have no effect in-process. */
        public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                                  boolean onlineUserOnly, Object offlinePushInfo,
                                  V2TIMValueCallback<V2TIMMessage> callback) {
            instance.send(message, receiver, groupID, callback);
            return message.msgID;
        }

        public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
            synchronized (instance) {
                if (instance.loginUser == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                Conversation c = instance.existing(userID);
                if (c != null) c.unread = 0;
                succeed(callback);
            }
        }

        /** Up to count messages older than lastMsg (or the newest when null), newest first. */
        public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                             V2TIMValueCallback<List<V2TIMMessage>> callback) {
            synchronized (instance) {
                if (instance.loginUser == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                List<V2TIMMessage> page = new ArrayList<>();
                Conversation c = instance.existing(userID);
                if (c != null) {
                    for (int i = c.messages.size() - 1; i >= 0 && page.size() < count; i--) {
                        V2TIMMessage m = c.messages.get(i);
                        if (lastMsg == null || m.seq < lastMsg.seq) page.add(m);
                    }
                }
                succeed(callback, page);
            }
        }

        public void deleteMessageFromLocalStorage(V2TIMMessage msg, V2TIMCallback callback) {
            synchronized (instance) {
                if (instance.loginUser == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                Conversation c = msg.userID == null ? null : instance.existing(msg.userID);
                boolean removed = false;
                if (c != null) {
                    for (Iterator<V2TIMMessage> it = c.messages.iterator(); it.hasNext(); ) {
                        if (it.next().msgID.equals(msg.msgID)) {
                            it.remove();
                            removed = true;
                        }
                    }
                }
                if (removed) succeed(callback);
                else fail(callback, ERR_INVALID_PARAMETERS, "message not found");
            }
        }

        public void clearC2CHistoryMessage(String userID, V2TIMCallback callback) {
            synchronized (instance) {
                if (instance.loginUser == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                Conversation c = instance.existing(userID);
                if (c != null) {
                    c.messages.clear();
                    c.unread = 0;
                }
                succeed(callback);
            }
        }
    }

    public static class ConversationManager {
        /**
         * The logged-in user's conversations, latest message first, from position nextSeq on; the
         * result's nextSeq is where the next page starts.
         */
        public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
            synchronized (instance) {
                if (instance.loginUser == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                List<V2TIMConversation> all = new ArrayList<>();
                Map<String, Conversation> byPeer = instance.c2c.get(instance.loginUser);
                if (byPeer != null) {
                    for (Map.Entry<String, Conversation> e : byPeer.entrySet()) {
                        Conversation c = e.getValue();
                        V2TIMUserFullInfo p = instance.profile(e.getKey());
                        V2TIMMessage last = c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1);
                        String name = isEmpty(p.getNickname()) ? e.getKey() : p.getNickname();
                        all.add(new V2TIMConversation(e.getKey(), name, p.getFaceUrl(), c.unread, last));
                    }
                }
                all.sort((a, b) -> Long.compare(seqOf(b), seqOf(a)));
                int from = (int) Math.min(Math.max(nextSeq, 0), all.size());
                int to = (int) Math.min((long) from + Math.max(count, 0), all.size());
                succeed(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to >= all.size()));
            }
        }

        private static long seqOf(V2TIMConversation c) {
            return c.getLastMessage() == null ? 0 : c.getLastMessage().seq;
        }

        public void deleteConversation(String conversationID, V2TIMCallback callback) {
            synchronized (instance) {
                if (instance.loginUser == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                Map<String, Conversation> byPeer = instance.c2c.get(instance.loginUser);
                if (byPeer != null && conversationID != null && conversationID.startsWith(C2C_PREFIX)) {
                    byPeer.remove(conversationID.substring(C2C_PREFIX.length()));
                }
                succeed(callback);
            }
        }

        /**
         * Clears the unread count of one conversation ("c2c_" + userID), of every C2C conversation
         * ("c2c") or of all of them (""). The timestamp and sequence limits are not kept here, so
         * the whole count is cleared.
         */
        public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp,
                                                        long cleanSequence, V2TIMCallback callback) {
            synchronized (instance) {
                if (instance.loginUser == null) {
                    fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                    return;
                }
                Map<String, Conversation> byPeer = instance.c2c.get(instance.loginUser);
                if (byPeer != null && conversationID != null) {
                    if (conversationID.isEmpty() || conversationID.equals("c2c")) {
                        for (Conversation c : byPeer.values()) c.unread = 0;
                    } else if (conversationID.startsWith(C2C_PREFIX)) {
                        Conversation c = byPeer.get(conversationID.substring(C2C_PREFIX.length()));
                        if (c != null) c.unread = 0;
                    }
                }
                succeed(callback);
            }
        }
    }
}
