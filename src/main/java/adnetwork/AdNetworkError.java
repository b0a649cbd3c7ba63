/*
 * Immutable record of a failed ad request or show: the zone id, the network and a readable
 * message.
 */
package adnetwork;

import ir.tapsell.plus.model.AdNetworkEnum;

public class AdNetworkError {

    public final String zoneId;
    public final AdNetworkEnum network;
    public final String message;

    public AdNetworkError(String zoneId, AdNetworkEnum network, String message) {
        this.zoneId = zoneId;
        this.network = network;
        this.message = message;
    }
}
