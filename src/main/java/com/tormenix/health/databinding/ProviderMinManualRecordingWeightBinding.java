/*
 * Gives typed access to the views of the provider_min_manual_recording_weight layout. The inflate
 * overloads produce the view tree, attach it if asked, and pass the root to bind. bind searches
 * for seven child views by id in a fixed order and casts the root into widgetContentMinRecord. A
 * missing id ends binding with a NullPointerException that names it, so callers either get a fully
 * populated object or no object at all.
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
 * Only bind creates instances, through the private constructor, and every field is final and
 * non-null.
 */
public final class ProviderMinManualRecordingWeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWidgetMinRecordBackground;

  @NonNull
  public final ImageView ivWidgetRecord;

  @NonNull
  public final LinearLayout llWidgetMinRecordLogin;

  @NonNull
  public final LinearLayout llWidgetRecord;

  @NonNull
  public final TextView tvWidgetMinRecordGuide;

  @NonNull
  public final TextView tvWidgetMinRecordTime;

  @NonNull
  public final TextView tvWidgetMinRecordTip;

  /**
   * Not looked up by id; bind fills it with the root itself, so it is the same RelativeLayout
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout widgetContentMinRecord;

  /**
   * Stores the references without checking them; all validation happens in bind before this runs.
   */
  private ProviderMinManualRecordingWeightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWidgetMinRecordBackground, @NonNull ImageView ivWidgetRecord,
      @NonNull LinearLayout llWidgetMinRecordLogin, @NonNull LinearLayout llWidgetRecord,
      @NonNull TextView tvWidgetMinRecordGuide, @NonNull TextView tvWidgetMinRecordTime,
      @NonNull TextView tvWidgetMinRecordTip, @NonNull RelativeLayout widgetContentMinRecord) {
    this.rootView = rootView;
    this.ivWidgetMinRecordBackground = ivWidgetMinRecordBackground;
    this.ivWidgetRecord = ivWidgetRecord;
    this.llWidgetMinRecordLogin = llWidgetMinRecordLogin;
    this.llWidgetRecord = llWidgetRecord;
    this.tvWidgetMinRecordGuide = tvWidgetMinRecordGuide;
    this.tvWidgetMinRecordTime = tvWidgetMinRecordTime;
    this.tvWidgetMinRecordTip = tvWidgetMinRecordTip;
    this.widgetContentMinRecord = widgetContentMinRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static ProviderMinManualRecordingWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProviderMinManualRecordingWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root proper LayoutParams, and false keeps root as the layout's
    // top view rather than the parent returned by an attaching inflate.
    View root = inflater.inflate(R.layout.provider_min_manual_recording_weight, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all seven ids among its descendants; it can come
   * from inflate or from a tree inflated elsewhere.
   */
  @NonNull
  public static ProviderMinManualRecordingWeightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to that view, skipping
    // the return. If iv_widget_record is missing, for example, id is R.id.iv_widget_record at the
    // throw, and ll_widget_min_record_login and later views are never searched.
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

      id = R.id.ll_widget_min_record_login;
      LinearLayout llWidgetMinRecordLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetMinRecordLogin == null) {
        break missingId;
      }

      id = R.id.ll_widget_record;
      LinearLayout llWidgetRecord = ViewBindings.findChildViewById(rootView, id);
      if (llWidgetRecord == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_record_guide;
      TextView tvWidgetMinRecordGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinRecordGuide == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_record_time;
      TextView tvWidgetMinRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_widget_min_record_tip;
      TextView tvWidgetMinRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetMinRecordTip == null) {
        break missingId;
      }

      // The cast covers the root, which the child search never returns.
      RelativeLayout widgetContentMinRecord = (RelativeLayout) rootView;

      return new ProviderMinManualRecordingWeightBinding((RelativeLayout) rootView,
          ivWidgetMinRecordBackground, ivWidgetRecord, llWidgetMinRecordLogin, llWidgetRecord,
          tvWidgetMinRecordGuide, tvWidgetMinRecordTime, tvWidgetMinRecordTip,
          widgetContentMinRecord);
    }
    // Reached only after a break; converting id to its resource name makes the message point to
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
