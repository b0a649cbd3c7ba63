/* Stand-in for the Tapsell Plus SDK's banner request (not served): a request with a banner size. */
package ir.tapsell.plus.model.request;

import android.app.Activity;

import ir.tapsell.plus.model.TapsellPlusBannerType;

public class StandardBannerAdRequestParams extends GeneralAdRequestParams {

    private final TapsellPlusBannerType bannerType;

    public StandardBannerAdRequestParams(Activity activity, String adNetworkZoneId, TapsellPlusBannerType bannerType) {
        super(activity, adNetworkZoneId);
        this.bannerType = bannerType;
    }

    public TapsellPlusBannerType getTapsellPlusBannerType() {
        return bannerType;
    }
}
