/*
 * Supplies a new ServiceHandler, built from the given Context, each time a MessageHandlerFactory
 * is asked to create one.
 */
package factory;

import android.content.Context;

import handler.ServiceHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class ServiceHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new ServiceHandler(context);
    }
}
