/*
 * Callback given the scrolled ScrollViewExt with its new and old x and y.
 */
package com.calvetra.instaprofollower;

public interface ScrollViewListener {
    void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldX, int oldY);
}
