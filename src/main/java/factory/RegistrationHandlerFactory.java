/*
 * Implements ResultHandlerFactory rather than MessageHandlerFactory, returning a fresh
 * RegistrationHandler built from the Context on every createResultHandler call.
 */
package factory;

import android.content.Context;

import app.handler.RegistrationHandler;
import contract.ResultHandler;
import contract.ResultHandlerFactory;

public final class RegistrationHandlerFactory implements ResultHandlerFactory {
    @Override
    public final ResultHandler createResultHandler(Context context) {
        return new RegistrationHandler(context);
    }
}
