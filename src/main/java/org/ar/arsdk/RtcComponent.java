/*
 * Exposes an RtcTextureView as a uni-app component whose script-callable methods forward to the
 * RtcModule singleton. setupLocalVideo and setupRemoteVideo first build a VideoCanvas around this
 * view's texture through getVideoCanvas, while startPreview and stopPreview forward the callback
 * itself. Each method reports the engine's integer result twice: it invokes the callback with
 * {"code": ret} and also returns ret. The field ret holds only the most recent result.
 */
package org.ar.arsdk;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.taobao.weex.bridge.JSCallback;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.ui.action.AbsComponentData;
import io.dcloud.feature.uniapp.ui.component.AbsVContainer;
import io.dcloud.feature.uniapp.ui.component.UniComponent;

import org.ar.arsdk.rtc.Constans;
import org.ar.arsdk.rtc.RtcTextureView;
import org.ar.rtc.video.VideoCanvas;

public class RtcComponent  extends UniComponent<RtcTextureView> {
    private static final String TAG = "RtcComponent";

    /**
     * Each forwarding method overwrites this before reading it, so no value carries over between
     * calls.
     */
    private int ret;

    public RtcComponent(UniSDKInstance instance, AbsVContainer parent, AbsComponentData componentData) {
        super(instance, parent, componentData);
        Log.i(TAG, "initComponentHostView:Successful=");
    }

    @Override
    @UniJSMethod
    protected RtcTextureView initComponentHostView(Context context) {
        // getVideoCanvas reads this view's texture, so any canvas built later renders into this
        // component's view.
        return new RtcTextureView(context);
    }

    @UniJSMethod
    public int setupLocalVideo(JSONObject configuration, JSCallback callback){
        ret = RtcModule.getInstance().setupLocalVideo(getVideoCanvas(configuration));
        JSONObject data = new JSONObject();
        data.put("code",ret);
        // invokeAndKeepAlive leaves the JS callback usable, so the script may receive further
        // invocations on it.
        callback.invokeAndKeepAlive(data);
        return ret;
    }

    @UniJSMethod
    public int setupRemoteVideo(JSONObject configuration, JSCallback callback){
        ret = RtcModule.getInstance().setupRemoteVideo(
                getVideoCanvas(configuration));
        JSONObject data = new JSONObject();
        data.put("code",ret);
        callback.invokeAndKeepAlive(data);

        return ret;
    }

    /**
     * Chooses the VideoCanvas constructor from which keys are present. With no uid, only the
     * texture is used and renderMode, channelId and mirrorMode are ignored. Example: uid "100", no
     * channelId and mirrorMode absent gives (texture, renderMode, "100").
     */
    public VideoCanvas getVideoCanvas(JSONObject configuration){
        // A missing renderMode or mirrorMode reads as 0.
        int renderMode = configuration.getIntValue(Constans.RENDER_MODE);
        String uid = configuration.getString(Constans.VIDEO_UID);
        String channelId = configuration.getString(Constans.VIDEO_CHANNEL_ID);
        int mirrorMode = configuration.getIntValue(Constans.VIDEO_MIRROR_MODE);

        VideoCanvas video = null;
        Log.i(TAG, "getVideoCanvas: renderMode ="+renderMode+",uid ="+uid+",channelId ="+channelId+",mirrorMode="+mirrorMode);
        if (uid == null) {
            video = new VideoCanvas(
                    getHostView().getTexture());
        } else {
            // A mirrorMode of 0 is handled the same as a missing key, so an explicit 0 also
            // selects the constructor without a mirror argument.
            if (channelId == null && mirrorMode == 0) {
                video = new VideoCanvas(
                        getHostView().getTexture(),
                        renderMode,
                        uid);
            } else if (channelId == null) {
                video = new VideoCanvas(
                        getHostView().getTexture(),
                        renderMode,
                        uid,
                        mirrorMode);
            } else if (mirrorMode == 0){
                video = new VideoCanvas(
                        getHostView().getTexture(),
                        renderMode,
                        channelId,
                        uid);
            } else {
                video = new VideoCanvas(
                        getHostView().getTexture(),
                        renderMode,
                        channelId,
                        uid,
                        mirrorMode);
            }
        }
        Log.i(TAG, "getVideoCanvas: video="+video);
        return video;
    }

    /**
     * uiThread = true makes the bridge run this on the UI thread; the same callBack goes to
     * RtcModule and is then invoked here with the code.
     */
    @UniJSMethod(uiThread = true)
    public int startPreview(JSCallback callBack){
        ret = RtcModule.getInstance().startPreview(callBack);
        Log.i(TAG, "startPreview: ret ="+ret);
        JSONObject data = new JSONObject();
        data.put("code",ret);
        callBack.invokeAndKeepAlive(data);

        return ret;
    }

    @UniJSMethod(uiThread = true)
    public int stopPreview(JSCallback callBack){
        ret = RtcModule.getInstance().stopPreview(callBack);
        JSONObject data = new JSONObject();
        data.put("code",ret);
        callBack.invokeAndKeepAlive(data);
        return ret;
    }

    /**
     * The lifecycle hooks only call the base class and add no behaviour of their own.
     */
    @Override
    public void onActivityResume() {
        super.onActivityResume();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
    }

    @Override
    public void onActivityDestroy() {
        super.onActivityDestroy();
    }
}
