/*
 * Lays out the home screen as a vertical list of category sections. Each section has a title and a
 * horizontal nested list of that category's news, built by a HomeCatSubAdapter. Every bind creates
 * a new nested adapter and layout manager from the category's catNews list, so a recycled section
 * row never keeps another category's items.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.databinding.ItemRowHomeCatBinding;
import com.brarenia.tomorrow.model.HomeCategoryNews;

import java.util.Arrays;
import java.util.List;

public class HomeCatNewsAdapter extends RecyclerView.Adapter<HomeCatNewsAdapter.ViewHolder> {
    private static final String TAG = "HomeCatNewsAdapter";
    /**
     * This list must be non-null, because getItemCount reads its size without a check. Each
     * entry's catNews list must also be non-null, since binding reads its size and converts it to
     * an array.
     */
    public List<HomeCategoryNews> dataList;
    public Context mActivity;

    public HomeCatNewsAdapter(Context mActivity, List<HomeCategoryNews> dataList) {
        this.mActivity = mActivity;
        this.dataList = dataList;
    }

    @Override
    public HomeCatNewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        ItemRowHomeCatBinding binding = ItemRowHomeCatBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // create ViewHolder
        HomeCatNewsAdapter.ViewHolder viewHolder = new HomeCatNewsAdapter.ViewHolder(binding);

        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(HomeCatNewsAdapter.ViewHolder holder, final int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        if (!(dataList.get(position).getCatNews().size() == 0)) {
            holder.categoryBinding.tvListTitle.setVisibility(View.VISIBLE);
            holder.categoryBinding.tvListTitle.setText(dataList.get(position).getCategoryName());
        } else {
            holder.categoryBinding.tvListTitle.setVisibility(View.GONE);
        }

        // Logs the section's full news list at debug level on every bind, including each rebind
        // after scrolling.
        Log.d(TAG, "onBindViewHolder: " + Arrays.toString(dataList.get(position).getCatNews().toArray()));

        holder.categoryBinding.rvDataList.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        HomeCatSubAdapter rvDataAdapter = new HomeCatSubAdapter(mActivity, dataList.get(position).getCatNews());
        holder.categoryBinding.rvDataList.setHasFixedSize(true);
        holder.categoryBinding.rvDataList.setAdapter(rvDataAdapter);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the base class, which returns 0 for every position, so all sections share
        // one view type and one layout.
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemRowHomeCatBinding categoryBinding;

        public ViewHolder(ItemRowHomeCatBinding binding) {
            super(binding.getRoot());
            this.categoryBinding = binding;
        }
    }
}
