package banner;

import android.view.ViewGroup;

import adnetwork.AdNetworkView;
import adnetwork.AdTypeAdapter;
import ir.tapsell.plus.model.request.StandardBannerAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkStandardShowParams;

public abstract class StandardBannerAdapterBase extends AdTypeAdapter<StandardBannerAdRequestParams, AdNetworkStandardShowParams> {

    // Puts the banner's view into the layout, in place of what it held.
    public void attachView(AdNetworkView adview, ViewGroup layout) {
        layout.removeAllViews();
        layout.addView(adview.view);
    }
}
