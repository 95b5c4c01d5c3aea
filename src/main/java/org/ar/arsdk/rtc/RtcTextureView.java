/*
 * Wraps the SDK's renderer TextureView in a black RelativeLayout, centred, and exposes it through
 * getTexture.
 */
package org.ar.arsdk.rtc;

import android.content.Context;
import android.graphics.Color;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.ar.rtc.RtcEngine;

public class RtcTextureView extends RelativeLayout {

    private TextureView texture;

    public RtcTextureView(Context context) {
        super(context);
        // Any exception while creating or adding the renderer becomes a RuntimeException telling
        // the caller to initialise RtcEngine before building this view.
        try {
            texture = RtcEngine.CreateRendererView(context);
            setBackgroundColor(Color.BLACK);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            addView(texture, params);
        } catch (Exception e) {
            throw new RuntimeException("Please init RtcEngine first!");
        }
    }

    public TextureView getTexture() {
        return texture;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The texture is laid out at the origin to the full spec size before the parent measures,
        // so a 1080x720 spec gives a 1080x720 renderer.
        texture.layout(0, 0, width, height);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
