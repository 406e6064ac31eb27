package com.lannorio.mobilelegendsguide.fragment;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.b.l;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lannorio.mobilelegendsguide.MainActivity;
import com.lannorio.mobilelegendsguide.R;
import com.lannorio.mobilelegendsguide.adapter.PatchAdapter;

/**
 * Patch tab. It shows a vertical list of patches built from three parallel arrays: ids, names and
 * images.
 */
public class PatchFragment extends l implements PatchAdapter.ClickListener {
    PatchAdapter patchAdapter;
    public String[] patchIds;
    public String[] patchNames;
    public int[] patchImages;
    private RecyclerView recycler;

    // Replaces the current screen with the patch detail, using the open transition (4097), and adds it to the back stack
    private void showPatchDetail() {
        // The detail class shares this class's simple name, so it is written with its full
        // package.
        l().j()
                .a()
                .a(4097)
                .b(R.id.fragment_coordinator, new com.lannorio.mobilelegendsguide.fragment2.PatchFragment())
                .a((String) null)
                .b();
    }

    // Loads the id and name string arrays and the matching array of image resource ids
    private void loadArrays(String idResource, String nameResource, String imageResource) {

        // Any of the three names that does not match an array gives id 0, and reading that id
        // throws.
        int idId = i().getIdentifier(idResource, "array", g().getPackageName());
        int nameId = i().getIdentifier(nameResource, "array", g().getPackageName());
        int dataId = i().getIdentifier(imageResource, "array", g().getPackageName());
        patchIds = i().getStringArray(idId);
        patchNames = i().getStringArray(nameId);

        TypedArray typedArray = i().obtainTypedArray(dataId);
        int size = typedArray.length();
        // Only the image array sets this length. Entry i of ids, names and images belong together
        // only by position, so all three resources must list patches in the same order.
        patchImages = new int[size];

        for (int i = 0; i < size; i++) {
            // Non-reference entries become -1.
            patchImages[i] = typedArray.getResourceId(i, - 1);
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_tab5, container, false);
        String idResource = "patch_id";
        String nameResource = "patch_name";
        String dataResource = "patch";
        loadArrays(idResource, nameResource, dataResource);

        recycler = (RecyclerView) rootView.findViewById(R.id.patch_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(h()));
        patchAdapter = new PatchAdapter(h(), patchImages, patchNames, patchIds);
        patchAdapter.setClickListener(this);
        recycler.setAdapter(patchAdapter);
        return rootView;
    }


    /**
     * Whatever string the adapter passes is stored on the activity before the detail screen is
     * built.
     */
    @Override
    public void onItemClick(View view, String clickedName) {
        ((MainActivity)h()).countActionAndShowAd();
        ((MainActivity)h()).savedState = clickedName;
        showPatchDetail();
    }
}
