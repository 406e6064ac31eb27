/*
 * Tests the Hero and Item tabs, both found on the first pager page at start: the full lists,
 * filtering by the role and category spinners, and the detail pages a tap opens. choose selects a
 * spinner position and settles so the selection's work is done before rows are read; imageOf
 * identifies a shown picture by the resource it was created from.
 */
package com.lannorio.mobilelegendsguide;

import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lannorio.mobilelegendsguide.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeroItemTest {

    private static void choose(MainActivity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        settle();
    }

    private static int imageOf(MainActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heroGridFiltersByRoleAndKeepsTheRoleWhenRebuilt() {
        MainActivity activity = start();
        assertEquals(asList(activity.getResources().getStringArray(R.array.hero_name)),
                rowTexts(activity, R.id.hero_recycler, R.id.txt_hero));

        choose(activity, R.id.hero_spinner, 3);
        // Each chosen position is expected to leave exactly one row in this resource set.
        assertEquals(asList("Ember Sage"), rowTexts(activity, R.id.hero_recycler, R.id.txt_hero));
        choose(activity, R.id.hero_spinner, 6);
        assertEquals(asList("Stone Wall"), rowTexts(activity, R.id.hero_recycler, R.id.txt_hero));

        // Two pages away the tab's view is destroyed; coming back rebuilds it with the same role.
        showTab(activity, 4);
        showTab(activity, 0);
        // Both the spinner position and the filtered rows must survive the rebuild; checking only
        // one would miss a spinner restored without filtering again.
        assertEquals(6, ((Spinner) activity.findViewById(R.id.hero_spinner)).getSelectedItemPosition());
        assertEquals(asList("Stone Wall"), rowTexts(activity, R.id.hero_recycler, R.id.txt_hero));
    }

    @Test
    public void heroTapOpensThatHeroAndBackReturns() {
        MainActivity activity = start();
        tapRow(activity, R.id.hero_recycler, 3);

        // savedState carries the display name to HeroDetailFragment, which derives the key
        // "fararrow" from it.
        assertEquals("Far Arrow", activity.savedState);
        assertEquals("Far Arrow", text(activity, R.id.hero_name));
        assertEquals("Marksman", text(activity, R.id.hero_role));
        // Index 1 of the hero's array is the description; index 0 gives the role checked above.
        assertEquals(activity.getResources().getStringArray(R.array.fararrow)[1], text(activity, R.id.hero_description));
        assertEquals(R.drawable.fararrow, imageOf(activity, R.id.hero_image));

        activity.onBackPressed();
        settle();
        // Back pops the detail screen, so the grid is in the view tree again.
        assertNotNull(activity.findViewById(R.id.hero_recycler));
    }

    @Test
    public void itemListFiltersByCategory() {
        MainActivity activity = start();
        assertEquals(asList(activity.getResources().getStringArray(R.array.item_name)),
                rowTexts(activity, R.id.item_recycler, R.id.txt_item));

        choose(activity, R.id.item_spinner, 2);
        assertEquals(asList("Oak Shield"), rowTexts(activity, R.id.item_recycler, R.id.txt_item));
        choose(activity, R.id.item_spinner, 5);
        assertEquals(asList("Swift Boots"), rowTexts(activity, R.id.item_recycler, R.id.txt_item));
    }

    @Test
    public void itemTapOpensItsPictureNamePriceStatsAndDescription() {
        MainActivity activity = start();
        tapRow(activity, R.id.item_recycler, 0);

        // Indexes 1 to 3 of the item's array are checked here; index 0 is not.
        String[] lines = activity.getResources().getStringArray(R.array.bladeofdespair);
        assertEquals("Blade of Despair", text(activity, R.id.item_name));
        assertEquals(lines[1], text(activity, R.id.item_price));
        assertEquals(lines[2], text(activity, R.id.item_stats));
        assertEquals(lines[3], text(activity, R.id.item_description));
        assertEquals(R.drawable.bladeofdespair, imageOf(activity, R.id.item_image));

        activity.onBackPressed();
        settle();
        assertNotNull(activity.findViewById(R.id.item_recycler));
    }
}
