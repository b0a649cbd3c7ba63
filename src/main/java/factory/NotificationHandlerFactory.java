/*
 * Implements MessageHandlerFactory by building a fresh NotificationHandler from the supplied
 * Context on every create call, never reusing an instance.
 */
package factory;

import android.content.Context;

import app.handler.NotificationHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class NotificationHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new NotificationHandler(context);
    }
}
