package adnetwork;

import android.view.View;

// Holds the view that an ad network drew its ad into.
public abstract class AdNetworkView {

    public final View view;

    protected AdNetworkView(View view) {
        this.view = view;
    }
}
