/*
 * Lists one category's news with title, time and image on every row, and opens DetailsActivity on
 * a tap. It works like NewHomeSubCatNewsAdapter except that it uses the ItemHomeNewsViewBinding
 * layout and never hides the image. onBindViewHolder fills the row from the CatNews at the
 * position, and the tap handler sends the whole list with the tapped index.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.ItemHomeNewsViewBinding;
import com.brarenia.tomorrow.model.CatNews;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.details.DetailsActivity;

import java.io.Serializable;
import java.util.List;

public class NewHomeSubCatNewsTwoAdapter extends RecyclerView.Adapter<NewHomeSubCatNewsTwoAdapter.ViewHolder> {
    public List<CatNews> newsList;
    Context mContext;
    NewItemClickListener newItemClickListener;

    public NewHomeSubCatNewsTwoAdapter(Context mContext, List<CatNews> newsList) {
        this.newsList = newsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeNewsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CatNews newsCat = newsList.get(position);
        holder.categoryBinding.textTitle.setText(newsCat.getTitle());
        holder.categoryBinding.pubTime.setText(newsCat.getCreatedAt());
        // Every row loads its image, whose address is the CatNews image name appended to a fixed
        // upload path. Glide cancels any earlier request on the same ImageView, so a recycled row
        // does not end up with a previous row's picture.
        Glide.with(mContext)
                .load("http://media-host.example/assets/admin/uploads/news_original_image/" + newsCat.getImage())
                .into(holder.categoryBinding.image);

        // "id" is the adapter position captured at bind time. It matches the list only while the
        // list is unchanged or the rows are rebound after a change.
        holder.categoryBinding.root.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DetailsActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("id", position);
            intent.putExtra("name", "homecat");
            // The cast needs the concrete list passed to the constructor to implement
            // Serializable.
            bundle.putSerializable("homecatList", (Serializable) newsList);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(NewItemClickListener itemClickListener) {
        newItemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHomeNewsViewBinding categoryBinding;

        public ViewHolder(ItemHomeNewsViewBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.categoryBinding = categoryBinding;
        }
    }
}
