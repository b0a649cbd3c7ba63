/*
 * Serves NullHandler through both the MessageHandlerFactory and ResultHandlerFactory contracts, so
 * one factory can fill either slot; every call to either method builds its own new instance from
 * the Context, and none is shared.
 */
package factory;

import android.content.Context;

import app.handler.NullHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;
import contract.ResultHandler;
import contract.ResultHandlerFactory;

public final class NullHandlerFactory implements MessageHandlerFactory, ResultHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new NullHandler(context);
    }

    @Override
    public final ResultHandler createResultHandler(Context context) {
        return new NullHandler(context);
    }
}
