/*
 * Holds typed references to the eighteen child views of the activity_details layout plus its
 * RelativeLayout root. The inflate overloads create the layout and pass its root to bind, which
 * finds each child by id and constructs the object only after all are present; otherwise it throws
 * naming the first missing id. Because the fields are final and checked once here, callers can use
 * them without null checks for as long as the instance lives.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, the view a caller passes to setContentView or adds
   * to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SolaimanLipiTextView autherName;

  @NonNull
  public final SolaimanLipiTextView description;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imvNodata;

  @NonNull
  public final LinearLayout parentview;

  @NonNull
  public final SolaimanLipiTextView postTime;

  @NonNull
  public final RecyclerView rvRelated;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SolaimanLipiTextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final SolaimanLipiTextView toolbarTittle;

  @NonNull
  public final SolaimanLipiTextView tvReleted;

  @NonNull
  public final View views;

  private ActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull SolaimanLipiTextView autherName, @NonNull SolaimanLipiTextView description,
      @NonNull LinearLayout empty, @NonNull ImageView imageView, @NonNull ImageView imgBack,
      @NonNull ImageView imgComment, @NonNull ImageView imgRate, @NonNull ImageView imgShare,
      @NonNull ImageView imvNodata, @NonNull LinearLayout parentview,
      @NonNull SolaimanLipiTextView postTime, @NonNull RecyclerView rvRelated,
      @NonNull NestedScrollView scrollview, @NonNull SolaimanLipiTextView title,
      @NonNull LinearLayout toolbar, @NonNull SolaimanLipiTextView toolbarTittle,
      @NonNull SolaimanLipiTextView tvReleted, @NonNull View views) {
    this.rootView = rootView;
    this.autherName = autherName;
    this.description = description;
    this.empty = empty;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.imgComment = imgComment;
    this.imgRate = imgRate;
    this.imgShare = imgShare;
    this.imvNodata = imvNodata;
    this.parentview = parentview;
    this.postTime = postTime;
    this.rvRelated = rvRelated;
    this.scrollview = scrollview;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarTittle = toolbarTittle;
    this.tvReleted = tvReleted;
    this.views = views;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false here makes inflate return the layout root itself, not the parent, so bind
    // receives the view that owns all the ids.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the constructor and lands at the error path with id
    // still naming the lookup that returned null.
    missingId: {
      // Each step records the id before calling findViewById, so the failure message can name it
      // without extra bookkeeping.
      id = R.id.autherName;
      SolaimanLipiTextView autherName = rootView.findViewById(R.id.autherName);
      if (autherName == null) {
        break missingId;
      }

      id = R.id.description;
      SolaimanLipiTextView description = rootView.findViewById(R.id.description);
      if (description == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = rootView.findViewById(R.id.empty);
      if (empty == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = rootView.findViewById(R.id.img_comment);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_rate;
      ImageView imgRate = rootView.findViewById(R.id.img_rate);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = rootView.findViewById(R.id.img_share);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.imvNodata;
      ImageView imvNodata = rootView.findViewById(R.id.imvNodata);
      if (imvNodata == null) {
        break missingId;
      }

      id = R.id.parentview;
      LinearLayout parentview = rootView.findViewById(R.id.parentview);
      if (parentview == null) {
        break missingId;
      }

      id = R.id.postTime;
      SolaimanLipiTextView postTime = rootView.findViewById(R.id.postTime);
      if (postTime == null) {
        break missingId;
      }

      id = R.id.rvRelated;
      RecyclerView rvRelated = rootView.findViewById(R.id.rvRelated);
      if (rvRelated == null) {
        break missingId;
      }

      // The scroll container is looked up like any other child; its type must be NestedScrollView
      // or the assignment from findViewById fails with ClassCastException.
      id = R.id.scrollview;
      NestedScrollView scrollview = rootView.findViewById(R.id.scrollview);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      SolaimanLipiTextView title = rootView.findViewById(R.id.title);
      if (title == null) {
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

      id = R.id.tvReleted;
      SolaimanLipiTextView tvReleted = rootView.findViewById(R.id.tvReleted);
      if (tvReleted == null) {
        break missingId;
      }

      // Kept as a plain View, so any widget type carrying this id is accepted.
      id = R.id.views;
      View views = rootView.findViewById(R.id.views);
      if (views == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityDetailsBinding((RelativeLayout) rootView, autherName, description, empty,
          imageView, imgBack, imgComment, imgRate, imgShare, imvNodata, parentview, postTime,
          rvRelated, scrollview, title, toolbar, toolbarTittle, tvReleted, views);
    }
    // getResourceName converts the stored numeric id into its full resource name, so the
    // NullPointerException message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
