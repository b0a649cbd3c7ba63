/*
 * Supplies a new PermissionHandler, built from the given Context, each time a
 * MessageHandlerFactory is asked to create one.
 */
package factory;

import android.content.Context;

import handler.PermissionHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class PermissionHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new PermissionHandler(context);
    }
}
