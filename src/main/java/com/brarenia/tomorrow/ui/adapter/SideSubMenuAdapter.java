/*
 * Lists subcategories in the side drawer. Tapping one opens CatNewsListActivity for that
 * subcategory and closes the drawer. The drawer is reached through MainActivity's static
 * activityMainBinding, so that binding must be set before any row is tapped.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.MainActivity;
import com.brarenia.tomorrow.databinding.RowSidemenuSubBinding;
import com.brarenia.tomorrow.model.Subcategory;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.categorywisenews.CatNewsListActivity;

import java.util.List;

public class SideSubMenuAdapter extends RecyclerView.Adapter<SideSubMenuAdapter.ViewHolder> {
    Activity mActivity;
    private List<Subcategory> dataList;
    NewItemClickListener itemClickListener;

    public SideSubMenuAdapter(Activity context, List<Subcategory> dataList) {
        this.mActivity = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemViewType(int position) {
        // There is a single row layout, so every position reports type 0.
        return 0;
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the constructor needs a non-null list.
        return dataList.size();
    }

    @NonNull
    @Override
    public SideSubMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowSidemenuSubBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SideSubMenuAdapter.ViewHolder holder, final int position) {
        final Subcategory subcategory = dataList.get(position);
        holder.rowSidemenuSubBinding.itemName.setText(subcategory.getSubCategoryName());
        // The click handler rereads dataList at the bound position, so it relies on the list not
        // changing between bind and tap.
        holder.rowSidemenuSubBinding.rootSubDrawer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, CatNewsListActivity.class);
                // The extras give the subcategory's id, its list position, its display name, and a
                // status of "subcategory" that marks the source of the request.
                intent.putExtra("id", dataList.get(position).getId());
                intent.putExtra("position", position);
                intent.putExtra("name", dataList.get(position).getSubCategoryName());
                intent.putExtra("status", "subcategory");
                mActivity.startActivity(intent);
                // The drawer is closed after the activity is started, through the static binding;
                // this throws if MainActivity has not set that binding.
                MainActivity.activityMainBinding.drawer.closeDrawers();

            }
        });
    }

    public void setItemClickListener(NewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The holder keeps the row binding so the name view and the clickable root are reached without
     * lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowSidemenuSubBinding rowSidemenuSubBinding;

        public ViewHolder(RowSidemenuSubBinding v) {
            super(v.getRoot());
            rowSidemenuSubBinding = v;
        }
    }

}
