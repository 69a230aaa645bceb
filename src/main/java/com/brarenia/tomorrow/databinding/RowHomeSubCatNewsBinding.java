/*
 * Inflates or wraps the row_home_sub_cat_news layout, whose root is a FrameLayout, and exposes its
 * card container, header, image, inner root layout and the tvTime and tvTitle text views. bind
 * looks up six children by id and reuses the root itself for rootLayout, so getRoot and rootLayout
 * return the same FrameLayout object. A missing child stops bind with an exception naming that id.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class RowHomeSubCatNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout root;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SolaimanLipiTextView tvTime;

  @NonNull
  public final SolaimanLipiTextView tvTitle;

  private RowHomeSubCatNewsBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull LinearLayout header, @NonNull ImageView image,
      @NonNull LinearLayout root, @NonNull FrameLayout rootLayout,
      @NonNull SolaimanLipiTextView tvTime, @NonNull SolaimanLipiTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.header = header;
    this.image = image;
    this.root = root;
    this.rootLayout = rootLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSubCatNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSubCatNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always receives the row's own root. Inflating with
    // attach true would return the parent instead.
    View root = inflater.inflate(R.layout.row_home_sub_cat_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSubCatNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Looked up by R.id.card_view; the view found must be a RelativeLayout for this assignment
      // to succeed.
      id = R.id.card_view;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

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

      id = R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      // No lookup is needed because this is the layout root. id keeps its previous value, which
      // does no harm because this step cannot break out.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tvTime;
      SolaimanLipiTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SolaimanLipiTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowHomeSubCatNewsBinding((FrameLayout) rootView, cardView, header, image, root,
          rootLayout, tvTime, tvTitle);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
