/*
 * Gives typed access to the views of the item_member_news_details layout: the same views as the
 * item_member_news binding, without card_view and image2. Inflation goes through bind, which
 * resolves header, image, pager_textview and tvTime in that order and throws on the first one that
 * is absent. The FrameLayout root also serves as rootLayout.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class ItemMemberNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SolaimanLipiTextView pagerTextview;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SolaimanLipiTextView tvTime;

  private ItemMemberNewsDetailsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout header,
      @NonNull ImageView image, @NonNull SolaimanLipiTextView pagerTextview,
      @NonNull FrameLayout rootLayout, @NonNull SolaimanLipiTextView tvTime) {
    this.rootView = rootView;
    this.header = header;
    this.image = image;
    this.pagerTextview = pagerTextview;
    this.rootLayout = rootLayout;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes produce no layout params until
    // it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberNewsDetailsBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // If several views are missing, only the first in this order is reported, because the block is
    // left at the first null.
    missingId: {
      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pager_textview;
      SolaimanLipiTextView pagerTextview = rootView.findViewById(id);
      if (pagerTextview == null) {
        break missingId;
      }

      // rootLayout is the root itself, so it cannot be missing; a root that is not a FrameLayout
      // fails with ClassCastException at this cast.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvTime;
      SolaimanLipiTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMemberNewsDetailsBinding((FrameLayout) rootView, header, image, pagerTextview,
          rootLayout, tvTime);
    }
    // Converts the stored integer id into its full package:type/entry name, so the exception
    // message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
