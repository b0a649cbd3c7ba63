/*
 * Implements both MessageHandler and ResultHandler, and holds only the Context it was given.
 */
package app.handler;

import android.content.Context;

import contract.MessageHandler;
import contract.ResultHandler;

public class NullHandler implements MessageHandler, ResultHandler {

    final Context context;

    public NullHandler(Context context) {
        this.context = context;
    }
}
