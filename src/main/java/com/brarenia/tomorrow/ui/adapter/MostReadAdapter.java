/*
 * Binds most-read news into cards and leaves all navigation to the host's listener. Each card's
 * image is fetched through Glide from a fixed upload-folder prefix joined with the item's image
 * file name.
 */
package com.brarenia.tomorrow.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarenia.tomorrow.databinding.RowMostReadBinding;
import com.brarenia.tomorrow.model.MostReadNews;
import com.brarenia.tomorrow.ui.callback.MostReadClickListener;

import java.util.List;

/**
 * Most-read news list with title, time and image. Card taps go to the MostReadClickListener held
 * in mostReadClickListener.
 */
public class MostReadAdapter extends RecyclerView.Adapter<MostReadAdapter.ViewHolder> {

    /**
     * Null is allowed; getItemCount then returns 0.
     */
    public List<MostReadNews> newsList;
    Context mContext;

    public MostReadAdapter(Context context, List<MostReadNews> newsList) {
        this.newsList = newsList;
        this.mContext = context;
    }

    MostReadClickListener mostReadClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        RowMostReadBinding binding = RowMostReadBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // create ViewHolder
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Title, time and image are reset on each bind, so a recycled card never keeps the
        // previous item's content. Glide's into also replaces any load still pending for that
        // image view.
        final MostReadNews myListData = newsList.get(position);
        viewHolder.rowBinding.tvTitle.setText(myListData.getTitle());
        viewHolder.rowBinding.tvTime.setText(myListData.getCreatedAt());

        Glide.with(mContext)
                .load("http://news.example/assets/admin/uploads/news_original_image/"+ myListData.getImage())
                .into(viewHolder.rowBinding.image);

        // The anonymous listener captures the bind-time position and reads mostReadClickListener
        // when tapped. So setClickListener must be called before the first tap, and a rebind
        // refreshes the position.
        viewHolder.rowBinding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mostReadClickListener.onMostItemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList == null ? 0 : newsList.size();
    }

    /**
     * Replaces any earlier listener. Cards that are already bound use the new one, because they
     * read the field at tap time.
     */
    public void setClickListener(MostReadClickListener itemClickListener) {
        this.mostReadClickListener = itemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowMostReadBinding rowBinding;

        public ViewHolder(RowMostReadBinding binding) {
            super(binding.getRoot());
            this.rowBinding = binding;
        }
    }

}
