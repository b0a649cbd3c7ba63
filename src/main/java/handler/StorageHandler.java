/*
 * A MessageHandler that stores the Context passed in, and nothing else.
 */
package handler;

import android.content.Context;

import contract.MessageHandler;

public class StorageHandler implements MessageHandler {

    final Context context;

    public StorageHandler(Context context) {
        this.context = context;
    }
}
