/* Stand-in for the Tapsell Plus SDK's ad request (not served): the activity and the network's zone id. */
package ir.tapsell.plus.model.request;

import android.app.Activity;

public class GeneralAdRequestParams {

    private final Activity activity;
    private final String adNetworkZoneId;

    public GeneralAdRequestParams(Activity activity, String adNetworkZoneId) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }
}
