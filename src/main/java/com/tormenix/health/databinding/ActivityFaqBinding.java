/*
 * Gives typed access to the FAQ layout's image and web view. inflate loads R.layout.activity_faq
 * detached, adds it to the parent if asked, and passes the root to bind. bind finds both children
 * with findViewById, and throws with the missing resource's name if either is absent.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

/**
 * View binding for R.layout.activity_faq: the back arrow and the web view showing the FAQ page.
 */
public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final WebView webview;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView38, @NonNull WebView webview) {
    this.rootView = rootView;
    this.imageView38 = imageView38;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and attaching happens below, so bind always gets
    // the layout's own root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView38;
      // View.findViewById checks the root itself before its children, so a root carrying this id
      // would also match.
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFaqBinding((ConstraintLayout) rootView, imageView38, webview);
    }
    // id holds whichever lookup failed. For example, a missing web view reports the webview
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
