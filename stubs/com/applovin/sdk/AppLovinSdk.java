/* Stand-in for the AppLovin ad SDK (ad service, not rebuilt): one SDK instance per app, made with a key. */
package com.applovin.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AppLovinSdk {

    private static final Map<Context, AppLovinSdk> INSTANCES = new HashMap<>();

    private final AppLovinAdService adService = new AppLovinAdService();

    // The instance that this app made with its key, or null before that.
    public static synchronized AppLovinSdk getInstance(Context context) {
        return INSTANCES.get(context.getApplicationContext());
    }

    public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        AppLovinSdk sdk = INSTANCES.get(context.getApplicationContext());
        if (sdk == null) {
            sdk = new AppLovinSdk();
            INSTANCES.put(context.getApplicationContext(), sdk);
        }
        return sdk;
    }

    // Nothing to start here: the stand-in's ad service is ready when made.
    public void initializeSdk() {
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
