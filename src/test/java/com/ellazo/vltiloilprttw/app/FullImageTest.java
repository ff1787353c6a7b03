/*
 * Opens FullImage through a real grid tap, then sends made-up touch sequences to the
 * ExtendedViewPager, so events reach TouchImageView through the pager's own interception just as
 * on a device. touch builds each MotionEvent on a shared clock that advances 10 ms per event;
 * pinchOut and drag build whole gestures from it. values reads the page's image matrix, so zoom
 * (MSCALE_X) and pan (MTRANS_X) can be compared before and after a gesture. The remaining tests
 * check the share chooser and the file and toast that saveImage produces.
 */
package com.ellazo.vltiloilprttw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** The pager over a category, zoom and pan, share and save. */
@RunWith(RobolectricTestRunner.class)
public class FullImageTest {
    private FullImage activity;
    private ExtendedViewPager pager;

    /** Opens cell 5 of "Volatile Oils Three" (nineteen images) the way the grid does. */
    @Before
    public void openCell() {
        // Row 3 then cell 5 gives an intent carrying id 5 and "Volatile Oils Three", the same
        // extras a user's tap would send.
        DogCategoryGrid grid = CategoryTest.openGrid(3);
        CategoryTest.tap(grid.findViewById(R.id.gridView1), 5);
        Intent intent = shadowOf(grid).getNextStartedActivity();
        activity = Robolectric.buildActivity(FullImage.class, intent).setup().get();
        pager = activity.findViewById(R.id.view_pager1);
    }

    private TouchImageView currentPage() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The pager keeps neighbouring pages as children in no set order; a full-width page
            // for item i sits at left = i * width, e.g. item 5 on a 480 px pager at 2400.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return (TouchImageView) page;
            }
        }
        throw new AssertionError("no page " + pager.getCurrentItem());
    }

    /**
     * Each touch adds 10 ms, so event times keep rising across a test, as gesture detectors need.
     */
    private long time = SystemClock.uptimeMillis();

    /** Sends one touch event to the pager; xy holds each finger's x and y in the pager. */
    private void touch(int action, float... xy) {
        // Two values per finger; a trailing odd value is ignored.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids stay 0, 1 from event to event, so the scale detector can follow each finger.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 10;
        // Precision 1 and zero for meta state, buttons, device, edges, source and flags.
        MotionEvent event = MotionEvent.obtain(time - 10, time, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        // Dispatched to the pager, not the page, so the pager's interception decides first who
        // handles the event.
        pager.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Two fingers spread sideways across the middle of the pager. */
    private void pinchOut() {
        float x = pager.getWidth() / 2f, y = pager.getHeight() / 2f;
        // ORed into a pointer action, this says the finger at index 1 went down or up.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        touch(MotionEvent.ACTION_DOWN, x - 90, y);
        touch(MotionEvent.ACTION_POINTER_DOWN | second, x - 90, y, x + 90, y);
        // The fingers move from 180 px apart to 220, 260 and 300, so the span grows by about 1.67
        // in all, well under TouchImageView's cap of 4.
        for (int step = 1; step <= 3; step++) {
            touch(MotionEvent.ACTION_MOVE, x - 90 - 20 * step, y, x + 90 + 20 * step, y);
        }
        // Index 1 lifts first, so TouchImageView goes on from finger 0.
        touch(MotionEvent.ACTION_POINTER_UP | second, x - 150, y, x + 150, y);
        touch(MotionEvent.ACTION_UP, x - 150, y);
    }

    /** One finger dragged from fromX to toX across the middle of the pager. */
    private void drag(float fromX, float toX) {
        float y = pager.getHeight() / 2f;
        touch(MotionEvent.ACTION_DOWN, fromX, y);
        for (int step = 1; step <= 10; step++) {
            // Ten equal steps, e.g. 200 to 170 moves 3 px per event.
            touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 10, y);
        }
        touch(MotionEvent.ACTION_UP, toX, y);
        // The pager scrolls as it draws: let its scroll run to the end.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pager.computeScroll();
        pager.computeScroll();
    }

    /**
     * Row-major 3x3 values: MSCALE_X holds the scale and MTRANS_X the image's left offset in the
     * view.
     */
    private static float[] values(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    @Test
    public void pagerShowsCategoryFromTappedPage() {
        assertEquals("Volatile Oils Three", ((TextView) activity.findViewById(R.id.textView1)).getText().toString());
        assertEquals(5, pager.getCurrentItem());
        assertEquals(19, pager.getAdapter().getCount());
        assertEquals(R.drawable.nfl_6, shadowOf(currentPage().getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pinchZoomsPageAndDragPansIt() {
        TouchImageView page = currentPage();
        float fit = values(page)[Matrix.MSCALE_X];
        // The fitted, unzoomed image lies within the view's width, so the pager is free to turn
        // either way.
        assertFalse(page.canScrollHorizontally(1));
        assertFalse(page.canScrollHorizontally(-1));

        pinchOut();
        assertTrue(values(page)[Matrix.MSCALE_X] > fit);
        assertTrue(page.canScrollHorizontally(1));
        assertTrue(page.canScrollHorizontally(-1));
        // A two-finger event makes TouchImageView forbid interception, so the pinch leaves the
        // page where it is.
        assertEquals(5, pager.getCurrentItem());

        float left = values(page)[Matrix.MTRANS_X];
        drag(200, 170);
        // The zoomed image has room to its right, so keepInside leaves the 30 px pan unclamped,
        // within half a pixel.
        assertEquals(left - 30, values(page)[Matrix.MTRANS_X], 0.5);
        assertEquals(5, pager.getCurrentItem());
    }

    @Test
    public void pageTurnsWhenImageIsUnzoomedOrAtItsEdge() {
        // Unzoomed, the page cannot scroll, so a 200 px drag to the left turns to the next page.
        drag(250, 50);
        assertEquals(6, pager.getCurrentItem());

        TouchImageView page = currentPage();
        pinchOut();
        // The image pans until keepInside pins its right edge to the view's;
        // canScrollHorizontally(1) then turns false, the pager takes the rest of the drag and
        // turns to 7.
        drag(300, 20);
        assertFalse(page.canScrollHorizontally(1));
        assertTrue(page.canScrollHorizontally(-1));
        assertEquals(7, pager.getCurrentItem());
    }

    @Test
    public void shareOpensChooserWithStoreLink() {
        activity.findViewById(R.id.setShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Send App Link", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the plain-text ACTION_SEND intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Download App https://play.google.com/store/apps/details?id=com.ellazo.vltiloilprttw.app",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveImageWritesJpegToPictures() {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        activity.saveImage();
        File[] saved = pictures.listFiles();
        // Exactly one file expects the directory to hold nothing else when the test starts.
        assertEquals(1, saved.length);
        String name = saved[0].getName();
        assertTrue(name, name.matches("\\d+\\.jpg"));
        // Drops the four characters of ".jpg" to leave the number.
        int n = Integer.parseInt(name.substring(0, name.length() - 4));
        assertTrue(name, n >= 32 && n <= 127);
        assertTrue(saved[0].length() > 0);
        // Must match exactly, including the two spaces before the path.
        assertEquals("File is Saved in  " + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
    }
}
