/*
 * Lists guide entries as a single-column list of icons and names, loaded from the hero_name and
 * hero resource arrays. A click counts the action on the activity and leaves the clicked name in
 * the activity's savedState field. It then replaces the parent screen with SubGuideFragment on the
 * back stack, so Back returns to this list.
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

import com.lannorio.mobilelegendsguide.MainActivity;
import com.lannorio.mobilelegendsguide.R;
import com.lannorio.mobilelegendsguide.adapter.GuideAdapter;
import com.lannorio.mobilelegendsguide.fragment2.SubGuideFragment;

public class GuideFragment extends Fragment implements GuideAdapter.ClickListener {
    GuideAdapter guideAdapter;
    /**
     * Parallel to guideIcons by index. Both arrays are filled by loadArrays.
     */
    public String[] guideNames;
    public int[] guideIcons;
    private RecyclerView recycler;

    // Replaces the current screen with the guide detail, using the open transition, and adds it to the back stack
    private void showGuideDetail() {

        // Uses the parent fragment's manager, so the whole tabbed parent screen in
        // R.id.fragment_coordinator is replaced. The new fragment is built with no arguments.
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new SubGuideFragment())
                .addToBackStack(null)
                .commit();
    }

    // Loads the named string array and the matching array of resource ids
    private void loadArrays(String nameResource, String dataResource) {

        // An unknown name gives id 0, and the getters below then throw
        // Resources.NotFoundException.
        int nameId = getResources().getIdentifier(nameResource, "array", getContext().getPackageName());
        int dataId = getResources().getIdentifier(dataResource, "array", getContext().getPackageName());
        guideNames = getResources().getStringArray(nameId);

        TypedArray typedArray = getResources().obtainTypedArray(dataId);
        int size = typedArray.length();
        guideIcons = new int[size];

        for (int i = 0; i < size; i++) {
            guideIcons[i] = typedArray.getResourceId(i, - 1);
        }
        // The ids are copied out first because the TypedArray must not be read after recycle.
        typedArray.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tab4, container, false);
        String nameResource = "hero_name";
        String dataResource = "hero";
        // Must run before the adapter is created so that guideIcons and guideNames are filled.
        loadArrays(nameResource,dataResource);

        recycler = (RecyclerView) rootView.findViewById(R.id.guide_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        guideAdapter = new GuideAdapter(getActivity(), guideIcons, guideNames);
        guideAdapter.setClickListener(this);
        recycler.setAdapter(guideAdapter);
        return rootView;
    }


    @Override
    public void onItemClick(View view, String clickedName) {
        ((MainActivity)getActivity()).countActionAndShowAd();
        ((MainActivity)getActivity()).savedState = clickedName;
        // savedState is set first, so the name is already in place when the detail fragment is
        // created.
        showGuideDetail();
    }
}
