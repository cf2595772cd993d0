/*
 * Shows each FilterTO of a list as a filter_item row with its image, caption text and colour, and
 * label background colour. The list is held by reference and read on every bind and count. Taps go
 * through each ViewHolder to the one listener registered with SetOnItemClickListener, which
 * receives the row view and its position. The selected state set on bind comes from selectedItems.
 */
package com.cv.camera.beauty;

import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class RecyclerFilterItemAdapter extends RecyclerView.Adapter<RecyclerFilterItemAdapter.ViewHolder> {
    private List<FilterTO> data;
    OnItemClickListener mItemClickListener;
    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private final ImageView imageView;
        private final TextView textView;
        private final View labelBox;
        private final ImageView checker;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.item_image);
            labelBox = itemView.findViewById(R.id.item_label_box);
            textView = (TextView) itemView.findViewById(R.id.item_label);
            checker = (ImageView) itemView.findViewById(R.id.item_check);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v){
            if(mItemClickListener != null)
            {
                // With no listener registered, taps are ignored.
                mItemClickListener.onItemClick(v, getPosition());
            }
        }
    }
    /**
     * Per-position selected flags read in onBindViewHolder; a position with no entry counts as
     * unselected.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();

    public RecyclerFilterItemAdapter(List<FilterTO> data) {
        this.data = data;
    }

    @Override
    public RecyclerFilterItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parentViewGroup, int i) {
        View rowView = LayoutInflater.from(parentViewGroup.getContext()).inflate(R.layout.filter_item, parentViewGroup, false);
        return new ViewHolder(rowView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Only notifies the RecyclerView; the caller must already have changed the shared list, since
     * getItemCount reads it directly.
     */
    public void removeData(int position) {
        notifyItemRemoved(position);
    }

    public void addItem(int positionToAdd) {
        notifyItemInserted(positionToAdd);
    }

    public void SetOnItemClickListener(final OnItemClickListener mItemClickListener){
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerFilterItemAdapter.ViewHolder viewHolder, int position) {
        viewHolder.itemView.setSelected(selectedItems.get(position, false));
        viewHolder.imageView.setImageResource(data.get(position).resID);
        viewHolder.labelBox.setBackgroundColor(data.get(position).bottomColor);
        viewHolder.textView.setTextColor(data.get(position).captionColor);
        viewHolder.textView.setText(data.get(position).captionText);
        viewHolder.itemView.setTag(position);
    }
}
