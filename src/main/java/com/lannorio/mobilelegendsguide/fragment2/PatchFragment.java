/*
 * Shows one set of patch notes chosen by the host activity. onCreateView reads the activity's
 * savedState string and binds the four TextViews. fillTexts then loads the string array with
 * exactly that name and writes entries 0 to 3 into the note, hero, battle and bug views. Unlike
 * the item and guide pages, this page uses the name as it is, without lowercasing or stripping
 * characters.
 */
package com.lannorio.mobilelegendsguide.fragment2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lannorio.mobilelegendsguide.MainActivity;
import com.lannorio.mobilelegendsguide.R;

public class PatchFragment extends Fragment {
    
    public String[] texts;
    private TextView patchNote, patchHero, patchBattle, patchBug;
    
    private String key;
    
    private void fillTexts() {
        int textRes = getResources().getIdentifier(key, "array", getContext().getPackageName());
        texts = getResources().getStringArray(textRes);
    
        patchNote.setText(texts[0]);
        
        patchHero.setText(texts[1]);
    
        patchBattle.setText(texts[2]);
    
        patchBug.setText(texts[3]);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root  = inflater.inflate(R.layout.fragment_patch, container, false);
        
        // This needs a MainActivity host whose savedState already matches a string array name.
        key = ((MainActivity)getActivity()).savedState;
        
        patchNote = (TextView) root.findViewById(R.id.patch_note);
        patchHero = (TextView) root.findViewById(R.id.patch_hero);
        patchBattle = (TextView) root.findViewById(R.id.patch_battle);
        patchBug = (TextView) root.findViewById(R.id.patch_bug);
    
    
        fillTexts();
        return root;
    }
}
