/*
 * Shows News items as rows with title, time and image, and reports taps to a NewItemClickListener
 * instead of starting an activity itself. The caller supplies the list and the listener, and
 * receives the view and the position in onNewsItemClickListener.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.ItemHomeNewsViewBinding;
import com.brarenia.tomorrow.model.News;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
      public List<News> newsList;
    Context mContext;
    NewItemClickListener newItemClickListener;

    public NewsAdapter(Context mContext, List<News> newsList) {
        this.newsList = newsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public NewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeNewsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NewsAdapter.ViewHolder holder, int position) {
        final News newsCat = newsList.get(position);
        holder.rowBinding.textTitle.setText(newsCat.getTitle());
        holder.rowBinding.pubTime.setText(newsCat.getCreatedAt());
        Glide.with(mContext)
                .load("http://media-host.example/assets/admin/uploads/news_original_image/"+newsCat.getImage())
                .into(holder.rowBinding.image);
        // The listener is read at tap time, so setClickListener must be called before any row can
        // be tapped; with no listener set, a tap throws a NullPointerException.
        holder.rowBinding.root.setOnClickListener(view -> {
            newItemClickListener.onNewsItemClickListener(view,position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(NewItemClickListener itemClickListener) {
        newItemClickListener = itemClickListener;
    }

    /**
     * The holder stores the binding under the name rowBinding, which onBindViewHolder uses to
     * reach the title, time and image views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHomeNewsViewBinding rowBinding;

        public ViewHolder(ItemHomeNewsViewBinding categoryBinding) {
            super(categoryBinding.getRoot());
            this.rowBinding = categoryBinding;
        }
    }
}
