/* Stand-in for the Tapsell Plus SDK's DefaultErrorModel (not served): a JSON body. */
package ir.tapsell.plus.model;

public class DefaultErrorModel {
}
