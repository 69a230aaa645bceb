/*
 * Binds the row_sidemenu_sub layout to typed fields: inflate builds the views and passes the root
 * to bind, which finds itemName by ID and throws if it is absent. rootSubDrawer and the root are
 * the same LinearLayout.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class RowSidemenuSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SolaimanLipiTextView itemName;

  @NonNull
  public final LinearLayout rootSubDrawer;

  private RowSidemenuSubBinding(@NonNull LinearLayout rootView,
      @NonNull SolaimanLipiTextView itemName, @NonNull LinearLayout rootSubDrawer) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.rootSubDrawer = rootSubDrawer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSidemenuSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSidemenuSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // attaching it; attaching happens next, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_sidemenu_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSidemenuSubBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the missing view's ID, so the
    // code after it can name that view.
    missingId: {
      id = R.id.itemName;
      SolaimanLipiTextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root itself is the rootSubDrawer view; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootSubDrawer = (LinearLayout) rootView;

      return new RowSidemenuSubBinding((LinearLayout) rootView, itemName, rootSubDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
