/*
 * Shows the lanes page. onCreateView inflates the lanes layout and binds four TextViews, then
 * fillTexts loads the "lanes" string array and assigns its entries in order. Binding has to happen
 * first, because fillTexts writes through the fields.
 */
package com.lannorio.mobilelegendsguide.fragment2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannorio.mobilelegendsguide.R;

public class LanesFragment extends Fragment {
    
    public String[] texts;
    private TextView lanesIntro, topDesc, midDesc, bottomDesc;
    
    private void fillTexts() {
        int textRes = getResources().getIdentifier("lanes", "array", getContext().getPackageName());
        texts = getResources().getStringArray(textRes);
    
        // Index 0 is the introduction and indexes 1 to 3 are the top, middle and bottom lane
        // texts, so the array needs at least four entries.
        lanesIntro.setText(texts[0]);
        topDesc.setText(texts[1]);
    
        midDesc.setText(texts[2]);
    
        bottomDesc.setText(texts[3]);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_lanes, container, false);
        lanesIntro = (TextView) root.findViewById(R.id.lanes_intro);
        topDesc = (TextView) root.findViewById(R.id.top_desc);
        midDesc = (TextView) root.findViewById(R.id.mid_desc);
        bottomDesc = (TextView) root.findViewById(R.id.bottom_desc);
        
        fillTexts();
        return root;
    }
}
