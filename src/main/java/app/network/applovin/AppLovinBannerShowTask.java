/*
 * Runnable that holds a banner adapter and its show parameters and, when run, passes them to
 * AppLovinStandardBannerAdapter.runBannerShow with a null base adapter.
 */
package app.network.applovin;

import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

/**
 * Both fields are final and set once in the constructor, so a task always runs with the values it
 * was created with.
 */
public final class AppLovinBannerShowTask implements Runnable {
    public final AppLovinStandardBannerAdapter adapter;
    public final AdNetworkStandardShowParams params;

    public AppLovinBannerShowTask(AppLovinStandardBannerAdapter adapter, AppLovinBaseAdapter baseAdapter, AdNetworkStandardShowParams params) {
        this.adapter = adapter;
        this.params = params;
    }

    @Override
    public final void run() {
        AppLovinStandardBannerAdapter.runBannerShow(adapter, null, params);
    }
}
