/*
 * wrap returns a fresh ContextWrapper around the given context; it adds nothing to
 * ContextWrapper's delegation.
 */
package wrapper;

import android.content.Context;
import android.content.ContextWrapper;

public class BaseContextWrapper extends ContextWrapper {

    public BaseContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context) {
        return new BaseContextWrapper(context);
    }
}
