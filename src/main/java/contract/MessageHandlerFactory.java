/*
 * Builds a MessageHandler for the Context it is handed in create.
 */
package contract;

import android.content.Context;

public interface MessageHandlerFactory {
    MessageHandler create(Context context);
}
