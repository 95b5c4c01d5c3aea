/*
 * Tests each script method of RtcModule through the module itself, with the engine started by
 * startEngine unless starting it is what the test is about. Tests check two lists: the codes of
 * the replies the script would see, and engine.getCalls(), which records each engine call with the
 * arguments the module read from options. A code can be a status, a value read back, or a refusal,
 * and queries add no entry to the call list. For that reason the two lists often differ in length,
 * and their indexes must be matched with care.
 */
package org.ar.arsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.ar.arsdk.rtc.RtcInstance;
import org.ar.rtc.RtcEngine;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The script module's methods, each called through the module as the host calls it. */
public class RtcModuleTest extends PluginTestBase {

    /**
     * A reply for a call that succeeded carries the engine's ERR_OK in code.
     */
    private static final int OK = RtcEngine.ERR_OK;

    @Test
    public void engineLifeStartsAndEndsTheSharedEngine() {
        // getSdkVersion works before any engine exists and puts the version string itself in code.
        module.getSdkVersion(callback);
        assertEquals(RtcEngine.getSdkVersion(), code());

        module.setCallBack(eventCallback);
        // setCallBack acknowledges at once through the callback it was given, with a string code
        // rather than an int.
        assertEquals("成功", events.get(0).get("code"));
        module.create(options("appId", "app"), callback);
        assertEquals(OK, code());
        // create stores the engine in the static RtcModule.mRtcEngine, where any module instance
        // finds it.
        assertNotNull(RtcModule.mRtcEngine);

        module.destroyRtc(callback);
        assertEquals(OK, code());
        // destroyRtc clears both the engine and the shared RtcInstance, so the next create starts
        // from nothing.
        assertNull(RtcModule.mRtcEngine);
        assertNull(RtcInstance.mRtcInstance);
    }

    @Test
    public void createFailsWithoutCallBackOrAppId() {
        // The first pass has an appId but no setCallBack; the second sets the callback but passes
        // an empty appId. Both passes must throw before any reply is sent.
        for (String appId : new String[] {"app", ""}) {
            if (appId.isEmpty()) {
                module.setCallBack(eventCallback);
            }
            try {
                module.create(options("appId", appId), callback);
                fail("create answered");
            } catch (RuntimeException e) {
                // Both failures share this message prefix, so the check cannot tell them apart.
                assertTrue(e.getMessage(), e.getMessage().startsWith("NEED TO check rtc sdk init fatal error"));
            }
            // No reply is sent and no engine is left after either failure.
            assertEquals(Collections.emptyList(), replies);
            assertNull(RtcModule.mRtcEngine);
        }
    }

    @Test
    public void channelSessionJoinsSwitchesAndLeaves() {
        RtcEngine engine = startEngine();
        module.setChannelProfile(options("profile", 1), callback);
        module.setClientRole(options("role", 1), callback);
        module.joinChannel(options("token", "t", "channelId", "room", "uid", "7"), callback);
        // While joined, getConnectionState replies the state itself rather than a status.
        module.getConnectionState(callback);
        module.switchChannel(options("token", "t2", "channelId", "hall"), callback);
        module.renewToken(options("newToken", "t3"), callback);
        // setParameters passes the options object on as JSON text, here {"log.level":2}.
        module.setParameters(options("log.level", 2), callback);
        module.leaveChannel(callback);
        module.getConnectionState(callback);
        // A join without channelId or uid still reaches the engine as joinChannel(t, null,
        // optionalInfo, null), and its reply is ERR_INVALID_ARGUMENT; the earlier join shows how
        // the keys fill those arguments in order.
        module.joinChannel(options("token", "t"), callback);

        assertEquals(Arrays.asList(OK, OK, OK, RtcEngine.CONNECTION_STATE_CONNECTED, OK, OK, OK, OK,
                RtcEngine.CONNECTION_STATE_DISCONNECTED, RtcEngine.ERR_INVALID_ARGUMENT), codes());
        assertEquals(Arrays.asList("setChannelProfile(1)", "setClientRole(1)",
                "joinChannel(t, room, optionalInfo, 7)", "switchChannel(t2, hall)", "renewToken(t3)",
                "setParameters({\"log.level\":2})", "leaveChannel()", "joinChannel(t, null, optionalInfo, null)"),
                engine.getCalls());
    }

