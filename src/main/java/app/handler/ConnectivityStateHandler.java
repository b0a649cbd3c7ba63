/*
 * A MessageHandler whose one field is the Context its constructor was given.
 */
package app.handler;

import android.content.Context;

import contract.MessageHandler;

public class ConnectivityStateHandler implements MessageHandler {

    final Context context;

    public ConnectivityStateHandler(Context context) {
        this.context = context;
    }
}
