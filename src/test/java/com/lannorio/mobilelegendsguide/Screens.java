/*
 * Shared helpers for the Robolectric tests. showTab and tapRow end with settle, so posted work,
 * fragment transactions and animations are done before a test reads views; start returns the
 * activity after setup without settling.
 */
package com.lannorio.mobilelegendsguide;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Drives MainActivity as a user would: tabs, taps on list rows, texts on screen. */
class Screens {

    static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets posted work and animations run. */
    static void settle() {
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    static void showTab(MainActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.view_pager)).setCurrentItem(position, false);
        settle();
    }

    static void tapRow(MainActivity activity, int recyclerId, int position) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be tapped, and a missing row fails here with NullPointerException.
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static List<String> rowTexts(MainActivity activity, int recyclerId, int textId) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so a list longer than the screen yields just its
        // visible rows, in layout order.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            texts.add(((TextView) recycler.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }
}
