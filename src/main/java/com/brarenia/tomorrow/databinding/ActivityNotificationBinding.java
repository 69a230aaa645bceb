/*
 * Binds the activity_notification layout. inflate creates the view tree, and bind finds seven
 * child views by ID, five of them SolaimanLipiTextView instances. It stores them with the
 * LinearLayout root in final fields. A missing ID ends bind early with a NullPointerException that
 * names the view. The constructor is private, so every instance comes from bind with all of its
 * views present.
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

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The layout's root, which bind requires to be a LinearLayout. A root of another type throws
   * ClassCastException after all seven lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SolaimanLipiTextView autherName;

  @NonNull
  public final SolaimanLipiTextView description;

  @NonNull
  public final ImageView imageView;

  /**
   * Looked up under the resource ID img_back. The field name is derived from it but is spelled
   * differently.
   */
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SolaimanLipiTextView postTime;

  @NonNull
  public final SolaimanLipiTextView title;

  @NonNull
  public final SolaimanLipiTextView toolbarTittle;

  /**
   * Private; bind calls it only after confirming that none of the seven views is null.
   */
  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull SolaimanLipiTextView autherName, @NonNull SolaimanLipiTextView description,
      @NonNull ImageView imageView, @NonNull ImageView imgBack,
      @NonNull SolaimanLipiTextView postTime, @NonNull SolaimanLipiTextView title,
      @NonNull SolaimanLipiTextView toolbarTittle) {
    this.rootView = rootView;
    this.autherName = autherName;
    this.description = description;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.postTime = postTime;
    this.title = title;
    this.toolbarTittle = toolbarTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, even when the caller asks to attach. It is added
    // to parent only afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break carries the missing view's ID out of the
    // block. Only the first absent view is reported.
    missingId: {
      id = R.id.autherName;
      // The found view is cast to SolaimanLipiTextView on assignment, so a different view class
      // under this ID throws ClassCastException.
      SolaimanLipiTextView autherName = rootView.findViewById(id);
      if (autherName == null) {
        break missingId;
      }

      id = R.id.description;
      SolaimanLipiTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.postTime;
      SolaimanLipiTextView postTime = rootView.findViewById(id);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.title;
      SolaimanLipiTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarTittle;
      SolaimanLipiTextView toolbarTittle = rootView.findViewById(id);
      if (toolbarTittle == null) {
        break missingId;
      }

      return new ActivityNotificationBinding((LinearLayout) rootView, autherName, description,
          imageView, imgBack, postTime, title, toolbarTittle);
    }
    // For example, a layout without postTime reaches here with id set to R.id.postTime and reports
    // a name ending in id/postTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
