/*
 * Checks package.json as the host reads it: the first plugin entry must be the module and the
 * second the component, and both classes must load. Every public script method on each class must
 * carry @UniJSMethod. Both are then built as the host builds them, with the engine started between
 * the two steps because the component's view needs it.
 */
package org.ar.arsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The host loads what package.json registers, and exposes every script method. */
public class PluginRegistrationTest extends PluginTestBase {

    /**
     * Only methods declared on the class itself are scanned, not inherited ones; a public method
     * whose last parameter is a JSCallback counts as a script method, and if it lacks the
     * annotation the test fails with its name.
     */
    private static void assertScriptMethodsExposed(Class<?> pluginClass) {
        for (Method method : pluginClass.getDeclaredMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (Modifier.isPublic(method.getModifiers()) && parameters.length > 0
                    && parameters[parameters.length - 1] == JSCallback.class) {
                assertTrue(method.getName() + " is not exposed", method.isAnnotationPresent(UniJSMethod.class));
            }
        }
    }

    @Test
    public void hostCreatesTheRegisteredModuleAndComponent() throws Exception {
        JSONArray plugins = JSON.parseObject(new String(Files.readAllBytes(Paths.get("package.json")), StandardCharsets.UTF_8))
                .getJSONObject("_dp_nativeplugin").getJSONObject("android").getJSONArray("plugins");
        // Order is part of the contract here: index 0 is taken as the module and index 1 as the
        // component.
        assertEquals("module", plugins.getJSONObject(0).getString("type"));
        assertEquals("component", plugins.getJSONObject(1).getString("type"));
        Class<?> moduleClass = Class.forName(plugins.getJSONObject(0).getString("class"));
        Class<?> componentClass = Class.forName(plugins.getJSONObject(1).getString("class"));
        assertScriptMethodsExposed(moduleClass);
        assertScriptMethodsExposed(componentClass);

        // The cast ties the registered module class to RtcModule, and the replaced base-class
        // field means destroyEngine tears down this instance.
        module = (RtcModule) moduleClass.getDeclaredConstructor().newInstance();
        module.mUniSDKInstance = instance;
        // The engine must exist before createView, because RtcComponentTest shows the host view
        // refuses to be made without one.
        startEngine();
        UniComponent<?> component = (UniComponent<?>) componentClass
                .getConstructor(UniSDKInstance.class, AbsVContainer.class, AbsComponentData.class)
                .newInstance(instance, null, null);
        component.createView();
        assertNotNull(component.getHostView());
    }
}