    @Test
    public void audioSettingsReachTheEngine() {
        RtcEngine engine = startEngine();
        module.enableAudio(callback);
        module.disableAudio(callback);
        // Option values fill the engine arguments in a fixed order: profile 4 and scenario 1
        // become setAudioProfile(4, 1).
        module.setAudioProfile(options("profile", 4, "scenario", 1), callback);
        module.enableLocalAudio(options("enabled", true), callback);
        // The key for voice activity is report_vad, with an underscore, unlike the camel-case keys
        // around it.
        module.enableAudioVolumeIndication(options("interval", 200, "smooth", 3, "report_vad", true), callback);
        module.adjustRecordingSignalVolume(options("volume", 80), callback);
        module.adjustPlaybackSignalVolume(options("volume", 90), callback);
        // The uid stays a string and is passed to the engine as 9.
        module.adjustUserPlaybackSignalVolume(options("uid", "9", "volume", 50), callback);

        assertEquals(Collections.nCopies(8, OK), codes());
        assertEquals(Arrays.asList("enableAudio()", "disableAudio()", "setAudioProfile(4, 1)", "enableLocalAudio(true)",
                "enableAudioVolumeIndication(200, 3, true)", "adjustRecordingSignalVolume(80)",
                "adjustPlaybackSignalVolume(90)", "adjustUserPlaybackSignalVolume(9, 50)"), engine.getCalls());
    }

    @Test
    public void audioStreamMutingReachesTheEngine() {
        RtcEngine engine = startEngine();
        module.muteLocalAudioStream(options("muted", true), callback);
        // Per-user muting reads the uid alongside muted; the other three read muted alone.
        module.muteRemoteAudioStream(options("uid", "9", "muted", true), callback);
        module.muteAllRemoteAudioStreams(options("muted", false), callback);
        module.setDefaultMuteAllRemoteAudioStreams(options("muted", true), callback);

        assertEquals(Collections.nCopies(4, OK), codes());
        assertEquals(Arrays.asList("muteLocalAudioStream(true)", "muteRemoteAudioStream(9, true)",
                "muteAllRemoteAudioStreams(false)", "setDefaultMuteAllRemoteAudioStreams(true)"), engine.getCalls());
    }

    @Test
    public void videoSettingsReachTheEngine() {
        RtcEngine engine = startEngine();
        module.enableVideo(callback);
        module.disableVideo(callback);
        module.enableLocalVideo(options("enabled", true), callback);
        // The engine receives a configuration in which 24 became FRAME_RATE_FPS_24 and orientation
        // 2 became ORIENTATION_MODE_FIXED_PORTRAIT, with the size and bitrate unchanged.
        module.setVideoEncoderConfiguration(options("width", 1280, "height", 720, "frameRate", 24,
                "orientationMode", 2, "bitrate", 1000), callback);

        assertEquals(Collections.nCopies(4, OK), codes());
        assertEquals(Arrays.asList("enableVideo()", "disableVideo()", "enableLocalVideo(true)",
                "setVideoEncoderConfiguration(VideoEncoderConfiguration(1280x720, FRAME_RATE_FPS_24, 1000, "
                        + "ORIENTATION_MODE_FIXED_PORTRAIT))"), engine.getCalls());
    }

    @Test
    public void renderModesReadTheirOwnKeys() {
        RtcEngine engine = startEngine();
        // The local keys start with a capital letter (LocalRenderMode, LocalMirrorMode) and the
        // remote keys do not; the remote call reads its uid from remoteRenderUid.
        module.setLocalRenderMode(options("LocalRenderMode", 1, "LocalMirrorMode", 2), callback);
        module.setRemoteRenderMode(options("remoteRenderUid", "9", "remoteRenderMode", 2, "remoteMirrorMode", 1), callback);

        assertEquals(Collections.nCopies(2, OK), codes());
        assertEquals(Arrays.asList("setLocalRenderMode(1, 2)", "setRemoteRenderMode(9, 2, 1)"), engine.getCalls());
    }

    @Test
    public void videoStreamMutingReachesTheEngine() {
        RtcEngine engine = startEngine();
        module.muteLocalVideoStream(options("muted", true), callback);
        module.muteRemoteVideoStream(options("uid", "9", "muted", true), callback);
        module.muteAllRemoteVideoStreams(options("muted", false), callback);
        module.setDefaultMuteAllRemoteVideoStreams(options("muted", true), callback);

        assertEquals(Collections.nCopies(4, OK), codes());
        assertEquals(Arrays.asList("muteLocalVideoStream(true)", "muteRemoteVideoStream(9, true)",
                "muteAllRemoteVideoStreams(false)", "setDefaultMuteAllRemoteVideoStreams(true)"), engine.getCalls());
    }

