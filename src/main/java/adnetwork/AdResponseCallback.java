/*
 * Reports an ad outcome: onSuccess, or onError with an AdNetworkError.
 */
package adnetwork;

public interface AdResponseCallback {
    void onSuccess();

    void onError(AdNetworkError error);
}
