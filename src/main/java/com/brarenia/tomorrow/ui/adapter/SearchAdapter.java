/*
 * Shows search results and filters them by title in place. The constructor copies the given
 * entries into newsListArray, and filter() rebuilds newsList from that copy and then redraws.
 * newsList is the caller's own list object, so the caller sees the filtered contents too. Taps on
 * a row and on its save control go to a SearchItemClickListener with the position.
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
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.RowSearchBinding;
import com.brarenia.tomorrow.model.NewsSearch;
import com.brarenia.tomorrow.ui.callback.SearchItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    public List<NewsSearch> newsList;
    /**
     * Source list for filter(): a copy of the entries given to the constructor.
     */
    ArrayList<NewsSearch> newsListArray = new ArrayList<>();
    Context mContext;
    SearchItemClickListener searchItemClickListener;

    public SearchAdapter(Context mContext, List<NewsSearch> newsList) {
        this.newsList = newsList;
        this.mContext = mContext;
        // The copy is taken only once. Entries the caller adds to its list afterwards are never
        // matched by filter, and the next filter call drops them because it clears newsList.
        newsListArray.addAll(newsList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowSearchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NewsSearch newsSearch = newsList.get(position);
        holder.rowSearchBinding.textTitle.setText(newsSearch.getTitle());
        holder.rowSearchBinding.catName.setText(newsSearch.getCategory());
        holder.rowSearchBinding.pubTime.setText(newsSearch.getCreatedAt());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.rowSearchBinding.textContent.setText(Html.fromHtml(newsSearch.getDescription(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.rowSearchBinding.textContent.setText(Html.fromHtml(newsSearch.getDescription()));
        }
        // A null image name falls back to the bundled default drawable instead of requesting the
        // upload path with "null" appended.
        if (newsSearch.getImage() == null) {
            Glide.with(mContext)
                    .load(R.drawable.img_default)
                    .into(holder.rowSearchBinding.image);
        } else {
            Glide.with(mContext)
                    .load("http://media-host.example/assets/admin/uploads/news_original_image/" + newsSearch.getImage())
                    .into(holder.rowSearchBinding.image);
        }


        // The save control and the row body report the same position to different callbacks.
        holder.rowSearchBinding.savedNews.setOnClickListener(view -> {
            searchItemClickListener.onNewsStoreItemClickListener(view, position);
        });

        holder.rowSearchBinding.root.setOnClickListener(view -> {
            searchItemClickListener.onNewsItemClickListener(view, position);
        });

    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(SearchItemClickListener itemClickListener) {
        searchItemClickListener = itemClickListener;
    }

    /**
     * Case-insensitive substring match on the title in the default locale. For example, "Rain"
     * becomes "rain", so the title "Heavy RAIN today" is kept. An empty string restores every
     * entry, and a null argument throws.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing first is needed because newsList is the list being bound; results are appended
        // to it in the original order.
        newsList.clear();
        if (charText.length() == 0) {
            newsList.addAll(newsListArray);
        } else {
            for (NewsSearch item : newsListArray) {
                if (item.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                    newsList.add(item);
                }
            }
        }
        // A full refresh is used because any number of rows may have appeared or disappeared.
        notifyDataSetChanged();
    }

    /**
     * The holder keeps the generated row binding for onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowSearchBinding rowSearchBinding;

        public ViewHolder(RowSearchBinding rowSearchBinding) {
            super(rowSearchBinding.getRoot());
            this.rowSearchBinding = rowSearchBinding;
        }
    }
}
