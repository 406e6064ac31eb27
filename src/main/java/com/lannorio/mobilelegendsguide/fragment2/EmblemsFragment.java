/*
 * Fills the emblems page's four fixed TextViews from one string array, entries 0 to 3 in order,
 * after onCreateView has looked up each view. An array with fewer than four entries throws
 * ArrayIndexOutOfBoundsException.
 */
package com.lannorio.mobilelegendsguide.fragment2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannorio.mobilelegendsguide.R;

/**
 * Emblems page, filled from the string array named "emblems".
 */
public class EmblemsFragment extends Fragment {

    public String[] texts;
    private TextView emblemsIntro, emblemsSets, emblemsTalents, emblemsLevels;

    private void fillTexts() {
        // The array is found by its name at runtime, so renaming it in resources compiles and only
        // fails when this page opens.
        int textRes = getResources().getIdentifier("emblems", "array", getContext().getPackageName());
        texts = getResources().getStringArray(textRes);

        // Expects the order intro, sets, talents, levels.
        emblemsIntro.setText(texts[0]);
        emblemsSets.setText(texts[1]);
        emblemsTalents.setText(texts[2]);
        emblemsLevels.setText(texts[3]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_emblems, container, false);
        emblemsIntro = (TextView) root.findViewById(R.id.emblems_intro);
        emblemsSets = (TextView) root.findViewById(R.id.emblems_sets);
        emblemsTalents = (TextView) root.findViewById(R.id.emblems_talents);
        emblemsLevels = (TextView) root.findViewById(R.id.emblems_levels);

        // Must follow the four findViewById calls, because fillTexts writes into those fields.
        fillTexts();
        return root;
    }
}
