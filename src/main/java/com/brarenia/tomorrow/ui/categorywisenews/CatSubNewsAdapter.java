/*
 * Shows a list of SubCategoryNews items in a RecyclerView, one ItemHomeNewsViewBinding row per
 * item, with title, date and an image loaded through Glide. The list is held by reference and read
 * at bind time, so changes to it show only after the adapter is notified. Row taps go to whatever
 * listener was passed to setClickListener, which is looked up when a row is clicked, not when it
 * is bound.
 */
package com.brarenia.tomorrow.ui.categorywisenews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.databinding.ItemHomeNewsViewBinding;
import com.brarenia.tomorrow.model.SubCategoryNews;

import java.util.List;

public class CatSubNewsAdapter extends RecyclerView.Adapter<CatSubNewsAdapter.ViewHolder> {
    Context mContext;
    public List<SubCategoryNews> newsList;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemHomeNewsViewBinding rowBinding;

        public ViewHolder(ItemHomeNewsViewBinding binding) {
            super(binding.getRoot());
            rowBinding = binding;
        }
    }

    public CatSubNewsAdapter(Context context, List<SubCategoryNews> newsList) {
        this.newsList = newsList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeNewsViewBinding binding = ItemHomeNewsViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.rowBinding.textTitle.setText(newsList.get(position).getTitle());
        holder.rowBinding.pubTime.setText(newsList.get(position).getDate());
        // An empty image name gets the bundled default drawable; any other name is appended to a
        // fixed upload path to form the image URL.
        if (newsList.get(position).getImage().equals("")) {
            Glide.with(mContext).load(R.drawable.img_default).into(holder.rowBinding.image);
        } else {
            Glide.with(mContext).load("http://media.example/assets/admin/uploads/news_original_image/" + newsList.get(position).getImage()).into(holder.rowBinding.image);
        }

        // The position captured here is the one at bind time, and it is what the listener
        // receives.
        holder.rowBinding.root.setOnClickListener(view -> subItemClickListener.onSubItemClickListener(view, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can exist before any data does.
        return newsList == null ? 0 : newsList.size();
    }

    subCatClickListener subItemClickListener;

    public void setClickListener(subCatClickListener itemClickListener) {
        this.subItemClickListener = itemClickListener;
    }

}
