package uxz.bou.app.rtc.model;

/**
 * The part this user plays in a Zego room.
 */
public enum ZGRoomIdentifier {
    ZGRoomHost,
    ZGRoomAudience
}
