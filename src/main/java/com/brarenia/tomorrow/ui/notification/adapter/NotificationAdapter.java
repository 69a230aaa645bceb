/*
 * RecyclerView adapter for notification rows. Each row view is inflated through view binding and
 * wrapped in a holder that keeps the binding. The row count is fixed at five and does not depend
 * on newsList.
 */
package com.brarenia.tomorrow.ui.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarenia.tomorrow.databinding.RowNotificationBinding;
import com.brarenia.tomorrow.model.New;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    Context mContext;
    public List<New> newsList;

    public NotificationAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params resolve against it.
        RowNotificationBinding  rowNotificationBinding = RowNotificationBinding.inflate(LayoutInflater.from(viewGroup.getContext()),
                viewGroup, false);
        return new ViewHolder(rowNotificationBinding);
    }

    @Override
    public int getItemCount() {
        return 5;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    /**
     * Keeps the row binding so bind code can reach the row's views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RowNotificationBinding rowNotificationBinding;

        public ViewHolder(RowNotificationBinding rowNotificationBinding) {
            super(rowNotificationBinding.getRoot());
            this.rowNotificationBinding = rowNotificationBinding;
        }
    }
}
