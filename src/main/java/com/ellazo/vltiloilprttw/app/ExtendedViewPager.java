package com.ellazo.vltiloilprttw.app;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * FullImage's pager. Before it starts a drag, ViewPager asks the page under the finger
 * canScrollHorizontally, so a zoomed TouchImageView pans first and the page turns only once the
 * image is unzoomed or at its edge.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
