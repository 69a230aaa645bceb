package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.RowSearchBinding;
import com.brarenia.tomorrow.model.NewsSearch;
import com.brarenia.tomorrow.ui.callback.SearchItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Search results list. newsList is what is shown. filter() rebuilds it from newsListArray.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    public List<NewsSearch> newsList;
    /**
     * Source list for filter(): a copy of the entries given to the constructor.
     */
    ArrayList<NewsSearch> newsListArray = new ArrayList<>();
    Context mContext;
    SearchItemClickListener newItemClickListener;

    public SearchAdapter(Context mContext, List<NewsSearch> newsList) {
        this.newsList = newsList;
        this.mContext = mContext;
        newsListArray.addAll(newsList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NewsSearch saveNews = newsList.get(position);
        holder.rowSaveNewsBinding.textTitle.setText(saveNews.getTitle());
        holder.rowSaveNewsBinding.catName.setText(saveNews.getCategory());
        holder.rowSaveNewsBinding.pubTime.setText(saveNews.getCreatedAt());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.rowSaveNewsBinding.textContent.setText(Html.fromHtml(saveNews.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.rowSaveNewsBinding.textContent.setText(Html.fromHtml(saveNews.getDescription()));
        }
        if (saveNews.getImage() == null) {
            Glide.with(mContext)
                    .load(R.drawable.img_default)
                    .into(holder.rowSaveNewsBinding.image);
        } else {
            Glide.with(mContext)
                    .load("http://media-host.example/assets/admin/uploads/news_original_image/" + saveNews.getImage())
                    .into(holder.rowSaveNewsBinding.image);
        }


        // The save control goes to onNewsStoreItemClickListener and the row tap to
        // onNewsItemClickListener. Both need setClickListener to have been called first.
        holder.rowSaveNewsBinding.savedNews.setOnClickListener(view -> {
            newItemClickListener.onNewsStoreItemClickListener(view, position);
        });

        holder.rowSaveNewsBinding.root.setOnClickListener(view -> {
            newItemClickListener.onNewsItemClickListener(view, position);
        });

    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(SearchItemClickListener itemClickListener) {
        newItemClickListener = itemClickListener;
    }

    /**
     * Rebuilds newsList in place, which also changes the list the caller passed to the
     * constructor. An empty query restores every entry of newsListArray. Otherwise it keeps
     * entries whose title contains the query, ignoring case. For example, "eco" matches "Economy
     * Today".
     */
    public void filter(String charText) {
        // A null query throws NullPointerException here. Both sides are lowercased with the
        // default locale, so matching follows that locale's case rules.
        charText = charText.toLowerCase(Locale.getDefault());
        newsList.clear();
        if (charText.length() == 0) {
            newsList.addAll(newsListArray);
        } else {
            for (NewsSearch wp : newsListArray) {
                // Every title in newsListArray must be non-null, or this comparison throws.
                if (wp.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    newsList.add(wp);
                }
            }
        }
        // The whole list is refreshed, because rows can be added and removed in any order.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowSearchBinding rowSaveNewsBinding;

        public ViewHolder(RowSearchBinding rowSaveNewsBinding) {
            super(rowSaveNewsBinding.getRoot());
            this.rowSaveNewsBinding = rowSaveNewsBinding;
        }
    }
}
