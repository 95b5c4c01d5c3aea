/*
 * Drives the plug-in without an app: it reads the plugins array from package.json, builds each
 * module entry with its no-arg constructor on one shared page instance, and keeps the component
 * class for later. It then runs the script's entries in file order, so each call sees the state
 * that earlier calls left in the module and component. For each entry, call finds the named
 * @UniJSMethod method on the target's class and invokes it with the options and a printing
 * callback. component() builds the component on first use, so a script that only talks to the
 * module never makes a view.
 */
package org.ar.arsdk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The plug-in's start: plays the app runtime's part under Robolectric. It reads the plug-in's
 * registration in package.json, creates the module and the component it names as the host does,
 * and runs a script of calls, printing each reply with the method's name.
 * <p>
 * Run: {@code mvn -q test -Dtest=HostExample}, or {@code -Dscript=PATH} for another script: a JSON
 * array of {@code {"target": "module" | "component", "method": name, "options": {...}}}.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * One page instance on the Robolectric application, handed to both the module and the
     * component so that they act within the same page.
     */
    private final UniSDKInstance instance = new UniSDKInstance(RuntimeEnvironment.getApplication());
    /**
     * Holds the last "module" entry of package.json, and call needs it for every call whose target
     * is not "component".
     */
    private Object module;
    /**
     * Holds the last entry whose type is anything but "module"; it is only instantiated when the
     * script first addresses the component.
     */
    private Class<?> componentClass;
    /**
     * Stays null until component() builds it, then is reused for every later component call.
     */
    private Object component;

    @Test
    public void run() throws Exception {
        // The relative path resolves against the working directory, so the run must start where
        // package.json lives.
        JSONArray plugins = JSON.parseObject(read("package.json"))
                .getJSONObject("_dp_nativeplugin").getJSONObject("android").getJSONArray("plugins");
        for (int i = 0; i < plugins.size(); i++) {
            JSONObject plugin = plugins.getJSONObject(i);
            Class<?> pluginClass = Class.forName(plugin.getString("class"));
            // Any type other than "module" counts as the component, and when there are several
            // entries of a kind the last one wins.
            if ("module".equals(plugin.getString("type"))) {
                // The module gets the page instance by direct field assignment before any script
                // method runs, as the host does.
                module = pluginClass.getDeclaredConstructor().newInstance();
                ((UniModule) module).mUniSDKInstance = instance;
            } else {
                componentClass = pluginClass;
            }
        }
        // The script path falls back to the bundled resource unless the script system property is
        // set; a missing file fails the run.
        JSONArray calls = JSON.parseArray(read(System.getProperty("script", "src/test/resources/host-script.json")));
        for (int i = 0; i < calls.size(); i++) {
            JSONObject call = calls.getJSONObject(i);
            call(call.getString("target"), call.getString("method"), call.getJSONObject("options"));
        }
    }

    /** Calls a script method as the host does: only a method marked @UniJSMethod is exposed. */
    private void call(String target, String name, JSONObject options) throws Exception {
        Class<?> type = "component".equals(target) ? componentClass : module.getClass();
        Method method = null;
        // getMethods includes inherited public methods; if several annotated overloads share the
        // name, the last one seen is kept, and getMethods gives no fixed order.
        for (Method candidate : type.getMethods()) {
            if (candidate.getName().equals(name) && candidate.isAnnotationPresent(UniJSMethod.class)) {
                method = candidate;
            }
        }
        if (method == null) {
            System.out.println(name + ": not exposed");
            return;
        }
        // Every reply a method sends, however many there are, prints prefixed with the method's
        // name.
        JSCallback callback = data -> System.out.println(name + " " + JSON.toJSONString(data));
        try {
            // The component is made as part of its first call, so a failure to make it is that call's.
            Object receiver = "component".equals(target) ? component() : module;
            // Script methods take either (options, callback) or only (callback); missing options
            // become an empty object, so a method never receives null.
            if (method.getParameterCount() == 2) {
                method.invoke(receiver, options == null ? new JSONObject() : options, callback);
            } else {
                method.invoke(receiver, callback);
            }
        } catch (InvocationTargetException | RuntimeException e) {
            // invoke wraps what the method threw, so the cause holds the real message; only its
            // first line is printed.
            Throwable failure = e instanceof InvocationTargetException ? e.getCause() : e;
            System.out.println(name + " failed: " + failure.getMessage().split("\n")[0]);
        }
    }

    /** Creates the component, and its host view, when the script first addresses it. */
    private Object component() throws Exception {
        if (component == null) {
            UniComponent<?> made = (UniComponent<?>) componentClass
                    .getConstructor(UniSDKInstance.class, AbsVContainer.class, AbsComponentData.class)
                    .newInstance(instance, null, null);
            // The field is set only after createView returns, so if the constructor or createView
            // throws, the next component call tries to build it again.
            made.createView();
            component = made;
        }
        return component;
    }

    /**
     * Reads the whole file as UTF-8 text.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }
}
