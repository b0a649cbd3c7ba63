/* Stand-in for the Tapsell Plus SDK's AdRequestParameters (not served). */
package ir.tapsell.plus.model.request;

public class AdRequestParameters {
}
