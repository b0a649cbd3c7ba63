/*
 * Maps zone ids to the adapter that serves each zone for one ad network. Subclasses set the
 * network and fill the map through registerAdapter, and callers look adapters up with getAdapter,
 * which gives null for an unknown zone. The three register methods here only build a message from
 * the network and the zone id for q_2.i, and put nothing in the map.
 */
package adnetwork;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import ir.tapsell.plus.model.AdNetworkEnum;
import ir.tapsell.plus.model.request.AdRequestParameters;
import ir.tapsell.plus.model.show.ShowParameter;
import ir.tapsell.plus.q_2;

// An ad network: the zones registered with it and the adapter that serves each zone.
public abstract class AdNetworkAdapter {

    private AdNetworkEnum network;
    private final Map<String, AdTypeAdapter<?, ?>> adapters = new HashMap<>();

    protected void setNetwork(AdNetworkEnum network) {
        this.network = network;
    }

    /**
     * A second call with the same zone id replaces the earlier adapter.
     */
    protected void registerAdapter(String zoneId, AdTypeAdapter<?, ?> adapter) {
        adapters.put(zoneId, adapter);
    }

    public AdTypeAdapter<?, ?> getAdapter(String zoneId) {
        return adapters.get(zoneId);
    }

    /**
     * Until setNetwork has run, the network part of the message reads "null".
     */
    public void registerInterstitial(String adNetworkZoneId) {
        q_2.i(false, "AdNetworkAdapter", network + " interstitial zone " + adNetworkZoneId);
    }

    public void registerRewardedVideo(String adNetworkZoneId) {
        q_2.i(false, "AdNetworkAdapter", network + " rewarded video zone " + adNetworkZoneId);
    }

    public void registerBanner(String adNetworkZoneId) {
        q_2.i(false, "AdNetworkAdapter", network + " banner zone " + adNetworkZoneId);
    }

    public abstract boolean canRequest(Activity activity, AdRequestParameters requestParameters, AdRequestCallback requestCallback);

    public abstract boolean canShow(Activity activity, ShowParameter showParameter);
}
