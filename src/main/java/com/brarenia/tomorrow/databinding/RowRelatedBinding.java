/*
 * Inflates or wraps the row_related layout and holds its CardView root with the image,
 * rootCategory container and tvTitle text view. The inflate overloads produce a detached or
 * attached row and pass it to bind. bind resolves the three children in order and constructs the
 * object only after all are found.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class RowRelatedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rootCategory;

  @NonNull
  public final SolaimanLipiTextView tvTitle;

  private RowRelatedBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull RelativeLayout rootCategory, @NonNull SolaimanLipiTextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.rootCategory = rootCategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the row's layout params. The actual attach happens through
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.row_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so at any break it names the view that was just not
    // found. image is checked first, then rootCategory, then tvTitle.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rootCategory;
      RelativeLayout rootCategory = rootView.findViewById(id);
      if (rootCategory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      SolaimanLipiTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here.
      return new RowRelatedBinding((CardView) rootView, image, rootCategory, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
