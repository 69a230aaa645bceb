package com.brarenia.tomorrow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarenia.tomorrow.R;
import com.brarenia.tomorrow.utils.view.SolaimanLipiTextView;

/**
 * Typed access to the activity_web_view layout. bind finds imgBack, mWebView and toolbarTittle
 * under their IDs and requires the root to be a LinearLayout. It throws with the first missing
 * view's resource name, so a created binding holds three non-null views.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Found under the ID mWebView. Any view under that ID must be a WebView, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final SolaimanLipiTextView toolbarTittle;

  /**
   * Private; instances come only from bind, after all three views are found.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull WebView mWebView, @NonNull SolaimanLipiTextView toolbarTittle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mWebView = mWebView;
    this.toolbarTittle = toolbarTittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters during inflation. Adding to parent is a separate step
    // that runs only when the caller asks, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order img_back, mWebView, toolbarTittle. id is set before each one,
    // so the error names the first absent view.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mWebView;
      WebView mWebView = rootView.findViewById(id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.toolbarTittle;
      SolaimanLipiTextView toolbarTittle = rootView.findViewById(id);
      if (toolbarTittle == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, imgBack, mWebView, toolbarTittle);
    }
    // A layout missing mWebView, for example, gives a message ending in id/mWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
