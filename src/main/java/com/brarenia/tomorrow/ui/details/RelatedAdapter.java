/*
 * Binds a list of related news items into RecyclerView rows: each row shows the item's title and
 * loads its image with Glide from a fixed upload path plus the item's image name. Rows are
 * inflated from RowRelatedBinding. A tap on a row's root view is forwarded, with the row position,
 * to the listener given through setClickListener.
 */
package com.brarenia.tomorrow.ui.details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.RowRelatedBinding;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.details.data.RelatedNews;

import java.util.List;

public class RelatedAdapter extends RecyclerView.Adapter<RelatedAdapter.ViewHolder> {

    public List<RelatedNews> newsList;
    /**
     * Set only by setClickListener; it must be set before any row is tapped, because the click
     * lambda calls it without a null check.
     */
    NewItemClickListener newItemClickListener;
    Context mContext;

    public RelatedAdapter(Context mContext, List<RelatedNews> newsList) {
        this.newsList = newsList;
        this.mContext=mContext;
    }


    @NonNull
    @Override
    public RelatedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RelatedAdapter.ViewHolder(RowRelatedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedAdapter.ViewHolder holder, int position) {
        RelatedNews newsData=newsList.get(position);
        holder.rowRelatedBinding.tvTitle.setText(newsData.getTitle());
        // Glide is given the constructor's context, not the row view's, so image requests follow
        // that context's lifecycle.
        Glide.with(mContext).load("http://api-server.example/assets/admin/uploads/news_original_image/"+newsData.getImage()).into(holder.rowRelatedBinding.image);


        holder.rowRelatedBinding.rootCategory.setOnClickListener(v -> {
            // position is the value captured when the row was bound.
            newItemClickListener.onNewsItemClickListener(v,position);
        });
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(NewItemClickListener newItemClickListener) {
        this.newItemClickListener = newItemClickListener;
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowRelatedBinding rowRelatedBinding;

        public ViewHolder(RowRelatedBinding rowRelatedBinding) {
            super(rowRelatedBinding.getRoot());
            this.rowRelatedBinding = rowRelatedBinding;
        }

    }

}
