/*
 * Shows battle spell rows in a RecyclerView from four parallel arrays: icons, names, cooldown
 * texts and descriptions. It handles no clicks; it only inflates R.layout.battle_spells and fills
 * each row's four views at bind time.
 */
package com.lannorio.mobilelegendsguide.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannorio.mobilelegendsguide.R;

public class BattleSpellAdapter extends RecyclerView.Adapter<BattleSpellAdapter.BattleViewHolder> {

    private LayoutInflater inflater;
    private int[] images;
    private String[] names;
    private String[] cooldowns;
    private String[] descriptions;

    public BattleSpellAdapter(Context context, int[] images, String[] names, String[] cooldowns, String[] descriptions){
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.names = names;
        this.cooldowns = cooldowns;
        this.descriptions = descriptions;
    }

    @Override
    public int getItemCount() {
        // The item count comes from names alone, so images, cooldowns and descriptions need at
        // least as many entries, or binding a later position throws
        // ArrayIndexOutOfBoundsException.
        return names.length;
    }

    @Override
    public BattleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.battle_spells, parent, false);
        return new BattleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BattleViewHolder holder, int position) {
        // Every bind overwrites all four views, so a recycled row never keeps text from the entry
        // it showed before.
        int image = images[position];
        holder.icon.setImageResource(image);
        String currentName = names[position];
        holder.name.setText(currentName);
        String currentCooldown = cooldowns[position];
        holder.cooldown.setText(currentCooldown);
        String currentDescription = descriptions[position];
        holder.description.setText(currentDescription);
    }

    public class BattleViewHolder extends RecyclerView.ViewHolder{

        public ImageView icon;
        public TextView name;
        public TextView cooldown;
        public TextView description;

        /**
         * Looks up the four views once per inflated row, so binding only sets their content.
         */
        public BattleViewHolder(View itemView){
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.battle_image);
            name = (TextView) itemView.findViewById(R.id.battle_name);
            cooldown = (TextView) itemView.findViewById(R.id.battle_cd);
            description = (TextView) itemView.findViewById(R.id.battle_description);
        }
    }
}
