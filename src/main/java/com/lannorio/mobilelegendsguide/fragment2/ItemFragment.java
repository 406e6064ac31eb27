/*
 * Shows the detail page of one item, named by the savedState string of the hosting MainActivity;
 * the cast fails if the fragment sits in any other activity. onCreateView derives a resource key
 * from that name and binds the five views. fillViews then loads the array named by the key and
 * fills the image, price, stats and description from it, while the heading shows the unmodified
 * name.
 */
package com.lannorio.mobilelegendsguide.fragment2;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannorio.mobilelegendsguide.MainActivity;
import com.lannorio.mobilelegendsguide.R;

public class ItemFragment extends Fragment {
    
    private ImageView image;
    private TextView nameView, price, stats, description;
    private String name, key;
    private String[] lines;
    
    private void fillViews() {
        int textRes = getResources().getIdentifier(key, "array", getContext().getPackageName());
        lines = getResources().getStringArray(textRes);
        
        // Entry 0 is not displayed as text; it holds the name of the drawable to show, and entries
        // 1 to 3 are the price, stats and description.
        int imageRes = getResources().getIdentifier(lines[0], "drawable", getContext().getPackageName());
        image.setImageResource(imageRes);
        
        nameView.setText(name);
        
        price.setText(lines[1]);
        
        stats.setText(lines[2]);
        
        description.setText(lines[3]);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_item, container, false);
        name = ((MainActivity)getActivity()).savedState;
        // The key is the name lowercased with every character outside the A-z range removed, so
        // "Iron Shield 2" becomes "ironshield"; it must match a string array name exactly.
        key = ((MainActivity)getActivity()).savedState.toLowerCase().replaceAll("[^A-z]", "");
        image = (ImageView) root.findViewById(R.id.item_image);
        nameView = (TextView) root.findViewById(R.id.item_name);
        price = (TextView) root.findViewById(R.id.item_price);
        stats = (TextView) root.findViewById(R.id.item_stats);
        description = (TextView) root.findViewById(R.id.item_description);
    
        fillViews();
        return root;
    }
}
