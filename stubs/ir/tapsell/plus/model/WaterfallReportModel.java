/* Stand-in for the Tapsell Plus SDK's WaterfallReportModel (not served): a JSON body. */
package ir.tapsell.plus.model;

public class WaterfallReportModel {
}
