/*
 * Turns a fastjson options object into an RTC video encoder configuration, through one lazily
 * created shared instance. getVideoEncoderConfigurationInstance reads five integer keys and
 * substitutes a default resolution. It then passes the raw frame-rate and orientation numbers to
 * two private switch helpers, which map them onto the SDK's enum values and fall back to defaults
 * for unknown numbers.
 */
package org.ar.arsdk.rtc;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import org.ar.rtc.VideoEncoderConfiguration;

public class RTCUtil {

    /**
     * Set on the first getInstance call, then returned to every later caller.
     */
    private static RTCUtil instance;

    /**
     * Frame-rate numbers the options may use; any other value, including an absent key, becomes 15
     * fps.
     */
    private static final int FRAME_RATE_FPS_15 = 15;
    private static final int FRAME_RATE_FPS_1 = 1;
    private static final int FRAME_RATE_FPS_7 = 7;
    private static final int FRAME_RATE_FPS_10 = 10;
    private static final int FRAME_RATE_FPS_24 = 24;
    private static final int FRAME_RATE_FPS_30 = 30;

    /**
     * Orientation numbers the options may use; an absent key reads as 0, so it means adaptive.
     */
    private static final int ORIENTATION_MODE_ADAPTIVE = 0;
    private static final int ORIENTATION_MODE_FIXED_LANDSCAPE = 1;
    private static final int ORIENTATION_MODE_FIXED_PORTRAIT = 2;

    public static RTCUtil getInstance() {
        if (instance == null) {
            // The second null check inside the class lock stops two racing threads from both
            // constructing an instance.
            synchronized (RTCUtil.class) {
                if (instance == null) {
                    instance = new RTCUtil();
                }
            }

        }
        return instance;
    }

    public VideoEncoderConfiguration getVideoEncoderConfigurationInstance(JSONObject options) {
        // A missing key reads as 0.
        int width = options.getIntValue("width");
        int height = options.getIntValue("height");
        int frame_rate = options.getIntValue("frameRate");
        int orientation_mode = options.getIntValue("orientationMode");
        int bitrate = options.getIntValue("bitrate");
        Log.i("TestModule", "getVideoEncoderConfigurationInstance:" + "width=" + width + ",height=" + height + ",frame=" + frame_rate + ",orientation=" + orientation_mode + ",bitrate=" + bitrate);
        // If either dimension is 0, both are replaced, so width 1280 with no height still yields
        // 640x480, not 1280x480.
        if (width == 0 || height == 0) {
            width = 640;
            height = 480;
        }
        // Bitrate goes through unchanged, including 0 when the key is absent.
        return new VideoEncoderConfiguration(width, height, getFrameRate(frame_rate), bitrate, getOrientationMode(orientation_mode));
    }

    private VideoEncoderConfiguration.FRAME_RATE getFrameRate(int frameRate) {

        switch (frameRate) {
            case FRAME_RATE_FPS_1:
                return VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_1;
            case FRAME_RATE_FPS_7:
                return VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_7;
            case FRAME_RATE_FPS_10:
                return VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_10;
            case FRAME_RATE_FPS_15:
                return VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
            case FRAME_RATE_FPS_24:
                return VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_24;
            case FRAME_RATE_FPS_30:
                return VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30;
            // Unlisted rates such as 0 or 60 fall back to 15 fps rather than failing.
            default:
                return VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15;
        }
    }

    private VideoEncoderConfiguration.ORIENTATION_MODE getOrientationMode(int orientationMode) {

        switch (orientationMode) {
            case ORIENTATION_MODE_ADAPTIVE:
                return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
            case ORIENTATION_MODE_FIXED_LANDSCAPE:
                return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_LANDSCAPE;
            case ORIENTATION_MODE_FIXED_PORTRAIT:
                return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
            // Values such as 3 or -1 fall back to adaptive.
            default:
                return VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE;
        }
    }
}
