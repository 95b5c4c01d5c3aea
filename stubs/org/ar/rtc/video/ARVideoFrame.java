/*
 * Stand-in for the real-time engine's external video frame; the plug-in only hands it on.
 */
package org.ar.rtc.video;

/**
 * Holds no image data here, unlike the engine's frame, which carries the pixels to send.
 */
public class ARVideoFrame {
}
