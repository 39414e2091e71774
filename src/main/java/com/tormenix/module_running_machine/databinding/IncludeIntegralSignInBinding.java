/*
 * Binds include_integral_sign_in: two AppCompat text views, an AppCompat image view and a plain
 * View under a ConstraintLayout root. inflate inflates the layout and hands the root to bind. bind
 * finds the four children in a fixed order, throws naming the first missing one, and otherwise
 * builds the binding from them.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class IncludeIntegralSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView includeIntegralDayTv;

  @NonNull
  public final AppCompatImageView includeIntegralGiftIv;

  /**
   * Typed as a plain View, so no widget-specific cast is applied to it.
   */
  @NonNull
  public final View includeIntegralSignBack;

  @NonNull
  public final AppCompatTextView includeIntegralValueTv;

  private IncludeIntegralSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView includeIntegralDayTv,
      @NonNull AppCompatImageView includeIntegralGiftIv, @NonNull View includeIntegralSignBack,
      @NonNull AppCompatTextView includeIntegralValueTv) {
    this.rootView = rootView;
    this.includeIntegralDayTv = includeIntegralDayTv;
    this.includeIntegralGiftIv = includeIntegralGiftIv;
    this.includeIntegralSignBack = includeIntegralSignBack;
    this.includeIntegralValueTv = includeIntegralValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeIntegralSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeIntegralSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards on request, so bind gets the layout root;
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.include_integral_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeIntegralSignInBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID reported in the exception below.
    int id;
    // Each failed lookup breaks out with id set to the ID just searched. For example, if
    // include_integral_gift_iv is absent, the day view has already been found, the exception names
    // the gift view, and the last two IDs are never searched.
    missingId: {
      id = R.id.include_integral_day_tv;
      AppCompatTextView includeIntegralDayTv = ViewBindings.findChildViewById(rootView, id);
      if (includeIntegralDayTv == null) {
        break missingId;
      }

      id = R.id.include_integral_gift_iv;
      AppCompatImageView includeIntegralGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (includeIntegralGiftIv == null) {
        break missingId;
      }

      id = R.id.include_integral_sign_back;
      View includeIntegralSignBack = ViewBindings.findChildViewById(rootView, id);
      if (includeIntegralSignBack == null) {
        break missingId;
      }

      id = R.id.include_integral_value_tv;
      AppCompatTextView includeIntegralValueTv = ViewBindings.findChildViewById(rootView, id);
      if (includeIntegralValueTv == null) {
        break missingId;
      }

      // The root is cast only here, after all four children have been found.
      return new IncludeIntegralSignInBinding((ConstraintLayout) rootView, includeIntegralDayTv,
          includeIntegralGiftIv, includeIntegralSignBack, includeIntegralValueTv);
    }
    // Resolves the ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
