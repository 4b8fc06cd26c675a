package uxz.bou.app.rtc.callbacks;

import java.util.ArrayList;

import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;

/**
 * Streams added to or removed from the joined Zego room.
 */
public interface IRoomStreamUpdateCallback {
    void onRoomStreamUpdate(ZegoUpdateType updateType, ArrayList<ZegoStream> streamList);
}
