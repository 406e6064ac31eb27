/*
 * Tests the Basic tab at pager position 2: the titles of its six entries, that each entry opens
 * its own page and Back returns to the tab, that the battle spell page lists every spell, and that
 * an entry whose label matches no page opens nothing. Each page is checked through one view
 * against the array entry it should show, read from the same resources the app uses.
 */
package com.lannorio.mobilelegendsguide;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lannorio.mobilelegendsguide.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BasicTest {

    @Test
    public void eachEntryOpensItsPageAndBackReturns() {
        MainActivity activity = start();
        showTab(activity, 2);
        Resources res = activity.getResources();
        assertEquals(asList("Introduction", "Battle Spell", "Emblems", "Hero Role", "Jungle Monster", "Lanes"),
                rowTexts(activity, R.id.basic_recycler, R.id.txt_basic));

        // Entry, a view of its page, and the array entry that view shows: the last one of each page.
        Object[][] pages = {
                {0, R.id.base_desc, res.getStringArray(R.array.intro)[15]},
                {1, R.id.battle_name, "Dash"},
                {2, R.id.emblems_levels, res.getStringArray(R.array.emblems)[3]},
                {3, R.id.role_tank, res.getStringArray(R.array.hero_role)[6]},
                {4, R.id.other_desc, res.getStringArray(R.array.monster)[13]},
                {5, R.id.bottom_desc, res.getStringArray(R.array.lanes)[3]},
        };
        // After each Back the pager is set to the Basic tab again and settled, so the next tapRow
        // finds basic_recycler on screen.
        for (Object[] page : pages) {
            tapRow(activity, R.id.basic_recycler, (int) page[0]);
            assertEquals(page[2], text(activity, (int) page[1]));
            activity.onBackPressed();
            settle();
            showTab(activity, 2);
        }
    }

    @Test
    public void battleSpellPageListsEverySpell() {
        MainActivity activity = start();
        showTab(activity, 2);
        tapRow(activity, R.id.basic_recycler, 1);

        assertEquals(asList(activity.getResources().getStringArray(R.array.spell_name)),
                rowTexts(activity, R.id.battle_recycler, R.id.battle_name));
        assertEquals(asList(activity.getResources().getStringArray(R.array.spell_cooldown)),
                rowTexts(activity, R.id.battle_recycler, R.id.battle_cd));
    }

    @Test
    public void entryWhoseTextMatchesNoPageOpensNothing() {
        MainActivity activity = start();
        showTab(activity, 2);
        RecyclerView recycler = activity.findViewById(R.id.basic_recycler);
        ((TextView) recycler.getChildAt(0).findViewById(R.id.txt_basic)).setText("Introductions");

        // Only the row's displayed text was changed, not the adapter's data, so the test expects
        // the tap to be judged by the label: "Introductions" matches no page and the back stack
        // stays empty.
        tapRow(activity, R.id.basic_recycler, 0);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }
}
