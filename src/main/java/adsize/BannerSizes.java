package adsize;

import com.applovin.sdk.AppLovinAdSize;

import ir.tapsell.plus.model.TapsellPlusBannerType;

public final class BannerSizes {

    private BannerSizes() {
    }

    // The AppLovin size of a banner type, or null where AppLovin has none.
    public static AppLovinAdSize toAppLovinAdSize(TapsellPlusBannerType type) {
        switch (type) {
            case BANNER_320x50:
                return AppLovinAdSize.BANNER;
            case BANNER_300x250:
                return AppLovinAdSize.MREC;
            case BANNER_728x90:
                return AppLovinAdSize.LEADER;
            default:
                return null;
        }
    }
}
