/*
 * Wraps the Zego express engine held by MApplication, giving the rtc code one place to join and
 * leave a room, preview and publish the local camera, and play remote streams. getInstance returns
 * a lazily created instance that stores the current room id, user and role. joinRoomWithRoomID
 * logs in with the user set by setUserID, and startPublishing derives its stream id from that same
 * user. The preview, publish, play and logout methods return early when the engine is null. unInit
 * stops the preview, stops publishing and then logs out, in that order.
 */
package uxz.bou.app.rtc;

import android.util.Log;
import android.view.TextureView;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.constants.ZegoANSMode;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;

import org.json.JSONObject;

import uxz.bou.app.MApplication;
import uxz.bou.app.rtc.callbacks.IRoomStreamUpdateCallback;
import uxz.bou.app.rtc.model.ZGRoomIdentifier;
import uxz.bou.app.utils.ZegoUtilKt;

/**
 * Singleton wrapper around the Zego express engine.
 */
public class RTCSDKManager {
    private final String TAG = "RTCSDKManager";

    /**
     * Appended to the user id to form this user's published stream id; for example, user "42"
     * publishes "42_streamID".
     */
    public final static String STREAM_SURFIX = "_streamID";

    /**
     * Set by joinRoomWithRoomID and reused by logoutRoom, so logout leaves the room that was
     * joined last.
     */
    private String mRoomID;
    /**
     * Null until setUserID runs; getStreamId and getUserId dereference it, so setUserID must come
     * first.
     */
    private ZegoUser mUserInfo = null;
    /**
     * Set by joinRoomWithRoomID or setRole; isHost and isAudience both return false while it is
     * null.
     */
    private ZGRoomIdentifier mRole;


    /**
     * At most one listener; setting a new one replaces the old, and null stops forwarding.
     */
    private IRoomStreamUpdateCallback streamUpdateCallback;

    /**
     * The holder class is loaded on the first getInstance call, so the instance and its engine
     * lookup are created lazily, and class initialization ensures this happens only once.
     */
    private static final class Holder {
        private  static final RTCSDKManager INSTANCE = new RTCSDKManager();
    }

    public static RTCSDKManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Assigned only in the constructor, so later changes to MApplication's engine do not reach
     * this field.
     */
    private ZegoExpressEngine mSDKEngine = null;

    /**
     * This constructor is public, so direct construction yields a separate instance that shares no
     * state with getInstance() but the app's engine, created here when none exists yet.
     */
    public RTCSDKManager() {
        if (MApplication.Companion.getEngine() == null) ZegoUtilKt.createEngine();
        mSDKEngine = MApplication.Companion.getEngine();
    }

    private void preEngineConfig(){
        ZegoEngineConfig mConfig = new ZegoEngineConfig();
        ZegoExpressEngine.setEngineConfig(mConfig);
    }

    private void engineConfig() {
    }

    /**
     * Turns echo cancellation and noise suppression (at medium strength) on, and gain control and
     * headphone monitoring off; joinRoomWithRoomID reapplies these on every join.
     */
    public void initAudioProcessParams(){
        mSDKEngine.enableAEC(true);
        mSDKEngine.enableAGC(false);
        mSDKEngine.enableANS(true);
        mSDKEngine.setANSMode(ZegoANSMode.MEDIUM);
        mSDKEngine.enableHeadphoneMonitor(false);
    }

    /**
     * Passes stream updates to streamUpdateCallback without the room id or extended data; the null
     * check lets updates arrive while no listener is set.
     */
    private final IZegoEventHandler eventHandler = new IZegoEventHandler() {
        @Override
        public void onDebugError(int errorCode, String funcName, String info) {
            super.onDebugError(errorCode, funcName, info);
        }

        @Override
        public void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData) {
            super.onRoomStreamUpdate(roomID, updateType, streamList, extendedData);
            if (streamUpdateCallback != null) {
                streamUpdateCallback.onRoomStreamUpdate(updateType, streamList);
            }
        }
    };

    public void setUserID(String userID,String userName) {
        mUserInfo = new ZegoUser(userID, userName);
    }

    @SuppressWarnings("ConstantConditions")
    public void joinRoomWithRoomID(String roomID, ZGRoomIdentifier role) {
        initAudioProcessParams();
        mSDKEngine.enableCamera(true);
        this.mRoomID = roomID;
        this.mRole = role;

        ZegoRoomConfig mRoomConfig = new ZegoRoomConfig();
        mRoomConfig.isUserStatusNotify = true;

        mSDKEngine.loginRoom(mRoomID, mUserInfo, mRoomConfig);
    }

    public void logoutRoom(){
        if (mSDKEngine == null) { return; }
        mSDKEngine.logoutRoom(mRoomID);
    }

    public void startPreview(TextureView previewView) {
        if (mSDKEngine == null) { return; }
        ZegoCanvas previewCanvas = new ZegoCanvas(previewView);
        // ASPECT_FILL scales the video to cover the view, cropping whatever overflows.
        previewCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        mSDKEngine.startPreview(previewCanvas);
        Log.i(TAG,"startPreview :"+previewView);
    }

    public void stopPreview() {
        if (mSDKEngine == null) { return; }
        mSDKEngine.stopPreview();
        Log.i(TAG,"stopPreview :");
    }

    public void startPublishing() {
        if (mSDKEngine == null) { return; }
        Log.d("---getStreamId---", getStreamId());
        // Both calls compute the id from the same mUserInfo, so the logged and published ids
        // match.
        mSDKEngine.startPublishingStream(getStreamId());
    }

    public void stopPublishing() {
        if (mSDKEngine == null) { return; }
        mSDKEngine.stopPublishingStream();
    }

    public void startPlaying(String streamId, TextureView renderView) {
        if (mSDKEngine == null) { return; }
        // Renders the remote stream with the same fill-and-crop mode as the preview.
        ZegoCanvas playCanvas = new ZegoCanvas(renderView);
        playCanvas.viewMode = ZegoViewMode.ASPECT_FILL;
        mSDKEngine.startPlayingStream(streamId, playCanvas);
    }

    public void stopPlaying(String streamId) {
        if (mSDKEngine == null) { return; }
        mSDKEngine.stopPlayingStream(streamId);
    }

    public void setVideoConfig(ZegoVideoConfigPreset preset) {
        if (mSDKEngine == null) { return; }
        ZegoVideoConfig videoConfig = new ZegoVideoConfig(preset);
        mSDKEngine.setVideoConfig(videoConfig);
    }

    /**
     * For example, userID "alice" yields "alice_streamID"; this throws NullPointerException if
     * setUserID has not run.
     */
    public String getStreamId() {
        return String.format("%s%s", mUserInfo.userID, STREAM_SURFIX);
    }

    /**
     * Each step checks the engine itself, so this does nothing without one; the room is left last,
     * after local preview and publishing stop.
     */
    public void unInit() {
        stopPreview();
        stopPublishing();
        logoutRoom();
    }

    public void setRole(ZGRoomIdentifier role) {
        this.mRole = role;
    }

    public ZGRoomIdentifier getRole() {
        return mRole;
    }

    public String getUserId() {
        return mUserInfo.userID;
    }

    /**
     * Both role checks return false while mRole is null, for example before any join or setRole.
     */
    public boolean isHost() {
        return mRole == ZGRoomIdentifier.ZGRoomHost;
    }

    public boolean isAudience() {
        return mRole == ZGRoomIdentifier.ZGRoomAudience;
    }

    public void setRoomStreamUpdateCallback(IRoomStreamUpdateCallback streamUpdateListener) {
        this.streamUpdateCallback = streamUpdateListener;
    }

}
