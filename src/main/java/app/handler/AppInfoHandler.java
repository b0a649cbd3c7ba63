/*
 * A MessageHandler holding only the Context passed to its constructor.
 */
package app.handler;

import android.content.Context;

import contract.MessageHandler;

public class AppInfoHandler implements MessageHandler {

    final Context context;

    public AppInfoHandler(Context context) {
        this.context = context;
    }
}
