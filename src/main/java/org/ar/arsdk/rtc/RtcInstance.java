/*
 * Forwards events from an RTC engine to a uni-app JavaScript layer through one JS callback held by
 * a singleton. Most engine handlers in rtcEngineEventHandler, and all five methods of videoSource,
 * pack an event name and their arguments into a fastjson JSONObject and pass it to
 * invokeAndKeepAlive. That keeps the Weex callback alive for the next event, so one callback
 * receives a stream of messages. Engine messages carry their name under "engineEvent" and video
 * source messages under "videoSource", and JS tells them apart by that key. getInstance must run
 * before the handlers are used, because it supplies the shared callback. The getter methods each
 * lazily create and cache one entity object per instance.
 */
package org.ar.arsdk.rtc;

import android.graphics.Rect;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import org.ar.rtc.IRtcEngineEventHandler;
import org.ar.rtc.mediaio.IVideoFrameConsumer;
import org.ar.rtc.mediaio.IVideoSource;
import org.ar.rtc.video.ARVideoFrame;

/*
 * @Description: 提供JS调用对象
 */
public class RtcInstance extends UniModule {

    /**
     * Log tag used by the handlers. It is an instance field, so the anonymous handler objects read
     * it from their enclosing RtcInstance.
     */
    String TAG = "RtcInstance";

    /**
     * Stays null until getInstance first runs, and after that points to the one instance whose
     * callback every handler uses.
     */
    public static RtcInstance mRtcInstance;
    /**
     * The one channel to JS for both anonymous objects below. It is set only in the constructor
     * and never replaced, so the JS callback given on the first getInstance call receives every
     * event.
     */
    private JSCallback callBack;

    //私有化构造函数
    private RtcInstance(JSCallback callBack) {
        // The constructor is private, so getInstance is the only path that creates an instance,
        // and the callback is fixed at that moment.
        this.callBack = callBack;
    }

    /**
     * 获取RtcInstance单例，首次调用时传入的回调用于向JS转发事件
     *
     * @param callBack js内部接口
     * @return 返回一个RtcInstance对象。
     */
    @UniJSMethod
    public static RtcInstance getInstance(JSCallback callBack) {
        // The first check skips the lock once the instance exists, so later calls pay no
        // synchronization cost.
        if (mRtcInstance == null) {
            // Locks on the class object, which the entity getters below also use.
            synchronized (RtcInstance.class) {
                // The second check, under the lock, means that when two threads both pass the
                // first check, only the first to enter creates the instance and the other returns
                // it.
                if (mRtcInstance == null) {
                    // The callback of whichever call wins the race becomes the permanent one.
                    mRtcInstance = new RtcInstance(callBack);
                }
            }
        }
        // Every call returns the same object. On any call after the first, the callBack argument
        // is not used.
        return mRtcInstance;
    }

