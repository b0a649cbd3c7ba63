/*
 * A MessageHandler that stores the Context passed in, and nothing else.
 */
package handler;

import android.content.Context;

import contract.MessageHandler;

public class PermissionHandler implements MessageHandler {

    final Context context;

    public PermissionHandler(Context context) {
        this.context = context;
    }
}
