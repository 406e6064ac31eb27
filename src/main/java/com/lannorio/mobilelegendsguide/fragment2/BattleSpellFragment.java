/*
 * Builds the battle spell list: each onCreateView reads three string arrays and one array of image
 * references from resources by name, then gives the four arrays to BattleSpellAdapter for a
 * vertical RecyclerView. Position i in every array describes the same spell, so the arrays must
 * keep the same length and order.
 */
package com.lannorio.mobilelegendsguide.fragment2;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannorio.mobilelegendsguide.R;
import com.lannorio.mobilelegendsguide.adapter.BattleSpellAdapter;

/**
 * Battle spell page: a list of spells from the parallel arrays "spell" (pictures), "spell_name",
 * "spell_cooldown" and "spell_description".
 */
public class BattleSpellFragment extends Fragment {

    private RecyclerView recycler;
    BattleSpellAdapter adapter;
    public int[] images;
    public String[] names, cooldowns, descriptions;

    private String[] loadTexts(String name) {
        // getIdentifier gives 0 for a name with no array resource, and getStringArray(0) then
        // throws Resources.NotFoundException, so a misspelt name fails only when the view is
        // built.
        int textRes = getResources().getIdentifier(name, "array", getContext().getPackageName());
        return getResources().getStringArray(textRes);
    }

    private void loadSpells() {
        names = loadTexts("spell_name");
        cooldowns = loadTexts("spell_cooldown");
        descriptions = loadTexts("spell_description");

        int imageRes = getResources().getIdentifier("spell", "array", getContext().getPackageName());
        TypedArray typedArray = getResources().obtainTypedArray(imageRes);
        int size = typedArray.length();
        images = new int[size];
        for (int i = 0; i < size; i++) {
            // An entry that is not a resource reference is stored as -1.
            images[i] = typedArray.getResourceId(i, -1);
        }
        // recycle returns the TypedArray for reuse, so it must come after the last read.
        typedArray.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_battle_spell, container, false);
        // Must run before the adapter is built, because the adapter receives these arrays, which
        // are still null until loadSpells sets them.
        loadSpells();

        recycler = (RecyclerView) root.findViewById(R.id.battle_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BattleSpellAdapter(getActivity(), images, names, cooldowns, descriptions);
        recycler.setAdapter(adapter);
        return root;
    }
}
