/*
 * A MessageHandler holding only the Context given to its constructor.
 */
package handler;

import android.content.Context;

import contract.MessageHandler;

public class SessionHandler implements MessageHandler {

    final Context context;

    public SessionHandler(Context context) {
        this.context = context;
    }
}
