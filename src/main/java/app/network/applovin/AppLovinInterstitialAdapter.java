/*
 * Loads AppLovin interstitial ads for a zone and reports the outcome through the base class's
 * succeedRequest and failRequest. A request calls the parent's requestAd first, then looks up the
 * SDK instance for the request's activity. When there is no instance, the request fails at once
 * with the zone id and the message sdk not initialized. Otherwise the load is handed to w_2.f as a
 * lambda, and the listener turns the SDK's answer into success or a failure that carries the
 * numeric code.
 */
package app.network.applovin;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.q_2;
import ir.tapsell.plus.w_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import interstitial.InterstitialAdapterBase;
import adnetwork.AdNetworkError;
import adnetwork.AdResponseCallback;

public class AppLovinInterstitialAdapter extends InterstitialAdapterBase {
    @Override
    public void requestAd(GeneralAdRequestParams requestParameters, AdResponseCallback requestCallback) {
        super.requestAd(requestParameters, requestCallback);
        q_2.i(false, "AppLovinInterstitial", "requestInterstitialAd() Called.");
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(requestParameters.getActivity());
        if (appLovinSdk == null) {
            // sdk not available
            q_2.d("AppLovinInterstitial", "sdk not initialized");
            failRequest(new AdNetworkError(requestParameters.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }

        // The listener captures requestParameters, so any failure is reported against the same
        // zone id that was requested. For example, code 3 produces the message failedToReceiveAd:
        // 3.
        AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                succeedRequest();
            }

            @Override
            public void failedToReceiveAd(int code) {
                failRequest(new AdNetworkError(requestParameters.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "failedToReceiveAd: " + code));
            }
        };
        // The load is passed to w_2.f rather than run inline, so this method returns before any
        // listener callback can fire from it; appLovinSdk and adLoadListener are captured by the
        // lambda.
        w_2.f(() -> {
            loadNextAdForZone(appLovinSdk, requestParameters, adLoadListener);
        });
    }

    /**
     * Asks the SDK's ad service for the next ad of the requested zone id; the result arrives only
     * through adLoadListener, and nothing is returned here.
     */
    private static void loadNextAdForZone(AppLovinSdk appLovinSdk, GeneralAdRequestParams requestParameters, AppLovinAdLoadListener adLoadListener) {
        appLovinSdk.getAdService().loadNextAdForZoneId(requestParameters.getAdNetworkZoneId(), adLoadListener);
    }

    @Override
    public void showAd(AdNetworkShowParams showParameter) {
        super.showAd(showParameter);
        q_2.i(false, "AppLovinInterstitial", "showInterstitialAd() Called.");
        // The SDK lookup uses the show activity, so this null check is made again and does not
        // rely on the one done at request time.
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(showParameter.getActivity());
        if (appLovinSdk == null) {
            // sdk not available
            q_2.d("AppLovinInterstitial", "sdk not initialized");
            failShow(new AdNetworkError(showParameter.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        showParameter.getAdResponse();
        String friendlyNetworkName = AdNetworkEnum.APPLOVIN.name();
        q_2.i(false, "AppLovinInterstitial", "The Ad Response Is Not Instance of " + friendlyNetworkName);
        failShow(new AdNetworkError(showParameter.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "The Ad Response Is Not Instance of " + friendlyNetworkName));
    }
}
