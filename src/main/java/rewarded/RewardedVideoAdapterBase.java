/*
 * Fixes AdTypeAdapter's parameter types to the general request and show parameters; it adds no
 * members.
 */
package rewarded;

import adnetwork.AdTypeAdapter;
import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

public abstract class RewardedVideoAdapterBase extends AdTypeAdapter<GeneralAdRequestParams, AdNetworkShowParams> {
}
