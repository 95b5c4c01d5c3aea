package org.ar.arsdk.rtc;

/**
 * The type Constans.
 */
public class Constans {


    /** The constant APP_ID. */
    public static final String APP_ID = "appId";
    /** The constant PROFILE. */
    public static final String PROFILE = "profile";

    /** The constant ROLE. */
    public static final String ROLE = "role";
    /** The constant TOKEN. */
    public static final String TOKEN = "token";
    /** The constant CHANNEL_NAME. */
    public static final String CHANNEL_NAME = "channelId";
    /** The constant OPTIONAL_UID. */
    public static final String OPTIONAL_UID = "uid";
    /** The constant NEW_TOKEN. */
    public static final String NEW_TOKEN = "newToken";

    /** The constant AUDIO_PROFILE. */
    public static final String AUDIO_PROFILE = "profile";
    /** The constant SCENARIO. */
    public static final String SCENARIO = "scenario";


    /** The constant RECORDING_VOLUME. */
    public static final String RECORDING_VOLUME = "volume";
    /** The constant PLAYBACK_VOLUME. */
    public static final String PLAYBACK_VOLUME = "volume";

    /** The constant REMOTE_UID. */
    public static final String REMOTE_UID = "uid";
    /** The constant USER_PLAYBACK_VOLUME. */
    public static final String USER_PLAYBACK_VOLUME = "volume";


    /** The constant INTERVAL. */
    public static final String INTERVAL = "interval";
    /** The constant SMOOTH. */
    public static final String SMOOTH = "smooth";
    /** The constant REPORT_VAD. */
    public static final String REPORT_VAD = "report_vad";


    /** The constant LOCAL_AUDIO_ENABLED. */
    public static final String LOCAL_AUDIO_ENABLED = "enabled";
    /** The constant LOCAL_AUDIO_MUTED. */
    public static final String LOCAL_AUDIO_MUTED = "muted";

    /** The constant MUTE_REMOTE_UID. */
    public static final String MUTE_REMOTE_UID = "uid";
    /** The constant REMOTE_AUDIO_MUTED. */
    public static final String REMOTE_AUDIO_MUTED = "meted";

    /** The constant ALL_REMOTE_AUDIO_MUTED. */
    public static final String ALL_REMOTE_AUDIO_MUTED = "muted";
    /** The constant DEFAULT_ALL_REMOTE_AUDIO_MUTED. */
    public static final String DEFAULT_ALL_REMOTE_AUDIO_MUTED = "muted";


    /** The constant VIDEO_WIDTH. */
    public static final String VIDEO_WIDTH = "width";
    /** The constant VIDEO_HEIGHT. */
    public static final String VIDEO_HEIGHT = "height";
    /** The constant VIDEO_BITRATE. */
    public static final String VIDEO_BITRATE = "bitrate";
    /** The constant FRAME_RATE. */
    public static final String FRAME_RATE = "frameRate";
    /** The constant ORIENTATION_MODE. */
    public static final String ORIENTATION_MODE = "orientationMode";


    /** The constant RENDER_MODE. */
    public static final String RENDER_MODE = "renderMode";
    /** The constant VIDEO_UID. */
    public static final String VIDEO_UID = "uid";
    /** The constant VIDEO_CHANNEL_ID. */
    public static final String VIDEO_CHANNEL_ID = "channelId";
    /** The constant VIDEO_MIRROR_MODE. */
    public static final String VIDEO_MIRROR_MODE = "mirrorMode";

    /** The constant LOCAL_RENDER_MODE. */
    public static final String LOCAL_RENDER_MODE = "LocalRenderMode";
    /** The constant LOCAL_MIRROR_MODE. */
    public static final String LOCAL_MIRROR_MODE = "LocalMirrorMode";
    /** The constant REMOTE_RENDER_UID. */
    public static final String REMOTE_RENDER_UID = "remoteRenderUid";
    /** The constant REMOTE_RENDER_MODE. */
    public static final String REMOTE_RENDER_MODE = "remoteRenderMode";
    /** The constant REMOTE_MIRROR_MODE. */
    public static final String REMOTE_MIRROR_MODE = "remoteMirrorMode";


