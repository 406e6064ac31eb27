/*
 * Fills the role page's seven TextViews from the string array "hero_role": index 0 is the
 * introduction, then one entry per role. onCreateView looks up every view before fillTexts writes
 * to them. Texts are matched by position only, so inserting an entry in the array shifts every
 * role after it.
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
 * Hero role page, filled from the string array named "hero_role".
 */
public class HeroRoleFragment extends Fragment {

    public String[] texts;
    private TextView roleIntro, assassin, fighter, mage, marksman, support, tank;

    private void fillTexts() {
        int textRes = getResources().getIdentifier("hero_role", "array", getContext().getPackageName());
        // An array with fewer than seven entries throws ArrayIndexOutOfBoundsException at the
        // first missing index, after the earlier views have been set.
        texts = getResources().getStringArray(textRes);

        // Expects the intro, then the roles in the order of the hero spinner.
        roleIntro.setText(texts[0]);
        assassin.setText(texts[1]);
        fighter.setText(texts[2]);
        mage.setText(texts[3]);
        marksman.setText(texts[4]);
        support.setText(texts[5]);
        // Index 6 is the last entry read, and BasicTest checks that it appears in role_tank.
        tank.setText(texts[6]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_hero_role, container, false);
        roleIntro = (TextView) root.findViewById(R.id.role_intro);
        assassin = (TextView) root.findViewById(R.id.role_assassin);
        fighter = (TextView) root.findViewById(R.id.role_fighter);
        mage = (TextView) root.findViewById(R.id.role_mage);
        marksman = (TextView) root.findViewById(R.id.role_marksman);
        support = (TextView) root.findViewById(R.id.role_support);
        tank = (TextView) root.findViewById(R.id.role_tank);

        fillTexts();
        return root;
    }
}
