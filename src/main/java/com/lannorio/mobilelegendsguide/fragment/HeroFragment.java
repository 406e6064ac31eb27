/*
 * Shows heroes in a three-column grid, with a spinner that filters them by role. Choosing a
 * spinner position sets the pair of resource array names, reloads heroNames and heroIcons, and
 * installs a fresh HeroAdapter. The chosen position and names stay in fields that onCreateView
 * reads, so a view rebuilt on this same instance reopens on the last category. Clicking a hero
 * counts the action, stores its name in the activity's savedState, and replaces the parent screen
 * with HeroDetailFragment on the back stack.
 */
package com.lannorio.mobilelegendsguide.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.lannorio.mobilelegendsguide.MainActivity;
import com.lannorio.mobilelegendsguide.R;
import com.lannorio.mobilelegendsguide.adapter.HeroAdapter;
import com.lannorio.mobilelegendsguide.fragment2.HeroDetailFragment;

public class HeroFragment extends Fragment implements AdapterView.OnItemSelectedListener,
        HeroAdapter.ClickListener {
    private Spinner spinner;
    private RecyclerView recycler;
    HeroAdapter heroAdapter;
    public String[] heroNames;
    public int[] heroIcons;
    /**
     * The spinner position last chosen. It is 0 until the user picks one, and onCreateView
     * restores it into the spinner.
     */
    private int selectedPosition;
    /**
     * Both are null until onItemSelected first handles a position from 0 to 6, which sets them
     * together.
     */
    private String nameResource, dataResource;

    // Replaces the current screen with the hero detail, using the open transition, and adds it to the back stack
    private void showHeroDetail() {
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new HeroDetailFragment())
                .addToBackStack(null)
                .commit();
    }

    private void loadSelection() {
        String nameArray = "hero_name";
        String dataArray = "hero";

        // Before any selection both names are null, so the full hero list is loaded. Otherwise the
        // last chosen category is reloaded.
        if (nameResource == null && dataResource ==null) {
            loadArrays(nameArray, dataArray);
        } else {
            loadArrays(nameResource,dataResource);
        }
    }

    private void updateAdapter() {
        // Builds a new adapter from the freshly loaded arrays instead of changing the existing
        // one.
        heroAdapter = new HeroAdapter(getActivity(), heroIcons, heroNames);
        recycler.setAdapter(heroAdapter);
    }

    // Loads the named string array and the matching array of resource ids
    private void loadArrays(String nameResource, String dataResource) {
        // An unknown name gives id 0, and the getters below then throw
        // Resources.NotFoundException.
        int nameId = getResources().getIdentifier(nameResource, "array", getContext().getPackageName());
        int dataId = getResources().getIdentifier(dataResource, "array", getContext().getPackageName());
        heroNames = getResources().getStringArray(nameId);

        TypedArray typedArray = getResources().obtainTypedArray(dataId);
        int size = typedArray.length();
        heroIcons = new int[size];

        for (int i = 0; i < size; i++) {
            heroIcons[i] = typedArray.getResourceId(i, - 1);
        }
        // The ids are already copied into heroIcons, so the TypedArray is released here and not
        // read again.
        typedArray.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tab1, container, false);
        spinner = (Spinner) rootView.findViewById(R.id.hero_spinner);
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(rootView.getContext(), R.array.hero_spinner, R.layout.custom_spinner);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        // Passing false skips the selection animation. The position is applied before the listener
        // is attached.
        spinner.setSelection(selectedPosition, false);
        spinner.setOnItemSelectedListener(this);

        // Must run before the adapter is created so that heroIcons and heroNames are filled.
        loadSelection();
        recycler = (RecyclerView) rootView.findViewById(R.id.hero_recycler);
        // Three columns, so nine heroes form three rows.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        heroAdapter = new HeroAdapter(getActivity(), heroIcons, heroNames);
        heroAdapter.setClickListener(this);
        recycler.setAdapter(heroAdapter);
        recycler.setHasFixedSize(true);
        return rootView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedPosition = position;
        // Positions map to roles: 0 all heroes, 1 assassin, 2 fighter, 3 mage, 4 marksman, 5
        // support, 6 tank. Any other position keeps the previous names. For example, picking
        // position 3 loads hero_name_mage and hero_mage.
        switch (position) {
            case 0:
                nameResource = "hero_name";
                dataResource = "hero";
                break;
            case 1:
                nameResource = "hero_name_assassin";
                dataResource = "hero_assassin";
                break;
            case 2:
                nameResource = "hero_name_fighter";
                dataResource = "hero_fighter";
                break;
            case 3:
                nameResource = "hero_name_mage";
                dataResource = "hero_mage";
                break;
            case 4:
                nameResource = "hero_name_marksman";
                dataResource = "hero_marksman";
                break;
            case 5:
                nameResource = "hero_name_support";
                dataResource = "hero_support";
                break;
            case 6:
                nameResource = "hero_name_tank";
                dataResource = "hero_tank";
                break;
        }
        // Reloads the arrays and rebuilds the adapter on every selection, even when the same
        // position is chosen again.
        loadArrays(nameResource, dataResource);
        updateAdapter();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(View view, String clickedName) {
        ((MainActivity)getActivity()).countActionAndShowAd();
        ((MainActivity)getActivity()).savedState = clickedName;
        // savedState is set first, so the name is in place when HeroDetailFragment is created with
        // no arguments.
        showHeroDetail();
    }
}
