package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

/**
 * A view Binding class for the layout: <code>xml/item_baby_measure</code>
 */
public final class ItemBabyMeasureBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  public final ImageView imgBabyPic;

  /**
   * The container of the baby measure data.
   */
  public final LinearLayout llBabyMeasureData;

  public final TextView tvBabyDesc;

  /**
   * Shows the measured baby head length.
   */
  public final TextView tvBabyHeadLength;

  /**
   * Shows the measured baby height.
   */
  public final TextView tvBabyHeight;

  /**
   * Shows the measured baby weight.
   */
  public final TextView tvBabyWeight;

  /**
   * Shows the measured time.
   */
  public final TextView tvTime;

  /**
   * Only bind creates instances, and only after every view was found, so no field is ever null.
   */
  private ItemBabyMeasureBinding(ConstraintLayout rootView, ImageView imgBabyPic,
      LinearLayout llBabyMeasureData, TextView tvBabyDesc, TextView tvBabyHeadLength,
      TextView tvBabyHeight, TextView tvBabyWeight, TextView tvTime) {
    this.rootView = rootView;
    this.imgBabyPic = imgBabyPic;
    this.llBabyMeasureData = llBabyMeasureData;
    this.tvBabyDesc = tvBabyDesc;
    this.tvBabyHeadLength = tvBabyHeadLength;
    this.tvBabyHeight = tvBabyHeight;
    this.tvBabyWeight = tvBabyWeight;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemBabyMeasureBinding#rootView} without attaching it to a parent.
   */
  public static ItemBabyMeasureBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML have no LayoutParams to resolve
    // against.
    return inflate(inflater, null, false);
  }

  /**
   * The returned {@link ItemBabyMeasureBinding#rootView} will either be added to {@code parent} or
   * returned without being added to any parent if {@code attachToParent == false}.
   */
  public static ItemBabyMeasureBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so the binding wraps the layout root,
    // not the parent. The parent still supplies the root's LayoutParams. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_baby_measure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the XML layout to an existing view.
   *
   * @param rootView The root view of the layout.
   * @return A prepared view binding that lets you access each view by its ID in {@code
   *         R.layout.item_baby_measure}.
   * @throws NullPointerException when one or more views that are bound by this method's
   *         corresponding XML layout do not exist in the {@code rootView}.
   */
  public static ItemBabyMeasureBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before the null check. A break therefore leaves id naming the
    // first missing view, which the exception message reports.
    missingId: {
      id = R.id.imgBabyPic;
      ImageView imgBabyPic = ViewBindings.findChildViewById(rootView, id);
      if (imgBabyPic == null) {
        break missingId;
      }

      id = R.id.llBabyMeasureData;
      LinearLayout llBabyMeasureData = ViewBindings.findChildViewById(rootView, id);
      if (llBabyMeasureData == null) {
        break missingId;
      }

      id = R.id.tvBabyDesc;
      TextView tvBabyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyDesc == null) {
        break missingId;
      }

      id = R.id.tvBabyHeadLength;
      TextView tvBabyHeadLength = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyHeadLength == null) {
        break missingId;
      }

      id = R.id.tvBabyHeight;
      TextView tvBabyHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyHeight == null) {
        break missingId;
      }

      id = R.id.tvBabyWeight;
      TextView tvBabyWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyWeight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemBabyMeasureBinding((ConstraintLayout) rootView, imgBabyPic, llBabyMeasureData,
          tvBabyDesc, tvBabyHeadLength, tvBabyHeight, tvBabyWeight, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
