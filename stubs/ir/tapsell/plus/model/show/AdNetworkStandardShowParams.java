/* Stand-in for the Tapsell Plus SDK's banner show request (not served). */
package ir.tapsell.plus.model.show;

import android.app.Activity;

public class AdNetworkStandardShowParams extends AdNetworkShowParams {
    public AdNetworkStandardShowParams(Activity activity, String adNetworkZoneId, Object adResponse) {
        super(activity, adNetworkZoneId, adResponse);
    }
}
