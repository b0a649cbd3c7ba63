/*
 * Supplies a new StorageHandler, built from the given Context, each time a MessageHandlerFactory
 * is asked to create one.
 */
package factory;

import android.content.Context;

import handler.StorageHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class StorageHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new StorageHandler(context);
    }
}
