/*
 * Lists member news as rows of title and creation time. The row at position 0 is styled as a lead
 * item with a large picture, and later rows use a smaller one. Images come through Glide from a
 * fixed upload-folder prefix joined with the item's image file name. Taps go, with the row
 * position, to the MemberNewsClickListener set through setClickListener.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.ItemMemberNewsBinding;
import com.brarenia.tomorrow.model.SpcMemberNews;
import com.brarenia.tomorrow.ui.fragment.apicall.callback.MemberNewsClickListener;

import java.util.List;

public class MemberNewsAdapter extends RecyclerView.Adapter<MemberNewsAdapter.ViewHolder> {

    /**
     * A null list is allowed; getItemCount then returns zero.
     */
    public List<SpcMemberNews> newsList;
    Context mContext;

    public MemberNewsAdapter(Context context, List<SpcMemberNews> newsList) {
        this.newsList = newsList;
        this.mContext = context;
    }

    MemberNewsClickListener memberNewsClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        ItemMemberNewsBinding binding = ItemMemberNewsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final SpcMemberNews myListData = newsList.get(position);

        viewHolder.rowBinding.pagerTextview.setText(myListData.getTitle());
        viewHolder.rowBinding.tvTime.setText(myListData.getCreatedAt());

        // the first item shows its picture in the large image view, the rest in the small one
        if (position==0){
            Glide.with(mContext)
                    .load("http://news.example/assets/admin/uploads/news_original_image/"+ myListData.getImage())
                    .into(viewHolder.rowBinding.image);

            // Each branch sets the visibility of both image views because a holder may be recycled
            // between position 0 and a later position. Without this, a row could show both images
            // or the wrong one.
            viewHolder.rowBinding.image.setVisibility(View.VISIBLE);
            viewHolder.rowBinding.image2.setVisibility(View.GONE);
        }else {
            viewHolder.rowBinding.image.setVisibility(View.GONE);
            viewHolder.rowBinding.image2.setVisibility(View.VISIBLE);

            // Later rows load into the small view only, so the large view keeps no request for
            // them.
            Glide.with(mContext)
                    .load("http://news.example/assets/admin/uploads/news_original_image/"+ myListData.getImage())
                    .into(viewHolder.rowBinding.image2);

        }

        // The position is captured at bind time, while the listener field is read at tap time. The
        // listener must therefore be set before any tap.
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
        private ItemMemberNewsBinding rowBinding;

        public ViewHolder(ItemMemberNewsBinding binding) {
            super(binding.getRoot());
            this.rowBinding = binding;
        }
    }

}
