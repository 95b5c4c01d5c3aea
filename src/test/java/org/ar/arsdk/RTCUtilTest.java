/*
 * Checks how RTCUtil turns script options into a VideoEncoderConfiguration. Listed frame rates and
 * orientation modes map by position onto their enum constants, width, height and bitrate pass
 * through unchanged, and missing or unlisted values fall back to fixed defaults.
 */
package org.ar.arsdk;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import org.ar.arsdk.rtc.RTCUtil;
import org.ar.rtc.VideoEncoderConfiguration;
import org.ar.rtc.VideoEncoderConfiguration.FRAME_RATE;
import org.ar.rtc.VideoEncoderConfiguration.ORIENTATION_MODE;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Options to a VideoEncoderConfiguration, with its defaults and fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class RTCUtilTest {

    private static VideoEncoderConfiguration configure(int width, int height, int frameRate, int orientationMode) {
        JSONObject options = new JSONObject();
        options.put("width", width);
        options.put("height", height);
        options.put("frameRate", frameRate);
        options.put("orientationMode", orientationMode);
        // Bitrate is fixed at 900 so that every configuration can also show it passing through.
        options.put("bitrate", 900);
        return RTCUtil.getInstance().getVideoEncoderConfigurationInstance(options);
    }

    @Test
    public void listedValuesMapToTheirConstants() {
        // The rate at index i must yield FRAME_RATE.values()[i], so this list follows the enum's
        // declaration order; for example, 24 at index 4 gives the fifth constant.
        int[] rates = {1, 7, 10, 15, 24, 30};
        for (int i = 0; i < rates.length; i++) {
            assertEquals(FRAME_RATE.values()[i], configure(320, 240, rates[i], 0).frameRate);
        }
        // Modes 0 to 2 map onto the orientation constants in declaration order.
        for (int mode = 0; mode <= 2; mode++) {
            assertEquals(ORIENTATION_MODE.values()[mode], configure(320, 240, 15, mode).orientationMode);
        }
        VideoEncoderConfiguration configuration = configure(1280, 720, 30, 1);
        assertEquals(1280, configuration.width);
        assertEquals(720, configuration.height);
        assertEquals(900, configuration.bitrate);
    }

    @Test
    public void outOfRangeValuesFallBack() {
        // A zero width resets both sides to 640x480, even though the height was 720; 20 fps is not
        // in the list and falls back to 15, and mode 5 falls back to adaptive.
        VideoEncoderConfiguration configuration = configure(0, 720, 20, 5);
        assertEquals(640, configuration.width);
        assertEquals(480, configuration.height);
        assertEquals(FRAME_RATE.FRAME_RATE_FPS_15, configuration.frameRate);
        assertEquals(ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE, configuration.orientationMode);
        // A zero height alone also gives 480.
        assertEquals(480, configure(1280, 0, 15, 0).height);

        // With no keys at all, every field takes its fallback and the bitrate is 0.
        VideoEncoderConfiguration empty = RTCUtil.getInstance().getVideoEncoderConfigurationInstance(new JSONObject());
        assertEquals(Arrays.asList(640, 480, FRAME_RATE.FRAME_RATE_FPS_15, ORIENTATION_MODE.ORIENTATION_MODE_ADAPTIVE, 0),
                Arrays.asList(empty.width, empty.height, empty.frameRate, empty.orientationMode, empty.bitrate));
    }
}
