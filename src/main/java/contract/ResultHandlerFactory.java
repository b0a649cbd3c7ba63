/*
 * Builds a ResultHandler for the Context handed to createResultHandler.
 */
package contract;

import android.content.Context;

public interface ResultHandlerFactory {
    ResultHandler createResultHandler(Context context);
}