    /** The constant LOCAL_VIDEO_ENABLED. */
    public static final String LOCAL_VIDEO_ENABLED = "enabled";
    /** The constant LOCAL_VIDEO_MUTED. */
    public static final String LOCAL_VIDEO_MUTED = "muted";

    /** The constant REMOTE_VIDEO_UID. */
    public static final String REMOTE_VIDEO_UID = "uid";
    /** The constant REMOTE_VIDEO_MUTED. */
    public static final String REMOTE_VIDEO_MUTED = "muted";

    /** The constant ALL_REMOTE_VIDEO_MUTED. */
    public static final String ALL_REMOTE_VIDEO_MUTED = "muted";
    /** The constant DEFAULT_ALL_REMOTE_VIDEO_MUTED. */
    public static final String DEFAULT_ALL_REMOTE_VIDEO_MUTED = "muted";

    /**
     * The constant DEFAULT_TO_SPEAKER.
     * audio
     */
    public static final String DEFAULT_TO_SPEAKER = "defaultToSpeaker";
    /** The constant SPEAKERPHONE_ENABLED. */
    public static final String SPEAKERPHONE_ENABLED = "enabled";

    /** The constant EAR_ENABLED. */
    public static final String EAR_ENABLED = "enabled";
    /** The constant EAR_VOLUME. */
    public static final String EAR_VOLUME = "volume";

    /**
     * The constant PLAY_EFFECT_SOUNDID.
     *
     * playEffect
     * stopEffect
     */
    public static final String PLAY_EFFECT_SOUNDID = "soundId";
    /** The constant PLAY_EFFECT_FILEPATH. */
    public static final String PLAY_EFFECT_FILEPATH = "filePath";
    /** The constant PLAY_EFFECT_LOOPCOUNT. */
    public static final String PLAY_EFFECT_LOOPCOUNT = "loopCount";
    /** The constant PLAY_EFFECT_PITCH. */
    public static final String PLAY_EFFECT_PITCH = "pitch";
    /** The constant PLAY_EFFECT_PAN. */
    public static final String PLAY_EFFECT_PAN = "pan";
    /** The constant PLAY_EFFECT_GAIN. */
    public static final String PLAY_EFFECT_GAIN = "gain";
    /** The constant PLAY_EFFECT_PUBLISH. */
    public static final String PLAY_EFFECT_PUBLISH = "publish";

    /** The constant STOP_EFFECT_SOUNDID. */
    public static final String STOP_EFFECT_SOUNDID = "soundId";


    /** The constant AUDIO_MIXING_FILEPATH. */
    public static final String AUDIO_MIXING_FILEPATH = "filePath";
    /** The constant AUDIO_MIXING_LOOPBACK. */
    public static final String AUDIO_MIXING_LOOPBACK = "loopback";
    /** The constant AUDIO_MIXING_REPLACE. */
    public static final String AUDIO_MIXING_REPLACE = "replace";
    /** The constant AUDIO_MIXING_CYCLE. */
    public static final String AUDIO_MIXING_CYCLE = "cycle";

    /** The constant AUDIO_MIXING_VOLUME. */
    public static final String AUDIO_MIXING_VOLUME = "volume";
    /** The constant AUDIO_MIXING_PLAY_OUT_VOLUME. */
    public static final String AUDIO_MIXING_PLAY_OUT_VOLUME = "audioMixingPlayOutVolume";
    /** The constant AUDIO_MIXING_PUBLISH_VOLUME. */
    public static final String AUDIO_MIXING_PUBLISH_VOLUME = "audioMixingPublishVolume";
    /** The constant VIDEO_SOURCE. */
    public static final String VIDEO_SOURCE = "videoSource";
    /** The constant VIDEO_FRAME_CONSUMER. */
    public static final String VIDEO_FRAME_CONSUMER = "iVideoFrameConsumer";
    /** The constant EXTERNAL_ENABLE. */
    public static final String EXTERNAL_ENABLE = "externalEnable";
    /** The constant EXTERNAL_USE_TEXTURE. */
    public static final String EXTERNAL_USE_TEXTURE = "externalUseTexture";
    /** The constant EXTERNAL_PUSH_MODE. */
    public static final String EXTERNAL_PUSH_MODE = "externalPushMode";

