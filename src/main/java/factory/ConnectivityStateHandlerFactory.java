/*
 * Implements MessageHandlerFactory by building a fresh ConnectivityStateHandler from the supplied
 * Context on every create call, so no handler instance is ever reused.
 */
package factory;

import android.content.Context;

import app.handler.ConnectivityStateHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class ConnectivityStateHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new ConnectivityStateHandler(context);
    }
}
