/*
 * Binds CategoryNews items into RecyclerView rows that show a title, a publication date and an
 * image loaded with Glide. Rows are inflated through view binding in onCreateViewHolder and kept
 * in ViewHolder. onBindViewHolder fills a row and sends a tap on its root to the listener given to
 * setClickListener, along with the bound position. The adapter holds the caller's list rather than
 * a copy of it. CatNewsListActivity adds items to that same list and then calls
 * notifyDataSetChanged to show them.
 */
package com.brarenia.tomorrow.ui.categorywisenews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.ItemHomeNewsViewBinding;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;

import java.util.List;

public class CatNewsAdapter extends RecyclerView.Adapter<CatNewsAdapter.ViewHolder> {

    /**
     * Shared with the caller: it is the same list object passed to the constructor.
     */
    public List<CategoryNews> newsList;
    Context mContext;
    NewItemClickListener newItemClickListener;

    public CatNewsAdapter(Context context, List<CategoryNews> newsList) {
        this.newsList = newsList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public CatNewsAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(ItemHomeNewsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CategoryNews data = newsList.get(position);
        holder.rowBinding.textTitle.setText(data.getTitle());
        holder.rowBinding.pubTime.setText(data.getDate());

        Glide.with(mContext).load("http://newsapp.example/assets/admin/uploads/news_original_image/"
                + data.getImage()).into(holder.rowBinding.image);
        // The listener must be set before a row is tapped; the position sent is the one this row
        // was bound with.
        holder.rowBinding.root.setOnClickListener(v -> {
            newItemClickListener.onNewsItemClickListener(v, position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        if (newsList == null) return 0;
        return newsList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHomeNewsViewBinding rowBinding;

        public ViewHolder(ItemHomeNewsViewBinding binding) {
            super(binding.getRoot());
            this.rowBinding = binding;
        }
    }

    public void setClickListener(final NewItemClickListener newItemClickListener) {
        this.newItemClickListener = newItemClickListener;
    }
}
