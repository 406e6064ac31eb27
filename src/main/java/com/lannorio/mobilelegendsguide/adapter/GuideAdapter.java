/*
 * Shows guide entries in a RecyclerView, one R.layout.guides row per name with the drawable id at
 * the same index. A tap hands the row's shown title to one ClickListener, which therefore
 * identifies guides by title text rather than by index.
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

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideViewHolder> {

    private LayoutInflater inflater;
    private int[] images;
    private String[] names;

    /**
     * Static, so all GuideAdapter instances and their holders share the listener set last through
     * setClickListener.
     */
    private static ClickListener clickListener;

    public GuideAdapter(Context context, int[] images, String[] names) {
        inflater = LayoutInflater.from(context);
        this.images = images;
        this.names = names;
    }

    @Override
    public GuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.guides, parent, false);
        return new GuideViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GuideViewHolder holder, int position) {
        // Both arrays are read at the same position and names sets the count, so images must hold
        // at least as many entries.
        int image = images[position];
        holder.icon.setImageResource(image);
        String currentTitle = names[position];
        holder.title.setText(currentTitle);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    //membuat instance untuk viewholder tergantung dengan ukuran dari list
    public static class GuideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView icon;
        public TextView title;

        public GuideViewHolder(View itemView){
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img_guide);
            title = (TextView) itemView.findViewById(R.id.txt_guide);
            //beritahu intstance view holder menjadi target click listener
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Ignores taps until a listener is set, then passes the text bound in
            // onBindViewHolder, which is the current row's title even after recycling.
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
