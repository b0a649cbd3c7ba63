/* Stand-in for the Tapsell Plus SDK's WaterfallRequestModel (not served): a JSON body. */
package ir.tapsell.plus.model;

public class WaterfallRequestModel {
}
