/*
 * A MessageHandler holding only the Context given to its constructor.
 */
package handler;

import android.content.Context;

import contract.MessageHandler;

public class ProfileHandler implements MessageHandler {

    final Context context;

    public ProfileHandler(Context context) {
        this.context = context;
    }
}
