/*
 * Fixes AdTypeAdapter's parameter types to the general request and show parameters; it adds no
 * members.
 */
package interstitial;

import adnetwork.AdTypeAdapter;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public abstract class InterstitialAdapterBase extends AdTypeAdapter<GeneralAdRequestParams, AdNetworkShowParams> {
}
