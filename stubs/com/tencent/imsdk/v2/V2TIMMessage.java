// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): one message. Every message carries a
// text, a custom and an image element; only the one named by elemType holds content, the others
// are empty. timestamp is in seconds.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_PRIORITY_NORMAL = 2;

    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;

    public static class V2TIMTextElem {
        private final String text;

        V2TIMTextElem(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }

    public static class V2TIMCustomElem {
        private final byte[] data;
        private final String description;

        V2TIMCustomElem(byte[] data, String description) {
            this.data = data;
            this.description = description;
        }

        public byte[] getData() {
            return data;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class V2TIMImageElem {
        private final String path;

        V2TIMImageElem(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    final int elemType;
    final V2TIMTextElem textElem;
    final V2TIMCustomElem customElem;
    final V2TIMImageElem imageElem;
    // Set when the message is sent.
    String msgID;
    long seq;
    long timestamp;
    int status;
    boolean self;
    String faceUrl;
    String userID;
    String groupID;

    V2TIMMessage(int elemType, String text, byte[] data, String path) {
        this.elemType = elemType;
        this.textElem = new V2TIMTextElem(text == null ? "" : text);
        this.customElem = new V2TIMCustomElem(data == null ? new byte[0] : data, "");
        this.imageElem = new V2TIMImageElem(path == null ? "" : path);
    }

    /** The copy of a sent C2C message kept by one side of the conversation. */
    V2TIMMessage copyFor(boolean self, String peer) {
        V2TIMMessage m = new V2TIMMessage(elemType, textElem.text, customElem.data, imageElem.path);
        m.msgID = msgID;
        m.seq = seq;
        m.timestamp = timestamp;
        m.status = status;
        m.self = self;
        m.faceUrl = faceUrl;
        m.userID = peer;
        m.groupID = groupID;
        return m;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return self;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** The other side of a C2C message; null for a group message. */
    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }
}
