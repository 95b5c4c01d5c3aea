/*
 * Exposes a real-time audio and video engine to uni-app JavaScript. Each @UniJSMethod reads named
 * fields from a fastjson options object and forwards them to the static RtcEngine. It then reports
 * the engine's result as {"code": value} through invokeAndKeepAlive, so one JS callback stays
 * usable across calls. setCallBack must run first to obtain the RtcInstance whose event handler
 * create() passes to RtcEngine.create, and create must run before engine-backed methods, which
 * dereference mRtcEngine without a null check. destroyRtc releases the engine and nulls the static
 * references, so those methods throw NullPointerException until create runs again.
 */
package org.ar.arsdk;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

import org.ar.arsdk.rtc.RTCUtil;
import org.ar.arsdk.rtc.RtcInstance;
import org.ar.rtc.RtcEngine;
import org.ar.rtc.VideoEncoderConfiguration;
import org.ar.rtc.video.VideoCanvas;

/**
 * RTC模块
 */

public class RtcModule extends UniModule {
    /**
     * Log tag shared by the Log.e, Log.i and Log.d calls in this class.
     */
    String TAG = "RtcModule";
    /**
     * Filled lazily by getInstance. Being public and static, it is reachable without a module
     * object.
     */
    public static RtcModule instance;
    /**
     * Static, so one engine is shared by every RtcModule object. create sets it, destroyRtc clears
     * it, and almost every method reads it unchecked.
     */
    public static RtcEngine mRtcEngine = null;
    /**
     * Holds the last integer result from the engine. Each method overwrites it before copying it
     * into its reply, so no value carries meaning from one call to the next.
     */
    public int ret;
    //  注册监听
    public RtcInstance mRtcInstance;

    /**
     * Returns the shared module and creates it on first use. The second null check inside the lock
     * stops two threads that both saw null from each constructing a module.
     */
    @UniJSMethod
    public static RtcModule getInstance() {
        if (null == instance) {
            synchronized (RtcModule.class) {
                if (instance == null) {
                    instance = new RtcModule();
                }
            }
        }
        return instance;
    }