    /** The constant DUAL_STREAM_ENABLE. */
    public static final String DUAL_STREAM_ENABLE = "dualStreamEnable";

    /** The constant REMOTE_VIDEO_STREAM_UID. */
    public static final String REMOTE_VIDEO_STREAM_UID = "remoteVideoStreamUid";
    /** The constant REMOTE_VIDEO_STREAM_TYPE. */
    public static final String REMOTE_VIDEO_STREAM_TYPE = "remoteVideoStreamType";


    /** The constant DEFAULT_VIDEO_STREAM_TYPE. */
    public static final String DEFAULT_VIDEO_STREAM_TYPE = "defaultVideoStreamType";


    /** The constant ZOOM_FACTOR. */
    public static final String ZOOM_FACTOR = "zoomFactor";
    /** The constant CAMERA_POSITION_X. */
    public static final String CAMERA_POSITION_X = "cameraPositionX";
    /** The constant CAMERA_POSITION_Y. */
    public static final String CAMERA_POSITION_Y = "cameraPositionY";
    /** The constant CAMERA_POSITION_X_IN_VIEW. */
    public static final String CAMERA_POSITION_X_IN_VIEW = "cameraPositionXinView";
    /** The constant CAMERA_POSITION_Y_IN_VIEW. */
    public static final String CAMERA_POSITION_Y_IN_VIEW = "cameraPositionYinView";
    /** The constant TORCH_IS_ON. */
    public static final String TORCH_IS_ON = "isOn";
    /** The constant FACE_MODE_ENABLED. */
    public static final String FACE_MODE_ENABLED = "faceModeEnabled";

    /**
     * The constant LOG_FILE_PATH.
     *
     * set parameters
     */
    public static final String LOG_FILE_PATH = "logFilePath";
    /** The constant LOG_FILTER. */
    public static final String LOG_FILTER = "logFilter";
    /** The constant FILE_SIZE_IN_K_BYTES. */
    public static final String FILE_SIZE_IN_K_BYTES = "fileSizeInKBytes";


    /**
     * The constant ERROR_DESCRIPTION.
     *
     * event
     */
    public static final String ERROR_DESCRIPTION = "errorDescription";
    /** The constant ENGINE_EVENT. */
    public static final String ENGINE_EVENT = "engineEvent";


    /** The constant EVENT_WARN. */
    public static final String EVENT_WARN = "warningCode";
    /** The constant EVENT_ERR. */
    public static final String EVENT_ERR = "errorCode";
    /** The constant EVENT_CHANNEL. */
    public static final String EVENT_CHANNEL = "channel";
    /** The constant EVENT_UID. */
    public static final String EVENT_UID = "uid";
    /** The constant EVENT_ELAPSED. */
    public static final String EVENT_ELAPSED = "elapsed";


    /** The constant EVENT_RE_CHANNEL. */
    public static final String EVENT_RE_CHANNEL = "channel";
    /** The constant EVENT_RE_UID. */
    public static final String EVENT_RE_UID = "uid";
    /** The constant EVENT_RE_ELAPSED. */
    public static final String EVENT_RE_ELAPSED = "elapsed";


