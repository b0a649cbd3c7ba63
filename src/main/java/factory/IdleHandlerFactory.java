/*
 * Supplies a new IdleHandler, built from the given Context, each time a MessageHandlerFactory is
 * asked to create one.
 */
package factory;

import android.content.Context;

import app.handler.IdleHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class IdleHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new IdleHandler(context);
    }
}
