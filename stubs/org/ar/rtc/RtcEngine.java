/*
 * Stand-in for the real-time audio/video engine, written from the plug-in's calls. It has no
 * media and no network: it keeps the state that the calls set, answers from it, sends the
 * channel events to its handler, and keeps a list of the calls it received with their arguments.
 */
package org.ar.rtc;

import android.content.Context;
import android.view.TextureView;

import org.ar.rtc.mediaio.IVideoFrameConsumer;
import org.ar.rtc.mediaio.IVideoSource;
import org.ar.rtc.video.ARVideoFrame;
import org.ar.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Unlike the real engine, nothing here reaches a network or a device: channel events fire on the
 * caller's thread before the call returns, and events that depend on other users or on
 * measurement, such as onUserJoined, onRtcStats or onNetworkQuality, are never sent.
 */
public class RtcEngine {

    public static final int ERR_OK = 0;
    public static final int ERR_INVALID_ARGUMENT = -2;
    public static final int ERR_REFUSED = -5;

    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    public static final int CONNECTION_CHANGED_JOIN_SUCCESS = 1;
    public static final int CONNECTION_CHANGED_LEAVE_CHANNEL = 5;

    private static final String SDK_VERSION = "stand-in 1.0";

    private static RtcEngine engine;

    /** The stand-in camera's capabilities, set once. */
    private final boolean cameraZoomSupported = true;
    private final boolean cameraTorchSupported = false;
    private final boolean cameraFocusSupported = true;
    private final boolean cameraExposurePositionSupported = true;
    private final boolean cameraAutoFocusFaceModeSupported = false;
    private final float cameraMaxZoomFactor = 4.0f;

    private final IRtcEngineEventHandler handler;
    private final List<String> calls = new ArrayList<>();
    private final AudioEffectManager audioEffectManager = new AudioEffectManager();