    /** The constant RTC_STATS_TOTALDURATION. */
    public static final String RTC_STATS_TOTALDURATION = "duration";
    /** The constant RTC_STATS_TXBYTES. */
    public static final String RTC_STATS_TXBYTES = "txBytes";
    /** The constant RTC_STATS_RXBYTES. */
    public static final String RTC_STATS_RXBYTES = "rxBytes";
    /** The constant RTC_STATS_TXAUDIOBYTES. */
    public static final String RTC_STATS_TXAUDIOBYTES = "txAudioBytes";
    /** The constant RTC_STATS_TXVIDEOBYTES. */
    public static final String RTC_STATS_TXVIDEOBYTES = "txVideoBytes";
    /** The constant RTC_STATS_RXAUDIOBYTES. */
    public static final String RTC_STATS_RXAUDIOBYTES = "rxAudioBytes";
    /** The constant RTC_STATS_RXVIDEOBYTES. */
    public static final String RTC_STATS_RXVIDEOBYTES = "rxVideoBytes";
    /** The constant RTC_STATS_TXKBITRATE. */
    public static final String RTC_STATS_TXKBITRATE = "txKBitrate";
    /** The constant RTC_STATS_RXKBITRATE. */
    public static final String RTC_STATS_RXKBITRATE = "rxKBitrate";
    /** The constant RTC_STATS_TXAUDIOKBITRATE. */
    public static final String RTC_STATS_TXAUDIOKBITRATE = "txAudioKBitrate";
    /** The constant RTC_STATS_RXAUDIOKBITRATE. */
    public static final String RTC_STATS_RXAUDIOKBITRATE = "rxAudioKBitrate";
    /** The constant RTC_STATS_TXVIDEOKBITRATE. */
    public static final String RTC_STATS_TXVIDEOKBITRATE = "txVideoKBitrate";
    /** The constant RTC_STATS_RXVIDEOKBITRATE. */
    public static final String RTC_STATS_RXVIDEOKBITRATE = "rxVideoKBitrate";
    /** The constant RTC_STATS_USERS. */
    public static final String RTC_STATS_USERS = "userCount";
    /** The constant RTC_STATS_LASTMILEDELAY. */
    public static final String RTC_STATS_LASTMILEDELAY = "lastmileDelay";
    /** The constant RTC_STATS_TXPACKETLOSSRATE. */
    public static final String RTC_STATS_TXPACKETLOSSRATE = "txPacketLossRate";
    /** The constant RTC_STATS_RXPACKETLOSSRATE. */
    public static final String RTC_STATS_RXPACKETLOSSRATE = "rxPacketLossRate";
    /** The constant RTC_STATS_CPUTOTALUSAGE. */
    public static final String RTC_STATS_CPUTOTALUSAGE = "cpuTotalUsage";
    /** The constant RTC_STATS_CPUAPPUSAGE. */
    public static final String RTC_STATS_CPUAPPUSAGE = "cpuAppUsage";
    /** The constant RTC_STATS_GATEWAYRTT. */
    public static final String RTC_STATS_GATEWAYRTT = "gatewayRtt";
    /** The constant RTC_STATS_MEMORYAPPUSAGERATIO. */
    public static final String RTC_STATS_MEMORYAPPUSAGERATIO = "memoryAppUsageRatio";
    /** The constant RTC_STATS_MEMORYTOTALUSAGERATIO. */
    public static final String RTC_STATS_MEMORYTOTALUSAGERATIO = "memoryTotalUsageRatio";
    /** The constant RTC_STATS_MEMORYAPPUSAGEINKBYTES. */
    public static final String RTC_STATS_MEMORYAPPUSAGEINKBYTES = "memoryAppUsageInKbytes";


    /** The constant OLD_ROLE. */
    public static final String OLD_ROLE = "oldRole";
    /** The constant NEW_ROLE. */
    public static final String NEW_ROLE = "newRole";


    /** The constant USER_JOINED_UID. */
    public static final String USER_JOINED_UID = "uid";
    /** The constant USER_JOINED_ELAPSED. */
    public static final String USER_JOINED_ELAPSED = "elapsed";


    /** The constant USER_OFFLINE_UID. */
    public static final String USER_OFFLINE_UID = "uid";
    /** The constant USER_OFFLINE_REASON. */
    public static final String USER_OFFLINE_REASON = "reason";


    /** The constant STATE_CHANGED. */
    public static final String STATE_CHANGED = "state";
    /** The constant STATE_CHANGED_REASON. */
    public static final String STATE_CHANGED_REASON = "reason";


