/*
 * A MessageHandler that stores the Context passed in, and nothing else.
 */
package app.handler;

import android.content.Context;

import contract.MessageHandler;

public class TopicHandler implements MessageHandler {

    final Context context;

    public TopicHandler(Context context) {
        this.context = context;
    }
}
