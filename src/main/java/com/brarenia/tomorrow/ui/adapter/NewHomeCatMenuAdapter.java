/*
 * Builds the home screen as a vertical list of categories, where each row shows a category title
 * above a nested RecyclerView of that category's news. getItemViewType picks a row style from the
 * position, onCreateViewHolder inflates the layout for that style, and onBindViewHolder gives the
 * nested list a LinearLayoutManager and a new child adapter built from that category's CatNews
 * list. Horizontal rows use HomeCatSubAdapter and vertical rows use NewHomeSubCatNewsAdapter.
 * dataList is held by reference, so whoever changes it must also notify this adapter.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.model.CatNews;
import com.brarenia.tomorrow.model.HomeCategoryNews;

import java.util.ArrayList;
import java.util.List;

public class NewHomeCatMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in both onCreateViewHolder and
     * onBindViewHolder, so the holder class created for a type is the one cast to when binding.
     */
    private static final int LAYOUT_ONE = 0;
    private static final int LAYOUT_TWO = 1;
    private static final int LAYOUT_THREE = 2;

    public HomeCatSubAdapter catSubAdapter;
    public NewHomeSubCatNewsAdapter newHomeSubCatNewsAdapter;
    public NewHomeSubCatNewsTwoAdapter newsTwoAdapter;
    public Context mActivity;
    /**
     * One entry per adapter position; each entry supplies the title and the news list for one
     * nested RecyclerView.
     */
    public List<HomeCategoryNews> dataList;
    public List<CatNews> arrayList;


    public NewHomeCatMenuAdapter(Context context, List<HomeCategoryNews> dataList) {
        this.mActivity = context;
        this.dataList = dataList;
        arrayList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Row style follows parity, so positions 0, 1, 2, 3 get LAYOUT_ONE, LAYOUT_TWO,
        // LAYOUT_ONE, LAYOUT_TWO and horizontal and vertical category rows alternate down the
        // screen.
        if(position%2==0){
            return LAYOUT_ONE;
        }else if(position%2==1){
            return LAYOUT_TWO;
        }else{
             return LAYOUT_THREE;
        }
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike in the child adapters, so the constructor needs a
        // non-null list.
        return dataList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each layout must contain the tvListTitle and rvDataList ids, because every holder class
        // looks up those two views.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == LAYOUT_ONE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_home_cat, parent, false);
            viewHolder = new ViewHolderOne(view);
        }else if (viewType == LAYOUT_TWO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_home_vertical, parent, false);
            viewHolder = new ViewHolderTwo(view);
        } else if (viewType == LAYOUT_THREE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_news_view, parent, false);
            viewHolder = new ViewHolderTwo(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch reads the type recorded on the holder rather than recomputing it from the
        // position, so the cast matches the class that onCreateViewHolder built.
        if (holder.getItemViewType() == LAYOUT_ONE) {
            ViewHolderOne oneViewHolder = (ViewHolderOne) holder;
            // A category with no news hides its title, so it takes no header space, but its nested
            // list is still set up with an empty adapter.
            if (dataList.get(position).getCatNews().size() != 0) {
                oneViewHolder.CatName.setVisibility(View.VISIBLE);
                oneViewHolder.CatName.setText(dataList.get(position).getCategoryName());
            } else {
                oneViewHolder.CatName.setVisibility(View.GONE);
            }
            // The layout manager and adapter are replaced on every bind because a recycled holder
            // may have shown another category; keeping the old child adapter would show that
            // category's news.
            oneViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            HomeCatSubAdapter adapter = new HomeCatSubAdapter(mActivity, dataList.get(position).getCatNews());
            // This tells the nested list that changes to its content do not change its own size,
            // so such changes skip a full relayout.
            oneViewHolder.recyclerView.setHasFixedSize(true);
            oneViewHolder.recyclerView.setAdapter(adapter);
        }else if(holder.getItemViewType() == LAYOUT_TWO){
            ViewHolderTwo twoViewHolder = (ViewHolderTwo) holder;
            if (dataList.get(position).getCatNews().size() != 0) {
                twoViewHolder.CatName.setVisibility(View.VISIBLE);
                twoViewHolder.CatName.setText(dataList.get(position).getCategoryName());
            } else {
                twoViewHolder.CatName.setVisibility(View.GONE);
            }
            // Same setup as the horizontal row but vertical, and with the adapter that shows an
            // image only for its first entry.
            twoViewHolder.recyclerView1.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            NewHomeSubCatNewsAdapter adapter = new NewHomeSubCatNewsAdapter(mActivity, dataList.get(position).getCatNews());
            twoViewHolder.recyclerView1.setHasFixedSize(true);
            twoViewHolder.recyclerView1.setAdapter(adapter);
        }else{
            ViewHolderThere threeViewHolder = (ViewHolderThere) holder;
            if (dataList.get(position).getCatNews().size() != 0) {
                threeViewHolder.CatName.setVisibility(View.VISIBLE);
                threeViewHolder.CatName.setText(dataList.get(position).getCategoryName());
            } else {
                threeViewHolder.CatName.setVisibility(View.GONE);
            }
            threeViewHolder.recyclerView2.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            NewHomeSubCatNewsAdapter adapter = new NewHomeSubCatNewsAdapter(mActivity, dataList.get(position).getCatNews());
            threeViewHolder.recyclerView2.setHasFixedSize(true);
            threeViewHolder.recyclerView2.setAdapter(adapter);
        }
    }

    /**
     * The holder keeps the title and nested list views found once at creation, so binding does not
     * repeat findViewById.
     */
    public class ViewHolderOne extends RecyclerView.ViewHolder {
        public TextView CatName;
        public RecyclerView recyclerView;

        public ViewHolderOne(View v) {
            super(v);
            CatName = v.findViewById(R.id.tvListTitle);
            recyclerView = v.findViewById(R.id.rvDataList);
        }
    }

    public class ViewHolderTwo extends RecyclerView.ViewHolder {
        public TextView CatName;
        public RecyclerView recyclerView1;

        public ViewHolderTwo(View v) {
            super(v);
            CatName = v.findViewById(R.id.tvListTitle);
            recyclerView1 = v.findViewById(R.id.rvDataList);
        }
    }

    public class ViewHolderThere extends RecyclerView.ViewHolder {
        public TextView CatName;
        public RecyclerView recyclerView2;

        public ViewHolderThere(View v) {
            super(v);
            CatName = v.findViewById(R.id.tvListTitle);
            recyclerView2 = v.findViewById(R.id.rvDataList);
        }
    }

}
