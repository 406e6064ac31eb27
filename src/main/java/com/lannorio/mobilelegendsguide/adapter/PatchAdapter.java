/*
 * Shows patch entries in a RecyclerView as R.layout.patch rows with an icon and a name. Each
 * entry's description is not shown; it is kept on the holder at bind time and given to one
 * ClickListener when the row is tapped.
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

public class PatchAdapter extends RecyclerView.Adapter<PatchAdapter.PatchViewHolder> {

    private LayoutInflater inflater;
    private int[] images;
    private String[] names;
    private String[] descriptions;

    /**
     * Static, so all PatchAdapter instances share the listener most recently set on any of them.
     */
    private static ClickListener clickListener;

    public PatchAdapter(Context context, int[] images, String[] names, String[] descriptions){
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.names = names;
        this.descriptions = descriptions;
    }


    @Override
    public PatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.patch, parent, false);
        return new PatchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PatchViewHolder holder, int position) {
        // images, names and descriptions are read at the same index and names sets the count, so
        // the other two must be at least as long.
        int image = images[position];
        holder.icon.setImageResource(image);
        String currentTitle = names[position];
        holder.title.setText(currentTitle);

        // Rebound every time, so a recycled holder hands the listener the description of the row
        // it now shows.
        holder.description = descriptions[position];
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static class PatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView icon;
        public TextView title;
        /**
         * Plain data rather than a view, filled only by onBindViewHolder.
         */
        public String description;

        public PatchViewHolder(View itemView){
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img_patch);
            title = (TextView) itemView.findViewById(R.id.txt_patch);
            //beritahu intstance view holder menjadi target click listener
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Ignored until a listener is set; the listener gets the hidden description, not the
            // shown title.
            if (clickListener != null){
                clickListener.onItemClick(view, description);
            }
        }
    }

    public void setClickListener(ClickListener itemClickListener){
        this.clickListener = itemClickListener;
    }

    public interface ClickListener{
        void onItemClick(View view, String description);
    }
}
