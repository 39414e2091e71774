/*
 * Binds the tab_home layout, a ConstraintLayout root holding one text view. The inflate overloads
 * inflate the layout and hand it to bind. bind finds the text view by id and builds the instance,
 * or throws naming the missing id. getRoot returns the root.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class TabHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCommonTab;

  /**
   * Only bind calls this, after the text view has been found, so both fields are non-null.
   */
  private TabHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCommonTab) {
    this.rootView = rootView;
    this.tvCommonTab = tvCommonTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tab_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_common_tab;
      // The search covers only this root's descendants, so the tv_common_tab id may also be used
      // in other layouts without clashing.
      AppCompatTextView tvCommonTab = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTab == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new TabHomeBinding((ConstraintLayout) rootView, tvCommonTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
