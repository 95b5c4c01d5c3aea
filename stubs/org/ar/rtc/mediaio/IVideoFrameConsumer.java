/*
 * Stand-in for the real-time engine's receiver of a custom video source's frames; the plug-in
 * only hands it on.
 */
package org.ar.rtc.mediaio;

/**
 * Has no methods here, so a source handed one cannot pass frames on, unlike the engine's consumer,
 * which takes them.
 */
public interface IVideoFrameConsumer {
}
