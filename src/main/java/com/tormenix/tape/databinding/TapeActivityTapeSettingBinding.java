/*
 * Holds typed references to a back image and four row containers in the settings layout, each
 * found by id under a root LinearLayoutCompat. inflate builds the view tree and always passes
 * through bind. bind either returns a fully populated instance or throws, so a partly filled
 * binding is never built. getRoot returns the same root that bind received.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeActivityTapeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout llFAQ;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final LinearLayout llUserManager;

  private TapeActivityTapeSettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView leftBack, @NonNull LinearLayout llFAQ, @NonNull LinearLayout llModel,
      @NonNull LinearLayout llUnit, @NonNull LinearLayout llUserManager) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.llFAQ = llFAQ;
    this.llModel = llModel;
    this.llUnit = llUnit;
    this.llUserManager = llUserManager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeActivityTapeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeActivityTapeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters while bind still
    // receives the inflated root itself. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tape_activity_tape_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeActivityTapeSettingBinding bind(@NonNull View rootView) {
    // id holds the last id looked up. After a break it names the first missing view, checked in
    // the order leftBack, llFAQ, llModel, llUnit, llUserManager.
    int id;
    missingId: {
      id = R.id.leftBack;
      ImageView leftBack = ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.llFAQ;
      LinearLayout llFAQ = ViewBindings.findChildViewById(rootView, id);
      if (llFAQ == null) {
        break missingId;
      }

      id = R.id.llModel;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.llUserManager;
      LinearLayout llUserManager = ViewBindings.findChildViewById(rootView, id);
      if (llUserManager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new TapeActivityTapeSettingBinding((LinearLayoutCompat) rootView, leftBack, llFAQ,
          llModel, llUnit, llUserManager);
    }
    // Turns the failing id into its resource name so the message identifies the view; for example,
    // a failed llUnit lookup reports llUnit's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
