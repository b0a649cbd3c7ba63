/*
 * Supplies a new AppInfoHandler, built from the given Context, each time a MessageHandlerFactory
 * is asked to create one.
 */
package factory;

import android.content.Context;

import app.handler.AppInfoHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class AppInfoHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new AppInfoHandler(context);
    }
}
