/*
 * Binds a list of categories to rows, each showing the category name and an image that Glide loads
 * from a fixed upload-folder URL prefix joined with the category's image file name. Row taps are
 * not handled here. They go, with the row's adapter position, to a NewItemClickListener that the
 * host installs through setClickListener.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.RowCategoryBinding;
import com.brarenia.tomorrow.model.Category;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    /**
     * This list is read on every bind and count. A null list gives zero rows, because getItemCount
     * checks for it.
     */
    public List<Category> categoryList;
    Context mContext;

    public CategoryAdapter(Context context, List<Category> categoryList) {
        this.categoryList = categoryList;
        this.mContext = context;
    }

    NewItemClickListener newItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        RowCategoryBinding binding = RowCategoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The position is captured in the click lambda below, so the listener receives the
        // position as of this bind, not as of the tap.
        final Category myListData = categoryList.get(position);
        viewHolder.categoryBinding.tvCatName.setText(myListData.getCategoryName());

        Glide.with(mContext)
                .load("http://news.example/assets/admin/uploads/category_image/original/"+ myListData.getCategoryImage())
                .into(viewHolder.categoryBinding.image);

        // The lambda reads newItemClickListener at tap time, so setClickListener must have been
        // called before the first tap. A listener set after binding is still used.
        viewHolder.categoryBinding.rootCategory.setOnClickListener(view -> newItemClickListener.onNewsItemClickListener(view, position));


    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    public void setClickListener(NewItemClickListener itemClickListener) {
        this.newItemClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowCategoryBinding categoryBinding;

        public ViewHolder(RowCategoryBinding binding) {
            super(binding.getRoot());
            this.categoryBinding = binding;
        }
    }

}
