/*
 * Shows the basics menu as a two-column grid of icons and names, both read from resource arrays
 * that are looked up by name when the view is built. Clicking a tile first calls the activity's
 * action counter. It then matches the tile's label and replaces the parent screen in
 * R.id.fragment_coordinator with one of six topic fragments, pushed on the back stack. The arrays
 * must be loaded before the adapter is created, because the adapter receives them in its
 * constructor.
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

import com.lannorio.mobilelegendsguide.MainActivity;
import com.lannorio.mobilelegendsguide.R;
import com.lannorio.mobilelegendsguide.adapter.BasicAdapter;
import com.lannorio.mobilelegendsguide.fragment2.BattleSpellFragment;
import com.lannorio.mobilelegendsguide.fragment2.EmblemsFragment;
import com.lannorio.mobilelegendsguide.fragment2.HeroRoleFragment;
import com.lannorio.mobilelegendsguide.fragment2.IntroFragment;
import com.lannorio.mobilelegendsguide.fragment2.LanesFragment;
import com.lannorio.mobilelegendsguide.fragment2.MonsterFragment;

public class BasicFragment extends Fragment implements BasicAdapter.ItemClickListener {

    private RecyclerView recycler;
    BasicAdapter basicAdapter;
    /**
     * Parallel to basicIcons: entry i names the tile whose icon is basicIcons[i]. Both arrays are
     * refilled together by loadArrays.
     */
    public String[] basicNames;
    public int[] basicIcons;

    // Each show method replaces the current screen, using the open transition, and adds it to the back stack
    private void showBattleSpell() {
        // The transaction runs on the parent fragment's manager, not this fragment's, so the whole
        // tabbed parent screen is swapped out and Back brings it back. getParentFragment() is null
        // when this fragment is not nested, and the call then fails with a NullPointerException.
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new BattleSpellFragment())
                .addToBackStack(null)
                .commit();
    }

    private void showEmblems() {
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new EmblemsFragment())
                .addToBackStack(null)
                .commit();
    }

    private void showHeroRole() {
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new HeroRoleFragment())
                .addToBackStack(null)
                .commit();
    }

    private void showIntroduction() {
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new IntroFragment())
                .addToBackStack(null)
                .commit();
    }

    // Loads the named string array and the matching array of resource ids
    private void loadArrays(String nameResource, String dataResource) {

        // getIdentifier returns 0 for an unknown name, and the array getters then throw
        // Resources.NotFoundException. Both names passed in must therefore exist as array
        // resources in this package.
        int nameId = getResources().getIdentifier(nameResource, "array", getContext().getPackageName());
        int dataId = getResources().getIdentifier(dataResource, "array", getContext().getPackageName());
        basicNames = getResources().getStringArray(nameId);

        TypedArray typedArray = getResources().obtainTypedArray(dataId);
        int size = typedArray.length();
        basicIcons = new int[size];

        for (int i = 0; i < size; i++) {
            // An entry that is not a resource reference yields -1 here instead of throwing.
            basicIcons[i] = typedArray.getResourceId(i, -1);
        }
        // Returns the TypedArray to the system, so it must not be read after this call. That is
        // why the ids are copied into basicIcons first.
        typedArray.recycle();
    }

    private void showJungleMonster() {
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new MonsterFragment())
                .addToBackStack(null)
                .commit();
    }

    private void showLanes() {
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new LanesFragment())
                .addToBackStack(null)
                .commit();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tab3, container, false);
        String nameResource = "basic_name";
        String dataResource = "basic";
        // Fills basicNames from R.array.basic_name and basicIcons from R.array.basic before the
        // adapter below receives them.
        loadArrays(nameResource, dataResource);

        recycler = (RecyclerView) rootView.findViewById(R.id.basic_recycler);
        // Two columns, so six tiles lay out as three rows.
        recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        basicAdapter = new BasicAdapter(getActivity(), basicIcons, basicNames);
        // Registers this fragment so tile clicks arrive at onItemClick.
        basicAdapter.setItemClickListener(this);
        recycler.setAdapter(basicAdapter);
        return rootView;
    }

    @Override
    public void onItemClick(View view, String clickedName) {
        ((MainActivity)getActivity()).countActionAndShowAd();
        // The string from the adapter is matched exactly and case-sensitively. A string that
        // matches no case only counts the action and stays on this screen. For example, a click
        // that delivers "Lanes" runs showLanes, which opens LanesFragment.
        switch (clickedName) {
            case "Introduction":
                showIntroduction();
                break;
            case "Battle Spell":
                showBattleSpell();
                break;
            case "Emblems":
                showEmblems();
                break;
            case "Hero Role":
                showHeroRole();
                break;
            case "Jungle Monster":
                showJungleMonster();
                break;
            case "Lanes":
                showLanes();
                break;
        }
    }
}
