/*
 * A MessageHandler holding only the Context given to its constructor.
 */
package handler;

import android.content.Context;

import contract.MessageHandler;

public class SyncHandler implements MessageHandler {

    final Context context;

    public SyncHandler(Context context) {
        this.context = context;
    }
}
