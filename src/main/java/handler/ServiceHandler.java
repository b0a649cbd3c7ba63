/*
 * A MessageHandler that stores the Context passed in, and nothing else.
 */
package handler;

import android.content.Context;

import contract.MessageHandler;

public class ServiceHandler implements MessageHandler {

    final Context context;

    public ServiceHandler(Context context) {
        this.context = context;
    }
}
