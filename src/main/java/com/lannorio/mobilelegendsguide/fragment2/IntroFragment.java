/*
 * Shows the introductory guide page. onCreateView inflates the introduction layout, stores its
 * sixteen TextViews in fields and then calls fillTexts, which loads the "intro" string array and
 * writes one entry into each view. The views must be bound before fillTexts runs, because it
 * writes through every field. After the first two entries, the entries come in pairs: a heading at
 * an even index, then its description at the next odd index.
 */
package com.lannorio.mobilelegendsguide.fragment2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannorio.mobilelegendsguide.R;

public class IntroFragment extends Fragment {

    public String[] texts;
    private TextView introTitle, introDesc, goal, goalDesc, hero, heroDesc, item, itemDesc,
        lane, laneDesc, minion, minionDesc, turret, turretDesc, base, baseDesc;

    // Fill views with text from strings resource
    private void fillTexts() {
        // getIdentifier finds the array by name at run time and returns 0 when no such array
        // exists; getStringArray then throws Resources.NotFoundException rather than returning an
        // empty array.
        int textRes = getResources().getIdentifier("intro", "array", getContext().getPackageName());
        texts = getResources().getStringArray(textRes);
    
        // The array needs at least 16 entries: index 0 is the title, 1 is the lead paragraph, and
        // 2 to 15 fill the eight heading and description pairs, such as 4 and 5 for the hero
        // section.
        introTitle.setText(texts[0]);
    
        introDesc.setText(texts[1]);
    
        goal.setText(texts[2]);
        goalDesc.setText(texts[3]);
    
        hero.setText(texts[4]);
        heroDesc.setText(texts[5]);
    
        item.setText(texts[6]);
        itemDesc.setText(texts[7]);
    
        lane.setText(texts[8]);
        laneDesc.setText(texts[9]);
        minion.setText(texts[10]);
        minionDesc.setText(texts[11]);
        turret.setText(texts[12]);
        turretDesc.setText(texts[13]);
        base.setText(texts[14]);
        baseDesc.setText(texts[15]);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_introduction, container, false);
        introTitle = (TextView) root.findViewById(R.id.intro_title);
        introDesc = (TextView) root.findViewById(R.id.intro_desc);
        goal = (TextView) root.findViewById(R.id.goal);
        goalDesc = (TextView) root.findViewById(R.id.goal_desc);
        hero = (TextView) root.findViewById(R.id.hero);
        heroDesc = (TextView) root.findViewById(R.id.hero_desc);
        item = (TextView) root.findViewById(R.id.item);
        itemDesc = (TextView) root.findViewById(R.id.item_desc);
        lane = (TextView) root.findViewById(R.id.lane);
        laneDesc = (TextView) root.findViewById(R.id.lane_desc);
        minion = (TextView) root.findViewById(R.id.minion);
        minionDesc = (TextView) root.findViewById(R.id.minion_desc);
        turret = (TextView) root.findViewById(R.id.turret);
        turretDesc = (TextView) root.findViewById(R.id.turret_desc);
        base = (TextView) root.findViewById(R.id.base);
        baseDesc = (TextView) root.findViewById(R.id.base_desc);
        
        fillTexts();
        return root;
    }
}
