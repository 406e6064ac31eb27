/*
 * Shows rows of R.layout.basic in a RecyclerView, built from parallel arrays of drawable ids and
 * names. A tap on a row passes that row's label text to the one ItemClickListener.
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

public class BasicAdapter extends RecyclerView.Adapter<BasicAdapter.BasicViewHolder> {

    private LayoutInflater inflater;
    private int[] images;
    private String[] names;
    /**
     * Static, so all BasicAdapter instances and their holders share whichever listener was set
     * last through setItemClickListener.
     */
    private static ItemClickListener clickListener;

    public BasicAdapter(Context context, int[] images, String[] names) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.names = names;
    }

    @Override
    public BasicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.basic, parent, false);
        return new BasicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BasicViewHolder holder, int position) {
        // images and names are read at the same position, and names sets the count, so images must
        // be at least as long as names.
        int image = images[position];
        holder.icon.setImageResource(image);
        String currentTitle = names[position];
        holder.label.setText(currentTitle);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public class BasicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView icon;
        public TextView label;

        public BasicViewHolder (View itemView){
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img_basic);
            label = (TextView) itemView.findViewById(R.id.txt_basic);
            // The holder is its row's own click target, so each tap reaches the onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps before any listener is set are ignored, and the listener gets the shown text
            // rather than a position.
            if (clickListener != null){
                clickListener.onItemClick(view, label.getText().toString());
            }
        }
    }

    public interface ItemClickListener{
        void onItemClick(View view, String title);
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.clickListener = itemClickListener;
    }
}
