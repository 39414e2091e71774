/*
 * Binds the view_remarks layout to typed fields. The inflate methods inflate the layout without
 * attaching it, add it to the parent if asked, and then pass the root to bind. bind looks up each
 * required child by ID and builds the binding, throwing a NullPointerException that names the
 * resource if one is absent. The root view is stored twice: once as rootView and once as
 * clContent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ViewRemarksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView remarkDetail;

  @NonNull
  public final TextView textView155;

  private ViewRemarksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout constraintLayout4,
      @NonNull ImageView imageView20, @NonNull ImageView imageView26, @NonNull TextView remarkDetail,
      @NonNull TextView textView155) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.constraintLayout4 = constraintLayout4;
    this.imageView20 = imageView20;
    this.imageView26 = imageView26;
    this.remarkDetail = remarkDetail;
    this.textView155 = textView155;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand, so the returned root is the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRemarksBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its ID and breaks out to the shared throw below. A successful run
    // returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, and only the first missing view is reported.
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        id = R.id.constraintLayout4;
        break missingId;
      }

      ImageView imageView20 = ViewBindings.findChildViewById(rootView, R.id.imageView20);
      if (imageView20 == null) {
        id = R.id.imageView20;
        break missingId;
      }

      ImageView imageView26 = ViewBindings.findChildViewById(rootView, R.id.imageView26);
      if (imageView26 == null) {
        id = R.id.imageView26;
        break missingId;
      }

      TextView remarkDetail = ViewBindings.findChildViewById(rootView, R.id.remark_detail);
      if (remarkDetail == null) {
        id = R.id.remark_detail;
        break missingId;
      }

      TextView textView155 = ViewBindings.findChildViewById(rootView, R.id.textView155);
      if (textView155 == null) {
        id = R.id.textView155;
        break missingId;
      }

      return new ViewRemarksBinding((ConstraintLayout) rootView, clContent, constraintLayout4,
          imageView20, imageView26, remarkDetail, textView155);
    }
    // getResourceName gives the full "package:type/entry" name, which makes the error point to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
