/*
 * Binds a layout that consists of a single TextView, which is both the root and the skip text
 * view.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.common.R;

public final class GuildeSkipLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txSkip;

  private GuildeSkipLayoutBinding(@NonNull TextView rootView, @NonNull TextView txSkip) {
    this.rootView = rootView;
    this.txSkip = txSkip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildeSkipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildeSkipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the TextView itself rather than the parent. The
    // view is added afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.guilde_skip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildeSkipLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done: the root is cast directly, so txSkip and rootView are the same object.
    // A root that is not a TextView throws ClassCastException.
    TextView txSkip = (TextView) rootView;

    return new GuildeSkipLayoutBinding((TextView) rootView, txSkip);
  }
}
