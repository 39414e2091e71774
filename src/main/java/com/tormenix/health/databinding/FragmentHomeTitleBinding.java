/*
 * Binds the fragment_home_title layout: a ConstraintLayout root holding a nested ConstraintLayout
 * and two TextViews. inflate builds the tree and passes it to bind, which looks up csl_wealth,
 * home_app_add_device and textView2 in that order. A missing view makes bind throw with its
 * resource name, so a returned binding always has all three.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class FragmentHomeTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID; unlike the root it comes from a lookup, so its absence
   * is reported.
   */
  @NonNull
  public final ConstraintLayout cslWealth;

  @NonNull
  public final TextView homeAppAddDevice;

  @NonNull
  public final TextView textView2;

  private FragmentHomeTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslWealth, @NonNull TextView homeAppAddDevice,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.cslWealth = cslWealth;
    this.homeAppAddDevice = homeAppAddDevice;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; false returns the layout's own root, and attaching
    // happens below when asked.
    View root = inflater.inflate(R.layout.fragment_home_title, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Searched first, so if every view is missing the error names csl_wealth.
      id = R.id.csl_wealth;
      ConstraintLayout cslWealth = ViewBindings.findChildViewById(rootView, id);
      if (cslWealth == null) {
        break missingId;
      }

      id = R.id.home_app_add_device;
      TextView homeAppAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (homeAppAddDevice == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentHomeTitleBinding((ConstraintLayout) rootView, cslWealth, homeAppAddDevice,
          textView2);
    }
    // id still holds the failed lookup's ID, converted to its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
