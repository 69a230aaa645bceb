/*
 * Lists saved news with title, HTML description, image, tag name and date. Two actions per row,
 * the delete control and the row itself, are sent by position to a single SearchItemClickListener.
 * The caller owns the list, so after a delete it must update newsList and notify the adapter, or
 * the positions reported will be out of date.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.RowSaveNewsBinding;
import com.brarenia.tomorrow.model.SaveNews;
import com.brarenia.tomorrow.ui.callback.SearchItemClickListener;

import java.util.List;

public class SavedNewsAdapter extends RecyclerView.Adapter<SavedNewsAdapter.ViewHolder> {
    public List<SaveNews> newsList;
    Context mContext;
    SearchItemClickListener searchItemClickListener;

    public SavedNewsAdapter(Context mContext, List<SaveNews> newsList) {
        this.newsList = newsList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowSaveNewsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final SaveNews saveNews = newsList.get(position);
        holder.rowSaveNewsBinding.textTitle.setText(saveNews.getTitle());
        // The two-argument Html.fromHtml exists only from API 24; older devices use the
        // one-argument form. In compact mode, block elements are separated by single line breaks.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            holder.rowSaveNewsBinding.textContent.setText(Html.fromHtml(saveNews.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        }else{
            holder.rowSaveNewsBinding.textContent.setText(Html.fromHtml(saveNews.getDescription()));
        }
        Glide.with(mContext)
                .load("http://media-host.example/assets/admin/uploads/news_original_image/" + saveNews.getImage())
                .into(holder.rowSaveNewsBinding.image);
        holder.rowSaveNewsBinding.catName.setText(saveNews.getTagName());
        holder.rowSaveNewsBinding.pubTime.setText(saveNews.getDate());
        // Delete goes to onNewsStoreItemClickListener, the same callback SearchAdapter uses for
        // its save control, so the implementing listener decides what that callback means for each
        // screen.
        holder.rowSaveNewsBinding.deleteNews.setOnClickListener(view -> {
            searchItemClickListener.onNewsStoreItemClickListener(view, position);
        });
        // A tap on the row goes to the item callback with the position captured when the row was
        // bound.
        holder.rowSaveNewsBinding.root.setOnClickListener(view -> {
            searchItemClickListener.onNewsItemClickListener(view, position);
        });

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(SearchItemClickListener itemClickListener) {
        searchItemClickListener = itemClickListener;
    }

    /**
     * The holder keeps the generated row binding for onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowSaveNewsBinding rowSaveNewsBinding;

        public ViewHolder(RowSaveNewsBinding rowSaveNewsBinding) {
            super(rowSaveNewsBinding.getRoot());
            this.rowSaveNewsBinding = rowSaveNewsBinding;
        }
    }
}
