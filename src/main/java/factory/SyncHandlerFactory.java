/*
 * Supplies a new SyncHandler, built from the given Context, each time a MessageHandlerFactory is
 * asked to create one.
 */
package factory;

import android.content.Context;

import handler.SyncHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class SyncHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new SyncHandler(context);
    }
}
