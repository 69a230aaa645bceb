/*
 * Lists member news with one layout for every row: title, creation time and a single image that
 * Glide loads from a fixed upload-folder prefix joined with the item's image file name. No
 * position gets special treatment. Row taps are forwarded, with their position, to the
 * MemberNewsClickListener installed through setClickListener.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.ItemMemberNewsDetailsBinding;
import com.brarenia.tomorrow.model.SpcMemberNews;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MemberNewsClickListener;

import java.util.List;

public class MemberNewsDetailsAdapter extends RecyclerView.Adapter<MemberNewsDetailsAdapter.ViewHolder> {

    /**
     * A null list is allowed; getItemCount then returns zero rows.
     */
    public List<SpcMemberNews> newsList;
    Context mContext;

    public MemberNewsDetailsAdapter(Context context, List<SpcMemberNews> newsList) {
        this.newsList = newsList;
        this.mContext = context;
    }

    MemberNewsClickListener memberNewsClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        ItemMemberNewsDetailsBinding binding = ItemMemberNewsDetailsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Every field is reset on each bind, so a recycled row never keeps the previous item's
        // title, time or picture.
        final SpcMemberNews myListData = newsList.get(position);

        viewHolder.rowBinding.pagerTextview.setText(myListData.getTitle());
        viewHolder.rowBinding.tvTime.setText(myListData.getCreatedAt());

        Glide.with(mContext)
                .load("http://news.example/assets/admin/uploads/news_original_image/"+ myListData.getImage())
                .into(viewHolder.rowBinding.image);

        // The lambda captures the bind-time position and reads memberNewsClickListener only when
        // tapped, so setClickListener must have been called before the first tap.
        viewHolder.rowBinding.rootLayout.setOnClickListener(view -> memberNewsClickListener.onMemberItemClick(view, position));

    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    public void setClickListener(MemberNewsClickListener itemClickListener) {
        this.memberNewsClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemMemberNewsDetailsBinding rowBinding;

        public ViewHolder(ItemMemberNewsDetailsBinding binding) {
            super(binding.getRoot());
            this.rowBinding = binding;
        }
    }

}
