/*
 * Binds each Comment in the list to an inflated comment row and nests a vertical list of that
 * comment's replies under it, using a fresh ReplyAdapter on every bind. Taps on a row's reply
 * button are forwarded to a NewItemClickListener with the row's position, so setClickListener must
 * be given a listener before any row is tapped. The replyList field is a scratch buffer that every
 * bind refills, and replyAdapter always points at the adapter created by the most recent bind.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.databinding.RowCommentBinding;
import com.brarenia.tomorrow.ui.callback.NewItemClickListener;
import com.brarenia.tomorrow.ui.commentbottomsheet.BottomSheetFragment;
import com.brarenia.tomorrow.ui.commentbottomsheet.data.Comment;
import com.brarenia.tomorrow.ui.commentbottomsheet.data.Reply;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    /**
     * The list is kept by reference and read by position, so changes the caller makes to it appear
     * only after the caller notifies this adapter.
     */
    public List<Comment> commentList;
    Context mContext;
    NewItemClickListener newItemClickListener;
    public ReplyAdapter replyAdapter;
    public List<Reply> replyList;
    BottomSheetFragment bottomSheetFragment;

    public CommentAdapter(Context mContext, List<Comment> commentList) {
        this.commentList = commentList;
        this.mContext = mContext;
        replyList = new ArrayList<>();

    }

    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCommentBinding rowCommentBinding = RowCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(rowCommentBinding);
    }

    @Override
    public void onBindViewHolder(final CommentAdapter.ViewHolder holder, final int position) {
        final Comment comment = commentList.get(position);
        // Clearing before addAll leaves the buffer holding only this comment's replies: binding a
        // comment with three replies after one with five leaves three entries, not eight.
        replyList.clear();
        replyList.addAll(comment.getReply());
        Log.w("reply", "" + comment.getReply().size());

        holder.rowCommentBinding.tvListTitle.setText(comment.getMessageComment());

        // A new vertical LinearLayoutManager is set on every bind, including rebinds of a recycled
        // holder.
        holder.rowCommentBinding.rvReply.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // each row gets its own copy so later binds don't change the replies shown here
        replyAdapter = new ReplyAdapter(mContext, new ArrayList<>(replyList));
        holder.rowCommentBinding.rvReply.setHasFixedSize(true);
        holder.rowCommentBinding.rvReply.setAdapter(replyAdapter);
        holder.rowCommentBinding.rvReply.setNestedScrollingEnabled(false);

        // The lambda captures the position passed to this bind, so the listener receives the index
        // the row had when it was last bound.
        holder.rowCommentBinding.reply.setOnClickListener(v -> newItemClickListener.onNewsItemClickListener(v,position));

        // With zero replies, both the nested list and the views element are hidden. The else
        // branch restores them, because a recycled holder may have been hidden by an earlier bind.
        if (comment.getReply().size() == 0){
            holder.rowCommentBinding.rvReply.setVisibility(View.GONE);
            holder.rowCommentBinding.views.setVisibility(View.GONE);
        } else {
            holder.rowCommentBinding.rvReply.setVisibility(View.VISIBLE);
            holder.rowCommentBinding.views.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows nothing instead of throwing.
        return commentList == null ? 0 : commentList.size();
    }

    public void setClickListener(NewItemClickListener newItemClickListener) {
        this.newItemClickListener = newItemClickListener;
    }


    /**
     * Keeps the row binding so that binds reach the row's views without looking them up again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowCommentBinding rowCommentBinding;

        public ViewHolder(RowCommentBinding rowCommentBinding) {
            super(rowCommentBinding.getRoot());
            this.rowCommentBinding = rowCommentBinding;

        }
    }
}
