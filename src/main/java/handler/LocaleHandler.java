/*
 * A MessageHandler holding only the Context given to its constructor.
 */
package handler;

import android.content.Context;

import contract.MessageHandler;

public class LocaleHandler implements MessageHandler {

    final Context context;

    public LocaleHandler(Context context) {
        this.context = context;
    }
}