    /** The constant CALL_ERROR. */
    public static final String CALL_ERROR = "callError";
    /** The constant CALL_API. */
    public static final String CALL_API = "callApi";
    /** The constant CALL_RESULT. */
    public static final String CALL_RESULT = "callResult";


    /** The constant PRIVILEGE_TOKEN. */
    public static final String PRIVILEGE_TOKEN = "token";


    /** The constant INDICATION_SPEAKERS_LIST. */
    public static final String INDICATION_SPEAKERS_LIST = "speakers";
    /** The constant INDICATION_TOTAL_VOLUME. */
    public static final String INDICATION_TOTAL_VOLUME = "totalVolume";
    /** The constant ACTIVE_UID. */
    public static final String ACTIVE_UID = "speakerUid";


    /** The constant FIRST_LOCAL_ELAPSED. */
    public static final String FIRST_LOCAL_ELAPSED = "elapsed";
    /** The constant FIRST_REMOTE_VIDEO_UID. */
    public static final String FIRST_REMOTE_VIDEO_UID = "uid";
    /** The constant FIRST_REMOTE_VIDEO_WIDTH. */
    public static final String FIRST_REMOTE_VIDEO_WIDTH = "width";
    /** The constant FIRST_REMOTE_VIDEO_HEIGHT. */
    public static final String FIRST_REMOTE_VIDEO_HEIGHT = "height";
    /** The constant FIRST_REMOTE_VIDEO_ELAPSED. */
    public static final String FIRST_REMOTE_VIDEO_ELAPSED = "elapsed";


    /** The constant FIRST_REMOTE_UID. */
    public static final String FIRST_REMOTE_UID = "firstRemoteUid";
    /** The constant FIRST_REMOTE_ELAPSED. */
    public static final String FIRST_REMOTE_ELAPSED = "firstRemoteElapsed";


    /** The constant FIRST_LOCAL_FRAME_WIDTH. */
    public static final String FIRST_LOCAL_FRAME_WIDTH = "width";
    /** The constant FIRST_LOCAL_FRAME_HEIGHT. */
    public static final String FIRST_LOCAL_FRAME_HEIGHT = "height";
    /** The constant FIRST_LOCAL_FRAME_ELAPSED. */
    public static final String FIRST_LOCAL_FRAME_ELAPSED = "elapsed";


    /** The constant FIRST_REMOTE_FRAME_UID. */
    public static final String FIRST_REMOTE_FRAME_UID = "uid";
    /** The constant FIRST_REMOTE_FRAME_WIDTH. */
    public static final String FIRST_REMOTE_FRAME_WIDTH = "width";
    /** The constant FIRST_REMOTE_FRAME_HEIGHT. */
    public static final String FIRST_REMOTE_FRAME_HEIGHT = "height";
    /** The constant FIRST_REMOTE_FRAME_ELAPSED. */
    public static final String FIRST_REMOTE_FRAME_ELAPSED = "elapsed";

    /** The constant VIDEO_SIZE_UID. */
    public static final String VIDEO_SIZE_UID = "uid";
    /** The constant VIDEO_SIZE_WIDTH. */
    public static final String VIDEO_SIZE_WIDTH = "width";
    /** The constant VIDEO_SIZE_HEIGHT. */
    public static final String VIDEO_SIZE_HEIGHT = "height";
    /** The constant VIDEO_SIZE_ROTATION. */
    public static final String VIDEO_SIZE_ROTATION = "rotation";


    /** The constant AUDIO_STATE_UID. */
    public static final String AUDIO_STATE_UID = "uid";
    /** The constant AUDIO_STATE_STATE. */
    public static final String AUDIO_STATE_STATE = "state";
    /** The constant AUDIO_STATE_REASON. */
    public static final String AUDIO_STATE_REASON = "reason";
    /** The constant AUDIO_STATE_ELAPSED. */
    public static final String AUDIO_STATE_ELAPSED = "elapsed";


