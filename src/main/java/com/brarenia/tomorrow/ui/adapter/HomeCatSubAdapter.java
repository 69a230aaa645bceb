/*
 * Fills one horizontal home-screen row with news cards for a single category. Each card shows the
 * title, the creation time, and an image that Glide loads from a fixed upload-folder prefix joined
 * with the item's image file name. Tapping a card opens DetailsActivity directly and passes it the
 * whole list together with the tapped card's index.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.ItemSubCatBinding;
import com.brarenia.tomorrow.model.CatNews;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.details.DetailsActivity;

import java.io.Serializable;
import java.util.List;

public class HomeCatSubAdapter extends RecyclerView.Adapter<HomeCatSubAdapter.ViewHolder> {

    /**
     * A null list gives zero cards, because getItemCount checks for it.
     */
    public List<CatNews> newsList;
    Context mContext;

    public HomeCatSubAdapter(Context context, List<CatNews> newsList) {
        this.newsList = newsList;
        this.mContext = context;
    }

    NewItemClickListener newItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        ItemSubCatBinding binding = ItemSubCatBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Title, time and image are all set on every bind, so a recycled card never keeps the
        // previous item's content.
        final CatNews myListData = newsList.get(position);
        viewHolder.categoryBinding.tvTitle.setText(myListData.getTitle());
        viewHolder.categoryBinding.tvTime.setText(myListData.getCreatedAt());

        Glide.with(mContext)
                .load("http://news.example/assets/admin/uploads/news_original_image/" + myListData.getImage())
                .into(viewHolder.categoryBinding.image);

        viewHolder.categoryBinding.root.setOnClickListener(view -> {
            Intent i = new Intent(mContext, DetailsActivity.class);
            Bundle bundle = new Bundle();
            // This cast succeeds only when the list's runtime class is Serializable, such as
            // ArrayList. The entire list, not just the tapped item, travels in the Intent.
            bundle.putSerializable("homecatList", (Serializable) newsList);
            // The "id" extra is the card's index in newsList, fixed at bind time, not a news id.
            // With three cards, tapping the second sends 1.
            i.putExtra("id", position);
            i.putExtra("name", "homecat");
            i.putExtras(bundle);
            mContext.startActivity(i);
        });

    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(NewItemClickListener itemClickListener) {
        this.newItemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemSubCatBinding categoryBinding;

        public ViewHolder(ItemSubCatBinding binding) {
            super(binding.getRoot());
            this.categoryBinding = binding;
        }
    }

}
