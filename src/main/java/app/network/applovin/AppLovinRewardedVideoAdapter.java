/*
 * Loads AppLovin rewarded videos for a zone and reports the outcome through the base class's
 * succeedRequest and failRequest. A request calls the parent's requestAd, then looks up the SDK
 * instance for the request's activity and fails at once when there is none. Otherwise it creates
 * an incentivized interstitial for the zone and has w_2.f run its preload with a listener. That
 * listener maps a received ad to success and a numeric error code to a failure.
 */
package app.network.applovin;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.q_2;
import ir.tapsell.plus.w_2;
import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

import rewarded.RewardedVideoAdapterBase;
import adnetwork.AdNetworkError;
import adnetwork.AdResponseCallback;

public class AppLovinRewardedVideoAdapter extends RewardedVideoAdapterBase {
    @Override
    public void requestAd(GeneralAdRequestParams requestParameters, AdResponseCallback requestCallback) {
        super.requestAd(requestParameters, requestCallback);
        q_2.i(false, "AppLovinRewardedVideo", "requestRewardedVideoAd");
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(requestParameters.getActivity());
        if (appLovinSdk == null) {
            // sdk not available
            q_2.d("AppLovinRewardedVideo", "sdk not initialized");
            failRequest(new AdNetworkError(requestParameters.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        // Creation happens right away on the calling thread; only the preload is deferred through
        // w_2.f.
        AppLovinIncentivizedInterstitial incentivizedInterstitial = AppLovinIncentivizedInterstitial.create(requestParameters.getAdNetworkZoneId(), appLovinSdk);
        // A failure is reported against the requested zone id with the SDK's code appended. For
        // example, code 3 gives failedToReceiveAd: 3.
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
        w_2.f(() -> {
            preloadRewardedVideo(incentivizedInterstitial, adLoadListener);
        });
    }

    /**
     * preload reports only through adLoadListener. The interstitial it acts on is not stored in a
     * field of this adapter; it is held only by the lambda that calls this method.
     */
    private static void preloadRewardedVideo(AppLovinIncentivizedInterstitial incentivizedInterstitial, AppLovinAdLoadListener adLoadListener) {
        incentivizedInterstitial.preload(adLoadListener);
    }

    @Override
    public void showAd(AdNetworkShowParams showParameter) {
        super.showAd(showParameter);
        q_2.i(false, "AppLovinRewardedVideo", "showRewardedVideoAd() Called.");
        // The lookup uses the show activity, so a missing SDK is detected again here,
        // independently of the request.
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(showParameter.getActivity());
        if (appLovinSdk == null) {
            // sdk not available
            q_2.d("AppLovinRewardedVideo", "sdk not initialized");
            failShow(new AdNetworkError(showParameter.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }
        showParameter.getAdResponse();
        String friendlyNetworkName = AdNetworkEnum.APPLOVIN.name();
        q_2.i(false, "AppLovinRewardedVideo", "The Ad Response Is Not Instance of " + friendlyNetworkName);
        failShow(new AdNetworkError(showParameter.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "The Ad Response Is Not Instance of " + friendlyNetworkName));
    }
}