    /** The constant VIDEO_STATE_UID. */
    public static final String VIDEO_STATE_UID = "uid";
    /** The constant VIDEO_STATE_STATE. */
    public static final String VIDEO_STATE_STATE = "state";
    /** The constant VIDEO_STATE_REASON. */
    public static final String VIDEO_STATE_REASON = "reason";
    /** The constant VIDEO_STATE_ELAPSED. */
    public static final String VIDEO_STATE_ELAPSED = "elapsed";


    /** The constant RELAY_STATE. */
    public static final String RELAY_STATE = "state";
    /** The constant RELAY_CODE. */
    public static final String RELAY_CODE = "error";
    /** The constant RELAY_EVENT_CODE. */
    public static final String RELAY_EVENT_CODE = "event";


    /** The constant AUDIO_ROUTE. */
    public static final String AUDIO_ROUTE = "routing";


    /** The constant REMOTE_SUBSCRIBE_UID. */
    public static final String REMOTE_SUBSCRIBE_UID = "uid";
    /** The constant REMOTE_SUBSCRIBE_ISFALLBACKORRECOVER. */
    public static final String REMOTE_SUBSCRIBE_ISFALLBACKORRECOVER = "isFallbackOrRecover";


    /** The constant FACE_POSITION_WIDTH. */
    public static final String FACE_POSITION_WIDTH = "width";
    /** The constant FACE_POSITION_HEIGHT. */
    public static final String FACE_POSITION_HEIGHT = "height";
    /** The constant FACE_POSITION_FACES. */
    public static final String FACE_POSITION_FACES = "faces";


    /** The constant FOCUS_RECT. */
    public static final String FOCUS_RECT = "focusRect";
    /** The constant EXPOSURE_RECT. */
    public static final String EXPOSURE_RECT = "exposureRect";


    /** The constant LOCAL_VIDEO_STATS_SENTBITRATE. */
    public static final String LOCAL_VIDEO_STATS_SENTBITRATE = "sentBitrate";
    /** The constant LOCAL_VIDEO_STATS_SENTFRAMERATE. */
    public static final String LOCAL_VIDEO_STATS_SENTFRAMERATE = "sentFrameRate";
    /** The constant LOCAL_VIDEO_STATS_ENCODEROUTPUTFRAMERATE. */
    public static final String LOCAL_VIDEO_STATS_ENCODEROUTPUTFRAMERATE = "encoderOutputFrameRate";
    /** The constant LOCAL_VIDEO_STATS_RENDEREROUTPUTFRAMERATE. */
    public static final String LOCAL_VIDEO_STATS_RENDEREROUTPUTFRAMERATE = "rendererOutputFrameRate";
    /** The constant LOCAL_VIDEO_STATS_TARGETBITRATE. */
    public static final String LOCAL_VIDEO_STATS_TARGETBITRATE = "sentTargetBitrate";
    /** The constant LOCAL_VIDEO_STATS_TARGETFRAMERATE. */
    public static final String LOCAL_VIDEO_STATS_TARGETFRAMERATE = "sentTargetFrameRate";
    /** The constant LOCAL_VIDEO_STATS_QUALITYADAPTINDICATION. */
    public static final String LOCAL_VIDEO_STATS_QUALITYADAPTINDICATION = "qualityAdaptIndication";
    /** The constant LOCAL_VIDEO_STATS_ENCODEDBITRATE. */
    public static final String LOCAL_VIDEO_STATS_ENCODEDBITRATE = "encodedBitrate";
    /** The constant LOCAL_VIDEO_STATS_ENCODEDFRAMEWIDTH. */
    public static final String LOCAL_VIDEO_STATS_ENCODEDFRAMEWIDTH = "encodedFrameWidth";
    /** The constant LOCAL_VIDEO_STATS_ENCODEDFRAMEHEIGHT. */
    public static final String LOCAL_VIDEO_STATS_ENCODEDFRAMEHEIGHT = "encodedFrameHeight";
    /** The constant LOCAL_VIDEO_STATS_ENCODEDFRAMECOUNT. */
    public static final String LOCAL_VIDEO_STATS_ENCODEDFRAMECOUNT = "encodedFrameCount";
    /** The constant LOCAL_VIDEO_STATS_CODECTYPE. */
    public static final String LOCAL_VIDEO_STATS_CODECTYPE = "codecType";



