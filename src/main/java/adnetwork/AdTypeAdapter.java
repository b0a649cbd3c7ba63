package adnetwork;

import ir.tapsell.plus.model.request.GeneralAdRequestParams;
import ir.tapsell.plus.model.show.AdNetworkShowParams;

// One ad format of one network: it keeps the request's callback and reports the outcome of the
// request and of the show to it.
public abstract class AdTypeAdapter<R extends GeneralAdRequestParams, S extends AdNetworkShowParams> {

    private AdResponseCallback callback;

    public void requestAd(R requestParameters, AdResponseCallback requestCallback) {
        callback = requestCallback;
    }

    public void showAd(S showParameter) {
    }

    protected void succeedRequest() {
        if (callback != null) callback.onSuccess();
    }

    protected void failRequest(AdNetworkError error) {
        if (callback != null) callback.onError(error);
    }

    protected void failShow(AdNetworkError error) {
        if (callback != null) callback.onError(error);
    }
}
