/*
 * Holds typed references to the views of the provider_min_recently_body_weight layout, whose root
 * is a RelativeLayout. Callers get an instance either through one of the two inflate overloads,
 * which both end in bind, or by calling bind on a view tree they already have. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has every field set. rootView and widgetContentMinRecent
 * refer to the same view object.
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

public final class ProviderMinRecentlyBodyWeightBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWidgetMinRecentBackground;

  @NonNull
  public final LinearLayout llWidgetMinRecentValue;

  @NonNull
  public final LinearLayout llWidgetMinRecentlyLogin;

  @NonNull
  public final TextView tvWidgetMinRecentTime;

  @NonNull
  public final TextView tvWidgetMinRecentUnit;

  @NonNull
  public final TextView tvWidgetMinRecentValue;

  @NonNull
  public final TextView tvWidgetMinRecentWeight;

  /**
   * Not a child lookup: bind fills this field by casting the root itself.
   */
  @NonNull
  public final RelativeLayout widgetContentMinRecent;

  private ProviderMinRecentlyBodyWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWidgetMinRecentBackground,
      @NonNull LinearLayout llWidgetMinRecentValue,
      @NonNull LinearLayout llWidgetMinRecentlyLogin, @NonNull TextView tvWidgetMinRecentTime,
      @NonNull TextView tvWidgetMinRecentUnit, @NonNull TextView tvWidgetMinRecentValue,
      @NonNull TextView tvWidgetMinRecentWeight,
      @NonNull RelativeLayout widgetContentMinRecent) {
    this.rootView = rootView;
    this.ivWidgetMinRecentBackground = ivWidgetMinRecentBackground;
    this.llWidgetMinRecentValue = llWidgetMinRecentValue;
    this.llWidgetMinRecentlyLogin = llWidgetMinRecentlyLogin;
    this.tvWidgetMinRecentTime = tvWidgetMinRecentTime;
    this.tvWidgetMinRecentUnit = tvWidgetMinRecentUnit;
    this.tvWidgetMinRecentValue = tvWidgetMinRecentValue;
    this.tvWidgetMinRecentWeight = tvWidgetMinRecentWeight;
    this.widgetContentMinRecent = widgetContentMinRecent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderMinRecentlyBodyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the view is inflated detached and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderMinRecentlyBodyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, and bind receives the root it expects; any attaching is done below with addView.
    View root = inflater.inflate(R.layout.provider_min_recently_body_weight, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderMinRecentlyBodyWeightBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, so the lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.iv_widget_min_recent_background;
      ImageView ivWidgetMinRecentBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMinRecentBackground == null) {
        break missingId;
      }

      id = R.id.ll_widget_min_recent_value;
      LinearLayout llWidgetMinRecentValue = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMinRecentValue == null) {
        break missingId;
      }

      id = R.id.ll_widget_min_recently_login;
      LinearLayout llWidgetMinRecentlyLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMinRecentlyLogin == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_recent_time;
      TextView tvWidgetMinRecentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinRecentTime == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_recent_unit;
      TextView tvWidgetMinRecentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinRecentUnit == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_recent_value;
      TextView tvWidgetMinRecentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinRecentValue == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_recent_weight;
      TextView tvWidgetMinRecentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinRecentWeight == null) {
        break missingId;
      }

      // The root is this field itself, so it is cast rather than looked up; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout widgetContentMinRecent = (RelativeLayout) rootView;

      return new ProviderMinRecentlyBodyWeightBinding((RelativeLayout) rootView,
          ivWidgetMinRecentBackground, llWidgetMinRecentValue, llWidgetMinRecentlyLogin,
          tvWidgetMinRecentTime, tvWidgetMinRecentUnit, tvWidgetMinRecentValue,
          tvWidgetMinRecentWeight, widgetContentMinRecent);
    }
    // getResourceName yields the full resource name, so a missing time text gives a message ending
    // in package:id/tv_widget_min_recent_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
