/*
 * Requests AppLovin banner ads in standard sizes and handles showing and attaching them. A request
 * calls the parent, finds the SDK instance for the activity and maps the banner type to an
 * AppLovinAdSize through BannerSizes. When both exist, it hands the creation of an AppLovinAdView
 * to w_2.f; a missing SDK or size fails the request at once. The view gets an id from nextViewId
 * and three listeners, which turn load failures into failRequest and display failures into
 * failShow, and then it starts loading. Showing wraps the adapter and its parameters in an
 * AppLovinBannerShowTask that runs through w_2.f.
 */
package app.network.applovin;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;
import ir.tapsell.plus.q_2;
import ir.tapsell.plus.w_2;

import java.util.concurrent.atomic.AtomicInteger;

import adsize.BannerSizes;
import banner.StandardBannerAdapterBase;
import adnetwork.AdNetworkError;
import adnetwork.AdNetworkView;
import adnetwork.AdResponseCallback;

public class AppLovinStandardBannerAdapter extends StandardBannerAdapterBase {


    @Override
    public void requestAd(StandardBannerAdRequestParams requestParameters, AdResponseCallback requestCallback) {
        super.requestAd(requestParameters, requestCallback);
        q_2.i(false, "AppLovinStandardBanner", "requestStandardBannerAd() Called.");
        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(requestParameters.getActivity());
        if (appLovinSdk == null) {
            // sdk not available
            q_2.d("AppLovinStandardBanner", "sdk not initialized");
            failRequest(new AdNetworkError(requestParameters.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "sdk not initialized"));
            return;
        }

        // A null size means the requested banner type has no AppLovin equivalent. That path fails
        // without creating any view or calling w_2.f.
        AppLovinAdSize appLovinAdSize = BannerSizes.toAppLovinAdSize(requestParameters.getTapsellPlusBannerType());
        if (appLovinAdSize != null) {

            w_2.f(() -> {
                loadBannerAd(appLovinSdk, appLovinAdSize, requestParameters);
            });
        } else {
            //for non standard size
            q_2.d("AppLovinStandardBanner", "This Banner Size is not Valid for AppLovin!");
            failRequest(new AdNetworkError(requestParameters.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "This Banner Size is not Valid for AppLovin!"));
        }


    }

    /**
     * Runs inside the lambda given to w_2.f. The view is bound to the SDK, the size, the zone id
     * and the request's activity at construction.
     */
    private void loadBannerAd(AppLovinSdk appLovinSdk, AppLovinAdSize appLovinAdSize, StandardBannerAdRequestParams requestParameters) {
        AppLovinAdView adView = new AppLovinAdView(appLovinSdk, appLovinAdSize, requestParameters.getAdNetworkZoneId(), requestParameters.getActivity());
        // Gives the view a nonzero id from nextViewId. On older API levels this id comes from the
        // shared counter below.
        adView.setId(nextViewId());
        // Display and hide events are only logged and never change the adapter's state.
        AppLovinAdDisplayListener adDisplayListener = new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                q_2.i(false, "AppLovinStandardBanner", "adDisplayed Called.");
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                q_2.i(false, "AppLovinStandardBanner", "adHidden Called.");
            }
        };
        // Only adFailedToDisplay acts; the fullscreen open and close callbacks and the
        // leave-application callback do nothing.
        AppLovinAdViewEventListener adViewEventListener = new AppLovinAdViewEventListener() {
            @Override
            public void adOpenedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            }

            @Override
            public void adClosedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            }

            @Override
            public void adLeftApplication(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            }

            @Override
            public void adFailedToDisplay(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
                // Reported against the zone of the original request, because no show parameters
                // are in scope inside this listener.
                failShow(new AdNetworkError(requestParameters.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "adFailedToDisplay"));
            }
        };
        AppLovinAdLoadListener adLoadListener = new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                q_2.i(false, "AppLovinStandardBanner", "adReceived Called.");
                succeedRequest();
            }

            @Override
            public void failedToReceiveAd(int errorCode) {
                // A load error fails the request with the SDK code appended. For example, code 3
                // gives failedToReceiveAd: 3.
                failRequest(new AdNetworkError(requestParameters.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "failedToReceiveAd: " + errorCode));
            }
        };

        // All three listeners are set before loadNextAd, which starts the load at the end of the
        // method, so its callbacks reach them.
        adView.setAdLoadListener(adLoadListener);
        adView.setAdDisplayListener(adDisplayListener);
        adView.setAdViewEventListener(adViewEventListener);

        adView.loadNextAd();
    }


    @Override
    public void showAd(AdNetworkStandardShowParams showParameter) {
        super.showAd(showParameter);
        android.support.v4.media.a_2.a(showParameter.getAdResponse());
        // The show work goes to w_2.f as an AppLovinBannerShowTask; when that task runs it calls
        // runBannerShow with this adapter and showParameter.
        w_2.f(new AppLovinBannerShowTask(this, null, showParameter));
    }

    /**
     * Static entry point used by AppLovinBannerShowTask.run; it forwards to failBannerNotReady on
     * the given adapter, which calls failShow with the show parameters' zone id.
     */
    public static void runBannerShow(AppLovinStandardBannerAdapter appLovinStandardBannerAdapter, AppLovinBaseAdapter appLovinBaseAdapter, AdNetworkStandardShowParams showParameter) {
        if (appLovinBaseAdapter == null) {
            appLovinStandardBannerAdapter.failBannerNotReady(null, showParameter);
        } else {
            appLovinStandardBannerAdapter.failBannerNotReady(appLovinBaseAdapter, showParameter);
        }
    }

    private void failBannerNotReady(AppLovinBaseAdapter appLovinBaseAdapter, AdNetworkStandardShowParams showParameter) {
        failShow(new AdNetworkError(showParameter.getAdNetworkZoneId(), AdNetworkEnum.APPLOVIN, "Banner is not Ready!"));
    }

    /**
     * Static, so every adapter instance draws ids from one sequence. It starts at 1, so the first
     * id handed out on old API levels is 1.
     */
    private static final AtomicInteger viewIdCounter = new AtomicInteger(1);

    // Fallback for View.generateViewId() on API levels below 17
    private static int nextViewId() {
        // On API 17 and above, View.generateViewId supplies the id and the counter is never
        // touched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int result;
            int newValue;
            // Compare-and-set loop: it reads the current value, computes the successor and retries
            // if another thread changed the counter between the read and the write. The value read
            // is returned, so ids come out as 1, 2, 3 and so on without duplicates between
            // threads.
            do {
                result = viewIdCounter.get();
                newValue = result + 1;
                // Keeps ids within 1..16777215. When the successor would be 16777216 it wraps to
                // 1, so the call that returns 16777215 leaves the counter at 1, and the next call
                // returns 1 again.
                if (newValue > 16777215) {
                    newValue = 1;
                }
            } while (!viewIdCounter.compareAndSet(result, newValue));

            return result;
        } else {
            return View.generateViewId();
        }
    }

    /**
     * Delegates entirely to the parent; no AppLovin-specific work is done when the view is
     * attached to the layout.
     */
    @Override
    public void attachView(AdNetworkView adview, ViewGroup layout) {
        super.attachView(adview, layout);
    }
}
