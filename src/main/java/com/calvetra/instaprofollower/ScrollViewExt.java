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
    protected void onScrollChanged (int _incomingScrollX, int _incomingScrollY, int _oldIncomingScrollX, int _oldIncomingScrollY)
    {
        super.onScrollChanged (_incomingScrollX, _incomingScrollY, _oldIncomingScrollX, _oldIncomingScrollY);
        // With no listener set, scrolling behaves like a plain ScrollView.
        if (scrollViewListener != null)
        {
            scrollViewListener.onScrollChanged (this, _incomingScrollX, _incomingScrollY, _oldIncomingScrollX, _oldIncomingScrollY);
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
