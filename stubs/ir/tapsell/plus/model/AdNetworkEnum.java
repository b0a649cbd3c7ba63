/* Stand-in for the Tapsell Plus SDK's ad network names (not served). */
package ir.tapsell.plus.model;

public enum AdNetworkEnum {
    APPLOVIN
}
