/*
 * Abstract AdNetworkView subclass whose constructor always hands null to the parent constructor.
 */
package app.network.applovin;

import adnetwork.AdNetworkView;

public abstract class AppLovinBaseAdapter extends AdNetworkView {

    protected AppLovinBaseAdapter() {
        super(null);
    }

}
