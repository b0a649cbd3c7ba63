/* Stand-in for the AppLovin ad SDK (ad service, not rebuilt): SDK settings. */
package com.applovin.sdk;

public class AppLovinSdkSettings {
}
