/*
 * Shows a flat list of Reply texts, one inflated reply row per item, setting each row's text from
 * getReplyComment. CommentAdapter creates one of these per comment row and hands it a list of its
 * own. getItemCount treats a null list as empty.
 */
package com.brarenia.tomorrow.ui.commentbottomsheet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.databinding.RowReplyBinding;
import com.brarenia.tomorrow.ui.commentbottomsheet.data.Reply;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ViewHolder> {

    public List<Reply> replyList;
    Context mContext;

    public ReplyAdapter(Context mContext, List<Reply> replyList) {
        this.replyList = replyList;
        this.mContext = mContext;
    }

    @Override
    public ReplyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowReplyBinding rowReplyBinding = RowReplyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(rowReplyBinding);
    }

    @Override
    public void onBindViewHolder(final ReplyAdapter.ViewHolder holder, final int position) {
        // Each bind reads the current list entry, so a rebind after the list changes shows the new
        // text.
        final Reply reply = replyList.get(position);
        holder.rowReplyBinding.tvReply.setText(reply.getReplyComment());
    }

    @Override
    public int getItemCount() {
        return replyList == null ? 0 : replyList.size();
    }

    /**
     * Holds the row binding. The field is private but the enclosing adapter can still reach it,
     * because this is a nested class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowReplyBinding rowReplyBinding;

        public ViewHolder(RowReplyBinding rowReplyBinding) {
            super(rowReplyBinding.getRoot());
            this.rowReplyBinding = rowReplyBinding;

        }
    }
}
