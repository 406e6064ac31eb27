/*
 * Tests MainActivity's frame: toolbar icon and drawer, tabs, banner and interstitial ads, drawer
 * entries that start other apps, Back with its exit dialog, the ad counter, and keeping a detail
 * screen across recreation. Private ad state is read by reflection through field, so renaming
 * interstitialAd, adCounter or adThreshold breaks these tests at runtime, not at compile time.
 * tapIcon and slideDrawer reproduce a tap on the toolbar icon and the frames that move the drawer.
 */
package com.lannorio.mobilelegendsguide;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static com.lannorio.mobilelegendsguide.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Clicks each ImageButton child of the toolbar, which reaches the navigation icon without an
     * id, then lets the drawer finish moving.
     */
    private static void tapIcon(MainActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        slideDrawer(activity);
    }

    private static void slideDrawer(MainActivity activity) {
        // The drawer slides on draw frames, which the host does not draw here.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Ten steps of 100 ms give the drawer one second of clock time to finish its slide.
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    private static Intent tapDrawerEntry(MainActivity activity, int position) {
        ListView list = activity.findViewById(R.id.list_nav);
        // The row's position also serves as its id; getNextStartedActivity gives the intent the
        // click started, or null if none.
        list.performItemClick(list.getChildAt(position), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(MainActivity activity, String name) throws Exception {
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(activity);
    }

    @Test
    public void startsWithToolbarIconTabsBannerAndAnInterstitialRequested() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);

        TabLayout tabs = activity.findViewById(R.id.tabs);
        String[] titles = activity.getResources().getStringArray(R.array.tabs);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_banner).getVisibility());
        // The ads stub marks an ad loaded as soon as loadAd is called, so this holds once start-up
        // has requested one.
        assertTrue(((InterstitialAd) field(activity, "interstitialAd")).isLoaded());
    }

    @Test
    public void drawerEntriesShareRateShowAppsAndContact() {
        MainActivity activity = start();

        // Share and mail are expected to wrap their intent in a chooser, so the inner intent is
        // read from EXTRA_INTENT.
        Intent share = tapDrawerEntry(activity, 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.lannorio.mobilelegendsguide"));

        assertEquals("market://details?id=com.lannorio.mobilelegendsguide",
                tapDrawerEntry(activity, 2).getData().toString());
        assertEquals("market://search?q=pub:Sample%20Apps", tapDrawerEntry(activity, 3).getData().toString());

        Intent mail = tapDrawerEntry(activity, 4).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("User", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(activity.getString(R.string.email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void withNoMarketAppRateAndMoreAppsShowAToast() {
        MainActivity activity = start();
        // checkActivities(true) makes startActivity throw ActivityNotFoundException when nothing
        // resolves the intent, which the app is expected to turn into the toast.
        shadowOf(activity.getApplication()).checkActivities(true);

        tapDrawerEntry(activity, 2);
        // The expected text starts with a space, and the comparison is exact.
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tapDrawerEntry(activity, 3);
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void iconAndBackWorkTheDrawerAtTheRootAndGoBackOneScreenWhenStacked() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        DrawerArrowDrawable arrow = (DrawerArrowDrawable)
                ((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon();

        tapIcon(activity);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        tapIcon(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        tapIcon(activity);
        // Back with the drawer open closes it and shows no exit dialog.
        activity.onBackPressed();
        slideDrawer(activity);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        tapRow(activity, R.id.hero_recycler, 0);
        // With a detail screen stacked the icon is an arrow (progress 1); tapping it pops to the
        // root (progress 0) instead of opening the drawer.
        assertEquals(1f, arrow.getProgress(), 0f);
        tapIcon(activity);
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(0f, arrow.getProgress(), 0f);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        tapRow(activity, R.id.hero_recycler, 0);
        activity.onBackPressed();
        settle();
        assertNotNull(activity.findViewById(R.id.hero_recycler));
        assertEquals(0, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backAtTheRootAsksBeforeExiting() {
        MainActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eighthCountedTapShowsTheInterstitialAndTheNextOneIsRequestedOnClose() throws Exception {
        MainActivity activity = start();
        InterstitialAd ad = field(activity, "interstitialAd");
        // Seven open-and-back cycles count seven taps; the eighth tap must show the ad and reset
        // the count.
        for (int i = 0; i < 7; i++) {
            tapRow(activity, R.id.hero_recycler, 0);
            activity.onBackPressed();
            settle();
        }
        assertEquals(7, (int) field(activity, "adCounter"));
        assertTrue(ad.isLoaded());

        tapRow(activity, R.id.hero_recycler, 0);
        assertEquals(0, (int) field(activity, "adCounter"));
        // After an ad is shown, the threshold is expected to lie between 12 and 18.
        int threshold = field(activity, "adThreshold");
        assertTrue(threshold >= 12 && threshold <= 18);
        // The stand-in closed the shown ad on the main thread and the listener asked for the next.
        assertTrue(ad.isLoaded());
    }

    @Test
    public void withNoInterstitialLoadedTheCountGoesPastTheThreshold() throws Exception {
        MainActivity activity = start();
        InterstitialAd ad = field(activity, "interstitialAd");
        ad.show();
        settle();
        // The count keeps growing while no ad is shown; it resets only when an ad is actually
        // shown.
        for (int i = 0; i < 9; i++) {
            activity.countActionAndShowAd();
        }
        assertEquals(9, (int) field(activity, "adCounter"));

        // Once an ad is loaded, the next counted action shows it: the count resets and showing
        // leaves the ad unloaded.
        ad.loadAd(new AdRequest.Builder().build());
        activity.countActionAndShowAd();
        assertEquals(0, (int) field(activity, "adCounter"));
        assertFalse(ad.isLoaded());
    }

    @Test
    public void detailScreenShowsTheSameEntryAfterRecreation() {
        // setup drives the activity through create, start and resume; recreate then destroys and
        // rebuilds it as a configuration change would.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tapRow(controller.get(), R.id.item_recycler, 3);

        controller.recreate();
        settle();
        // Row 3 of the item list is Star Wand; savedState must survive recreation so that the item
        // detail is rebuilt from it.
        assertEquals("Star Wand", controller.get().savedState);
        assertEquals("Star Wand", text(controller.get(), R.id.item_name));
    }
}
