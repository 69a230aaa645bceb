/*
 * Gives typed access to the views of the layout_footer layout. bind looks up the icon image, the
 * menushowIcon container and the footer title in that order, and throws on the first missing one.
 * The root must be a LinearLayout and is exposed both through getRoot and as lytListHeader.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

public final class LayoutFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvIcon;

  /**
   * This is the layout root itself, not a child found by id; bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout lytListHeader;

  @NonNull
  public final LinearLayout menushowIcon;

  @NonNull
  public final TextView tvFooterTitle;

  private LayoutFooterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvIcon,
      @NonNull LinearLayout lytListHeader, @NonNull LinearLayout menushowIcon,
      @NonNull TextView tvFooterTitle) {
    this.rootView = rootView;
    this.imvIcon = imvIcon;
    this.lytListHeader = lytListHeader;
    this.menushowIcon = menushowIcon;
    this.tvFooterTitle = tvFooterTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned view is always the layout root; with
    // attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.layout_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error below.
    int id;
    missingId: {
      id = R.id.imvIcon;
      ImageView imvIcon = rootView.findViewById(id);
      if (imvIcon == null) {
        break missingId;
      }

      // The root cast runs before menushowIcon and tvFooterTitle are checked, so a root that is
      // not a LinearLayout throws ClassCastException even if those views are missing.
      LinearLayout lytListHeader = (LinearLayout) rootView;

      id = R.id.menushowIcon;
      LinearLayout menushowIcon = rootView.findViewById(id);
      if (menushowIcon == null) {
        break missingId;
      }

      id = R.id.tvFooterTitle;
      TextView tvFooterTitle = rootView.findViewById(id);
      if (tvFooterTitle == null) {
        break missingId;
      }

      return new LayoutFooterBinding((LinearLayout) rootView, imvIcon, lytListHeader, menushowIcon,
          tvFooterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