    @Test
    public void speakerphoneReadsBackAndInEarMonitoringIsSet() {
        RtcEngine engine = startEngine();
        module.setDefaultAudioRoutetoSpeakerphone(options("defaultToSpeaker", true), callback);
        // isSpeakerphoneEnabled replies false after only the default route is set, and true after
        // setEnableSpeakerphone(true); the two queries add no entry to the call list.
        module.isSpeakerphoneEnabled(callback);
        module.setEnableSpeakerphone(options("enabled", true), callback);
        module.isSpeakerphoneEnabled(callback);
        module.enableInEarMonitoring(options("enabled", true), callback);
        module.setInEarMonitoringVolume(options("volume", 60), callback);

        assertEquals(Arrays.asList(OK, false, OK, true, OK, OK), codes());
        assertEquals(Arrays.asList("setDefaultAudioRoutetoSpeakerphone(true)", "setEnableSpeakerphone(true)",
                "enableInEarMonitoring(true)", "setInEarMonitoringVolume(60)"), engine.getCalls());
    }

    @Test
    public void soundEffectsPlayAndStop() {
        RtcEngine engine = startEngine();
        module.playEffect(options("soundId", 1, "filePath", "/sdcard/a.mp3", "loopCount", 2, "pitch", 1.0,
                "pan", 0.0, "gain", 100.0, "publish", true), callback);
        module.stopEffect(options("soundId", 1), callback);
        module.stopEffect(options("soundId", 1), callback);
        module.playEffect(options("soundId", 2, "pitch", 1.0, "pan", 0.0, "gain", 100.0), callback);
        // Only soundId and filePath are given, so loopCount, pitch, pan and gain arrive as 0 and
        // publish arrives as false.
        module.playEffect(options("soundId", 3, "filePath", "/sdcard/b.mp3"), callback);
        module.stopAllEffects(callback);

        assertEquals(Arrays.asList(OK, OK, RtcEngine.ERR_REFUSED, RtcEngine.ERR_INVALID_ARGUMENT, OK, OK), codes());
        assertEquals("playEffect(1, /sdcard/a.mp3, 2, 1.0, 0.0, 100.0, true)", engine.getCalls().get(0));
        assertEquals("playEffect(3, /sdcard/b.mp3, 0, 0.0, 0.0, 0.0, false)", engine.getCalls().get(4));
    }

    @Test
    public void audioMixingRunsAndItsVolumesReadBack() {
        RtcEngine engine = startEngine();
        module.startAudioMixing(options("filePath", "/sdcard/m.mp3", "loopback", true, "replace", false, "cycle", -1), callback);
        module.pauseAudioMixing(callback);
        module.resumeAudioMixing(callback);
        module.adjustAudioMixingVolume(options("volume", 50), callback);
        // After adjustAudioMixingVolume(50), both the playout and publish volumes read back 50;
        // the separate adjustments later make them read 30 and 20.
        module.getAudioMixingPlayoutVolume(callback);
        module.getAudioMixingPublishVolume(callback);
        module.adjustAudioMixingPlayoutVolume(options("audioMixingPlayOutVolume", 30), callback);
        module.adjustAudioMixingPublishVolume(options("audioMixingPublishVolume", 20), callback);
        module.getAudioMixingPlayoutVolume(callback);
        module.getAudioMixingPublishVolume(callback);
        module.stopAudioMixing(callback);
        // Pausing once mixing has stopped replies ERR_REFUSED.
        module.pauseAudioMixing(callback);

        assertEquals(Arrays.asList(OK, OK, OK, OK, 50, 50, OK, OK, 30, 20, OK, RtcEngine.ERR_REFUSED), codes());
        assertEquals("startAudioMixing(/sdcard/m.mp3, true, false, -1)", engine.getCalls().get(0));
    }

    @Test
    public void videoSourcesInitializeAndPushFrames() {
        RtcEngine engine = startEngine();
        // setVideoSource replies on callback and also sends an onInitialize event through the
        // event callback, carrying iVideoFrameConsumer.
        module.setVideoSource(callback);
        assertEquals("onInitialize", events.get(0).get("videoSource"));
        assertTrue(events.get(0).containsKey("iVideoFrameConsumer"));
        // Pushing a frame before setExternalVideoSource replies false; after it is enabled in push
        // mode, the same push replies true.
        module.pushExternalVideoFrame(callback);
        module.setExternalVideoSource(options("externalEnable", true, "externalPushMode", true), callback);
        module.pushExternalVideoFrame(callback);

        assertEquals(Arrays.asList(OK, false, OK, true), codes());
        // The options carry only externalEnable and externalPushMode, yet the engine receives
        // three arguments, with false in the middle.
        assertEquals("setExternalVideoSource(true, false, true)", engine.getCalls().get(2));
    }

