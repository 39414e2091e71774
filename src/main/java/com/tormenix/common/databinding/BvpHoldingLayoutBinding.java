/*
 * Binds the bvp_holding_layout children, a LoopIndicatorView and a ViewPager2, which are inflated
 * directly into a parent the caller supplies. Because the layout is inflated into that parent, the
 * parent itself serves as the binding's root, and bind searches among its children.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.common.R;
import com.tormenix.common.ui.customize.LoopIndicatorView;

public final class BvpHoldingLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoopIndicatorView indicator;

  @NonNull
  public final ViewPager2 vpMain;

  private BvpHoldingLayoutBinding(@NonNull View rootView, @NonNull LoopIndicatorView indicator,
      @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpHoldingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind receives parent rather
    // than a separately inflated root.
    inflater.inflate(R.layout.bvp_holding_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BvpHoldingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing indicator is reported before vpMain is looked up; the id left in place names the
    // absent view.
    missingId: {
      id = R.id.indicator;
      LoopIndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new BvpHoldingLayoutBinding(rootView, indicator, vpMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
