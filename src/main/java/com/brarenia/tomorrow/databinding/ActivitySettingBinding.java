package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;

/**
 * Binds activity_setting. inflate creates the views, and bind finds imgBack, noData and savedNews
 * by ID and keeps them with the LinearLayout root in final fields. A missing view makes bind
 * throw, naming that view's resource.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * noData and savedNews are both looked up; bind does not decide which one is shown.
   */
  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView savedNews;

  /**
   * Private; every instance comes from bind with three views already found.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView noData, @NonNull RecyclerView savedNews) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.noData = noData;
    this.savedNews = savedNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. It is added to parent only if attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID first, so a break carries the missing ID out of the block. The
    // field imgBack comes from the ID img_back.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.noData;
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.savedNews;
      RecyclerView savedNews = rootView.findViewById(id);
      if (savedNews == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, imgBack, noData, savedNews);
    }
    // A layout without savedNews, for example, ends here with id set to R.id.savedNews and a
    // message ending in id/savedNews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
