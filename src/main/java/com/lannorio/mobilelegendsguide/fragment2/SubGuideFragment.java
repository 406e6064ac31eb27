/*
 * Lists guide entries for the topic named by the host activity's savedState and opens a web page
 * for the entry that is tapped. onCreateView turns savedState into a key, and loadGuide builds
 * parallel text and image arrays that feed a FragmentGuideAdapter in a vertical RecyclerView.
 * onItemClick stores the tapped position in the static selected field, then swaps in a WebFragment
 * that reads the field.
 */
package com.lannorio.mobilelegendsguide.fragment2;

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
import com.lannorio.mobilelegendsguide.adapter.FragmentGuideAdapter;

public class SubGuideFragment extends Fragment implements FragmentGuideAdapter.ClickListener {
    
    private String key;
    private RecyclerView recycler;
    FragmentGuideAdapter adapter;
    public String[] guideTexts;
    public int[] images;
    
    /**
     * This field is static so that WebFragment can read it without a reference to this fragment.
     * It has to be set before the WebFragment view is created, which is why onItemClick assigns it
     * before calling openWebGuide.
     */
    public static int selected;
    
    // Replace the current fragment with the web guide
    private void openWebGuide(){
        // addToBackStack lets the back button return to this list after the web page replaces it.
        getFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        .replace(R.id.fragment_coordinator, new WebFragment())
        .addToBackStack(null)
        .commit();
    }
    
    private void loadGuide(String key) {
        // The texts come from the "<key>_guide" array and the picture from a drawable named just
        // the key. Every row gets that same image, so images holds one copy per text entry.
        int textRes = getResources().getIdentifier(key + "_guide", "array", getContext().getPackageName());
        int imageRes = getResources().getIdentifier(key, "drawable", getContext().getPackageName());
        guideTexts = getResources().getStringArray(textRes);
        int size = guideTexts.length;
        images = new int[size];
        for(int i = 0; i < size; i++) {
            images[i] = imageRes;
        }
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_sub_guide, container, false);
    
        // The key is derived the same way as in ItemFragment and WebFragment, so "Iron Shield 2"
        // becomes "ironshield".
        key = ((MainActivity)getActivity()).savedState.toLowerCase().replaceAll("[^A-z]", "");
        loadGuide(key);
        
        recycler = (RecyclerView) root.findViewById(R.id.subguide_recycler);
        
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new FragmentGuideAdapter(getActivity(), images, guideTexts);
        adapter.setClickListener(this);
        recycler.setAdapter(adapter);
        return root;
    }
    
    @Override
    public void onItemClick(View view, int position) {
        ((MainActivity)getActivity()).countActionAndShowAd();
        ((MainActivity)getActivity()).appBar.setExpanded(false);
        SubGuideFragment.selected = position;
        openWebGuide();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