    @Test
    public void dualStreamAndStreamTypesReachTheEngine() {
        RtcEngine engine = startEngine();
        module.enableDualStreamMode(options("dualStreamEnable", true), callback);
        // Stream types read uid and type from their own remoteVideoStream keys rather than the
        // shared uid key.
        module.setRemoteVideoStreamType(options("remoteVideoStreamUid", "9", "remoteVideoStreamType", 1), callback);
        module.setRemoteDefaultVideoStreamType(options("defaultVideoStreamType", 1), callback);

        assertEquals(Collections.nCopies(3, OK), codes());
        assertEquals(Arrays.asList("enableDualStreamMode(true)", "setRemoteVideoStreamType(9, 1)",
                "setRemoteDefaultVideoStreamType(1)"), engine.getCalls());
    }

    @Test
    public void cameraAnswersItsCapabilitiesAndTakesSettings() {
        RtcEngine engine = startEngine();
        module.switchCamera(callback);
        // The capability queries reply a boolean, or the float 4.0 for the maximum zoom, and add
        // no entry to the call list.
        module.isCameraZoomSupported(callback);
        module.isCameraTorchSupported(callback);
        module.isCameraFocusSupported(callback);
        module.isCameraExposurePositionSupported(callback);
        module.isCameraAutoFocusFaceModeSupported(callback);
        module.getCameraMaxZoomFactor(callback);
        module.setCameraZoomFactor(options("zoomFactor", 2.5), callback);
        // A zoom of 8, above the reported maximum of 4.0, replies ERR_INVALID_ARGUMENT but is
        // still passed to the engine as 8.0.
        module.setCameraZoomFactor(options("zoomFactor", 8), callback);
        module.setCameraFocusPositionInPreview(options("cameraPositionX", 0.5, "cameraPositionY", 0.25), callback);
        module.setCameraExposurePosition(options("cameraPositionXinView", 0.1, "cameraPositionYinView", 0.2), callback);
        module.setCameraTorchOn(options("isOn", true), callback);
        module.setCameraAutoFocusFaceModeEnabled(options("faceModeEnabled", true), callback);

        assertEquals(Arrays.asList(OK, true, false, true, true, false, 4.0f, OK, RtcEngine.ERR_INVALID_ARGUMENT,
                OK, OK, OK, OK), codes());
        assertEquals(Arrays.asList("switchCamera()", "setCameraZoomFactor(2.5)", "setCameraZoomFactor(8.0)",
                "setCameraFocusPositionInPreview(0.5, 0.25)", "setCameraExposurePosition(0.1, 0.2)",
                "setCameraTorchOn(true)", "setCameraAutoFocusFaceModeEnabled(true)"), engine.getCalls());
    }

    @Test
    public void diagnosticsAnswerTextAndLoggingIsSet() {
        RtcEngine engine = startEngine();
        module.getCallId(callback);
        // Before any join, getCallId replies a null code; after joining, it replies the engine's
        // call id.
        assertNull(code());
        module.joinChannel(options("channelId", "room"), callback);
        module.getCallId(callback);
        assertEquals(engine.getCallId(), code());
        assertNotNull(code());
        // The error code to describe goes under the errorDescription key, and the reply's code is
        // the description text.
        module.getErrorDescription(options("errorDescription", RtcEngine.ERR_INVALID_ARGUMENT), callback);
        assertEquals("invalid argument", code());
        module.setLogFile(options("logFilePath", "/sdcard/rtc.log"), callback);
        module.setLogFilter(options("logFilter", 15), callback);
        module.setLogFileSize(options("fileSizeInKBytes", 1024), callback);

        // Replies 4 to 6 and calls 1 to 3 belong to the three logging setters; earlier replies
        // come from getCallId, the join and the description, and the only earlier engine call is
        // the join.
        assertEquals(Collections.nCopies(3, OK), codes().subList(4, 7));
        assertEquals(Arrays.asList("setLogFile(/sdcard/rtc.log)", "setLogFilter(15)", "setLogFileSize(1024)"),
                engine.getCalls().subList(1, 4));
    }
}
