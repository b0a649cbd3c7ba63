/*
 * A ScrollView that passes every scroll-position change to one optional ScrollViewListener, after
 * the normal ScrollView handling has run.
 */
package com.calvetra.instaprofollower;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {
    private ScrollViewListener scrollViewListener = null;
    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void onScrollChanged (int x, int y, int oldX, int oldY)
    {
        super.onScrollChanged (x, y, oldX, oldY);
        // With no listener set, scrolling behaves like a plain ScrollView.
        if (scrollViewListener != null)
        {
            scrollViewListener.onScrollChanged (this, x, y, oldX, oldY);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener)
    {
        this.scrollViewListener = scrollViewListener;
    }
}
