/*
 * Wraps the item_home_category_view layout, a RelativeLayout root with one required
 * SolaimanLipiTextView. bind makes a single lookup by id and either builds the binding or throws a
 * NullPointerException naming text_category; inflate feeds it a freshly built tree.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class ItemHomeCategoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SolaimanLipiTextView textCategory;

  /**
   * Only bind constructs this, after the lookup returned a view.
   */
  private ItemHomeCategoryViewBinding(@NonNull RelativeLayout rootView,
      @NonNull SolaimanLipiTextView textCategory) {
    this.rootView = rootView;
    this.textCategory = textCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCategoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCategoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets the root's layout params here; attaching is done separately so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.item_home_category_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCategoryViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.text_category;
      SolaimanLipiTextView textCategory = rootView.findViewById(id);
      if (textCategory == null) {
        break missingId;
      }

      return new ItemHomeCategoryViewBinding((RelativeLayout) rootView, textCategory);
    }
    // Reachable only when text_category is absent, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
