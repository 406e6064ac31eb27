/*
 * Tests the Patch tab at pager position 4: it lists two patches, and tapping the second shows the
 * four entries of patch_v2, in order, in patch_note, patch_hero, patch_battle and patch_bug.
 */
package com.lannorio.mobilelegendsguide;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lannorio.mobilelegendsguide.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PatchTest {

    @Test
    public void patchTapOpensThatPatchsNotes() {
        MainActivity activity = start();
        showTab(activity, 4);
        assertEquals(asList("Patch 1.1", "Patch 1.2"), rowTexts(activity, R.id.patch_recycler, R.id.txt_patch));

        tapRow(activity, R.id.patch_recycler, 1);
        String[] notes = activity.getResources().getStringArray(R.array.patch_v2);
        assertEquals(notes[0], text(activity, R.id.patch_note));
        assertEquals(notes[1], text(activity, R.id.patch_hero));
        assertEquals(notes[2], text(activity, R.id.patch_battle));
        assertEquals(notes[3], text(activity, R.id.patch_bug));
    }
}
