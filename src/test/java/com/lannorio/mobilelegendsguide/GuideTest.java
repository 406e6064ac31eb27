/*
 * Tests the Guide tab at pager position 3: tapping a hero opens that hero's guide list, with
 * titles and icon from resources named after the hero, and tapping a guide row loads that row's
 * address in a WebView. It also checks that the app bar collapses, that Back leaves one screen at
 * a time, and how the WebView clients drive the progress view and keep links inside the app.
 * openGuideOf is the shared route to the guide list of a given hero row.
 */
package com.lannorio.mobilelegendsguide;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static com.lannorio.mobilelegendsguide.Screens.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    private static MainActivity openGuideOf(int hero) {
        MainActivity activity = start();
        showTab(activity, 3);
        tapRow(activity, R.id.guide_recycler, hero);
        return activity;
    }

    @Test
    public void heroTapListsThatHerosGuidesWithItsPicture() {
        // Row 2 is expected to be Ember Sage, whose arrays are embersage_guide and embersage_url.
        MainActivity activity = openGuideOf(2);
        assertEquals(asList(activity.getResources().getStringArray(R.array.embersage_guide)),
                rowTexts(activity, R.id.subguide_recycler, R.id.txt_guide));
        RecyclerView recycler = activity.findViewById(R.id.subguide_recycler);
        ImageView icon = recycler.getChildAt(1).findViewById(R.id.img_guide);
        // getCreatedFromResId tells which resource a drawable was made from, so the icon is
        // checked by id, not by pixels.
        assertEquals(R.drawable.embersage, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void rowTapCollapsesTheAppBarAndLoadsThatRowsAddress() {
        MainActivity activity = openGuideOf(2);
        tapRow(activity, R.id.subguide_recycler, 1);

        WebView web = activity.findViewById(R.id.web_guide);
        assertEquals(activity.getResources().getStringArray(R.array.embersage_url)[1],
                shadowOf(web).getLastLoadedUrl());
        AppBarLayout appBar = activity.findViewById(R.id.app_bar);
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)
                ((CoordinatorLayout.LayoutParams) appBar.getLayoutParams()).getBehavior();
        // A fully collapsed AppBarLayout sits at minus its total scroll range.
        assertEquals(-appBar.getTotalScrollRange(), behavior.getTopAndBottomOffset());

        // Back goes one screen at a time: the guide list, then the tabs.
        activity.onBackPressed();
        settle();
        assertNotNull(activity.findViewById(R.id.subguide_recycler));
        activity.onBackPressed();
        settle();
        assertNotNull(activity.findViewById(R.id.guide_recycler));
    }

    @Test
    public void progressHidesPastSixtyPercentOrWhenFinishedAndLinksStayInside() {
        MainActivity activity = openGuideOf(0);
        tapRow(activity, R.id.subguide_recycler, 0);
        WebView web = activity.findViewById(R.id.web_guide);
        View progress = activity.findViewById(R.id.web_progress);
        ShadowWebView shadow = shadowOf(web);

        // 60 is the highest value that keeps the progress view visible and 61 the lowest that
        // hides it.
        shadow.getWebChromeClient().onProgressChanged(web, 60);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(web, 61);
        assertEquals(View.GONE, progress.getVisibility());

        String link = "https://example.org/guide/shaderunner/more";
        // true means the client handled the link itself; the assertions after it show that it
        // loaded the link in the same WebView and showed the progress view again.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web, new Request(link)));
        assertEquals(link, shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebViewClient().onPageFinished(web, link);
        assertEquals(View.GONE, progress.getVisibility());
    }

    /** A link tapped in the page. */
    private static class Request implements android.webkit.WebResourceRequest {
        private final String url;
        Request(String url) { this.url = url; }
        /**
         * Only getUrl carries test data; the other answers describe an ordinary tapped link in the
         * main frame.
         */
        @Override public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
        @Override public boolean isForMainFrame() { return true; }
        @Override public boolean isRedirect() { return false; }
        @Override public boolean hasGesture() { return true; }
        @Override public String getMethod() { return "GET"; }
        @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
    }
}
