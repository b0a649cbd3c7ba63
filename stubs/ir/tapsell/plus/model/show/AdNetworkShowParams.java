/* Stand-in for the Tapsell Plus SDK's show request (not served): the activity, the zone id and the loaded ad. */
package ir.tapsell.plus.model.show;

import android.app.Activity;

public class AdNetworkShowParams {

    private final Activity activity;
    private final String adNetworkZoneId;
    private final Object adResponse;

    public AdNetworkShowParams(Activity activity, String adNetworkZoneId, Object adResponse) {
        this.activity = activity;
        this.adNetworkZoneId = adNetworkZoneId;
        this.adResponse = adResponse;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getAdNetworkZoneId() {
        return adNetworkZoneId;
    }

    public Object getAdResponse() {
        return adResponse;
    }
}
