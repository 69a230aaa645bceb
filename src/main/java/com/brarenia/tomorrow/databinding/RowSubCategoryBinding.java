/*
 * Binds the row_sub_category layout to typed fields for its image, title text and root. inflate
 * builds the views and passes the root to bind, which checks the required children in order and
 * throws on the first one missing; rootCategory and the root are the same LinearLayout.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class RowSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rootCategory;

  @NonNull
  public final SolaimanLipiTextView tvCatName;

  private RowSubCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout rootCategory, @NonNull SolaimanLipiTextView tvCatName) {
    this.rootView = rootView;
    this.image = image;
    this.rootCategory = rootCategory;
    this.tvCatName = tvCatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; with attachToParent true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.row_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view last looked up, so breaking out reports that view; if
    // both are missing, image is named because it is checked first.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed: the root is this view, and a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootCategory = (LinearLayout) rootView;

      id = R.id.tvCatName;
      SolaimanLipiTextView tvCatName = rootView.findViewById(id);
      if (tvCatName == null) {
        break missingId;
      }

      return new RowSubCategoryBinding((LinearLayout) rootView, image, rootCategory, tvCatName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
