/*
 * Stand-in for the app runtime's script callback: the host hands one in with each call.
 */
package com.taobao.weex.bridge;

/**
 * Weex's callback also has invoke, which replies once; only invokeAndKeepAlive exists here.
 */
public interface JSCallback {
    /** Sends data to the script and keeps the callback usable for further replies. */
    void invokeAndKeepAlive(Object data);
}
