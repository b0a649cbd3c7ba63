/* Stand-in for the AppLovin ad SDK (ad service, not rebuilt). */
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED
}
