/*
 * Gives typed access to the views of the provider_max_recently_body_weight layout. The inflate
 * overloads create the tree, optionally attach it, and delegate to bind. bind resolves ten child
 * views by id, one after another, then treats the root itself as widgetContentMaxRecent. The first
 * id that cannot be found aborts binding with a NullPointerException naming it, so a returned
 * object always holds every view.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

/**
 * Immutable holder of view references; instances exist only through bind, since the constructor is
 * private.
 */
public final class ProviderMaxRecentlyBodyWeightBinding implements ViewBinding {
  /**
   * Root of the bound tree; the same object is stored again in widgetContentMaxRecent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWidgetMaxRecentBackground;

  @NonNull
  public final ImageView ivWidgetMaxRecentHeader;

  @NonNull
  public final ImageView ivWidgetMaxRecentTrend;

  @NonNull
  public final LinearLayout llWidgetMaxRecentLogin;

  @NonNull
  public final LinearLayout llWidgetMaxRecentValue;

  @NonNull
  public final TextView tvWidgetMaxRecentLogin;

  @NonNull
  public final TextView tvWidgetMaxRecentTime;

  @NonNull
  public final TextView tvWidgetMaxRecentUnit;

  @NonNull
  public final TextView tvWidgetMaxRecentValue;

  @NonNull
  public final TextView tvWidgetMaxRecentWeight;

  /**
   * Filled by casting the root, not by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout widgetContentMaxRecent;

  /**
   * Only stores the references bind has already checked; callers cannot build a partly bound
   * instance.
   */
  private ProviderMaxRecentlyBodyWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWidgetMaxRecentBackground, @NonNull ImageView ivWidgetMaxRecentHeader,
      @NonNull ImageView ivWidgetMaxRecentTrend, @NonNull LinearLayout llWidgetMaxRecentLogin,
      @NonNull LinearLayout llWidgetMaxRecentValue, @NonNull TextView tvWidgetMaxRecentLogin,
      @NonNull TextView tvWidgetMaxRecentTime, @NonNull TextView tvWidgetMaxRecentUnit,
      @NonNull TextView tvWidgetMaxRecentValue, @NonNull TextView tvWidgetMaxRecentWeight,
      @NonNull RelativeLayout widgetContentMaxRecent) {
    this.rootView = rootView;
    this.ivWidgetMaxRecentBackground = ivWidgetMaxRecentBackground;
    this.ivWidgetMaxRecentHeader = ivWidgetMaxRecentHeader;
    this.ivWidgetMaxRecentTrend = ivWidgetMaxRecentTrend;
    this.llWidgetMaxRecentLogin = llWidgetMaxRecentLogin;
    this.llWidgetMaxRecentValue = llWidgetMaxRecentValue;
    this.tvWidgetMaxRecentLogin = tvWidgetMaxRecentLogin;
    this.tvWidgetMaxRecentTime = tvWidgetMaxRecentTime;
    this.tvWidgetMaxRecentUnit = tvWidgetMaxRecentUnit;
    this.tvWidgetMaxRecentValue = tvWidgetMaxRecentValue;
    this.tvWidgetMaxRecentWeight = tvWidgetMaxRecentWeight;
    this.widgetContentMaxRecent = widgetContentMaxRecent;
  }

  /**
   * Exposes the top view required by the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent and leaves the result unattached.
   */
  @NonNull
  public static ProviderMaxRecentlyBodyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderMaxRecentlyBodyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching LayoutParams, and false keeps root pointing at the
    // layout's own top view rather than at parent.
    View root = inflater.inflate(R.layout.provider_max_recently_body_weight, parent, false);
    // A true flag with a null parent calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry all ten ids below; otherwise a cast
   * fails or the missing id is reported.
   */
  @NonNull
  public static ProviderMaxRecentlyBodyWeightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Every lookup follows the same pattern: set id, search, and break on null. After a break, id
    // still names the view that failed. If the first three views are found but
    // ll_widget_max_recent_login is not, id is R.id.ll_widget_max_recent_login when control
    // reaches the throw.
    missingId: {
      id = R.id.iv_widget_max_recent_background;
      // The search covers only rootView's descendants, and a non-matching tree yields null rather
      // than an exception.
      ImageView ivWidgetMaxRecentBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMaxRecentBackground == null) {
        break missingId;
      }

      id = R.id.iv_widget_max_recent_header;
      ImageView ivWidgetMaxRecentHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMaxRecentHeader == null) {
        break missingId;
      }

      id = R.id.iv_widget_max_recent_trend;
      ImageView ivWidgetMaxRecentTrend = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMaxRecentTrend == null) {
        break missingId;
      }

      id = R.id.ll_widget_max_recent_login;
      LinearLayout llWidgetMaxRecentLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMaxRecentLogin == null) {
        break missingId;
      }

      id = R.id.ll_widget_max_recent_value;
      LinearLayout llWidgetMaxRecentValue = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMaxRecentValue == null) {
        break missingId;
      }

      id = R.id.tv_widget_max_recent_login;
      TextView tvWidgetMaxRecentLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMaxRecentLogin == null) {
        break missingId;
      }

      id = R.id.tv_widget_max_recent_time;
      TextView tvWidgetMaxRecentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMaxRecentTime == null) {
        break missingId;
      }

      id = R.id.tv_widget_max_recent_unit;
      TextView tvWidgetMaxRecentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMaxRecentUnit == null) {
        break missingId;
      }

      id = R.id.tv_widget_max_recent_value;
      TextView tvWidgetMaxRecentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMaxRecentValue == null) {
        break missingId;
      }

      id = R.id.tv_widget_max_recent_weight;
      TextView tvWidgetMaxRecentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMaxRecentWeight == null) {
        break missingId;
      }

      // The root is not searched for by id, because the child search skips rootView itself.
      RelativeLayout widgetContentMaxRecent = (RelativeLayout) rootView;

      return new ProviderMaxRecentlyBodyWeightBinding((RelativeLayout) rootView,
          ivWidgetMaxRecentBackground, ivWidgetMaxRecentHeader, ivWidgetMaxRecentTrend,
          llWidgetMaxRecentLogin, llWidgetMaxRecentValue, tvWidgetMaxRecentLogin,
          tvWidgetMaxRecentTime, tvWidgetMaxRecentUnit, tvWidgetMaxRecentValue,
          tvWidgetMaxRecentWeight, widgetContentMaxRecent);
    }
    // Runs only after a break; the numeric id is converted to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
