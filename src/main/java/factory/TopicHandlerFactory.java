/*
 * Supplies a new TopicHandler, built from the given Context, each time a MessageHandlerFactory is
 * asked to create one.
 */
package factory;

import android.content.Context;

import app.handler.TopicHandler;
import contract.MessageHandler;
import contract.MessageHandlerFactory;

public final class TopicHandlerFactory implements MessageHandlerFactory {
    @Override
    public final MessageHandler create(Context context) {
        return new TopicHandler(context);
    }
}
