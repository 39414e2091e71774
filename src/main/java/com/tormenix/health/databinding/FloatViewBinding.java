/*
 * View binding for a floating overlay layout with a LinearLayout root. bind looks up two images,
 * an inner LinearLayout and two text views by id, and exposes the root twice: as rootView through
 * getRoot and as the public field llRoot. Any missing child makes bind throw with that child's
 * resource name.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.health.R;

public final class FloatViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView floatClose;

  @NonNull
  public final ImageView floatImg;

  @NonNull
  public final LinearLayout llFloat;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvDevice;

  private FloatViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView floatClose,
      @NonNull ImageView floatImg, @NonNull LinearLayout llFloat, @NonNull LinearLayout llRoot,
      @NonNull TextView tvApp, @NonNull TextView tvDevice) {
    this.rootView = rootView;
    this.floatClose = floatClose;
    this.floatImg = floatImg;
    this.llFloat = llFloat;
    this.llRoot = llRoot;
    this.tvApp = tvApp;
    this.tvDevice = tvDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, which suits a view added later to a window rather than to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the root is attached separately below when
    // requested.
    View root = inflater.inflate(R.layout.float_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.float_close;
      // The order of checks decides which id is reported: float_close, float_img, llFloat, tvApp,
      // then tvDevice.
      ImageView floatClose = rootView.findViewById(id);
      if (floatClose == null) {
        break missingId;
      }

      id = R.id.float_img;
      ImageView floatImg = rootView.findViewById(id);
      if (floatImg == null) {
        break missingId;
      }

      id = R.id.llFloat;
      LinearLayout llFloat = rootView.findViewById(id);
      if (llFloat == null) {
        break missingId;
      }

      // llRoot is the root view itself, cast rather than searched for, so no id check applies and
      // it can never be the missing view.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvApp;
      TextView tvApp = rootView.findViewById(id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tvDevice;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      // rootView and llRoot are passed the same object, so getRoot() and llRoot return the same
      // view.
      return new FloatViewBinding((LinearLayout) rootView, floatClose, floatImg, llFloat, llRoot,
          tvApp, tvDevice);
    }
    // id still holds the last id looked up, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
