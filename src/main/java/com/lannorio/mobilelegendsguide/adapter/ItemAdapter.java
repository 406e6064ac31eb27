/*
 * Shows items as rows of R.layout.items in a RecyclerView from parallel arrays of drawable ids and
 * names. A tap passes the row's shown name to one ClickListener, so the receiver finds the item by
 * its name text.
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

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {

    private LayoutInflater inflater;
    private int[] images;
    private String[] names;

    /**
     * Static, so one listener serves all ItemAdapter instances; setting it on one replaces it for
     * all.
     */
    private static ClickListener clickListener;

    public ItemAdapter(Context context, int[] images, String[] names){
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.names = names;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.items, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        // The icon and name come from the same index, and names sets the count, so images must be
        // at least as long.
        int image = images[i];
        itemViewHolder.icon.setImageResource(image);
        String currentTitle = names[i];
        itemViewHolder.title.setText(currentTitle);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView icon;
        public TextView title;

        public ItemViewHolder(View itemView){
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img_item);
            title = (TextView) itemView.findViewById(R.id.txt_item);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps before a listener exists do nothing; otherwise the title bound at this position
            // is reported.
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
