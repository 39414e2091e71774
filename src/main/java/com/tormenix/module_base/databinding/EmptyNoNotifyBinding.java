/*
 * Binds the empty_no_notify layout, whose FrameLayout root is exposed both through getRoot and as
 * emptyContent. inflate builds the tree and delegates to bind, which fetches the LinearLayout
 * llNoData and the message TextView by id. A binding is returned only when both children are
 * present. Otherwise the first missing id is reported in a NullPointerException.
 */
package com.tormenix.module_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_base.R;

public final class EmptyNoNotifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyContent;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView tvViewMsg;

  private EmptyNoNotifyBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyContent,
      @NonNull LinearLayout llNoData, @NonNull TextView tvViewMsg) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.llNoData = llNoData;
    this.tvViewMsg = tvViewMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoNotifyBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // rootView is reused as emptyContent before any lookup, so a root that is not a FrameLayout
      // fails this cast before the child checks run.
      FrameLayout emptyContent = (FrameLayout) rootView;

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.tv_view_msg;
      TextView tvViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMsg == null) {
        break missingId;
      }

      return new EmptyNoNotifyBinding((FrameLayout) rootView, emptyContent, llNoData, tvViewMsg);
    }
    // This line is reached only through a break, with id still holding the lookup that returned
    // null. getResourceName turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
