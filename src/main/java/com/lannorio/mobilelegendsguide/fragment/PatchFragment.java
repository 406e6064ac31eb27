/*
 * Lists patches as a single-column list built from three resource arrays: ids, names and images. A
 * click counts the action on the activity and stores the clicked name in the activity's
 * savedState. It then replaces the parent screen with the patch detail fragment from the fragment2
 * package, pushed on the back stack so Back returns here.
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
import com.lannorio.mobilelegendsguide.adapter.PatchAdapter;

public class PatchFragment extends Fragment implements PatchAdapter.ClickListener {
    PatchAdapter patchAdapter;
    /**
     * Read from a separate resource than patchNames and patchImages. The three arrays are handed
     * together to PatchAdapter.
     */
    public String[] patchIds;
    public String[] patchNames;
    public int[] patchImages;
    private RecyclerView recycler;

    // Replaces the current screen with the patch detail, using the open transition, and adds it to the back stack
    private void showPatchDetail() {
        // Uses the parent fragment's manager, so the whole tabbed parent screen in
        // R.id.fragment_coordinator is replaced.
        getParentFragment().getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .replace(R.id.fragment_coordinator, new com.lannorio.mobilelegendsguide.fragment2.PatchFragment())
                .addToBackStack(null)
                .commit();
    }

    // Loads the id and name string arrays and the matching array of image resource ids
    private void loadArrays(String idResource, String nameResource, String imageResource) {

        // An unknown name gives id 0, and the getters below then throw
        // Resources.NotFoundException.
        int idId = getResources().getIdentifier(idResource, "array", getContext().getPackageName());
        int nameId = getResources().getIdentifier(nameResource, "array", getContext().getPackageName());
        int dataId = getResources().getIdentifier(imageResource, "array", getContext().getPackageName());
        patchIds = getResources().getStringArray(idId);
        patchNames = getResources().getStringArray(nameId);

        TypedArray typedArray = getResources().obtainTypedArray(dataId);
        int size = typedArray.length();
        // Sized from the image array alone. The lengths of patchIds and patchNames do not affect
        // it.
        patchImages = new int[size];

        for (int i = 0; i < size; i++) {
            patchImages[i] = typedArray.getResourceId(i, - 1);
        }
        // The ids are already copied into patchImages, so the TypedArray is released here and not
        // read again.
        typedArray.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tab5, container, false);
        String idResource = "patch_id";
        String nameResource = "patch_name";
        String dataResource = "patch";
        loadArrays(idResource, nameResource, dataResource);

        recycler = (RecyclerView) rootView.findViewById(R.id.patch_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The arguments are passed as images, names, ids, the reverse of the order in which
        // loadArrays reads them.
        patchAdapter = new PatchAdapter(getActivity(), patchImages, patchNames, patchIds);
        patchAdapter.setClickListener(this);
        recycler.setAdapter(patchAdapter);
        return rootView;
    }


    @Override
    public void onItemClick(View view, String clickedName) {
        ((MainActivity)getActivity()).countActionAndShowAd();
        ((MainActivity)getActivity()).savedState = clickedName;
        // savedState is set first, so the name is in place when the detail fragment is created
        // with no arguments.
        showPatchDetail();
    }
}
