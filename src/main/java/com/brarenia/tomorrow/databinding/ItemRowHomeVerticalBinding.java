/*
 * Gives typed access to the views of the item_row_home_vertical layout. It has the same four views
 * and lookup order as the item_row_home_cat binding but uses a different layout resource. bind
 * resolves each id in turn and throws, naming the first one that is absent. The RelativeLayout
 * root is kept privately and returned by getRoot.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class ItemRowHomeVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lytListHeader;

  @NonNull
  public final RelativeLayout parentPanel;

  @NonNull
  public final RecyclerView rvDataList;

  @NonNull
  public final SolaimanLipiTextView tvListTitle;

  private ItemRowHomeVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lytListHeader, @NonNull RelativeLayout parentPanel,
      @NonNull RecyclerView rvDataList, @NonNull SolaimanLipiTextView tvListTitle) {
    this.rootView = rootView;
    this.lytListHeader = lytListHeader;
    this.parentPanel = parentPanel;
    this.rvDataList = rvDataList;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowHomeVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowHomeVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. Attaching is done by the
    // addView below, which dereferences parent and so needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_row_home_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowHomeVerticalBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    // Lookups run in field order; when several ids are missing, only the first in this sequence is
    // reported.
    missingId: {
      id = R.id.lytListHeader;
      LinearLayout lytListHeader = rootView.findViewById(id);
      if (lytListHeader == null) {
        break missingId;
      }

      id = R.id.parentPanel;
      RelativeLayout parentPanel = rootView.findViewById(id);
      if (parentPanel == null) {
        break missingId;
      }

      id = R.id.rvDataList;
      // The assignment requires the androidx RecyclerView class. A different class under this id throws
      // ClassCastException, not the missing-view error.
      RecyclerView rvDataList = rootView.findViewById(id);
      if (rvDataList == null) {
        break missingId;
      }

      id = R.id.tvListTitle;
      SolaimanLipiTextView tvListTitle = rootView.findViewById(id);
      if (tvListTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, but the root cast can still throw
      // ClassCastException if the root is not a RelativeLayout.
      return new ItemRowHomeVerticalBinding((RelativeLayout) rootView, lytListHeader, parentPanel,
          rvDataList, tvListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
