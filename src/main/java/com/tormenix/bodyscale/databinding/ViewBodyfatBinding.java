/*
 * Binds the ten children of a layout, two image views and eight text views, to the final fields of
 * one immutable object. Creation goes through inflate and then bind, or straight to bind with an
 * existing root. bind checks the children one at a time in a fixed order and throws on the first
 * absent one, so a returned instance never holds a null field.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tormenix.bodyscale.R;

public final class ViewBodyfatBinding implements ViewBinding {
  /**
   * This is the top-level view of the layout. bind casts the given root to LinearLayout, so any
   * other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bmiTv;

  @NonNull
  public final TextView bodyFatTv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView217;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView weightTv;

  private ViewBodyfatBinding(@NonNull LinearLayout rootView, @NonNull TextView bmiTv,
      @NonNull TextView bodyFatTv, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull TextView textView2, @NonNull TextView textView217, @NonNull TextView textView3,
      @NonNull TextView textView5, @NonNull TextView textView7, @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.bmiTv = bmiTv;
    this.bodyFatTv = bodyFatTv;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
    this.textView217 = textView217;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBodyfatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout parameters from the layout file are not applied,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBodyfatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the root view itself. Attaching separately
    // keeps that return value, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bodyfat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBodyfatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run bmi_tv first and weight_tv last. If bmi_tv exists but body_fat_tv does not, id
    // still holds R.id.body_fat_tv when the block is left, and later ids are never searched.
    missingId: {
      id = R.id.bmi_tv;
      TextView bmiTv = rootView.findViewById(id);
      if (bmiTv == null) {
        break missingId;
      }

      id = R.id.body_fat_tv;
      TextView bodyFatTv = rootView.findViewById(id);
      if (bodyFatTv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView217;
      TextView textView217 = rootView.findViewById(id);
      if (textView217 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = rootView.findViewById(id);
      if (weightTv == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views, which is what makes the NonNull fields
      // hold.
      return new ViewBodyfatBinding((LinearLayout) rootView, bmiTv, bodyFatTv, imageView2, imageView3,
          textView2, textView217, textView3, textView5, textView7, weightTv);
    }
    // Converts the numeric id into its resource name so that the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
