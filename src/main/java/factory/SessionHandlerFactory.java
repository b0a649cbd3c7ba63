/*
 * Supplies a new SessionHandler, built from the given Context, each time a MessageHandlerFactory
 * is asked to create one.
 */
package factory;

import android.content.Context;

import handler.SessionHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class SessionHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new SessionHandler(context);
    }
}
