/*
 * Lists one category's news as title-and-time rows, showing an image only on the first row, and
 * opens DetailsActivity when a row is tapped. onCreateViewHolder inflates a view-binding row, and
 * onBindViewHolder fills that row from the CatNews at the position. The tap handler sends the
 * whole list plus the tapped index, so the details screen gets the full category and knows which
 * entry was picked.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.RowHomeSubCatNewsBinding;
import com.brarenia.tomorrow.model.CatNews;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.details.DetailsActivity;

import java.io.Serializable;
import java.util.List;

public class NewHomeSubCatNewsAdapter extends RecyclerView.Adapter<NewHomeSubCatNewsAdapter.ViewHolder> {
    public List<CatNews> newsList;
    Context mContext;
    NewItemClickListener newItemClickListener;
    public NewHomeSubCatNewsAdapter(Context mContext, List<CatNews> newsList) {
        this.newsList = newsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowHomeSubCatNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CatNews newsCat = newsList.get(position);
        holder.categoryBinding.tvTitle.setText(newsCat.getTitle());
        holder.categoryBinding.tvTime.setText(newsCat.getCreatedAt());
        // Only position 0 loads and shows an image. Every other row sets the image view to GONE,
        // so a recycled holder that once showed row 0 never shows that picture elsewhere.
        if(position == 0){
            Glide.with(mContext)
                    .load("http://media-host.example/assets/admin/uploads/news_original_image/"+newsCat.getImage())
                    .into(holder.categoryBinding.image);
            holder.categoryBinding.image.setVisibility(View.VISIBLE);
        }else{
            holder.categoryBinding.image.setVisibility(View.GONE);
        }

        // The extra "id" carries the adapter position, not a news id, and "name" is fixed to
        // "homecat". The list is put into the bundle as Serializable, so the list object passed to
        // the constructor must implement Serializable or the cast fails.
        holder.categoryBinding.root.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DetailsActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("id", position);
            intent.putExtra("name","homecat");
            bundle.putSerializable("homecatList", (Serializable) newsList);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder never runs.
        return newsList == null ? 0 : newsList.size();
    }
    public void setClickListener(NewItemClickListener itemClickListener) {
        newItemClickListener=itemClickListener;
    }

    /**
     * The holder keeps the generated binding, so binding reaches the title, time and image views
     * directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowHomeSubCatNewsBinding categoryBinding;

        public ViewHolder(RowHomeSubCatNewsBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.categoryBinding = categoryBinding;
        }
    }
}
