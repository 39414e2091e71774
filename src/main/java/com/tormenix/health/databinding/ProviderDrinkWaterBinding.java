/*
 * Resolves the drink-water widget layout into typed references: a RelativeLayout root holding two
 * ImageViews, two LinearLayouts and a TextView. The inflate overloads both end in bind, which
 * looks up each required child by id and builds the binding only when every child is present. The
 * root itself fills widgetContentDrinkWater, so that field and getRoot() return the same view. A
 * missing child stops binding with an exception that names the resource id.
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

public final class ProviderDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWidgetMinRecordBackground;

  @NonNull
  public final ImageView ivWidgetRecord;

  @NonNull
  public final LinearLayout llDrinkWater;

  @NonNull
  public final LinearLayout llDrinkWaterLogin;

  @NonNull
  public final TextView tvDrinkWaterTime;

  @NonNull
  public final RelativeLayout widgetContentDrinkWater;

  private ProviderDrinkWaterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWidgetMinRecordBackground, @NonNull ImageView ivWidgetRecord,
      @NonNull LinearLayout llDrinkWater, @NonNull LinearLayout llDrinkWaterLogin,
      @NonNull TextView tvDrinkWaterTime, @NonNull RelativeLayout widgetContentDrinkWater) {
    this.rootView = rootView;
    this.ivWidgetMinRecordBackground = ivWidgetMinRecordBackground;
    this.ivWidgetRecord = ivWidgetRecord;
    this.llDrinkWater = llDrinkWater;
    this.llDrinkWaterLogin = llDrinkWaterLogin;
    this.tvDrinkWaterTime = tvDrinkWaterTime;
    this.widgetContentDrinkWater = widgetContentDrinkWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProviderDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout's own root, then adds it to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.provider_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProviderDrinkWaterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break out of this labeled block skips the return and reaches the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.iv_widget_min_record_background;
      ImageView ivWidgetMinRecordBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetMinRecordBackground == null) {
        break missingId;
      }

      id = R.id.iv_widget_record;
      ImageView ivWidgetRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivWidgetRecord == null) {
        break missingId;
      }

      id = R.id.ll_drink_water;
      LinearLayout llDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkWater == null) {
        break missingId;
      }

      id = R.id.ll_drink_water_login;
      LinearLayout llDrinkWaterLogin = ViewBindings.findChildViewById(rootView, id);
      if (llDrinkWaterLogin == null) {
        break missingId;
      }

      id = R.id.tv_drink_water_time;
      TextView tvDrinkWaterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkWaterTime == null) {
        break missingId;
      }

      // The root is the widget content layout, so no lookup is needed and both fields share one
      // view.
      RelativeLayout widgetContentDrinkWater = (RelativeLayout) rootView;

      return new ProviderDrinkWaterBinding((RelativeLayout) rootView,
          ivWidgetMinRecordBackground, ivWidgetRecord, llDrinkWater, llDrinkWaterLogin,
          tvDrinkWaterTime, widgetContentDrinkWater);
    }
    // Turns the numeric id into its full resource name, such as the name for tv_drink_water_time,
    // so the message says which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
