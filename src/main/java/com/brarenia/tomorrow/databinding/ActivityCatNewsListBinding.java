/*
 * Holds typed references to the views of the activity_cat_news_list layout so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind,
 * which looks up all nine child views by id and builds the instance only when every one is found.
 * The root itself must be a RelativeLayout. All fields are final, so the references stay fixed for
 * the object's life.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class ActivityCatNewsListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imvNodata;

  @NonNull
  public final RecyclerView rvCategoryNewsList;

  @NonNull
  public final RecyclerView rvMemberNewsList;

  @NonNull
  public final RecyclerView rvSubNewsList;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final SolaimanLipiTextView toolbarTittle;

  @NonNull
  public final View vieew;

  private ActivityCatNewsListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout empty, @NonNull ImageView imgBack, @NonNull ImageView imvNodata,
      @NonNull RecyclerView rvCategoryNewsList, @NonNull RecyclerView rvMemberNewsList,
      @NonNull RecyclerView rvSubNewsList, @NonNull LinearLayout toolbar,
      @NonNull SolaimanLipiTextView toolbarTittle, @NonNull View vieew) {
    this.rootView = rootView;
    this.empty = empty;
    this.imgBack = imgBack;
    this.imvNodata = imvNodata;
    this.rvCategoryNewsList = rvCategoryNewsList;
    this.rvMemberNewsList = rvMemberNewsList;
    this.rvSubNewsList = rvSubNewsList;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.vieew = vieew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // the view bind needs; attaching, when asked, happens on the next line instead.
    View root = inflater.inflate(R.layout.activity_cat_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatNewsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it still holds the id whose view was
    // null.
    missingId: {
      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imvNodata;
      ImageView imvNodata = rootView.findViewById(R.id.imvNodata);
      if (imvNodata == null) {
        break missingId;
      }

      id = R.id.rvCategoryNewsList;
      RecyclerView rvCategoryNewsList = rootView.findViewById(R.id.rvCategoryNewsList);
      if (rvCategoryNewsList == null) {
        break missingId;
      }

      id = R.id.rvMemberNewsList;
      RecyclerView rvMemberNewsList = rootView.findViewById(R.id.rvMemberNewsList);
      if (rvMemberNewsList == null) {
        break missingId;
      }

      id = R.id.rvSubNewsList;
      RecyclerView rvSubNewsList = rootView.findViewById(R.id.rvSubNewsList);
      if (rvSubNewsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTittle;
      SolaimanLipiTextView toolbarTittle = rootView.findViewById(R.id.toolbarTittle);
      if (toolbarTittle == null) {
        break missingId;
      }

      id = R.id.vieew;
      View vieew = rootView.findViewById(R.id.vieew);
      if (vieew == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityCatNewsListBinding((RelativeLayout) rootView, empty, imgBack, imvNodata,
          rvCategoryNewsList, rvMemberNewsList, rvSubNewsList, toolbar, toolbarTittle, vieew);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the exception message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
