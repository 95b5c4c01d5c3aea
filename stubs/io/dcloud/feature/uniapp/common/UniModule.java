/*
 * Stand-in for the app runtime's base class of a script module: only what the plug-in uses.
 */
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public class UniModule {

    /** The page instance, handed in by the host after it creates the module. */
    public UniSDKInstance mUniSDKInstance;
}
