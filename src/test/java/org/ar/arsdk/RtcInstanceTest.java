/*
 * Tests RtcInstance, which turns engine events into JSON objects for the script: each object names
 * its event under engineEvent and carries the event's fields, some of them renamed. Some tests
 * drive the engine through the module so that the events come from real calls. Others take
 * rtcEngineEventHandler from RtcInstance.getInstance and fire events by hand, without an engine.
 * The instance is shared and tied to the first callback it was given until destroyRtc releases it.
 */
package org.ar.arsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.ar.arsdk.rtc.RtcInstance;
import org.ar.rtc.IRtcEngineEventHandler;
import org.ar.rtc.RtcEngine;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/** The event bridge: engine events reach the script's callback, and the shared entity objects. */
public class RtcInstanceTest extends PluginTestBase {

    /**
     * Returns the event names in arrival order, read from each event's engineEvent key.
     */
    private List<Object> eventNames() {
        List<Object> names = new ArrayList<>();
        for (JSONObject event : events) {
            names.add(event.get("engineEvent"));
        }
        return names;
    }

    @Test
    public void channelEventsReachTheScript() {
        startEngine();
        module.joinChannel(options("channelId", "room", "uid", "7"), callback);
        module.setClientRole(options("role", IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER), callback);
        module.leaveChannel(callback);

        // One joinChannel yields a connection change followed by the join, and leaveChannel yields
        // the leave followed by a second connection change: five events in all.
        assertEquals(Arrays.asList("onConnectionStateChanged", "onJoinChannelSuccess", "onClientRoleChanged",
                "onLeaveChannel", "onConnectionStateChanged"), eventNames());
        assertEquals(RtcEngine.CONNECTION_STATE_CONNECTED, events.get(0).get("state"));
        assertEquals("room", events.get(1).get("channel"));
        assertEquals("7", events.get(1).get("uid"));
        assertTrue(events.get(1).containsKey("elapsed"));
        // The role starts as audience, so the change reads audience to broadcaster.
        assertEquals(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_AUDIENCE, events.get(2).get("oldRole"));
        assertEquals(IRtcEngineEventHandler.ClientRole.CLIENT_ROLE_BROADCASTER, events.get(2).get("newRole"));
        // Leaving straight after the join reports a duration of 0 and a userCount of 1.
        assertEquals(0, events.get(3).get("duration"));
        assertEquals(1, events.get(3).get("userCount"));
        assertEquals(RtcEngine.CONNECTION_STATE_DISCONNECTED, events.get(4).get("state"));
    }

    @Test
    public void statsEventsRenameTheirFields() {
        // No engine is started; the handler comes straight from the instance, and its events go to
        // eventCallback because that is the first callback to make the instance.
        IRtcEngineEventHandler handler = RtcInstance.getInstance(eventCallback).rtcEngineEventHandler;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        // Field names change on the way out: totalDuration becomes duration, users becomes
        // userCount, txKBitRate becomes txKBitrate and rxVideoKBitRate becomes rxVideoKBitrate.
        stats.totalDuration = 61;
        stats.users = 3;
        stats.txKBitRate = 400;
        stats.rxVideoKBitRate = 300;
        handler.onLeaveChannel(stats);
        handler.onRtcStats(stats);
        IRtcEngineEventHandler.LocalVideoStats videoStats = new IRtcEngineEventHandler.LocalVideoStats();
        videoStats.targetBitrate = 800;
        videoStats.targetFrameRate = 24;
        handler.onLocalVideoStats(videoStats);

        JSONObject leave = events.get(0);
        JSONObject periodic = events.get(1);
        assertEquals(61, leave.get("duration"));
        assertEquals(3, leave.get("userCount"));
        assertEquals(400, leave.get("txKBitrate"));
        assertEquals(300, leave.get("rxVideoKBitrate"));
        leave.remove("engineEvent");
        assertEquals("onRtcStats", periodic.remove("engineEvent"));
        // Once engineEvent is removed, the leave and periodic events are equal, so both build
        // their fields from the stats in the same way.
        assertEquals(leave, periodic);
        // Local video stats prefix their target fields with sent, so targetBitrate 800 arrives as
        // sentTargetBitrate.
        assertEquals(800, events.get(2).get("sentTargetBitrate"));
        assertEquals(24, events.get(2).get("sentTargetFrameRate"));
    }

    @Test
    public void eventsCarryTheirKeysAndVideoSourceStarts() {
        RtcInstance rtcInstance = RtcInstance.getInstance(eventCallback);
        rtcInstance.rtcEngineEventHandler.onLocalPublishFallbackToAudioOnly(true);
        rtcInstance.rtcEngineEventHandler.onLocalPublishFallbackToAudioOnly(false);
        assertEquals(Arrays.asList(true, false),
                Arrays.asList(events.get(0).get("isFallbackOrRecover"), events.get(1).get("isFallbackOrRecover")));
        rtcInstance.rtcEngineEventHandler.onActiveSpeaker("9");
        assertEquals("9", events.get(2).get("speakerUid"));
        assertTrue(rtcInstance.videoSource.onStart());
    }

    @Test
    public void firstCallbackKeepsTheEventsUntilDestroy() {
        List<JSONObject> later = new ArrayList<>();
        startEngine();
        // A second setCallBack while the instance lives does not take over the events: later
        // receives only one item, the acknowledgment of setCallBack, while the join's two events
        // still go to eventCallback.
        module.setCallBack(data -> later.add((JSONObject) data));
        module.joinChannel(options("channelId", "room"), callback);
        assertEquals(1, later.size());
        assertEquals(2, events.size());

        module.destroyRtc(callback);
        // Clearing after destroyRtc isolates what the new session sends.
        events.clear();
        later.clear();
        module.setCallBack(data -> later.add((JSONObject) data));
        module.create(options("appId", "app"), callback);
        module.joinChannel(options("channelId", "room"), callback);
        // After destroy, the next setCallBack's callback receives its acknowledgment at index 0
        // and the new session's events after it, while the old callback receives nothing.
        assertEquals(Arrays.asList("onConnectionStateChanged", "onJoinChannelSuccess"),
                Arrays.asList(later.get(1).get("engineEvent"), later.get(2).get("engineEvent")));
        assertTrue(events.isEmpty());
    }

    @Test
    public void entityObjectsAreSharedOneEach() {
        RtcInstance rtcInstance = RtcInstance.getInstance(eventCallback);
        // Each getter must return a non-null object, and the same object on every call.
        List<Supplier<Object>> getters = Arrays.asList(rtcInstance::getAudioVolumeInfoInstance,
                rtcInstance::getRtcStatsInstance, rtcInstance::getARVideoFrameInstance,
                rtcInstance::getClientRoleInstance, rtcInstance::getLocalAudioStatsInstance,
                rtcInstance::getLocalVideoStatsInstance, rtcInstance::getRemoteAudioStatsInstance,
                rtcInstance::getRemoteVideoStatsInstance);
        for (Supplier<Object> getter : getters) {
            Object shared = getter.get();
            assertNotNull(shared);
            assertSame(shared, getter.get());
        }
    }
}
