/*
 * Drives MainActivity and DogCategoryGrid under Robolectric the way a user would. tapRow builds a
 * fresh launcher activity, taps a list row and returns the intent that tap started. openGrid feeds
 * that intent into a new DogCategoryGrid, so each grid test starts from the same extras a real tap
 * sends. NAMES, ICONS, ADAPTERS and COUNTS are read at the same row index, so an entry moved in
 * one array must move in all four. FullImageTest reuses tap and openGrid to reach the pager.
 */
package com.ellazo.vltiloilprttw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The launcher list, a tap on a row, the category grid and a tap on a cell. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * The text each row must show, and the "selectedpage" extra its tap must carry.
     */
    private static final String[] NAMES = {"Volatile Oils", "Volatile Oils One", "Volatile Oils Two",
            "Volatile Oils Three", "Volatile Oils Four", "Volatile Oils Five"};
    /**
     * Compared with the resource id each row's icon drawable was created from, not with the image
     * itself.
     */
    private static final int[] ICONS = {R.drawable.sample_0, R.drawable.cars_1, R.drawable.space_1,
            R.drawable.nfl_1, R.drawable.nba_1, R.drawable.mov_1};
    private static final Class<?>[] ADAPTERS = {ImageAdapter.class, ImageAdapterCars.class,
            ImageAdapterSpace.class, ImageAdapterNFL.class, ImageAdapterNBA.class, ImageAdapterMovies.class};
    /**
     * Row 3 is the only category with nineteen images; the others have eleven.
     */
    private static final int[] COUNTS = {11, 11, 11, 19, 11, 11};

    /** Taps the row in a fresh MainActivity and returns the intent that it starts. */
    static Intent tapRow(int row) {
        // setup runs create, start and resume, so the list is laid out and has child rows to tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.listView1), row);
        // Returns the next started intent and consumes it, or null if the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    static void tap(AdapterView<?> view, int position) {
        // getChildAt counts from the first visible row, so this reaches the right row only while
        // it is on screen and the list is unscrolled.
        view.performItemClick(view.getChildAt(position), position, view.getItemIdAtPosition(position));
    }

    static DogCategoryGrid openGrid(int row) {
        return Robolectric.buildActivity(DogCategoryGrid.class, tapRow(row)).setup().get();
    }

    @Test
    public void launcherListsSixCategoriesWithIconsUnderHiddenBanner() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.listView1);
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        // getChildCount counts only laid-out rows, so this also checks that all six rows fit on
        // screen at once.
        assertEquals(NAMES.length, list.getChildCount());
        for (int i = 0; i < NAMES.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(NAMES[i], ((TextView) row.findViewById(R.id.txt)).getText().toString());
            ImageView icon = row.findViewById(R.id.img);
            assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tappingRowOpensItsCategory() {
        for (int i = 0; i < NAMES.length; i++) {
            Intent started = tapRow(i);
            assertEquals(DogCategoryGrid.class.getName(), started.getComponent().getClassName());
            assertEquals(NAMES[i], started.getStringExtra("selectedpage"));
        }
    }

    @Test
    public void gridShowsCategoryInThreeColumnsOfSquareCells() {
        for (int i = 0; i < NAMES.length; i++) {
            GridView grid = openGrid(i).findViewById(R.id.gridView1);
            assertEquals(ADAPTERS[i], grid.getAdapter().getClass());
            assertEquals(COUNTS[i], grid.getAdapter().getCount());
        }
        // Row 3 opens ImageAdapterNFL, whose first cell must show nfl_1.
        DogCategoryGrid activity = openGrid(3);
        GridView grid = activity.findViewById(R.id.gridView1);
        // Integer division, then minus 15: on a 1080 px wide screen a cell is 1080 / 3 - 15 = 345
        // px square.
        int cell = activity.getResources().getDisplayMetrics().widthPixels / 3 - 15;
        assertEquals(3, grid.getNumColumns());
        View first = grid.getChildAt(0);
        assertEquals(cell, first.getWidth());
        assertEquals(cell, first.getHeight());
        assertEquals(R.drawable.nfl_1, shadowOf(((ImageView) first).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void gridWithoutExtrasStaysEmpty() {
        // Built with no intent, so there are no extras and no adapter is ever set.
        DogCategoryGrid activity = Robolectric.buildActivity(DogCategoryGrid.class).setup().get();
        assertNull(((GridView) activity.findViewById(R.id.gridView1)).getAdapter());
    }

    @Test
    public void tappingCellOpensFullImageAtThatPosition() {
        DogCategoryGrid activity = openGrid(3);
        tap(activity.findViewById(R.id.gridView1), 5);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImage.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing "id" extra fail rather than read as 0.
        assertEquals(5, started.getIntExtra("id", -1));
        assertEquals("Volatile Oils Three", started.getStringExtra("selectedpage"));
    }
}