    private String channelId;
    private String uid;
    private long joinedAt;
    private String callId;
    private int clientRole = IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE;
    private boolean speakerphoneEnabled;
    private boolean audioMixing;
    private int audioMixingPlayoutVolume = 100;
    private int audioMixingPublishVolume = 100;
    private boolean externalPushSource;
    private boolean frontCamera = true;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** Makes the engine; throws when appId is null or empty. */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        engine = new RtcEngine(handler);
        return engine;
    }

    public static int destroy() {
        engine = null;
        return ERR_OK;
    }

    /** Makes a view for the engine to draw video in; throws while no engine exists. */
    public static TextureView CreateRendererView(Context context) {
        if (engine == null) {
            throw new IllegalStateException("no engine");
        }
        return new TextureView(context);
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    /** The calls this engine received, each as name(arguments). */
    public List<String> getCalls() {
        // Exists only in this stub, since the real engine keeps no log of calls; the list is
        // handed out live, so later calls show up in it and a caller may clear it.
        return calls;
    }

    private int record(String name, Object... args) {
        calls.add(name + Arrays.stream(args).map(String::valueOf).collect(Collectors.joining(", ", "(", ")")));
        return ERR_OK;
    }

    public int joinChannel(String token, String channelId, String optionalInfo, String uid) {
        record("joinChannel", token, channelId, optionalInfo, uid);
        if (channelId == null || channelId.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        this.channelId = channelId;
        this.uid = uid;
        joinedAt = System.currentTimeMillis();
        callId = UUID.randomUUID().toString();
        // Both events fire before joinChannel returns, with an elapsed time near 0, while the real
        // engine reports them only after the server answers.
        handler.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, CONNECTION_CHANGED_JOIN_SUCCESS);
        handler.onJoinChannelSuccess(channelId, uid, (int) (System.currentTimeMillis() - joinedAt));
        return ERR_OK;
    }

    public int switchChannel(String token, String channelId) {
        record("switchChannel", token, channelId);
        if (this.channelId == null || channelId == null || channelId.isEmpty()) {
            return ERR_REFUSED;
        }
        handler.onLeaveChannel(sessionStats());
        long switchedAt = System.currentTimeMillis();
        this.channelId = channelId;
        joinedAt = switchedAt;
        handler.onJoinChannelSuccess(channelId, uid, (int) (System.currentTimeMillis() - switchedAt));
        return ERR_OK;
    }

    public int leaveChannel() {
        record("leaveChannel");
        if (channelId != null) {
            handler.onLeaveChannel(sessionStats());
            channelId = null;
            handler.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, CONNECTION_CHANGED_LEAVE_CHANNEL);
        }
        return ERR_OK;
    }

    private IRtcEngineEventHandler.RtcStats sessionStats() {
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        // Only the duration and a fixed count of one user are filled; all traffic, CPU and memory
        // fields stay 0, unlike the real session figures. Example: joined at 10000 ms and left at
        // 72500 ms gives 62500 / 1000 = 62 seconds.
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        stats.users = 1;
        return stats;
    }

    public int getConnectionState() {
        return channelId == null ? CONNECTION_STATE_DISCONNECTED : CONNECTION_STATE_CONNECTED;
    }

    public String getCallId() {
        return callId;
    }

    public int setClientRole(int role) {
        record("setClientRole", role);
        int oldRole = clientRole;
        clientRole = role;
        if (channelId != null) {
            handler.onClientRoleChanged(oldRole, role);
        }
        return ERR_OK;
    }

    public int setChannelProfile(int profile) {
        return record("setChannelProfile", profile);
    }

    public int setParameters(String parameters) {
        return record("setParameters", parameters);
    }

    public int renewToken(String token) {
        return record("renewToken", token);
    }

    public int enableAudio() {
        return record("enableAudio");
    }

    public int disableAudio() {
        return record("disableAudio");
    }

    public int setAudioProfile(int profile, int scenario) {
        return record("setAudioProfile", profile, scenario);
    }

    public int adjustRecordingSignalVolume(int volume) {
        return record("adjustRecordingSignalVolume", volume);
    }

    public int adjustPlaybackSignalVolume(int volume) {
        return record("adjustPlaybackSignalVolume", volume);
    }

    public int adjustUserPlaybackSignalVolume(String uid, int volume) {
        return record("adjustUserPlaybackSignalVolume", uid, volume);
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return record("enableAudioVolumeIndication", interval, smooth, reportVad);
    }

    public int enableLocalAudio(boolean enabled) {
        return record("enableLocalAudio", enabled);
    }

    public int muteLocalAudioStream(boolean muted) {
        return record("muteLocalAudioStream", muted);
    }

    public int muteRemoteAudioStream(String uid, boolean muted) {
        return record("muteRemoteAudioStream", uid, muted);
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return record("muteAllRemoteAudioStreams", muted);
    }

    public int setDefaultMuteAllRemoteAudioStreams(boolean muted) {
        return record("setDefaultMuteAllRemoteAudioStreams", muted);
    }

    public int enableVideo() {
        return record("enableVideo");
    }

    public int disableVideo() {
        return record("disableVideo");
    }

    public int enableLocalVideo(boolean enabled) {
        return record("enableLocalVideo", enabled);
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return record("setVideoEncoderConfiguration", configuration);
    }

    public int setLocalRenderMode(int renderMode, int mirrorMode) {
        return record("setLocalRenderMode", renderMode, mirrorMode);
    }

    public int setRemoteRenderMode(String uid, int renderMode, int mirrorMode) {
        return record("setRemoteRenderMode", uid, renderMode, mirrorMode);
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return record("setupLocalVideo", canvas);
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return record("setupRemoteVideo", canvas);
    }

    public int startPreview() {
        return record("startPreview");
    }

    public int stopPreview() {
        return record("stopPreview");
    }

    public int muteLocalVideoStream(boolean muted) {
        return record("muteLocalVideoStream", muted);
    }

    public int muteRemoteVideoStream(String uid, boolean muted) {
        return record("muteRemoteVideoStream", uid, muted);
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        return record("muteAllRemoteVideoStreams", muted);
    }

    public int setDefaultMuteAllRemoteVideoStreams(boolean muted) {
        return record("setDefaultMuteAllRemoteVideoStreams", muted);
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        return record("setDefaultAudioRoutetoSpeakerphone", defaultToSpeaker);
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphoneEnabled = enabled;
        return record("setEnableSpeakerphone", enabled);
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphoneEnabled;
    }

    public int enableInEarMonitoring(boolean enabled) {
        return record("enableInEarMonitoring", enabled);
    }

    public int setInEarMonitoringVolume(int volume) {
        return record("setInEarMonitoringVolume", volume);
    }

    public AudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    /** Plays short sound effects, each under the id its caller gives. */
    public class AudioEffectManager {

        private final Set<Integer> playing = new HashSet<>();

        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            record("playEffect", soundId, filePath, loopCount, pitch, pan, gain, publish);
            if (filePath == null || filePath.isEmpty()) {
                return ERR_INVALID_ARGUMENT;
            }
            playing.add(soundId);
            return ERR_OK;
        }

        public int stopEffect(int soundId) {
            record("stopEffect", soundId);
            return playing.remove(soundId) ? ERR_OK : ERR_REFUSED;
        }

        public int stopAllEffects() {
            playing.clear();
            return record("stopAllEffects");
        }
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        record("startAudioMixing", filePath, loopback, replace, cycle);
        if (filePath == null || filePath.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        audioMixing = true;
        return ERR_OK;
    }

    public int stopAudioMixing() {
        record("stopAudioMixing");
        if (!audioMixing) {
            return ERR_REFUSED;
        }
        audioMixing = false;
        return ERR_OK;
    }

    public int pauseAudioMixing() {
        record("pauseAudioMixing");
        return audioMixing ? ERR_OK : ERR_REFUSED;
    }

    public int resumeAudioMixing() {
        record("resumeAudioMixing");
        return audioMixing ? ERR_OK : ERR_REFUSED;
    }

    public int adjustAudioMixingVolume(int volume) {
        audioMixingPlayoutVolume = volume;
        audioMixingPublishVolume = volume;
        return record("adjustAudioMixingVolume", volume);
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        audioMixingPlayoutVolume = volume;
        return record("adjustAudioMixingPlayoutVolume", volume);
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        audioMixingPublishVolume = volume;
        return record("adjustAudioMixingPublishVolume", volume);
    }

    public int getAudioMixingPlayoutVolume() {
        return audioMixingPlayoutVolume;
    }

    public int getAudioMixingPublishVolume() {
        return audioMixingPublishVolume;
    }

    /** Hands the source a consumer of the engine's own; refused when the source refuses it. */
    public int setVideoSource(IVideoSource source) {
        record("setVideoSource", source);
        // Only onInitialize is ever called; this stub never calls onStart, onStop or onDispose,
        // which the real engine calls as it starts and stops using the source.
        return source.onInitialize(new IVideoFrameConsumer() {
        }) ? ERR_OK : ERR_REFUSED;
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        externalPushSource = enable && pushMode;
        record("setExternalVideoSource", enable, useTexture, pushMode);
    }

    public boolean pushExternalVideoFrame(ARVideoFrame frame) {
        record("pushExternalVideoFrame", frame);
        // Checks push mode and a non-null frame, then drops the frame, whereas the real engine
        // sends it into the channel.
        return externalPushSource && frame != null;
    }

    public int enableDualStreamMode(boolean enabled) {
        return record("enableDualStreamMode", enabled);
    }

    public int setRemoteVideoStreamType(String uid, int streamType) {
        return record("setRemoteVideoStreamType", uid, streamType);
    }

    public int setRemoteDefaultVideoStreamType(int streamType) {
        return record("setRemoteDefaultVideoStreamType", streamType);
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return record("switchCamera");
    }

    public boolean isCameraZoomSupported() {
        return cameraZoomSupported;
    }

    public boolean isCameraTorchSupported() {
        return cameraTorchSupported;
    }

    public boolean isCameraFocusSupported() {
        return cameraFocusSupported;
    }

    public boolean isCameraExposurePositionSupported() {
        return cameraExposurePositionSupported;
    }

    public boolean isCameraAutoFocusFaceModeSupported() {
        return cameraAutoFocusFaceModeSupported;
    }

    public float getCameraMaxZoomFactor() {
        return cameraMaxZoomFactor;
    }

    public int setCameraZoomFactor(float factor) {
        record("setCameraZoomFactor", factor);
        // Accepts 1 to 4 because of the fixed maximum zoom above, whatever the device allows; the
        // other capability answers are fixed the same way, while the real engine asks the open
        // camera.
        return factor < 1 || factor > cameraMaxZoomFactor ? ERR_INVALID_ARGUMENT : ERR_OK;
    }

    public int setCameraFocusPositionInPreview(float positionX, float positionY) {
        return record("setCameraFocusPositionInPreview", positionX, positionY);
    }

    public int setCameraExposurePosition(float positionXinView, float positionYinView) {
        return record("setCameraExposurePosition", positionXinView, positionYinView);
    }

    public int setCameraTorchOn(boolean isOn) {
        return record("setCameraTorchOn", isOn);
    }

    public int setCameraAutoFocusFaceModeEnabled(boolean enabled) {
        return record("setCameraAutoFocusFaceModeEnabled", enabled);
    }

    public int setLogFile(String filePath) {
        return record("setLogFile", filePath);
    }

    public int setLogFilter(int filter) {
        return record("setLogFilter", filter);
    }

    public int setLogFileSize(int fileSizeInKBytes) {
        return record("setLogFileSize", fileSizeInKBytes);
    }

    /** Describes each code this engine returns. */
    public String getErrorDescription(int error) {
        // Knows only the three codes this stub returns, so every other engine code comes back as
        // unknown.
        switch (error) {
            case ERR_OK:
                return "no error";
            case ERR_INVALID_ARGUMENT:
                return "invalid argument";
            case ERR_REFUSED:
                return "refused in the present state";
            default:
                return "unknown error " + error;
        }
    }
}