    /** The constant REMOTE_VIDEO_STATS_UID. */
    public static final String REMOTE_VIDEO_STATS_UID = "uid";
    /** The constant REMOTE_VIDEO_STATS_DELAY. */
    public static final String REMOTE_VIDEO_STATS_DELAY = "delay";
    /** The constant REMOTE_VIDEO_STATS_WIDTH. */
    public static final String REMOTE_VIDEO_STATS_WIDTH = "width";
    /** The constant REMOTE_VIDEO_STATS_HEIGHT. */
    public static final String REMOTE_VIDEO_STATS_HEIGHT = "height";
    /** The constant REMOTE_VIDEO_STATS_RECEIVEDBITRATE. */
    public static final String REMOTE_VIDEO_STATS_RECEIVEDBITRATE = "receivedBitrate";
    /** The constant REMOTE_VIDEO_STATS_DECODEROUTPUTFRAMERATE. */
    public static final String REMOTE_VIDEO_STATS_DECODEROUTPUTFRAMERATE = "decoderOutputFrameRate";
    /** The constant REMOTE_VIDEO_STATS_RENDEREROUTPUTFRAMERATE. */
    public static final String REMOTE_VIDEO_STATS_RENDEREROUTPUTFRAMERATE = "rendererOutputFrameRate";
    /** The constant REMOTE_VIDEO_STATS_PACKETLOSSRATE. */
    public static final String REMOTE_VIDEO_STATS_PACKETLOSSRATE = "packetLossRate";
    /** The constant REMOTE_VIDEO_STATS_RXSTREAMTYPE. */
    public static final String REMOTE_VIDEO_STATS_RXSTREAMTYPE = "rxStreamType";
    /** The constant REMOTE_VIDEO_STATS_TOTALFROZENTIME. */
    public static final String REMOTE_VIDEO_STATS_TOTALFROZENTIME = "totalFrozenTime";
    /** The constant REMOTE_VIDEO_STATS_FROZENRATE. */
    public static final String REMOTE_VIDEO_STATS_FROZENRATE = "frozenRate";


    /** The constant LOCAL_AUDIO_STATS_NUMCHANNELS. */
    public static final String LOCAL_AUDIO_STATS_NUMCHANNELS = "numChannels";
    /** The constant LOCAL_AUDIO_STATS_SENTSAMPLERATE. */
    public static final String LOCAL_AUDIO_STATS_SENTSAMPLERATE = "sentSampleRate";
    /** The constant LOCAL_AUDIO_STATS_SENTBITRATE. */
    public static final String LOCAL_AUDIO_STATS_SENTBITRATE = "sentBitrate";


    /** The constant REMOTE_AUDIO_STATS_UID. */
    public static final String REMOTE_AUDIO_STATS_UID = "uid";
    /** The constant REMOTE_AUDIO_STATS_QUALITY. */
    public static final String REMOTE_AUDIO_STATS_QUALITY = "quality";
    /** The constant REMOTE_AUDIO_STATS_NETWORKTRANSPORTDELAY. */
    public static final String REMOTE_AUDIO_STATS_NETWORKTRANSPORTDELAY = "networkTransportDelay";
    /** The constant REMOTE_AUDIO_STATS_JITTERBUFFERDELAY. */
    public static final String REMOTE_AUDIO_STATS_JITTERBUFFERDELAY = "jitterBufferDelay";
    /** The constant REMOTE_AUDIO_STATS_AUDIOLOSSRATE. */
    public static final String REMOTE_AUDIO_STATS_AUDIOLOSSRATE = "audioLossRate";
    /** The constant REMOTE_AUDIO_STATS_NUMCHANNELS. */
    public static final String REMOTE_AUDIO_STATS_NUMCHANNELS = "numChannels";
    /** The constant REMOTE_AUDIO_STATS_RECEIVEDSAMPLERATE. */
    public static final String REMOTE_AUDIO_STATS_RECEIVEDSAMPLERATE = "receivedSampleRate";
    /** The constant REMOTE_AUDIO_STATS_RECEIVEDBITRATE. */
    public static final String REMOTE_AUDIO_STATS_RECEIVEDBITRATE = "receivedBitrate";
    /** The constant REMOTE_AUDIO_STATS_TOTALFROZENTIME. */
    public static final String REMOTE_AUDIO_STATS_TOTALFROZENTIME = "totalFrozenTime";
    /** The constant REMOTE_AUDIO_STATS_FROZENRATE. */
    public static final String REMOTE_AUDIO_STATS_FROZENRATE = "frozenRate";

