/*
 * Wraps the item_head_no_wifi layout, whose root is a single AppCompatTextView, so the root and
 * headTitle refer to the same view. inflate creates the view and hands it to bind, which only
 * casts the root.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.R;

public final class ItemHeadNoWifiBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView headTitle;

  private ItemHeadNoWifiBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView headTitle) {
    this.rootView = rootView;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadNoWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeadNoWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching layout params; attaching happens
    // next, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_head_no_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadNoWifiBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not an AppCompatTextView fails with
    // ClassCastException.
    AppCompatTextView headTitle = (AppCompatTextView) rootView;

    return new ItemHeadNoWifiBinding((AppCompatTextView) rootView, headTitle);
  }
}
