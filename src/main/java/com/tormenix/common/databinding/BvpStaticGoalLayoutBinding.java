/*
 * Binds the bvp_static_goal_layout children, a LoopIndicatorView and a ViewPager2, after inflating
 * them directly into the parent, which then serves as the binding root. bind checks
 * staticGoalIndicator first and then staticGoalVp. It throws NullPointerException naming the first
 * ID it cannot find under rootView.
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

public final class BvpStaticGoalLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoopIndicatorView staticGoalIndicator;

  @NonNull
  public final ViewPager2 staticGoalVp;

  private BvpStaticGoalLayoutBinding(@NonNull View rootView,
      @NonNull LoopIndicatorView staticGoalIndicator, @NonNull ViewPager2 staticGoalVp) {
    this.rootView = rootView;
    this.staticGoalIndicator = staticGoalIndicator;
    this.staticGoalVp = staticGoalVp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpStaticGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the view bind searches, so a null parent stops here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bvp_static_goal_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BvpStaticGoalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.static_goal_indicator;
      LoopIndicatorView staticGoalIndicator = ViewBindings.findChildViewById(rootView, id);
      if (staticGoalIndicator == null) {
        break missingId;
      }

      id = R.id.static_goal_vp;
      ViewPager2 staticGoalVp = ViewBindings.findChildViewById(rootView, id);
      if (staticGoalVp == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View that holds both IDs is accepted.
      return new BvpStaticGoalLayoutBinding(rootView, staticGoalIndicator, staticGoalVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
