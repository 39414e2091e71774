/*
 * Wraps the activity_webview layout, which holds a WebView, a title bar and a LinearLayout field
 * along with three text views. Both inflate overloads end in bind, which resolves six ids and
 * builds the holder only after each lookup returns a view. A failed lookup ends in an exception
 * naming the id, so callers never see a partly filled holder.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.tormenix.module_connect.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.ll_problem_detail in bind; the three tv_ fields below come from snake_case
   * ids in the same way.
   */
  @NonNull
  public final LinearLayout llProblemDetail;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvResolved;

  @NonNull
  public final TextView tvUnresolved;

  @NonNull
  public final WebView webview;

  /**
   * Takes the views in the order bind resolves them, with the root first.
   */
  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProblemDetail, @NonNull TitleBar titleBar,
      @NonNull TextView tvFeedback, @NonNull TextView tvResolved, @NonNull TextView tvUnresolved,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.llProblemDetail = llProblemDetail;
    this.titleBar = titleBar;
    this.tvFeedback = tvFeedback;
    this.tvResolved = tvResolved;
    this.tvUnresolved = tvUnresolved;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so bind always sees the layout root; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids here mix snake_case (ll_problem_detail, tv_*) with titleBar and webview, and each
    // must match the layout exactly or its lookup returns null.
    missingId: {
      id = R.id.ll_problem_detail;
      LinearLayout llProblemDetail = rootView.findViewById(id);
      if (llProblemDetail == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_resolved;
      TextView tvResolved = rootView.findViewById(id);
      if (tvResolved == null) {
        break missingId;
      }

      id = R.id.tv_unresolved;
      TextView tvUnresolved = rootView.findViewById(id);
      if (tvUnresolved == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((LinearLayout) rootView, llProblemDetail, titleBar,
          tvFeedback, tvResolved, tvUnresolved, webview);
    }
    // For example, if tv_resolved is missing, id holds R.id.tv_resolved and the message ends with
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
