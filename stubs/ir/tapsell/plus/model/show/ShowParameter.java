/* Stand-in for the Tapsell Plus SDK's ShowParameter (not served). */
package ir.tapsell.plus.model.show;

public class ShowParameter {
}
