/*
 * Binds a layout whose root is a single AppCompatTextView, exposing that view both as the root and
 * as txAllowWriteTitle, which are the same object.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

/**
 * A view binding class for the layout 'header_third_part_desc.xml'.
 */
public final class HeaderThirdPartDescBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView rootView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txAllowWriteTitle;

  private HeaderThirdPartDescBinding(@NonNull androidx.appcompat.widget.AppCompatTextView rootView,
      @NonNull androidx.appcompat.widget.AppCompatTextView txAllowWriteTitle) {
    this.rootView = rootView;
    this.txAllowWriteTitle = txAllowWriteTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderThirdPartDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderThirdPartDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the inflated root itself; a
    // parent only supplies layout parameters, and attaching is done by hand, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.header_third_part_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderThirdPartDescBinding bind(@NonNull View rootView) {
    // The null check is explicit here; a root that is not an AppCompatTextView fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    androidx.appcompat.widget.AppCompatTextView txAllowWriteTitle = (androidx.appcompat.widget.AppCompatTextView) rootView;

    return new HeaderThirdPartDescBinding((androidx.appcompat.widget.AppCompatTextView) rootView, txAllowWriteTitle);
  }
}
