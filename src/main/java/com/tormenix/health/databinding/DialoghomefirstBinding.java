/*
 * Holds typed references to the views of the dialoghomefirst layout, so callers do not repeat ID
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind looks up all
 * fourteen child views by ID and hands them, with the root cast to ConstraintLayout, to the
 * private constructor. Every field is final and set once there, so a binding does not change after
 * bind returns. A missing child view makes bind throw rather than return a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.health.R;

public final class DialoghomefirstBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is typed ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDevice;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView59;

  @NonNull
  public final ImageView imageView63;

  @NonNull
  public final LinearLayout layoutHead;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ViewPager2 pagerNavigation;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView tvKnow;

  /**
   * Only bind calls this constructor, after every argument has passed its null check, so the
   * NonNull marks hold for every instance.
   */
  private DialoghomefirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addDevice,
      @NonNull ConstraintLayout constraintLayout3, @NonNull Guideline guideline,
      @NonNull Guideline guideline5, @NonNull Guideline guideline6, @NonNull Guideline guideline7,
      @NonNull ImageView imageView11, @NonNull ImageView imageView59, @NonNull ImageView imageView63,
      @NonNull LinearLayout layoutHead, @NonNull LinearLayout llDots,
      @NonNull ViewPager2 pagerNavigation, @NonNull TextView textView55, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.addDevice = addDevice;
    this.constraintLayout3 = constraintLayout3;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView11 = imageView11;
    this.imageView59 = imageView59;
    this.imageView63 = imageView63;
    this.layoutHead = layoutHead;
    this.llDots = llDots;
    this.pagerNavigation = pagerNavigation;
    this.textView55 = textView55;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given here, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DialoghomefirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoghomefirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that fit it. false keeps the
    // inflater from attaching and from returning the parent instead of the layout root, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialoghomefirst, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // the Nullable mark only holds when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, such as a dialog's content, but rootView must be a
   * ConstraintLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static DialoghomefirstBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found. For example, if add_device is found but constraintLayout3 is not, the error names
      // constraintLayout3 and the later views are never searched.
      id = R.id.add_device;
      TextView addDevice = ViewBindings.findChildViewById(rootView, id);
      if (addDevice == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView59;
      ImageView imageView59 = ViewBindings.findChildViewById(rootView, id);
      if (imageView59 == null) {
        break missingId;
      }

      id = R.id.imageView63;
      ImageView imageView63 = ViewBindings.findChildViewById(rootView, id);
      if (imageView63 == null) {
        break missingId;
      }

      id = R.id.layout_head;
      LinearLayout layoutHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.pager_navigation;
      ViewPager2 pagerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (pagerNavigation == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new DialoghomefirstBinding((ConstraintLayout) rootView, addDevice, constraintLayout3,
          guideline, guideline5, guideline6, guideline7, imageView11, imageView59, imageView63,
          layoutHead, llDots, pagerNavigation, textView55, tvKnow);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with the
    // package name, then id/ and the entry, such as id/tv_know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
