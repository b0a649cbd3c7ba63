/*
 * Supplies a new LocaleHandler, built from the given Context, each time a MessageHandlerFactory is
 * asked to create one.
 */
package factory;

import android.content.Context;

import handler.LocaleHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class LocaleHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new LocaleHandler(context);
    }
}
