/*
 * Feeds NavItem entries to the drawer ListView, one R.layout.list_view_navigation row per item,
 * filled with the item's icon resource and title.
 */
package com.lannorio.mobilelegendsguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannorio.mobilelegendsguide.NavItem;
import com.lannorio.mobilelegendsguide.R;

import java.util.ArrayList;

public class NavAdapter extends ArrayAdapter<NavItem> {

    public NavAdapter(Context context, ArrayList<NavItem> navItems){
        // Resource 0 is passed because getView inflates its own layout and never uses the
        // superclass's.
        super(context,0,navItems);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NavItem navItem = getItem(position);
        // A recycled row is reused as is and only inflated when none is offered; its icon and text
        // are always reset below.
        if (convertView == null){
            //inflate layout
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_view_navigation, parent, false);
        }

        //bagian id
        ImageView navImage = (ImageView) convertView.findViewById(R.id.img_nav);
        TextView navTitle = (TextView) convertView.findViewById(R.id.txt_nav);

        //ini list
        navImage.setImageResource(navItem.id);
        navTitle.setText(navItem.title);
        return convertView;
    }
}
