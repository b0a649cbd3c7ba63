/* Stand-in for the AppLovin ad SDK (ad service, not rebuilt): a zone with an id gets an ad; a blank zone has none to fill (code 204). */
package com.applovin.sdk;

public class AppLovinAdService {

    public static final int NO_FILL = 204;

    public void loadNextAdForZoneId(final String zoneId, AppLovinAdLoadListener listener) {
        if (zoneId == null || zoneId.trim().isEmpty()) {
            listener.failedToReceiveAd(NO_FILL);
        } else {
            listener.adReceived(() -> zoneId);
        }
    }
}
