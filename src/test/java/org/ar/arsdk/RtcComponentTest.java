/*
 * Tests the video view component on a started engine. Its host view must hold the renderer's
 * texture as its first child, the setup and preview calls must reach the engine, and
 * getVideoCanvas must build canvases from the options. Each test starts the engine before making
 * the component, because the host view cannot be made without one.
 */
package org.ar.arsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.ar.rtc.RtcEngine;
import org.ar.rtc.video.VideoCanvas;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The video view component, made as the host makes it: its constructor, then its host view. */
public class RtcComponentTest extends PluginTestBase {

    private RtcComponent createComponent() {
        // The parent and data are null, and createView follows the constructor, as the host does,
        // before anything reads the host view.
        RtcComponent component = new RtcComponent(instance, null, null);
        component.createView();
        return component;
    }

    @Test
    public void viewHoldsTheRendererAndSetsUpVideo() {
        RtcEngine engine = startEngine();
        RtcComponent component = createComponent();
        assertSame(component.getHostView().getTexture(), component.getHostView().getChildAt(0));

        // setupLocalVideo returns its code as well as replying. The recorded local canvas shows
        // renderMode=0 and uid=null although renderMode 1 was passed, while the remote canvas
        // keeps renderMode 1 and uid 9.
        assertEquals(0, component.setupLocalVideo(options("renderMode", 1, "mirrorMode", 0), callback));
        component.setupRemoteVideo(options("renderMode", 1, "mirrorMode", 0, "uid", "9"), callback);
        component.startPreview(callback);
        component.stopPreview(callback);

        // Four replies, one for each call, and all of them are ERR_OK.
        assertEquals(Collections.nCopies(4, RtcEngine.ERR_OK), codes());
        assertEquals(Arrays.asList("setupLocalVideo(VideoCanvas(renderMode=0, channelId=null, uid=null, mirrorMode=0))",
                "setupRemoteVideo(VideoCanvas(renderMode=1, channelId=null, uid=9, mirrorMode=0))",
                "startPreview()", "stopPreview()"), engine.getCalls());
    }

    @Test
    public void hostViewNeedsAnEngine() {
        try {
            // No startEngine here, so the static engine is absent and making the view throws with
            // that exact message.
            createComponent();
            fail("host view made without an engine");
        } catch (RuntimeException e) {
            assertEquals("Please init RtcEngine first!", e.getMessage());
        }
    }

    @Test
    public void videoCanvasFollowsUidChannelAndMirrorMode() {
        startEngine();
        RtcComponent component = createComponent();
        // Without a uid, the canvas gets no uid and renderMode 0 even though 2 was passed, but its
        // view is still the texture.
        VideoCanvas textureOnly = component.getVideoCanvas(options("renderMode", 2, "mirrorMode", 1, "channelId", "room"));
        assertSame(component.getHostView().getTexture(), textureOnly.view);
        assertNull(textureOnly.uid);
        assertEquals(0, textureOnly.renderMode);
        // With only a uid, renderMode and mirrorMode default to 0 and channelId to null.
        VideoCanvas bare = component.getVideoCanvas(options("uid", "9"));
        assertEquals(Arrays.asList(0, null, "9", 0), Arrays.asList(bare.renderMode, bare.channelId, bare.uid, bare.mirrorMode));

        // With a uid present, renderMode, channelId and mirrorMode all pass through as given,
        // including a null channelId.
        Object[][] cases = {
            {null, 0}, {null, 1}, {"room", 0}, {"room", 2},
        };
        for (Object[] c : cases) {
            VideoCanvas canvas = component.getVideoCanvas(
                    options("renderMode", 2, "uid", "9", "channelId", c[0], "mirrorMode", c[1]));
            assertSame(component.getHostView().getTexture(), canvas.view);
            assertEquals(Arrays.asList(2, c[0], "9", c[1]),
                    Arrays.asList(canvas.renderMode, canvas.channelId, canvas.uid, canvas.mirrorMode));
        }
    }
}
