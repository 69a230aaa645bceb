/*
 * Shows the latest headline items as text-only rows of title and creation time, with no image. A
 * row tap is forwarded, with its bind-time position, to the HeaderItemClickListener the host sets
 * through setClickListener. The adapter itself does no navigation.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.databinding.ItemHederBinding;
import com.brarenia.tomorrow.model.HeaderNewsLatest;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.HeaderItemClickListener;

import java.util.List;

public class HomeHederAdapter extends RecyclerView.Adapter<HomeHederAdapter.ViewHolder> {

    /**
     * A null list is allowed; getItemCount then reports zero rows.
     */
    public List<HeaderNewsLatest> newsList;
    Context mContext;

    public HomeHederAdapter(Context context, List<HeaderNewsLatest> newsList) {
        this.newsList = newsList;
        this.mContext = context;
    }

    HeaderItemClickListener headerItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        ItemHederBinding binding = ItemHederBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Both text fields are overwritten on each bind, so a recycled row shows only this item's
        // title and time.
        final HeaderNewsLatest myListData = newsList.get(position);
        viewHolder.rowBinding.textTitle.setText(myListData.getTitle());
        viewHolder.rowBinding.tvTime.setText(myListData.getCreatedAt());

        // The anonymous listener reads headerItemClickListener at tap time, so setClickListener
        // must have run before the user taps. A listener set after binding is still used.
        viewHolder.rowBinding.parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerItemClickListener.onClickListener(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(HeaderItemClickListener itemClickListener) {
        this.headerItemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHederBinding rowBinding;

        public ViewHolder(ItemHederBinding binding) {
            super(binding.getRoot());
            this.rowBinding = binding;
        }
    }

}
