/* Stand-in for the AppLovin ad SDK (ad service, not rebuilt): banner sizes. */
package com.applovin.sdk;

public enum AppLovinAdSize {
    BANNER, LEADER, MREC
}
