/*
 * Gives typed access to the nav_header_view layout, whose only required view is the imvClose
 * image. bind throws, naming imvClose, when it is absent. Otherwise it wraps the root, which must
 * be a RelativeLayout and is what getRoot returns.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

public final class NavHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  private NavHeaderViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose) {
    this.rootView = rootView;
    this.imvClose = imvClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderViewBinding bind(@NonNull View rootView) {
    // id holds the view that could not be found, for the error below.
    int id;
// The label and the string local below are both named missingId without clashing, because Java
// keeps labels and variables in separate namespaces.
missingId:
    {
      id = R.id.imvClose;
      ImageView imvClose = rootView.findViewById(id);
      if (imvClose == null) {
        break missingId;
      }

      return new NavHeaderViewBinding((RelativeLayout) rootView, imvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
