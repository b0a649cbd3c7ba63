/*
 * Connects the AppLovin SDK to the generic ad-network layer. Construction tags the network as
 * APPLOVIN and starts the SDK with the app id held in SdkConfig. Each register method calls the
 * parent first and then binds a new format-specific AppLovin adapter to the zone id. The request
 * and show gates pass only when y_2.g accepts the class name of AppLovinSdkSettings.
 */
package app.network.applovin;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

import ir.tapsell.plus.q_2;
import ir.tapsell.plus.y_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;

import app.network.WebServices;
import config.SdkConfig;

import adnetwork.AdNetworkAdapter;
import adnetwork.AdRequestCallback;

public class AppLovinNetwork extends AdNetworkAdapter {
    public AppLovinNetwork(Context context) {
        super();
        setNetwork(AdNetworkEnum.APPLOVIN);
        // SdkConfig's singleton must already hold a networkConfig when this constructor runs,
        // because the id is read from it here; the returned SDK instance is discarded.
        initializeSdk(context, SdkConfig.getInstance().networkConfig.appLovinId);
    }

    @Override
    public void registerRewardedVideo(String adNetworkZoneId) {
        super.registerRewardedVideo(adNetworkZoneId);
        // The parent call runs before the binding, and every call creates a new adapter object for
        // the zone.
        registerAdapter(adNetworkZoneId, new AppLovinRewardedVideoAdapter());
    }

    @Override
    public void registerBanner(String adNetworkZoneId) {
        super.registerBanner(adNetworkZoneId);
        registerAdapter(adNetworkZoneId, new AppLovinStandardBannerAdapter());
    }

    /**
     * Returns null in two cases: y_2.g rejects the settings class name, or y_2.h accepts the id.
     * Otherwise it gets the SDK instance keyed by appLovinId, calls initializeSdk on it and
     * returns it.
     */
    public AppLovinSdk initializeSdk(Context context, String appLovinId) {
        q_2.i(false, "AppLovinImp", "initialize");
        if (!y_2.g("com.applovin.sdk.AppLovinSdkSettings")) {
            q_2.d("AppLovinImp", "applovin imp error");
            return null;
        } else {
            if (y_2.h(appLovinId)) {
                return null;
            } else {
                AppLovinSdk sdk = AppLovinSdk.getInstance(appLovinId, new AppLovinSdkSettings(), context);
                sdk.initializeSdk();
                return sdk;
            }
        }
    }

    @Override
    public boolean canRequest(Activity activity, AdRequestParameters requestParameters, AdRequestCallback requestCallback) {
        if (!y_2.g("com.applovin.sdk.AppLovinSdkSettings")) {
            q_2.d("AppLovinImp", "applovin imp error");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean canShow(Activity activity, ShowParameter showParameter) {
        if (!y_2.g("com.applovin.sdk.AppLovinSdkSettings")) {
            q_2.d("AppLovinImp", "applovin imp error");
            // Unlike canRequest, a failed check here also sends an error report tagged
            // PLUS_SHOW_ERROR for the given activity before returning false.
            WebServices.sendErrorReport(activity, "applovin imp error", "PLUS_SHOW_ERROR");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void registerInterstitial(String adNetworkZoneId) {
        super.registerInterstitial(adNetworkZoneId);
        registerAdapter(adNetworkZoneId, new AppLovinInterstitialAdapter());
    }
}
