/*
 * A ResultHandler holding only the Context passed to its constructor.
 */
package app.handler;

import android.content.Context;

import contract.ResultHandler;

public class RegistrationHandler implements ResultHandler {

    final Context context;

    public RegistrationHandler(Context context) {
        this.context = context;
    }
}
