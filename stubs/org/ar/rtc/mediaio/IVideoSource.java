/*
 * Stand-in for the real-time engine's custom video source, written from the plug-in's
 * implementation: the engine calls these as the source's life goes on.
 */
package org.ar.rtc.mediaio;

public interface IVideoSource {

    /** Hands the source the consumer of its frames; false refuses the source. */
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();
}
