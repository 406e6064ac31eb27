/*
 * Shows items as a single-column list, with a spinner that filters them by category. Choosing a
 * position sets the pair of resource array names, reloads itemNames and itemIcons, and installs a
 * fresh ItemAdapter. The chosen position and names stay in fields that onCreateView reads, so a
 * view rebuilt on this same instance reopens on the last category. Clicking an item counts the
 * action, stores its name in the activity's savedState, and opens the item detail screen on the
 * back stack.
 */
package com.lannorio.mobilelegendsguide.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.lannorio.mobilelegendsguide.MainActivity;
import com.lannorio.mobilelegendsguide.R;
import com.lannorio.mobilelegendsguide.adapter.ItemAdapter;

public class ItemFragment extends Fragment implements AdapterView.OnItemSelectedListener,
        ItemAdapter.ClickListener {
    private Spinner spinner;
    private RecyclerView recycler;
    ItemAdapter itemAdapter;
    public String[] itemNames;
    public int[] itemIcons;
    /**
     * The spinner position last chosen. It is 0 until the user picks one, and onCreateView
     * restores it into the spinner.
     */
    private int selectedPosition;
    /**
     * Both are null until onItemSelected first handles a position from 0 to 5, which sets them
     * together.
     */
    private String nameResource, dataResource;

    // Replaces the current screen with the item detail, using the open transition, and adds it to the back stack
    private void showItemDetail() {
        // The detail class shares this class's simple name but lives in the fragment2 package,
        // hence the full name. It is placed on the parent fragment's manager, so the whole tabbed
        // screen is replaced.
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new com.lannorio.mobilelegendsguide.fragment2.ItemFragment())
                .addToBackStack(null)
                .commit();
    }

    private void loadSelection() {
        String nameArray = "item_name";
        String dataArray = "item";
        // Before any selection both names are null, so the full item list is loaded. Otherwise the
        // last chosen category is reloaded.
        if (nameResource == null && dataResource == null) {
            loadArrays(nameArray, dataArray);
        } else {
            loadArrays(nameResource,dataResource);
        }
    }

    private void updateAdapter() {
        // Builds a new adapter from the freshly loaded arrays instead of changing the existing
        // one.
        itemAdapter = new ItemAdapter(getActivity(), itemIcons, itemNames);
        recycler.setAdapter(itemAdapter);
    }

    // Loads the named string array and the matching array of resource ids
    private void loadArrays(String nameResource, String dataResource) {

        // An unknown name gives id 0, and the getters below then throw
        // Resources.NotFoundException.
        int nameId = getResources().getIdentifier(nameResource, "array", getContext().getPackageName());
        int dataId = getResources().getIdentifier(dataResource, "array", getContext().getPackageName());
        itemNames = getResources().getStringArray(nameId);

        TypedArray typedArray = getResources().obtainTypedArray(dataId);
        int size = typedArray.length();
        itemIcons = new int[size];

        for (int i = 0; i < size; i++) {
            itemIcons[i] = typedArray.getResourceId(i, - 1);
        }
        // The ids are already copied into itemIcons, so the TypedArray is released here and not
        // read again.
        typedArray.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tab2, container, false);

        spinner = (Spinner) rootView.findViewById(R.id.item_spinner);
        ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(rootView.getContext(), R.array.item_spinner, R.layout.custom_spinner);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        // Passing false skips the selection animation. The position is applied before the listener
        // is attached.
        spinner.setSelection(selectedPosition, false);
        spinner.setOnItemSelectedListener(this);

        // Must run before the adapter is created so that itemIcons and itemNames are filled.
        loadSelection();
        recycler = (RecyclerView) rootView.findViewById(R.id.item_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        itemAdapter = new ItemAdapter(getActivity(), itemIcons, itemNames);
        itemAdapter.setClickListener(this);
        recycler.setAdapter(itemAdapter);

        return rootView;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedPosition = position;
        // Positions map to categories: 0 all items, 1 attack, 2 defense, 3 jungle, 4 magic, 5
        // movement. Any other position keeps the previous names. For example, picking position 2
        // loads item_name_defense and item_defense.
        switch (position) {
            case 0:
                nameResource = "item_name";
                dataResource = "item";
                break;
            case 1:
                nameResource = "item_name_attack";
                dataResource = "item_attack";
                break;
            case 2:
                nameResource = "item_name_defense";
                dataResource = "item_defense";
                break;
            case 3:
                nameResource = "item_name_jungle";
                dataResource = "item_jungle";
                break;
            case 4:
                nameResource = "item_name_magic";
                dataResource = "item_magic";
                break;
            case 5:
                nameResource = "item_name_movement";
                dataResource = "item_movement";
                break;

        }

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
        // savedState is set first, so the name is in place when the detail fragment is created
        // with no arguments.
        showItemDetail();
    }
}
