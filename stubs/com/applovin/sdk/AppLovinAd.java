/* Stand-in for the AppLovin ad SDK (ad service, not rebuilt): a loaded ad. */
package com.applovin.sdk;

public interface AppLovinAd {
    String getZoneId();
}