    /**
     * 引擎事件回调，将各事件封装后转发给JS
     */
    public IRtcEngineEventHandler rtcEngineEventHandler = new IRtcEngineEventHandler() {
        /**
         * 音频推送改变通知
         * @param channelId 房间名
         * @param oldState 上一次的推送状态
         * @param newState 当前推送状态
         * @param elapseSinceLastState  上一次状态到当前状态的时间，单位毫秒
         */
        @UniJSMethod(uiThread = false)
        public void onAudioPublishStateChanged(String channelId, int oldState, int newState, int elapseSinceLastState) {
            // Each handler builds a fresh JSONObject, so no message shares state with another. For
            // example, onAudioPublishStateChanged("room1", 1, 2, 30) sends
            // {"engineEvent":"onAudioPublishStateChanged","channel":"room1","oldState":1,"newState":2,"elapseSinceLastState":30}.
            // The parameter channelId is renamed to "channel".
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onAudioPublishStateChanged");
            params.put("channel", channelId);
            params.put("oldState", oldState);
            params.put("newState", newState);
            params.put("elapseSinceLastState", elapseSinceLastState);
            // invokeAndKeepAlive, unlike a one-shot invoke, leaves the JS callback usable, which
            // is what lets the same callback take every later event.
            callBack.invokeAndKeepAlive(params);
        }

        /**
         * 视频推送改变通知
         *
         * @param channelId 房间名
         * @param oldState   上一次的推送状态
         * @param newState  当前的推送状态
         * @param elapseSinceLastState 上一次状态到当前状态的时间，单位毫秒
         */
        @UniJSMethod(uiThread = false)
        public void onVideoPublishStateChanged(String channelId, int oldState, int newState, int elapseSinceLastState) {
            // Same key layout as the audio publish event, so JS can parse both with one routine
            // and switch only on "engineEvent".
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onVideoPublishStateChanged");
            params.put("channel", channelId);
            params.put("oldState", oldState);
            params.put("newState", newState);
            params.put("elapseSinceLastState", elapseSinceLastState);
            callBack.invokeAndKeepAlive(params);
        }

        /**
         * 音频订阅改变通知
         *
         * @param channelId 房间名
         * @param uid       用户唯一标识
         * @param oldState   上一次的订阅状态
         * @param newState  当前的订阅状态
         * @param elapseSinceLastState 上一次状态到当前状态的时间，单位毫秒
         */
        @UniJSMethod(uiThread = false)
        public void onAudioSubscribeStateChanged(String channelId, String uid, int oldState, int newState, int elapseSinceLastState) {
            // Adds "uid" to the publish-event layout, since a subscription belongs to a remote
            // user.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onAudioSubscribeStateChanged");
            params.put("channel", channelId);
            params.put("uid", uid);
            params.put("oldState", oldState);
            params.put("newState", newState);
            params.put("elapseSinceLastState", elapseSinceLastState);
            callBack.invokeAndKeepAlive(params);
        }

        /**
         * 视频订阅改变通知
         *
         * @param channelId  房间名
         * @param uid      用户唯一标识
         * @param oldState  上一次的订阅状态
         * @param newState 当前的订阅状态
         * @param elapseSinceLastState 上一次状态到当前状态的时间，单位毫秒
         */
        @UniJSMethod(uiThread = false)
        public void onVideoSubscribeStateChanged(String channelId, String uid, int oldState, int newState, int elapseSinceLastState) {
            // Key set matches onAudioSubscribeStateChanged exactly, differing only in the event
            // name.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onVideoSubscribeStateChanged");
            params.put("channel", channelId);
            params.put("uid", uid);
            params.put("oldState", oldState);
            params.put("newState", newState);
            params.put("elapseSinceLastState", elapseSinceLastState);
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onWarning(int warn) {
            // The warning code goes out under "warningCode". It is also logged before sending, so
            // it appears in logcat even if JS ignores it.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onWarning");
            params.put("warningCode", warn);
            Log.i(TAG, "onWarning: --->" + warn);
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onError(int err) {
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onError");
            // "errorCode" is also used by onRtmpStreamingStateChanged, so JS must branch on
            // "engineEvent" before reading it.
            params.put("errorCode", err);
            Log.i(TAG, "onError: --->" + err);
            callBack.invokeAndKeepAlive(params);
        }

        /**
         * 已加入房间
         *
         * @param elapsed 从joinChannel到此事件触发，总共经过的时间（毫秒）
         */
        @UniJSMethod(uiThread = false)
        public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
            // elapsed counts milliseconds from the join request to this event, as its doc comment
            // says.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onJoinChannelSuccess");
            params.put("channel", channel);
            params.put("uid", uid);
            params.put("elapsed", elapsed);
            Log.i(TAG, "onJoinChannelSuccess: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {
            // Same keys as onJoinChannelSuccess. Only the event name tells a first join from a
            // rejoin.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRejoinChannelSuccess");
            params.put("channel", channel);
            params.put("uid", uid);
            params.put("elapsed", elapsed);
            Log.i(TAG, "onRejoinChannelSuccess: -->");
            callBack.invokeAndKeepAlive(params);
        }

        /**
         * 退出房间
         */
        @UniJSMethod(uiThread = false)
        public void onLeaveChannel(RtcStats stats) {
            // stats must be non-null. The first field read would otherwise throw a
            // NullPointerException before anything is sent.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onLeaveChannel");
            // totalDuration goes out as "duration". The key set from here down is identical to
            // onRtcStats, so JS can read final and periodic statistics with the same code.
            params.put("duration", stats.totalDuration);
            params.put("txBytes", stats.txBytes);
            params.put("rxBytes", stats.rxBytes);
            params.put("txAudioBytes", stats.txAudioBytes);
            params.put("txVideoBytes", stats.txVideoBytes);
            params.put("rxAudioBytes", stats.rxAudioBytes);
            // The JS keys spell "KBitrate" with a lower-case r, while the Java fields use
            // KBitRate. A maintainer adding fields must follow the JS spelling to stay consistent.
            params.put("txKBitrate", stats.txKBitRate);
            params.put("rxVideoBytes", stats.rxVideoBytes);
            params.put("rxKBitrate", stats.rxKBitRate);
            params.put("txAudioKBitrate", stats.txAudioKBitRate);
            params.put("rxAudioKBitrate", stats.rxAudioKBitRate);
            params.put("txVideoKBitrate", stats.txVideoKBitRate);
            params.put("rxVideoKBitrate", stats.rxVideoKBitRate);
            // The users field is published as "userCount".
            params.put("userCount", stats.users);
            params.put("lastmileDelay", stats.lastmileDelay);
            params.put("txPacketLossRate", stats.txPacketLossRate);
            params.put("rxPacketLossRate", stats.rxPacketLossRate);
            params.put("cpuTotalUsage", stats.cpuTotalUsage);
            params.put("cpuAppUsage", stats.cpuAppUsage);
            params.put("gatewayRtt", stats.gatewayRtt);
            params.put("memoryAppUsageRatio", stats.memoryAppUsageRatio);
            params.put("memoryTotalUsageRatio", stats.memoryTotalUsageRatio);
            params.put("memoryAppUsageInKbytes", stats.memoryAppUsageInKbytes);
            Log.i(TAG, "onLeaveChannel: --->");
            callBack.invokeAndKeepAlive(params);
        }

        /**
         * 客户端角色切换通知
         */
        @UniJSMethod(uiThread = false)
        public void onClientRoleChanged(int oldRole, int newRole) {
            // Roles are passed as raw ints, without mapping to names.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onClientRoleChanged");
            params.put("oldRole", oldRole);
            params.put("newRole", newRole);
            Log.i(TAG, "onClientRoleChanged: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onUserJoined(String uid, int elapsed) {
            // elapsed is forwarded unchanged with the remote uid.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onUserJoined");
            params.put("uid", uid);
            params.put("elapsed", elapsed);
            Log.i(TAG, "onUserJoined: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onUserOffline(String uid, int reason) {
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onUserOffline");
            params.put("uid", uid);
            params.put("reason", reason);
            // Unlike most handlers, this log line includes the arguments, so offline reasons can
            // be read from logcat without JS.
            Log.i(TAG, "onUserOffline: -->uid=" + uid + ",reason=" + reason);
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onConnectionStateChanged(int state, int reason) {
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onConnectionStateChanged");
            params.put("state", state);
            params.put("reason", reason);
            Log.i(TAG, "onConnectionStateChanged: --->" + "state=" + state + ",reason =" + reason);
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onConnectionLost() {
            // Carries no data beyond the event name.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onConnectionLost");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onApiCallExecuted(int error, String api, String result) {
            // The engine's error, api and result are renamed to "callError", "callApi" and
            // "callResult".
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onApiCallExecuted");
            params.put("callError", error);
            params.put("callApi", api);
            params.put("callResult", result);
            Log.i(TAG, "onApiCallExecuted: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onTokenPrivilegeWillExpire(String token) {
            // The token is sent to JS but left out of the log line.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onTokenPrivilegeWillExpire");
            params.put("token", token);
            Log.i(TAG, "onTokenPrivilegeWillExpire: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRequestToken() {
            // No payload: JS learns only that the event happened.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRequestToken");
            Log.i(TAG, "onRequestToken: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // speakers is stored as the whole array object, not unpacked field by field as the
            // stats handlers do. JS receives whatever form the callback gives that array.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onAudioVolumeIndication");
            params.put("speakers", speakers);
            params.put("totalVolume", totalVolume);
            Log.i(TAG, "onAudioVolumeIndication: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onActiveSpeaker(String uid) {
            // The uid is published as "speakerUid", not "uid".
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onActiveSpeaker");
            params.put("speakerUid", uid);
            Log.i(TAG, "onActiveSpeaker: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onFirstLocalAudioFrame(int elapsed) {
            // elapsed is the only field, since a local frame has no remote user.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onFirstLocalAudioFrame");
            params.put("elapsed", elapsed);
            Log.i(TAG, "onFirstLocalAudioFrame: --->");
            callBack.invokeAndKeepAlive(params);
        }

        public void onFirstRemoteVideoFrame(String uid, int width, int height, int elapsed) {
            // Uses the same key set as onFirstRemoteVideoDecoded, so JS can handle the two alike.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onFirstRemoteVideoFrame");
            params.put("uid", uid);
            params.put("width", width);
            params.put("height", height);
            params.put("elapsed", elapsed);
            Log.i(TAG, "onFirstRemoteVideoFrame: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onFirstLocalVideoFrame(int width, int height, int elapsed) {
            // Local variant: width, height and elapsed, but no uid.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onFirstLocalVideoFrame");
            params.put("width", width);
            params.put("height", height);
            params.put("elapsed", elapsed);
            Log.i(TAG, "onFirstLocalVideoFrame: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onFirstRemoteVideoDecoded(String uid, int width, int height, int elapsed) {
            // The log line includes the uid, so the first decoded stream per user can be traced in
            // logcat.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onFirstRemoteVideoDecoded");
            params.put("uid", uid);
            params.put("width", width);
            params.put("height", height);
            params.put("elapsed", elapsed);
            Log.i(TAG, "onFirstRemoteVideoDecoded: --->" + "uid =" + uid);
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onVideoSizeChanged(String uid, int width, int height, int rotation) {
            // rotation is forwarded as the raw int the engine supplies.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onVideoSizeChanged");
            params.put("uid", uid);
            params.put("width", width);
            params.put("height", height);
            params.put("rotation", rotation);
            Log.i(TAG, "onVideoSizeChanged: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRemoteAudioStateChanged(String uid, int state, int reason, int elapsed) {
            // Same keys as onRemoteVideoStateChanged, so audio and video remote-state messages
            // differ only in "engineEvent".
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRemoteAudioStateChanged");
            params.put("uid", uid);
            params.put("state", state);
            params.put("reason", reason);
            params.put("elapsed", elapsed);
            Log.i(TAG, "onRemoteAudioStateChanged: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRemoteVideoStateChanged(String uid, int state, int reason, int elapsed) {
            // See onRemoteAudioStateChanged for the shared layout.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRemoteVideoStateChanged");
            params.put("uid", uid);
            params.put("state", state);
            params.put("reason", reason);
            params.put("elapsed", elapsed);
            Log.i(TAG, "onRemoteVideoStateChanged: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onChannelMediaRelayStateChanged(int state, int code) {
            // The engine's code argument is published under "error".
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onChannelMediaRelayStateChanged");
            params.put("state", state);
            params.put("error", code);
            Log.i(TAG, "onChannelMediaRelayStateChanged: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onChannelMediaRelayEvent(int code) {
            // Here the same-named code argument is published under "event", not "error", so JS
            // must pick the key by event name.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onChannelMediaRelayEvent");
            params.put("event", code);
            Log.i(TAG, "onChannelMediaRelayEvent: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onLocalPublishFallbackToAudioOnly(boolean isFallbackOrRecover) {
            // A single boolean is the whole payload.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onLocalPublishFallbackToAudioOnly");
            params.put("isFallbackOrRecover", isFallbackOrRecover);
            Log.i(TAG, "onLocalPublishFallbackToAudioOnly: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRemoteSubscribeFallbackToAudioOnly(String uid, boolean isFallbackOrRecover) {
            // Carries the remote uid in addition to the boolean.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRemoteSubscribeFallbackToAudioOnly");
            params.put("uid", uid);
            // Like the local fallback event, this one carries the flag, and the uid with it.
            params.put("isFallbackOrRecover", isFallbackOrRecover);
            Log.i(TAG, "onRemoteSubscribeFallbackToAudioOnly: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onAudioRouteChanged(int routing) {
            // routing is forwarded as a raw int.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onAudioRouteChanged");
            params.put("routing", routing);
            Log.i(TAG, "onAudioRouteChanged: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onCameraFocusAreaChanged(Rect rect) {
            // The android.graphics.Rect is stored whole under "focusRect", not split into left,
            // top, right and bottom.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onCameraFocusAreaChanged");
            params.put("focusRect", rect);
            Log.i(TAG, "onCameraFocusAreaChanged: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onCameraExposureAreaChanged(Rect rect) {
            // Same treatment as the focus event, under "exposureRect".
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onCameraExposureAreaChanged");
            params.put("exposureRect", rect);
            Log.i(TAG, "onCameraExposureAreaChanged: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRtcStats(RtcStats stats) {
            // Keys and renames match onLeaveChannel, so a JS parser for one also reads the other.
            // stats must be non-null for the same reason.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRtcStats");
            params.put("duration", stats.totalDuration);
            params.put("txBytes", stats.txBytes);
            params.put("rxBytes", stats.rxBytes);
            params.put("txAudioBytes", stats.txAudioBytes);
            params.put("txVideoBytes", stats.txVideoBytes);
            params.put("rxAudioBytes", stats.rxAudioBytes);
            params.put("txKBitrate", stats.txKBitRate);
            params.put("rxVideoBytes", stats.rxVideoBytes);
            params.put("rxKBitrate", stats.rxKBitRate);
            params.put("txAudioKBitrate", stats.txAudioKBitRate);
            params.put("rxAudioKBitrate", stats.rxAudioKBitRate);
            params.put("txVideoKBitrate", stats.txVideoKBitRate);
            params.put("rxVideoKBitrate", stats.rxVideoKBitRate);
            params.put("userCount", stats.users);
            params.put("lastmileDelay", stats.lastmileDelay);
            params.put("txPacketLossRate", stats.txPacketLossRate);
            params.put("rxPacketLossRate", stats.rxPacketLossRate);
            params.put("cpuTotalUsage", stats.cpuTotalUsage);
            params.put("cpuAppUsage", stats.cpuAppUsage);
            params.put("gatewayRtt", stats.gatewayRtt);
            params.put("memoryAppUsageRatio", stats.memoryAppUsageRatio);
            params.put("memoryTotalUsageRatio", stats.memoryTotalUsageRatio);
            params.put("memoryAppUsageInKbytes", stats.memoryAppUsageInKbytes);
            Log.i(TAG, "onRtcStats: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onLocalVideoStats(LocalVideoStats stats) {
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onLocalVideoStats");
            // The field names mostly pass through unchanged, but see the two target fields below.
            params.put("sentBitrate", stats.sentBitrate);
            params.put("sentFrameRate", stats.sentFrameRate);
            params.put("encoderOutputFrameRate", stats.encoderOutputFrameRate);
            params.put("rendererOutputFrameRate", stats.rendererOutputFrameRate);
            // targetBitrate and targetFrameRate gain a "sent" prefix in JS ("sentTargetBitrate",
            // "sentTargetFrameRate").
            params.put("sentTargetBitrate", stats.targetBitrate);
            params.put("sentTargetFrameRate", stats.targetFrameRate);
            params.put("qualityAdaptIndication", stats.qualityAdaptIndication);
            params.put("encodedBitrate", stats.encodedBitrate);
            params.put("encodedFrameWidth", stats.encodedFrameWidth);
            params.put("encodedFrameHeight", stats.encodedFrameHeight);
            params.put("encodedFrameCount", stats.encodedFrameCount);
            params.put("codecType", stats.codecType);
            Log.i(TAG, "onLocalVideoStats: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRemoteVideoStats(RemoteVideoStats stats) {
            // The uid comes from the stats object, not from a separate argument.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRemoteVideoStats");
            params.put("uid", stats.uid);
            params.put("delay", stats.delay);
            params.put("width", stats.width);
            params.put("height", stats.height);
            params.put("receivedBitrate", stats.receivedBitrate);
            params.put("decoderOutputFrameRate", stats.decoderOutputFrameRate);
            params.put("rendererOutputFrameRate", stats.rendererOutputFrameRate);
            params.put("packetLossRate", stats.packetLossRate);
            params.put("rxStreamType", stats.rxStreamType);
            params.put("totalFrozenTime", stats.totalFrozenTime);
            params.put("frozenRate", stats.frozenRate);
            Log.i(TAG, "onRemoteVideoStats: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        @Override
        public void onAudioMixingStateChanged(int state, int errorCode) {
            super.onAudioMixingStateChanged(state, errorCode);
        }

        @UniJSMethod(uiThread = false)
        public void onLocalAudioStats(LocalAudioStats stats) {
            // Only three of the local audio figures are forwarded.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onLocalAudioStats");
            params.put("numChannels", stats.numChannels);
            params.put("sentSampleRate", stats.sentSampleRate);
            params.put("sentBitrate", stats.sentBitrate);
            Log.i(TAG, "onLocalAudioStats: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            // The uid again comes from inside the stats object.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRemoteAudioStats");
            params.put("uid", stats.uid);
            params.put("quality", stats.quality);
            params.put("networkTransportDelay", stats.networkTransportDelay);
            params.put("jitterBufferDelay", stats.jitterBufferDelay);
            params.put("audioLossRate", stats.audioLossRate);
            params.put("numChannels", stats.numChannels);
            params.put("receivedSampleRate", stats.receivedSampleRate);
            params.put("receivedBitrate", stats.receivedBitrate);
            params.put("totalFrozenTime", stats.totalFrozenTime);
            params.put("frozenRate", stats.frozenRate);
            Log.i(TAG, "onRemoteAudioStats: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onAudioEffectFinished(int soundId) {
            // soundId is passed back unchanged, so JS can match it to the effect it started.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onAudioEffectFinished");
            params.put("soundId", soundId);
            Log.i(TAG, "onAudioEffectFinished: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
            // errCode is renamed "errorCode", the same key onError uses.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onRtmpStreamingStateChanged");
            params.put("url", url);
            params.put("state", state);
            params.put("errorCode", errCode);
            Log.i(TAG, "onRtmpStreamingStateChanged: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onTranscodingUpdated() {
            // No payload beyond the event name.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onTranscodingUpdated");
            Log.i(TAG, "onTranscodingUpdated: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onStreamInjectedStatus(String url, String uid, int status) {
            // url, uid and status are forwarded as received.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onStreamInjectedStatus");
            params.put("url", url);
            params.put("uid", uid);
            params.put("status", status);
            Log.i(TAG, "onStreamInjectedStatus: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onLocalAudioStateChanged(int state, int error) {
            // state and error share key names with onLocalVideoStateChanged.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onLocalAudioStateChanged");
            params.put("state", state);
            params.put("error", error);
            Log.i(TAG, "onLocalAudioStateChanged: --->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onLocalVideoStateChanged(int localVideoState, int error) {
            // localVideoState is published as "state", matching the local audio event's layout.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onLocalVideoStateChanged");
            params.put("state", localVideoState);
            params.put("error", error);
            // The log includes state and error, so local video failures can be read from logcat.
            Log.i(TAG, "onLocalVideoStateChanged: --->" + "localVideoState =" + localVideoState + ",error =" + error);
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onNetworkTypeChanged(int type) {
            // type is forwarded as a raw int.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onNetworkTypeChanged");
            params.put("type", type);
            Log.i(TAG, "onNetworkTypeChanged: -->");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onNetworkQuality(String uid, int txQuality, int rxQuality) {
            // Quality values are sent per uid, one message per call.
            JSONObject params = new JSONObject();
            params.put("engineEvent", "onNetworkQuality");
            params.put("uid", uid);
            params.put("txQuality", txQuality);
            params.put("rxQuality", rxQuality);
            Log.i(TAG, "onNetworkQuality: -->");
            callBack.invokeAndKeepAlive(params);
        }
    };

    /**
     * 自定义视频源接口，将各回调事件转发给JS
     */
    public IVideoSource videoSource = new IVideoSource() {
        /**
         * @return 始终返回true
         */
        @UniJSMethod(uiThread = false)
        public boolean onInitialize(IVideoFrameConsumer iVideoFrameConsumer) {

            // Video source messages use the "videoSource" key, so the shared JS callback can tell
            // them from "engineEvent" messages.
            JSONObject params = new JSONObject();
            params.put("videoSource", "onInitialize");
            // The consumer object is handed to JS only; no field on the Java side keeps it.
            params.put("iVideoFrameConsumer", iVideoFrameConsumer);
            callBack.invokeAndKeepAlive(params);
            // Returns immediately after notifying, without waiting for any answer from JS.
            return true;
        }

        @UniJSMethod(uiThread = false)
        public boolean onStart() {
            JSONObject params = new JSONObject();
            params.put("videoSource", "onStart");
            callBack.invokeAndKeepAlive(params);
            // Answers true, as onInitialize does, whatever the JS side does with the notification.
            return true;
        }

        @UniJSMethod(uiThread = false)
        public void onStop() {
            // Notification only: nothing on the Java side changes.
            JSONObject params = new JSONObject();
            params.put("videoSource", "onStop");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public void onDispose() {
            // Like onStop, this only notifies JS.
            JSONObject params = new JSONObject();
            params.put("videoSource", "onDispose");
            callBack.invokeAndKeepAlive(params);
        }

        @UniJSMethod(uiThread = false)
        public int getBufferType() {
            JSONObject params = new JSONObject();
            params.put("videoSource", "getBufferType");
            callBack.invokeAndKeepAlive(params);
            // The value returned does not depend on anything the JS side does with the
            // notification.
            return 0;
        }
    };

    /**
     * 获取AudioVolumeInfo 实体类
     */
    @JSMethod(uiThread = true)
    public IRtcEngineEventHandler.AudioVolumeInfo getAudioVolumeInfoInstance() {
        // All eight getters follow one pattern: create on first call, cache in an instance field,
        // then return the same object. JS callers therefore share and can change one object per
        // type.
        if (mAudioVolumeInfo == null) {
            // Uses the same class-level lock as getInstance, so creating entities and creating the
            // singleton never run at the same time.
            synchronized (RtcInstance.class) {
                // The re-check under the lock keeps two racing calls from creating two objects.
                if (mAudioVolumeInfo == null) {
                    mAudioVolumeInfo = new IRtcEngineEventHandler.AudioVolumeInfo();
                }
            }
        }
        return mAudioVolumeInfo;
    }

    /**
     * 获取RtcStats 实体类
     */
    @JSMethod(uiThread = true)
    public IRtcEngineEventHandler.RtcStats getRtcStatsInstance() {
        // Same lazy pattern, for the RtcStats cache.
        if (mRtcStats == null) {
            synchronized (RtcInstance.class) {
                if (mRtcStats == null) {
                    mRtcStats = new IRtcEngineEventHandler.RtcStats();
                }
            }
        }
        return mRtcStats;
    }

    /**
     * 获取ARVideoFrame 实体类
     */
    @JSMethod(uiThread = true)
    public ARVideoFrame getARVideoFrameInstance() {
        // Same lazy pattern. ARVideoFrame is created directly, not as a nested type of the handler
        // interface.
        if (mARVideoFrame == null) {
            synchronized (RtcInstance.class) {
                if (mARVideoFrame == null) {
                    mARVideoFrame = new ARVideoFrame();
                }
            }
        }
        return mARVideoFrame;
    }

    /**
     * 获取ClientRole 实体类
     */
    @JSMethod(uiThread = true)
    public IRtcEngineEventHandler.ClientRole getClientRoleInstance() {
        // Same lazy pattern, for the ClientRole cache.
        if (mClientRole == null) {
            synchronized (RtcInstance.class) {
                if (mClientRole == null) {
                    mClientRole = new IRtcEngineEventHandler.ClientRole();
                }
            }
        }
        return mClientRole;
    }

    /**
     * 获取LocalAudioStats 实体类
     */
    @JSMethod(uiThread = true)
    public IRtcEngineEventHandler.LocalAudioStats getLocalAudioStatsInstance() {
        // Same lazy pattern, for the LocalAudioStats cache.
        if (mLocalAudioStats == null) {
            synchronized (RtcInstance.class) {
                if (mLocalAudioStats == null) {
                    mLocalAudioStats = new IRtcEngineEventHandler.LocalAudioStats();
                }
            }
        }
        return mLocalAudioStats;
    }

    /**
     * 获取LocalVideoStats 实体类
     */
    @JSMethod(uiThread = true)
    public IRtcEngineEventHandler.LocalVideoStats getLocalVideoStatsInstance() {
        // Same lazy pattern, for the LocalVideoStats cache.
        if (mLocalVideoStats == null) {
            synchronized (RtcInstance.class) {
                if (mLocalVideoStats == null) {
                    mLocalVideoStats = new IRtcEngineEventHandler.LocalVideoStats();
                }
            }
        }
        return mLocalVideoStats;
    }

    /**
     * 获取RemoteAudioStats 实体类
     */
    @JSMethod(uiThread = true)
    public IRtcEngineEventHandler.RemoteAudioStats getRemoteAudioStatsInstance() {
        // Same lazy pattern, for the RemoteAudioStats cache.
        if (mRemoteAudioStats == null) {
            synchronized (RtcInstance.class) {
                if (mRemoteAudioStats == null) {
                    mRemoteAudioStats = new IRtcEngineEventHandler.RemoteAudioStats();
                }
            }
        }
        return mRemoteAudioStats;
    }

    /**
     * 获取RemoteVideoStats 实体类
     */
    @JSMethod(uiThread = true)
    public IRtcEngineEventHandler.RemoteVideoStats getRemoteVideoStatsInstance() {
        // Same lazy pattern, for the RemoteVideoStats cache.
        if (mRemoteVideoStats == null) {
            synchronized (RtcInstance.class) {
                if (mRemoteVideoStats == null) {
                    mRemoteVideoStats = new IRtcEngineEventHandler.RemoteVideoStats();
                }
            }
        }
        return mRemoteVideoStats;
    }

    /**
     * The cached entity objects. Each stays null until its getter's first call, and Java lets the
     * getters above use these fields even though they are declared later.
     */
    private IRtcEngineEventHandler.AudioVolumeInfo mAudioVolumeInfo;
    private IRtcEngineEventHandler.RtcStats mRtcStats;
    private ARVideoFrame mARVideoFrame;
    private IRtcEngineEventHandler.ClientRole mClientRole;
    private IRtcEngineEventHandler.LocalAudioStats mLocalAudioStats;
    private IRtcEngineEventHandler.LocalVideoStats mLocalVideoStats;
    private IRtcEngineEventHandler.RemoteAudioStats mRemoteAudioStats;
    private IRtcEngineEventHandler.RemoteVideoStats mRemoteVideoStats;


}
