/*
 * Robolectric checks of the AppLovin ad adapters against StandInServer. start sets the AppLovin id
 * in SdkConfig, builds an AppLovinNetwork and checks that each registered zone maps to the
 * matching adapter. Every callback outcome is appended to results as "ok" or "zoneId message", so
 * tests compare lists in arrival order. Requests with a set id answer later, through the main
 * looper; with no id they fail at once.
 */
package com.calvetra.instaprofollower;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinSdk;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import adnetwork.AdNetworkError;
import adnetwork.AdNetworkView;
import adnetwork.AdResponseCallback;
import app.network.applovin.AppLovinInterstitialAdapter;
import app.network.applovin.AppLovinNetwork;
import app.network.applovin.AppLovinRewardedVideoAdapter;
import app.network.applovin.AppLovinStandardBannerAdapter;
import config.SdkConfig;
import ir.tapsell.plus.model.TapsellPlusBannerType;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public class AdNetworkTest extends AppTestBase {

    private final List<String> results = new ArrayList<>();
    private final AdResponseCallback callback = new AdResponseCallback() {
        @Override
        public void onSuccess() {
            results.add("ok");
        }

        @Override
        public void onError(AdNetworkError error) {
            // Zone, space, message: an empty zone gives " failedToReceiveAd: 204", with a leading
            // space.
            results.add(error.zoneId + " " + error.message);
        }
    };

    private Activity start(String appLovinId) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Set before the network is built; with null, requestsFailWithoutSdk finds no AppLovinSdk
        // instance.
        SdkConfig.getInstance().networkConfig.appLovinId = appLovinId;
        AppLovinNetwork network = new AppLovinNetwork(activity);
        network.registerInterstitial("z1");
        network.registerRewardedVideo("r1");
        network.registerBanner("b1");
        assertTrue(network.getAdapter("z1") instanceof AppLovinInterstitialAdapter);
        assertTrue(network.getAdapter("r1") instanceof AppLovinRewardedVideoAdapter);
        assertTrue(network.getAdapter("b1") instanceof AppLovinStandardBannerAdapter);
        // Both checks pass even with null parameters and a null callback.
        assertTrue(network.canRequest(activity, null, null) && network.canShow(activity, null));
        return activity;
    }

    @Test
    public void interstitialAndRewardedLoadAfterSdkStarts() throws Exception {
        Activity activity = start("app-key");
        assertNotNull(AppLovinSdk.getInstance(activity));
        new AppLovinInterstitialAdapter().requestAd(new GeneralAdRequestParams(activity, "z1"), callback);
        new AppLovinRewardedVideoAdapter().requestAd(new GeneralAdRequestParams(activity, "r1"), callback);
        // A zone of one space gets a 204 failure; its result starts with two spaces, the zone's
        // and the separator's.
        new AppLovinInterstitialAdapter().requestAd(new GeneralAdRequestParams(activity, " "), callback);
        AppLovinInterstitialAdapter shown = new AppLovinInterstitialAdapter();
        shown.requestAd(new GeneralAdRequestParams(activity, "z1"), callback);
        // Cleared before counting, so all four outcomes must come in after this point, while
        // waitFor runs the looper.
        results.clear();
        waitFor(() -> results.size() == 4);
        // Outcomes arrive in request order, with the failing space zone third.
        assertEquals(List.of("ok", "ok", "  failedToReceiveAd: 204", "ok"), results);

        // Showing with a null third parameter fails, and the error goes to the request's callback
        // as the fifth result.
        shown.showAd(new AdNetworkShowParams(activity, "z1", null));
        assertEquals("z1 The Ad Response Is Not Instance of APPLOVIN", results.get(4));
    }

    @Test
    public void requestsFailWithoutSdk() {
        Activity activity = start(null);
        assertNull(AppLovinSdk.getInstance(activity));
        new AppLovinRewardedVideoAdapter().requestAd(new GeneralAdRequestParams(activity, "r1"), callback);
        new AppLovinStandardBannerAdapter().requestAd(new StandardBannerAdRequestParams(activity, "b1", TapsellPlusBannerType.BANNER_320x50), callback);
        // No waitFor: without the SDK, both requests fail during requestAd.
        assertEquals(List.of("r1 sdk not initialized", "b1 sdk not initialized"), results);
    }

    @Test
    public void bannerChecksSizeLoadAndShow() throws Exception {
        Activity activity = start("app-key");
        AppLovinStandardBannerAdapter banner = new AppLovinStandardBannerAdapter();
        banner.requestAd(new StandardBannerAdRequestParams(activity, "b1", TapsellPlusBannerType.BANNER_468x60), callback);
        // 468x60 has no AppLovin size, so the request fails at once, with no waiting.
        assertEquals("b1 This Banner Size is not Valid for AppLovin!", results.get(0));
        banner.requestAd(new StandardBannerAdRequestParams(activity, "", TapsellPlusBannerType.BANNER_728x90), callback);
        waitFor(() -> results.size() == 2);
        // An empty zone with a valid size reaches the server and gets 204.
        assertEquals(" failedToReceiveAd: 204", results.get(1));
        banner.requestAd(new StandardBannerAdRequestParams(activity, "b1", TapsellPlusBannerType.BANNER_320x50), callback);
        waitFor(() -> results.size() == 3);
        assertEquals("ok", results.get(2));

        banner.showAd(new AdNetworkStandardShowParams(activity, "b1", null));
        waitFor(() -> results.size() == 4);
        // With a null third show parameter, the banner reports not ready once the looper runs.
        assertEquals("b1 Banner is not Ready!", results.get(3));

        FrameLayout layout = new FrameLayout(activity);
        FrameLayout adView = new FrameLayout(activity);
        // AdNetworkView is abstract, so an empty subclass wraps the view; attachView empties the
        // layout and adds that view.
        banner.attachView(new AdNetworkView(adView) { }, layout);
        assertSame(adView, layout.getChildAt(0));
    }
}
