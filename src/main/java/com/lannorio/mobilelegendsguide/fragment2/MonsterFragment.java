/*
 * Shows the jungle monster page with the same bind-then-fill flow as the intro and lanes pages.
 * onCreateView inflates the jungle monster layout, stores fourteen TextViews in fields and then
 * calls fillTexts, which reads the "monster" string array and writes one entry into each view.
 * Because fillTexts uses every field, it only works after the views are bound. After loading, the
 * array stays in the public texts field.
 */
package com.lannorio.mobilelegendsguide.fragment2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannorio.mobilelegendsguide.R;

public class MonsterFragment extends Fragment {
    
    public String[] texts;
    private TextView monsterTitle, monsterDesc, crab, crabDesc, reaper, reaperDesc,
            spinner, spinnerDesc, turtle, turtleDesc, lord, lordDesc, other, otherDesc;
    
    private void fillTexts() {
        // A missing "monster" array makes getIdentifier return 0, and getStringArray then throws
        // Resources.NotFoundException.
        int textRes = getResources().getIdentifier("monster", "array", getContext().getPackageName());
        texts = getResources().getStringArray(textRes);
        
        // Indexes 0 and 1 are the page title and lead text. Each later even index is a monster
        // name and the next odd index its description, for example 8 and 9 for the turtle, up to
        // index 13, so at least 14 entries are needed.
        monsterTitle.setText(texts[0]);
        monsterDesc.setText(texts[1]);
    
        crab.setText(texts[2]);
        crabDesc.setText(texts[3]);
    
        reaper.setText(texts[4]);
        reaperDesc.setText(texts[5]);
    
        spinner.setText(texts[6]);
        spinnerDesc.setText(texts[7]);
        turtle.setText(texts[8]);
        turtleDesc.setText(texts[9]);
        lord.setText(texts[10]);
        lordDesc.setText(texts[11]);
        other.setText(texts[12]);
        otherDesc.setText(texts[13]);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_jungle_monster,container,false);
    
        monsterTitle = (TextView) root.findViewById(R.id.monster_title);
        monsterDesc = (TextView) root.findViewById(R.id.monster_desc);
        crab = (TextView) root.findViewById(R.id.crab);
        crabDesc = (TextView) root.findViewById(R.id.crab_desc);
        reaper = (TextView) root.findViewById(R.id.reaper);
        reaperDesc = (TextView) root.findViewById(R.id.reaper_desc);
        spinner = (TextView) root.findViewById(R.id.spinner);
        spinnerDesc = (TextView) root.findViewById(R.id.spinner_desc);
        turtle = (TextView) root.findViewById(R.id.turtle);
        turtleDesc = (TextView) root.findViewById(R.id.turtle_desc);
        lord = (TextView) root.findViewById(R.id.lord);
        lordDesc = (TextView) root.findViewById(R.id.lord_desc);
        other = (TextView) root.findViewById(R.id.other);
        otherDesc = (TextView) root.findViewById(R.id.other_desc);
        
        fillTexts();
        return root;
    }
}
