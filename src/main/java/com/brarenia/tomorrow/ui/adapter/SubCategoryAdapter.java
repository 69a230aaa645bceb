/*
 * Binds a list of Subcategory items into RecyclerView rows, each showing the subcategory name as
 * text and an image loaded with Glide. onCreateViewHolder inflates a row through view binding and
 * wraps it in ViewHolder. onBindViewHolder fills the row and wires a tap on its root to the
 * listener given to setItemClickListener, passing the position the row was bound at. That listener
 * must be set before any row is tapped, because the click handler calls it directly.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.RowSubCategoryBinding;
import com.brarenia.tomorrow.model.Subcategory;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;

import java.util.List;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {

    private List<Subcategory> dataList;
    Activity mActivity;
    NewItemClickListener itemClickListener;

    public SubCategoryAdapter(Activity activity, List<Subcategory> dataList) {
        mActivity = activity;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(RowSubCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final Subcategory data = dataList.get(position);
        holder.subCategoryBinding.tvCatName.setText(data.getSubCategoryName());
        // The image URL is a fixed upload path followed by the subcategory name, the same value
        // shown as the row text.
        Glide.with(mActivity).load("http://newsapp.example/assets/admin/uploads/category_image/original/"
                + data.getSubCategoryName())
                .into(holder.subCategoryBinding.image);
        holder.subCategoryBinding.rootCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onNewsItemClickListener(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null, since its size is read directly.
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowSubCategoryBinding subCategoryBinding;

        public ViewHolder(RowSubCategoryBinding binding) {
            super(binding.getRoot());
            this.subCategoryBinding = binding;
        }
    }

    public void setItemClickListener(final NewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
