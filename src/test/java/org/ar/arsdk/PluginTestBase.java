/*
 * Shared setup for the plug-in tests: each test gets a fresh RtcModule on one page instance, plus
 * two recording callbacks whose lists the tests read back. startEngine calls setCallBack before
 * create, because create throws without it, and then clears both lists so that assertions see only
 * what the test itself caused. The engine lives in a static on RtcModule, so it is destroyed after
 * every test to keep it from carrying into the next.
 */
package org.ar.arsdk;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;

import org.ar.rtc.RtcEngine;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the plug-in as the host does: a RtcModule made with its no-arg constructor and handed a
 * page instance, and script callbacks that keep what they get: one for the events, handed to
 * setCallBack, and one for the replies to other calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTestBase {

    protected final List<JSONObject> events = new ArrayList<>();
    /**
     * Every event is cast to JSONObject, so any other payload fails the test with a
     * ClassCastException.
     */
    protected final JSCallback eventCallback = data -> events.add((JSONObject) data);
    protected final List<JSONObject> replies = new ArrayList<>();
    protected final JSCallback callback = data -> replies.add((JSONObject) data);
    protected final UniSDKInstance instance = new UniSDKInstance(RuntimeEnvironment.getApplication());
    protected RtcModule module;

    @Before
    public void loadModule() {
        module = new RtcModule();
        module.mUniSDKInstance = instance;
    }

    @After
    public void destroyEngine() {
        // The reply goes to a no-op callback so it never lands in replies; @After runs this even
        // when the test never started the engine.
        module.destroyRtc(data -> { });
    }

    /** setCallBack, then create, as a script starts the engine; what they sent is then cleared. */
    protected RtcEngine startEngine() {
        module.setCallBack(eventCallback);
        module.create(options("appId", "app"), callback);
        events.clear();
        replies.clear();
        // Returns the static engine that create stored, so the test can read engine.getCalls().
        return RtcModule.mRtcEngine;
    }

    protected static JSONObject options(Object... keysAndValues) {
        JSONObject options = new JSONObject();
        // Reads arguments two at a time: options("a", 1, "b", 2) gives {"a":1,"b":2}, and an odd
        // count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            options.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return options;
    }

    /** The "code" of the last reply. */
    protected Object code() {
        // Throws if no reply has arrived yet.
        return replies.get(replies.size() - 1).get("code");
    }

    /** The "code" of each reply, in order. */
    protected List<Object> codes() {
        List<Object> codes = new ArrayList<>();
        for (JSONObject reply : replies) {
            codes.add(reply.get("code"));
        }
        return codes;
    }
}
