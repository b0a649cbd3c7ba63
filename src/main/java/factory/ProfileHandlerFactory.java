/*
 * Supplies a new ProfileHandler, built from the given Context, each time a MessageHandlerFactory
 * is asked to create one.
 */
package factory;

import android.content.Context;

import handler.ProfileHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class ProfileHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new ProfileHandler(context);
    }
}
