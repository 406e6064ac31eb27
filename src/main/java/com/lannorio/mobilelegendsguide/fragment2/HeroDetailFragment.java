/*
 * Shows one hero. onCreateView takes the hero's display name from MainActivity.savedState and
 * turns it into a key, and fillViews uses that key as the name of both a string array and a
 * drawable. The array gives the role at index 0 and the description at index 1, while the name
 * shown is savedState unchanged.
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

/**
 * The hero whose name the Hero tab stored on the activity: the drawable and the string array named
 * by the hero's key.
 */
public class HeroDetailFragment extends Fragment {

    private ImageView image;
    private TextView nameView, role, description;
    private String name, key;
    private String[] lines;

    private void fillViews() {
        int textRes = getResources().getIdentifier(key, "array", getContext().getPackageName());
        lines = getResources().getStringArray(textRes);

        int imageRes = getResources().getIdentifier(key, "drawable", getContext().getPackageName());
        // Unlike the array lookup above, a key with no drawable does not throw: the id is 0 and
        // the image is left empty.
        image.setImageResource(imageRes);

        nameView.setText(name);

        // Entries in order: role, description.
        role.setText(lines[0]);

        description.setText(lines[1]);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_hero_detail, container, false);
        // The key below comes from this same value, for example "Far Arrow" becomes "fararrow",
        // the name of both the array and the drawable.
        name = ((MainActivity)getActivity()).savedState;
        // Same key rule as the guide list: lower case, letters only.
        key = ((MainActivity)getActivity()).savedState.toLowerCase().replaceAll("[^A-z]", "");
        image = (ImageView) root.findViewById(R.id.hero_image);
        nameView = (TextView) root.findViewById(R.id.hero_name);
        role = (TextView) root.findViewById(R.id.hero_role);
        description = (TextView) root.findViewById(R.id.hero_description);

        fillViews();
        return root;
    }
}
