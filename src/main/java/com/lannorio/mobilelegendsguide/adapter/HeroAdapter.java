/*
 * Shows heroes as rows of R.layout.heroes in a RecyclerView, built from parallel arrays of
 * portrait drawable ids and names. Tapping a row gives the hero's shown name, not its index, to
 * one ClickListener, so the receiver looks heroes up by name.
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

public class HeroAdapter extends RecyclerView.Adapter<HeroAdapter.HeroViewHolder> {

    private LayoutInflater inflater;
    private int[] images;
    private String[] names;

    /**
     * Static, so every HeroAdapter instance and holder reports to the listener most recently set
     * on any of them.
     */
    private static ClickListener clickListener;

    public HeroAdapter(Context context, int[] images, String[] names) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.names = names;
    }

    @Override
    public HeroViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.heroes, parent, false);
        return new HeroViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HeroViewHolder holder, int position) {
        // The portrait and name come from the same index, and names sets the count, so images
        // needs at least that many entries.
        int image = images[position];
        holder.icon.setImageResource(image);
        String currentTitle = names[position];
        holder.title.setText(currentTitle);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static class HeroViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView icon;
        public TextView title;

        public HeroViewHolder(View itemView){
                super(itemView);
                icon = (ImageView) itemView.findViewById(R.id.img_hero);
                title = (TextView) itemView.findViewById(R.id.txt_hero);
                //beritahu intstance view holder menjadi target click listener
                itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No listener means the tap is ignored; otherwise the current title text identifies
            // the hero.
            if (clickListener != null){
                clickListener.onItemClick(view, title.getText().toString());
            }
        }
    }

    public void setClickListener(ClickListener itemClickListener){
        this.clickListener = itemClickListener;
    }

    public interface ClickListener{
        void onItemClick(View view, String name);
    }
}
