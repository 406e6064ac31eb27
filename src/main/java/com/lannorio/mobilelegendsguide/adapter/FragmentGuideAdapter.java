/*
 * Shows guide rows, inflated from R.layout.fragment_guide, in a RecyclerView from parallel arrays
 * of drawable ids and names. Unlike the adapters that report names, a tap here reports the row's
 * position to one ClickListener, so the receiver must map that index back to its own data.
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

public class FragmentGuideAdapter extends RecyclerView.Adapter<FragmentGuideAdapter.GuideViewHolder> {

    private LayoutInflater inflater;
    private int[] images;
    private String[] names;
    /**
     * Static, so every instance of this adapter reports to whichever listener was set last,
     * including one set on a different instance.
     */
    private static ClickListener clickListener;

    public FragmentGuideAdapter(Context context, int[] images, String[] names) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.names = names;
    }

    @Override
    public GuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_guide, parent, false);
        return new GuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GuideViewHolder holder, int position) {
        // images is read at the same index as names, which sets the count, so it must be at least
        // as long.
        int image = images[position];
        holder.icon.setImageResource(image);
        String currentTitle = names[position];
        holder.title.setText(currentTitle);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static class GuideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView icon;
        public TextView title;

        public GuideViewHolder(View itemView){
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img_guide);
            title = (TextView) itemView.findViewById(R.id.txt_guide);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps before a listener is set are dropped; getAdapterPosition returns
            // RecyclerView.NO_POSITION, which is -1, when the holder has no current position.
            if (clickListener != null){
                // passes this holder's position in the list
                clickListener.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setClickListener(ClickListener itemClickListener){
        this.clickListener = itemClickListener;
    }

    public interface ClickListener{
        void onItemClick(View view, int position);
    }
}
