/*
 * Gives typed access to the views of the fragment_home layout, so a caller never repeats the id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * eighteen child views by id, casts the root to LinearLayout and passes them all to the private
 * constructor. If any id is absent, bind throws a NullPointerException naming it, so an instance
 * exists only when every view was found. Every field is final and set once.
 */
package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SolaimanLipiTextView featureTime;

  @NonNull
  public final SolaimanLipiTextView featureTittle;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout notification;

  @NonNull
  public final SolaimanLipiTextView notificationCount;

  @NonNull
  public final RelativeLayout parentFeature;

  @NonNull
  public final RecyclerView recyclerviewHadar;

  @NonNull
  public final RecyclerView recyclerviewHomeCat;

  @NonNull
  public final RecyclerView recyclerviewMember;

  @NonNull
  public final RecyclerView recyclerviewNews;

  @NonNull
  public final RecyclerView recyclerviewReadNews;

  @NonNull
  public final LinearLayout rootMember;

  @NonNull
  public final LinearLayout rootMostRead;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView test;

  /**
   * Private, so bind is the only path to an instance; it stores each argument as given and checks
   * nothing itself, relying on bind having already rejected every null lookup.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull SolaimanLipiTextView featureTime, @NonNull SolaimanLipiTextView featureTittle,
      @NonNull LinearLayout header, @NonNull ImageView image, @NonNull ImageView imgBack,
      @NonNull FrameLayout notification, @NonNull SolaimanLipiTextView notificationCount,
      @NonNull RelativeLayout parentFeature, @NonNull RecyclerView recyclerviewHadar,
      @NonNull RecyclerView recyclerviewHomeCat, @NonNull RecyclerView recyclerviewMember,
      @NonNull RecyclerView recyclerviewNews, @NonNull RecyclerView recyclerviewReadNews,
      @NonNull LinearLayout rootMember, @NonNull LinearLayout rootMostRead,
      @NonNull NestedScrollView scrollView, @NonNull ImageView test) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.featureTime = featureTime;
    this.featureTittle = featureTittle;
    this.header = header;
    this.image = image;
    this.imgBack = imgBack;
    this.notification = notification;
    this.notificationCount = notificationCount;
    this.parentFeature = parentFeature;
    this.recyclerviewHadar = recyclerviewHadar;
    this.recyclerviewHomeCat = recyclerviewHomeCat;
    this.recyclerviewMember = recyclerviewMember;
    this.recyclerviewNews = recyclerviewNews;
    this.recyclerviewReadNews = recyclerviewReadNews;
    this.rootMember = rootMember;
    this.rootMostRead = rootMostRead;
    this.scrollView = scrollView;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, the node every field lookup started from, and the same
    // object on each call.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from a container for the root,
    // and the tree stays detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params for the root.
    // With true, LayoutInflater would return the parent instead of the inflated root, and bind
    // would search the wrong view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first null one; if both recyclerview_news
   * and test are absent, only recyclerview_news is reported, since the block is left before test
   * is looked up.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Only a break reaches the statements after this block, because its last statement returns; id
    // is set before every lookup that can break.
    missingId: {
      id = R.id.card_view;
      // findViewById searches rootView and all its descendants, and yields null rather than
      // throwing when no view has the id.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.featureTime;
      SolaimanLipiTextView featureTime = rootView.findViewById(id);
      if (featureTime == null) {
        break missingId;
      }

      id = R.id.featureTittle;
      SolaimanLipiTextView featureTittle = rootView.findViewById(id);
      if (featureTittle == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.notification;
      FrameLayout notification = rootView.findViewById(id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      SolaimanLipiTextView notificationCount = rootView.findViewById(id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.parentFeature;
      RelativeLayout parentFeature = rootView.findViewById(id);
      if (parentFeature == null) {
        break missingId;
      }

      id = R.id.recyclerview_hadar;
      RecyclerView recyclerviewHadar = rootView.findViewById(id);
      if (recyclerviewHadar == null) {
        break missingId;
      }

      id = R.id.recyclerview_home_cat;
      RecyclerView recyclerviewHomeCat = rootView.findViewById(id);
      if (recyclerviewHomeCat == null) {
        break missingId;
      }

      id = R.id.recyclerview_member;
      RecyclerView recyclerviewMember = rootView.findViewById(id);
      if (recyclerviewMember == null) {
        break missingId;
      }

      id = R.id.recyclerview_news;
      RecyclerView recyclerviewNews = rootView.findViewById(id);
      if (recyclerviewNews == null) {
        break missingId;
      }

      id = R.id.recyclerview_readNews;
      RecyclerView recyclerviewReadNews = rootView.findViewById(id);
      if (recyclerviewReadNews == null) {
        break missingId;
      }

      id = R.id.rootMember;
      LinearLayout rootMember = rootView.findViewById(id);
      if (rootMember == null) {
        break missingId;
      }

      id = R.id.rootMostRead;
      LinearLayout rootMostRead = rootView.findViewById(id);
      if (rootMostRead == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.test;
      ImageView test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      // The cast runs only after all eighteen lookups succeed; a root of another class fails here
      // with ClassCastException, not the missing-view message.
      return new FragmentHomeBinding((LinearLayout) rootView, cardView, featureTime, featureTittle,
          header, image, imgBack, notification, notificationCount, parentFeature,
          recyclerviewHadar, recyclerviewHomeCat, recyclerviewMember, recyclerviewNews,
          recyclerviewReadNews, rootMember, rootMostRead, scrollView, test);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing inside bind means no binding ever holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