    /**
     * setCallBack 回调
     *
     * @param callBack jscallback
     */
    @UniJSMethod
    public void setCallBack(JSCallback callBack) {
        // The reply's code is a fixed text status rather than a number, and it is sent whatever
        // RtcInstance.getInstance returns.
        JSONObject data = new JSONObject();
        // This must run before create, which reads rtcEngineEventHandler from this field; calling
        // create first throws NullPointerException there.
        mRtcInstance = RtcInstance.getInstance(callBack);
        data.put("code", "成功");
        // invokeAndKeepAlive keeps the JS callback registered, so it can keep receiving replies
        // after this one.
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 创建RTC引擎对象
     *
     * @param options
     * @param callBack jscallback
     */
    @UniJSMethod
    public void create(JSONObject options, JSCallback callBack) {
        Log.e(TAG, "create 成功调用!");
        // A missing appId yields null, which is passed straight to RtcEngine.create.
        String appId = options.getString("appId");
        JSONObject data = new JSONObject();
        try {
            // The engine reports its events through the handler held by mRtcInstance. Because
            // mRtcEngine is static, a second create replaces the engine reference for every module
            // object.
            mRtcEngine = RtcEngine.create(mUniSDKInstance.getContext(), appId, mRtcInstance.rtcEngineEventHandler);
            data.put("code", 0);

        } catch (Exception e) {
            data.put("code", 1);
            // A creation failure is rethrown as a RuntimeException carrying the full stack trace.
            // The callback below is therefore reached only on success, with code 0.
            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }

        callBack.invokeAndKeepAlive(data);

    }

    /**
     * 销毁RTC引擎对象
     *
     */
    @UniJSMethod
    public void destroyRtc(JSCallback callBack) {
        // The static destroy needs no engine reference, so this line runs even if create never
        // ran; its result becomes the reply's code.
        ret = RtcEngine.destroy();
        // Clears RtcInstance's static field. This module's own mRtcInstance field is not cleared
        // here and still refers to the old object.
        RtcInstance.mRtcInstance = null;
        // From here on, every method that touches mRtcEngine throws NullPointerException until
        // create runs again.
        mRtcEngine = null;
        Log.i(TAG, "destroyRtc: --->");
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * Sets the channel profile of the RTC engine. 设置频道模式
     *
     * @param options profile
     */
    @UniJSMethod
    public void setChannelProfile(JSONObject options, JSCallback callBack) {
        // getIntValue returns 0 when "profile" is absent, so a missing key sends profile 0 instead
        // of failing.
        int profile = options.getIntValue("profile");
        ret = mRtcEngine.setChannelProfile(profile);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * Sets the role of a user.设置用户的角色，主播或者观众
     *
     * @param options role
     */
    @UniJSMethod
    public void setClientRole(JSONObject options, JSCallback callBack) {
        // As with profile, a missing "role" key is sent to the engine as role 0.
        int role = options.getIntValue("role");
        ret = mRtcEngine.setClientRole(role);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * Allows a user to join a channel.通过该方法让用户加入频道。
     *
     * @param options token 鉴权的 Token, channelId 频道名, uid 用户的 UID
     */
    @UniJSMethod
    public void joinChannel(JSONObject options, JSCallback callBack) {
        String token = options.getString("token");
        String channelName = options.getString("channelId");
        // fastjson getString turns a numeric value into its text, so {"uid":123} is sent as "123";
        // an absent uid is passed as null.
        String optionalUid = options.getString("uid");
        JSONObject joinCode = new JSONObject();
        // token  频道名    附加信息     用户唯一ID
        ret = mRtcEngine.joinChannel(token, channelName, "optionalInfo",optionalUid);
        // The code is the immediate return value of joinChannel, not a later confirmation of
        // having joined.
        joinCode.put("code", ret);
        Log.i(TAG, "joinChannel: ret ="+ret);
        callBack.invokeAndKeepAlive(joinCode);
    }

    /**
     * 切换频道
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void switchChannel(JSONObject options, JSCallback callBack) {
        String token = options.getString("token");
        String channelName = options.getString("channelId");
        // Unlike joinChannel, no uid is read here; only the token and the target channel are
        // forwarded.
        ret = mRtcEngine.switchChannel(token, channelName);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * Allows a user to leave a channel.允许用户离开频道
     *
     */
    @UniJSMethod
    public void leaveChannel(JSCallback callBack) {
        // Leaving the channel keeps the engine alive. destroyRtc is the separate call that
        // releases it.
        ret = mRtcEngine.leaveChannel();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * Pass parameters to the SDK.SDK传递参数
     *
     * @param options
     */
    @UniJSMethod
    public void setParameters(JSONObject options, JSCallback callBack) {
        // The whole options object is serialized back to JSON text and handed over unchanged. For
        // example, {"k":1} arrives at the engine as the string {"k":1}.
        ret = mRtcEngine.setParameters(options.toString());
        Log.d(TAG, "setParameters: ret =" + ret);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 更新 Token
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void renewToken(JSONObject options, JSCallback callBack) {
        // Reads the key "newToken", not "token" as joinChannel and switchChannel do; if it is
        // absent, null is forwarded.
        String token = options.getString("newToken");
        ret = mRtcEngine.renewToken(token);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 当前网络的连接状态
     *
     * @param callBack
     */
    @UniJSMethod
    public void getConnectionState(JSCallback callBack) {
        // Here code carries the engine's connection-state value rather than a success or failure
        // code.
        ret = mRtcEngine.getConnectionState();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 启用音频模块
     *
     * @param callBack
     */
    @UniJSMethod
    public void enableAudio(JSCallback callBack) {
        // Takes no options; the callback receives only the engine's return value.
        ret = mRtcEngine.enableAudio();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 禁用音频模块
     *
     * @param callBack
     */
    @UniJSMethod
    public void disableAudio(JSCallback callBack) {
        ret = mRtcEngine.disableAudio();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 设置 rtc的音频配置
     * profile：音频编码配置
     * scenario：音频应用场景
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setAudioProfile(JSONObject options, JSCallback callBack) {
        // Both values default to 0 when their keys are absent. An empty options object therefore
        // sends profile 0 with scenario 0.
        int profile = options.getIntValue("profile");
        int scenario = options.getIntValue("scenario");
        ret = mRtcEngine.setAudioProfile(profile, scenario);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 调整录音信号音量。
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void adjustRecordingSignalVolume(JSONObject options, JSCallback callBack) {
        // No range check is done here. Any int, including 0 from a missing key, reaches the
        // engine, which decides what is valid.
        int volume = options.getIntValue("volume");
        ret = mRtcEngine.adjustRecordingSignalVolume(volume);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 调整所有远程用户的播放信号音量。
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void adjustPlaybackSignalVolume(JSONObject options, JSCallback callBack) {
        int volume = options.getIntValue("volume");
        // Same forwarding as adjustRecordingSignalVolume, but for playback of all remote users. A
        // missing volume sends 0.
        ret = mRtcEngine.adjustPlaybackSignalVolume(volume);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 调整指定远端用户的播放音量。
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void adjustUserPlaybackSignalVolume(JSONObject options, JSCallback callBack) {
        // The remote user is addressed by a string uid, converted the same way as in joinChannel,
        // so a numeric uid becomes its text.
        String uid = options.getString("uid");
        int volume = options.getIntValue("volume");
        ret = mRtcEngine.adjustUserPlaybackSignalVolume(uid, volume);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 启用说话者音量提示
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void enableAudioVolumeIndication(JSONObject options, JSCallback callBack) {
        // Missing keys fall back to zero or false. An empty options object sends interval 0 and
        // smooth 0 with report_vad false.
        int interval = options.getIntValue("interval");
        int smooth = options.getIntValue("smooth");
        boolean report_vad = options.getBooleanValue("report_vad");
        ret = mRtcEngine.enableAudioVolumeIndication(interval, smooth, report_vad);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 启用或禁用本地音频采集。
     *
     * @param options 是否开启音频采集
     * @param callBack
     */
    @UniJSMethod
    public void enableLocalAudio(JSONObject options, JSCallback callBack) {
        // getBooleanValue gives false for an absent key, so an empty options object disables local
        // audio capture instead of leaving it unchanged.
        boolean enabled = options.getBooleanValue("enabled");
        ret = mRtcEngine.enableLocalAudio(enabled);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 停止/恢复发送本地音频流
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void muteLocalAudioStream(JSONObject options, JSCallback callBack) {
        // An absent "muted" reads as false, which resumes sending; both the flag and the result
        // are logged.
        boolean muted = options.getBooleanValue("muted");
        ret = mRtcEngine.muteLocalAudioStream(muted);
        Log.i(TAG, "muteLocalAudioStream: muted =" + muted+",ret ="+ret);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 是否接收指定的远程音频流
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void muteRemoteAudioStream(JSONObject options, JSCallback callBack) {
        // Needs both uid and muted; if only uid is sent, muted reads as false and that user's
        // audio is received.
        String uid = options.getString("uid");
        boolean muted = options.getBooleanValue("muted");
        ret = mRtcEngine.muteRemoteAudioStream(uid, muted);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 停止/恢复接收所有远程音频流
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void muteAllRemoteAudioStreams(JSONObject options, JSCallback callBack) {
        // Applies to every remote user at once; a missing flag reads as false.
        boolean muted = options.getBooleanValue("muted");
        ret = mRtcEngine.muteAllRemoteAudioStreams(muted);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);

    }

    /**
     * 设置是否默认接收远程音频流
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setDefaultMuteAllRemoteAudioStreams(JSONObject options, JSCallback callBack) {
        // Sets the default for audio streams of users, with a missing flag read as false,
        // separately from muteAllRemoteAudioStreams.
        boolean muted = options.getBooleanValue("muted");
        ret = mRtcEngine.setDefaultMuteAllRemoteAudioStreams(muted);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 启用视频。
     *
     * @param callBack
     */
    @UniJSMethod
    public void enableVideo(JSCallback callBack) {
        // The result is logged before being returned to JS, as for a few other video calls here.
        ret = mRtcEngine.enableVideo();
        Log.i(TAG, "enableVideo: ret="+ret);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 禁用视频。
     *
     * @param callBack
     */
    @UniJSMethod
    public void disableVideo(JSCallback callBack) {
        // Takes no options; it mirrors enableVideo.
        ret = mRtcEngine.disableVideo();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 设置编码对象的 视频分辨率 ，帧率 ，码率 和 视频方向等
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setVideoEncoderConfiguration(JSONObject options, JSCallback callBack) {
        // Building the encoder configuration from the options object is left to the RTCUtil
        // singleton; this method only forwards what it returns.
        VideoEncoderConfiguration configuration = RTCUtil.getInstance().getVideoEncoderConfigurationInstance(options);
        ret = mRtcEngine.setVideoEncoderConfiguration(configuration);
        Log.i(TAG, "setVideoEncoderConfiguration: ret ="+ret);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);

    }

    /**
     * 设置 LocalVideoRenderMode
     * options = {
     * LocalRenderMode : 0 //本地视图的渲染模式
     * LocalMirrorMode : 0 //本地视图的镜像模式
     * }
     * @param options
     * @param callBack
     */

    @UniJSMethod
    public void setLocalRenderMode(JSONObject options, JSCallback callBack) {
        // The keys are capitalised as LocalRenderMode and LocalMirrorMode. Keys in any other case
        // are treated as absent and read as 0.
        int renderMode = options.getIntValue("LocalRenderMode");
        int mirrorMode = options.getIntValue("LocalMirrorMode");
        ret = mRtcEngine.setLocalRenderMode(renderMode, mirrorMode);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }




    /**
     * 设置远程渲染模式
     * options = {
     * remoteRenderUid : 123456 // 远端视频流的用户 ID
     * remoteRenderMode : 0 //远端视图的渲染模式
     * remoteMirrorMode : 0 //远端视图的镜像模式
     * }
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setRemoteRenderMode(JSONObject options, JSCallback callBack) {
        // The remote uid comes from "remoteRenderUid", not "uid"; both modes default to 0 when
        // absent.
        String uid = options.getString("remoteRenderUid");
        int renderMode = options.getIntValue("remoteRenderMode");
        int mirrorMode = options.getIntValue("remoteMirrorMode");
        ret = mRtcEngine.setRemoteRenderMode(uid, renderMode, mirrorMode);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }



    /**
     * 设置本地预览图。
     *
     * @param videoCanvas
     * @return
     */
    @UniJSMethod
    public int setupLocalVideo(VideoCanvas videoCanvas) {
        // Returns the engine result directly to the caller instead of through a callback. The
        // VideoCanvas is passed to the engine as given.
        ret = mRtcEngine.setupLocalVideo(videoCanvas);
        return ret;
    }



    /**
     * 设置远程视图
     *
     * @param videoCanvas
     * @return
     */
    @UniJSMethod
    public int setupRemoteVideo(VideoCanvas videoCanvas) {
        // Same pattern as setupLocalVideo, but for a remote user's view; the engine result is
        // returned directly.
        ret = mRtcEngine.setupRemoteVideo(videoCanvas);
        return ret;
    }

    /**
     * 启动本地视频预览
     *
     * @param callBack
     * @return
     */
    @UniJSMethod
    public int startPreview(JSCallback callBack) {
        // The callBack parameter is never invoked; the result is only returned and stored in ret.
        ret = mRtcEngine.startPreview();
        Log.i(TAG, "startPreview: ");
        return ret;
    }

    /**
     * 停止本地视频预览
     *
     * @param callBack
     * @return
     */
    @UniJSMethod
    public int stopPreview(JSCallback callBack) {
        // As in startPreview, callBack is accepted but unused, and the engine result is the return
        // value.
        ret = mRtcEngine.stopPreview();
        return ret;
    }



    /**
     * 启用或禁用采集本地视频功能
     *
     * @param options 开关镜头
     * @param callBack
     */
    @UniJSMethod
    public void enableLocalVideo(JSONObject options, JSCallback callBack) {
        // A missing "enabled" reads as false, so an empty options object turns local video capture
        // off.
        boolean enabled = options.getBooleanValue("enabled");
        ret = mRtcEngine.enableLocalVideo(enabled);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 开关本地视频流发送
     *
     * @param options muted true 停止发送视频  false 恢复发送视频
     * @param callBack
     */
    @UniJSMethod
    public void muteLocalVideoStream(JSONObject options, JSCallback callBack) {
        // true stops sending local video and false resumes it; an absent key reads as false, so
        // sending resumes.
        boolean muted = options.getBooleanValue("muted");
        ret = mRtcEngine.muteLocalVideoStream(muted);
        Log.i(TAG, "muteLocalVideoStream: muted =" + muted+",ret ="+ret);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * muteRemoteVideoStream
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void muteRemoteVideoStream(JSONObject options, JSCallback callBack) {
        // Targets one remote user by string uid; a missing muted flag reads as false.
        String uid = options.getString("uid");
        boolean muted = options.getBooleanValue("muted");
        ret = mRtcEngine.muteRemoteVideoStream(uid, muted);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * muteAllRemoteVideoStreams
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void muteAllRemoteVideoStreams(JSONObject options, JSCallback callBack) {
        // Affects all remote video streams at once; a missing flag means false.
        boolean muted = options.getBooleanValue("muted");
        ret = mRtcEngine.muteAllRemoteVideoStreams(muted);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * setDefaultMuteAllRemoteVideoStreams
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setDefaultMuteAllRemoteVideoStreams(JSONObject options, JSCallback callBack) {
        // Sets the default for video streams of users, separately from muteAllRemoteVideoStreams.
        boolean muted = options.getBooleanValue("muted");
        ret = mRtcEngine.setDefaultMuteAllRemoteVideoStreams(muted);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * setDefaultAudioRoutetoSpeakerphone
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setDefaultAudioRoutetoSpeakerphone(JSONObject options, JSCallback callBack) {
        // Reads the key "defaultToSpeaker"; when it is absent, false is forwarded.
        boolean defaultToSpeaker = options.getBooleanValue("defaultToSpeaker");
        ret = mRtcEngine.setDefaultAudioRoutetoSpeakerphone(defaultToSpeaker);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);

    }

    /***
     * 选择播放语音的音频对象
     * @param options true 是扬声器播放  false听筒播放
     * @param callBack
     */
    @UniJSMethod
    public void setEnableSpeakerphone(JSONObject options, JSCallback callBack) {
        // An absent "enabled" reads as false; the engine result is logged before it is replied.
        boolean enabled = options.getBooleanValue("enabled");
        ret = mRtcEngine.setEnableSpeakerphone(enabled);
        Log.i(TAG, "setEnableSpeakerphone: ret="+ret);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * The reply's code is a boolean from the engine, not a status code, and ret is left untouched.
     */
    @UniJSMethod
    public void isSpeakerphoneEnabled(JSCallback callBack) {
        JSONObject data = new JSONObject();
        boolean isSpeaker = mRtcEngine.isSpeakerphoneEnabled();
        data.put("code", isSpeaker);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 启用/禁用耳返功能。
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void enableInEarMonitoring(JSONObject options, JSCallback callBack) {
        // A missing flag reads as false, so in-ear monitoring is turned off.
        boolean enabled = options.getBooleanValue("enabled");
        ret = mRtcEngine.enableInEarMonitoring(enabled);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 设置耳返音量
     *
     * @param options volume
     * @param callBack
     */
    @UniJSMethod
    public void setInEarMonitoringVolume(JSONObject options, JSCallback callBack) {
        // The volume is forwarded without a range check; a missing key sends 0.
        int volume = options.getIntValue("volume");
        ret = mRtcEngine.setInEarMonitoringVolume(volume);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);

    }

    /**
     * playEffect 播放音效文件
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void playEffect(JSONObject options, JSCallback callBack) {
        // The same soundId is what stopEffect takes to stop this effect later; a missing id reads
        // as 0.
        int soundId = options.getIntValue("soundId");
        String filePath = options.getString("filePath");
        int loopCount = options.getIntValue("loopCount");
        // A missing pitch, pan or gain reads as 0.
        double pitch = options.getDoubleValue("pitch");
        double pan = options.getDoubleValue("pan");
        double gain = options.getDoubleValue("gain");
        boolean publish = options.getBooleanValue("publish");
        // Effects go through the engine's audio effect manager, fetched again on each call rather
        // than cached in a field.
        ret = mRtcEngine.getAudioEffectManager().playEffect(soundId, filePath, loopCount, pitch, pan, gain, publish);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * stopAllEffects 停止所有音效
     *
     * @param callBack
     */
    @UniJSMethod
    public void stopAllEffects(JSCallback callBack) {
        // Stops every effect through the effect manager; no options are read.
        ret = mRtcEngine.getAudioEffectManager().stopAllEffects();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * stopEffect 停止指定的音效
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void stopEffect(JSONObject options, JSCallback callBack) {
        // The soundId should match one given to playEffect; a missing key sends 0.
        int soundId = options.getIntValue("soundId");
        ret = mRtcEngine.getAudioEffectManager().stopEffect(soundId);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }


    /**
     * 开始播放或混音
     * <p>
     * loopback/replace/cycle
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void startAudioMixing(JSONObject options, JSCallback callBack) {
        String filePath = options.getString("filePath");
        // Missing loopback and replace read as false and a missing cycle as 0, so an options
        // object with only filePath sends cycle 0.
        boolean loopback = options.getBooleanValue("loopback");
        boolean replace = options.getBooleanValue("replace");
        int cycle = options.getIntValue("cycle");
        ret = mRtcEngine.startAudioMixing(filePath, loopback, replace, cycle);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * stopAudioMixing 通知混音停止
     *
     * @param callBack
     */
    @UniJSMethod
    public void stopAudioMixing(JSCallback callBack) {
        ret = mRtcEngine.stopAudioMixing();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * pauseAudioMixing 暂停混音
     *
     * @param callBack
     */
    @UniJSMethod
    public void pauseAudioMixing(JSCallback callBack) {
        // pauseAudioMixing and resumeAudioMixing take no options and reply only the engine result.
        ret = mRtcEngine.pauseAudioMixing();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * resumeAudioMixing 恢复混音
     *
     * @param callBack
     */
    @UniJSMethod
    public void resumeAudioMixing(JSCallback callBack) {
        ret = mRtcEngine.resumeAudioMixing();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /****
     *    volume 音量大小
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void adjustAudioMixingVolume(JSONObject options, JSCallback callBack) {
        // This method reads "volume", while the playout and publish variants below each read their
        // own key.
        int volume = options.getIntValue("volume");
        ret = mRtcEngine.adjustAudioMixingVolume(volume);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 混音音量 audioMixingPlayOutVolume
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void adjustAudioMixingPlayoutVolume(JSONObject options, JSCallback callBack) {
        // Reads "audioMixingPlayOutVolume", not "volume", so a caller sending "volume" here gets
        // 0.
        int volume = options.getIntValue("audioMixingPlayOutVolume");
        ret = mRtcEngine.adjustAudioMixingPlayoutVolume(volume);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 调整混音发布音量
     * <p>
     * adjustAudioMixingPublishVolume
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void adjustAudioMixingPublishVolume(JSONObject options, JSCallback callBack) {
        // Reads "audioMixingPublishVolume"; when it is absent, 0 is sent.
        int volume = options.getIntValue("audioMixingPublishVolume");
        ret = mRtcEngine.adjustAudioMixingPublishVolume(volume);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * getAudioMixingPlayoutVolume
     *
     * @param callBack
     */
    @UniJSMethod
    public void getAudioMixingPlayoutVolume(JSCallback callBack) {
        // The reply's code holds the volume value returned by the engine.
        ret = mRtcEngine.getAudioMixingPlayoutVolume();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * getAudioMixingPublishVolume
     *
     * @param callBack
     */
    @UniJSMethod
    public void getAudioMixingPublishVolume(JSCallback callBack) {
        // Like getAudioMixingPlayoutVolume, the reply's code carries the publish volume rather
        // than a status.
        ret = mRtcEngine.getAudioMixingPublishVolume();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * setVideoSource 设置视频数据源。
     *
     * @param callBack
     */
    @UniJSMethod
    public void setVideoSource(JSCallback callBack) {
        // Uses the videoSource held by the RtcInstance obtained in setCallBack; this throws if
        // setCallBack never ran.
        ret = mRtcEngine.setVideoSource(mRtcInstance.videoSource);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * Reads three flags from keys prefixed with "external", each defaulting to false.
     */
    @UniJSMethod
    public void setExternalVideoSource(JSONObject options, JSCallback callBack) {
        boolean enable = options.getBooleanValue("externalEnable");
        boolean useTexture = options.getBooleanValue("externalUseTexture");
        boolean pushMode = options.getBooleanValue("externalPushMode");

        // The engine's return value is not read here; the reply below always carries code 0.
        mRtcEngine.setExternalVideoSource(enable, useTexture, pushMode);
        JSONObject data = new JSONObject();
        data.put("code", 0);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 视频推流
     *
     * @param callBack
     */
    @UniJSMethod
    public void pushExternalVideoFrame(JSCallback callBack) {
        JSONObject data = new JSONObject();
        // The frame comes from mRtcInstance, and the engine's boolean answer is sent as code.
        boolean isExternal = mRtcEngine.pushExternalVideoFrame(mRtcInstance.getARVideoFrameInstance());
        data.put("code", isExternal);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 启动或关闭双流模式，
     * true为打开
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void enableDualStreamMode(JSONObject options, JSCallback callBack) {
        // The flag is read from "dualStreamEnable", not "enabled"; a missing key turns dual-stream
        // mode off.
        boolean enabled = options.getBooleanValue("dualStreamEnable");
        ret = mRtcEngine.enableDualStreamMode(enabled);
        Log.i(TAG, "enableDualStreamMode: ret="+ret);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 设置远端视频流的streamType
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setRemoteVideoStreamType(JSONObject options, JSCallback callBack) {
        // Uses the keys remoteVideoStreamUid and remoteVideoStreamType; the inputs are logged
        // before the call and the result after it.
        String uid = options.getString("remoteVideoStreamUid");
        int streamType = options.getIntValue("remoteVideoStreamType");
        Log.i(TAG, "setRemoteVideoStreamType: uid ="+uid+",streamType="+streamType);
        ret = mRtcEngine.setRemoteVideoStreamType(uid, streamType);
        Log.i(TAG, "setRemoteVideoStreamType: --->ret ="+ret);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * setRemoteDefaultVideoStreamType
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setRemoteDefaultVideoStreamType(JSONObject options, JSCallback callBack) {
        // Reads "defaultVideoStreamType"; a missing key sends 0.
        int streamType = options.getIntValue("defaultVideoStreamType");
        ret = mRtcEngine.setRemoteDefaultVideoStreamType(streamType);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);

    }

    /**
     * 切换摄像头
     *
     * @param callBack
     */
    @UniJSMethod
    public void switchCamera(JSCallback callBack) {
        // Takes no options; the engine toggles the camera and its result is replied.
        ret = mRtcEngine.switchCamera();
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /****
     * 检测是否支持缩放镜头
     * @param callBack
     */
    @UniJSMethod
    public void isCameraZoomSupported(JSCallback callBack) {
        JSONObject data = new JSONObject();
        // Each isCamera...Supported method replies a boolean capability in code and leaves ret
        // unchanged.
        boolean isZoom = mRtcEngine.isCameraZoomSupported();
        data.put("code", isZoom);
        callBack.invokeAndKeepAlive(data);
    }

    /***
     *  检测是否支持flash
     * @param callBack
     */
    @UniJSMethod
    public void isCameraTorchSupported(JSCallback callBack) {
        JSONObject data = new JSONObject();
        boolean isTorch = mRtcEngine.isCameraTorchSupported();
        data.put("code", isTorch);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 检测是否支持对焦功能
     *
     * @param callBack
     */
    @UniJSMethod
    public void isCameraFocusSupported(JSCallback callBack) {
        JSONObject data = new JSONObject();
        boolean isFocus = mRtcEngine.isCameraFocusSupported();
        data.put("code", isFocus);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 检测是否支持曝光功能
     *
     * @param callBack
     */
    @UniJSMethod
    public void isCameraExposurePositionSupported(JSCallback callBack) {
        JSONObject data = new JSONObject();
        boolean isPos = mRtcEngine.isCameraExposurePositionSupported();
        data.put("code", isPos);
        callBack.invokeAndKeepAlive(data);
    }

    /***
     * 是否支持 AutoFocusFaceMode
     * @param callBack
     */
    @UniJSMethod
    public void isCameraAutoFocusFaceModeSupported(JSCallback callBack) {
        JSONObject data = new JSONObject();
        boolean isFace = mRtcEngine.isCameraAutoFocusFaceModeSupported();
        data.put("code", isFace);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 设置摄像头缩放比例
     *
     * @param options
     * @param callBack
     */
    @UniJSMethod
    public void setCameraZoomFactor(JSONObject options, JSCallback callBack) {
        // A missing "zoomFactor" reads as 0.0f and is forwarded unchecked; getCameraMaxZoomFactor
        // reports the upper bound.
        float factor = options.getFloatValue("zoomFactor");
        ret = mRtcEngine.setCameraZoomFactor(factor);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /***
     * 获取最大缩放比例
     * @param callBack
     */
    @UniJSMethod
    public void getCameraMaxZoomFactor(JSCallback callBack) {
        JSONObject data = new JSONObject();
        // The reply's code holds a float rather than an int status.
        float scaling = mRtcEngine.getCameraMaxZoomFactor();
        data.put("code", scaling);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * Reads the focus point from cameraPositionX and cameraPositionY as floats, each 0 when
     * absent.
     */
    @UniJSMethod
    public void setCameraFocusPositionInPreview(JSONObject options, JSCallback callBack) {
        float positionX = options.getFloatValue("cameraPositionX");
        float positionY = options.getFloatValue("cameraPositionY");
        ret = mRtcEngine.setCameraFocusPositionInPreview(positionX, positionY);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * Uses the InView key names, which differ from those in setCameraFocusPositionInPreview.
     * Missing coordinates read as 0.
     */
    @UniJSMethod
    public void setCameraExposurePosition(JSONObject options, JSCallback callBack) {
        float positionXinView = options.getFloatValue("cameraPositionXinView");
        float positionYinView = options.getFloatValue("cameraPositionYinView");

        ret = mRtcEngine.setCameraExposurePosition(positionXinView, positionYinView);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /***
     *
     * @param options   isOn 是否打开闪光灯
     */
    @UniJSMethod
    public void setCameraTorchOn(JSONObject options, JSCallback callBack) {
        // An absent "isOn" reads as false, so the torch is switched off.
        boolean isOn = options.getBooleanValue("isOn");
        ret =  mRtcEngine.setCameraTorchOn(isOn);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /****
     *  设置CameraAutoFocusFaceModeEnable
     * @param options faceModeEnabled
     * @param callBack
     */
    @UniJSMethod
    public void  setCameraAutoFocusFaceModeEnabled(JSONObject options, JSCallback callBack) {
        // The flag is read from "faceModeEnabled"; when it is absent, false is sent.
        boolean enabled = options.getBooleanValue("faceModeEnabled");
        ret = mRtcEngine.setCameraAutoFocusFaceModeEnabled(enabled);
        JSONObject data = new JSONObject();
        data.put("code", ret);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * getCallId
     *
     * @param callBack
     */
    @UniJSMethod
    public void getCallId(JSCallback callBack) {
        // The reply's code holds the call id string from the engine.
        String callId = mRtcEngine.getCallId();
        JSONObject data = new JSONObject();
        data.put("code", callId);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * getSdkVersion
     *
     * @param callBack
     */

    @UniJSMethod
    public void getSdkVersion(JSCallback callBack) {
        // Static, so no engine is needed: this works before create and after destroyRtc.
        String sdkVersion = RtcEngine.getSdkVersion();
        JSONObject data = new JSONObject();
        data.put("code", sdkVersion);
        callBack.invokeAndKeepAlive(data);
    }

    /**
     * 设置log文件
     *
     * @param options 本地文件路径 logFilePath
     */
    @UniJSMethod
    public void setLogFile(JSONObject options, JSCallback callBack) {
        // A missing "logFilePath" is forwarded as null.
        String filePath = options.getString("logFilePath");
        ret=  mRtcEngine.setLogFile(filePath);
        JSONObject data = new JSONObject();
        data.put("code",ret);
        callBack.invokeAndKeepAlive(data);

    }

    /**
     * setLogFilter
     *
     * @param options
     */
    @UniJSMethod
    public void setLogFilter(JSONObject options, JSCallback callBack) {
        // The filter value comes from "logFilter" and defaults to 0.
        int filter = options.getIntValue("logFilter");
        ret = mRtcEngine.setLogFilter(filter);
        JSONObject data = new JSONObject();
        data.put("code",ret);
        callBack.invokeAndKeepAlive(data);

    }

    /** 设置打印Log大小
     * setLogFileSize
     *
     * @params fileSizeInKBytes
     */
    @UniJSMethod
    public void setLogFileSize(JSONObject options,JSCallback callBack ) {
        // The key name gives the unit as kilobytes; a missing value sends 0.
        int fileSizeInKBytes = options.getIntValue("fileSizeInKBytes");
        ret = mRtcEngine.setLogFileSize(fileSizeInKBytes);
        JSONObject data = new JSONObject();
        data.put("code",ret);
        callBack.invokeAndKeepAlive(data);
    }

    /***
     * getErrorDescription
     *
     * @params errorDescription
     */
    @UniJSMethod
    public void getErrorDescription(JSONObject options, JSCallback callBack) {
        // The int error code is read from the key "errorDescription", and the reply's code holds
        // the engine's text for it. A missing key looks up code 0.
        int error = options.getIntValue("errorDescription");
        String error_info = mRtcEngine.getErrorDescription(error);
        JSONObject data = new JSONObject();
        data.put("code",error_info);
        callBack.invokeAndKeepAlive(data);
    }
}
