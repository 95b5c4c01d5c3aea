/*
 * Stand-in for the app runtime's page instance, which no registry serves: only what the plug-in
 * uses. The host makes one on a Context and hands it to each module and component it creates.
 */
package io.dcloud.feature.uniapp;

import android.content.Context;

public class UniSDKInstance {

    private final Context context;

    public UniSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
