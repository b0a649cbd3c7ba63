/*
 * A MessageHandler that stores the Context passed in, and nothing else.
 */
package app.handler;

import android.content.Context;

import contract.MessageHandler;

public class IdleHandler implements MessageHandler {

    final Context context;

    public IdleHandler(Context context) {
        this.context = context;
    }
}