    /** The constant RECT_FOCUS_LEFT. */
    public static final String RECT_FOCUS_LEFT = "rectFocusLeft";
    /** The constant RECT_FOCUS_TOP. */
    public static final String RECT_FOCUS_TOP = "rectFocusTop";
    /** The constant RECT_FOCUS_RIGHT. */
    public static final String RECT_FOCUS_RIGHT = "rectFocusRight";
    /** The constant RECT_FOCUS_BOTTOM. */
    public static final String RECT_FOCUS_BOTTOM = "rectFocusBottom";

    /** The constant RECT_EXPOSURE_LEFT. */
    public static final String RECT_EXPOSURE_LEFT = "rectExposureLeft";
    /** The constant RECT_EXPOSURE_TOP. */
    public static final String RECT_EXPOSURE_TOP = "rectExposureTop";
    /** The constant RECT_EXPOSURE_RIGHT. */
    public static final String RECT_EXPOSURE_RIGHT = "rectExposureRight";
    /** The constant RECT_EXPOSURE_BOTTOM. */
    public static final String RECT_EXPOSURE_BOTTOM = "rectExposureBottom";



    /** The constant AUDIO_EFFECT_SOUND_ID. */
    public static final String AUDIO_EFFECT_SOUND_ID = "soundId";



    /** The constant RTMP_STREAMING_CHANGED_URL. */
    public static final String RTMP_STREAMING_CHANGED_URL = "url";
    /** The constant RTMP_STREAMING_CHANGED_STATE. */
    public static final String RTMP_STREAMING_CHANGED_STATE = "state";
    /** The constant RTMP_STREAMING_CHANGED_ERRORCODE. */
    public static final String RTMP_STREAMING_CHANGED_ERRORCODE = "errorCode";


    /** The constant LOCAL_AUDIO_STATE. */
    public static final String LOCAL_AUDIO_STATE = "state";
    /** The constant LOCAL_AUDIO_ERROR. */
    public static final String LOCAL_AUDIO_ERROR = "error";


    /** The constant STREAM_INJECTED_STATUS_URL. */
    public static final String STREAM_INJECTED_STATUS_URL ="url";
    /** The constant STREAM_INJECTED_STATUS_UID. */
    public static final String STREAM_INJECTED_STATUS_UID ="uid";
    /** The constant STREAM_INJECTED_STATUS_STATUS. */
    public static final String STREAM_INJECTED_STATUS_STATUS ="status";


    /** The constant LOCAL_VIDEO_STATE. */
    public static final String LOCAL_VIDEO_STATE = "state";
    /** The constant LOCAL_VIDEO_ERROR. */
    public static final String LOCAL_VIDEO_ERROR = "error";


    /** The constant NET_WORK_TYPE. */
    public static final String NET_WORK_TYPE = "type";


    /** The constant NET_WORK_QUALITY_UID. */
    public static final String NET_WORK_QUALITY_UID = "uid";
    /** The constant NET_WORK_QUALITY_TXQUALITY. */
    public static final String NET_WORK_QUALITY_TXQUALITY = "txQuality";
    /** The constant NET_WORK_QUALITY_RXQUALITY. */
    public static final String NET_WORK_QUALITY_RXQUALITY = "rxQuality";

}
