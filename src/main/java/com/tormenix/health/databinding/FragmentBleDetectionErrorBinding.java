/*
 * View binding for a Bluetooth detection error screen laid out in a ConstraintLayout. It exposes
 * two MaterialButtons, one ImageView and six TextViews. The inflate overloads build the view tree
 * and hand its root to bind, which resolves all nine children in declaration order. If all are
 * found, bind passes them to the private constructor; otherwise it throws a NullPointerException
 * naming the first id that could not be found.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormenix.health.R;

public final class FragmentBleDetectionErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button15;

  @NonNull
  public final MaterialButton button16;

  @NonNull
  public final ImageView imageView78;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView121;

  private FragmentBleDetectionErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button15, @NonNull MaterialButton button16,
      @NonNull ImageView imageView78, @NonNull TextView textView115, @NonNull TextView textView116,
      @NonNull TextView textView117, @NonNull TextView textView118, @NonNull TextView textView120,
      @NonNull TextView textView121) {
    this.rootView = rootView;
    this.button15 = button15;
    this.button16 = button16;
    this.imageView78 = imageView78;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView120 = textView120;
    this.textView121 = textView121;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBleDetectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent and no attaching. The root's layout params are then left for
    // whoever attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBleDetectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when the caller asked to attach, so the view is added exactly
    // once, by addView below, and bind always receives the inflated layout's own root.
    View root = inflater.inflate(R.layout.fragment_ble_detection_error, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBleDetectionErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button15;
      // Lookups stop at the first miss. For example, if textView117 is absent, button15 through
      // textView116 are found, id becomes R.id.textView117, and the exception reads "Missing
      // required view with ID: " followed by its package:id/textView117 name.
      MaterialButton button15 = rootView.findViewById(id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.button16;
      MaterialButton button16 = rootView.findViewById(id);
      if (button16 == null) {
        break missingId;
      }

      id = R.id.imageView78;
      ImageView imageView78 = rootView.findViewById(id);
      if (imageView78 == null) {
        break missingId;
      }

      id = R.id.textView115;
      TextView textView115 = rootView.findViewById(id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = rootView.findViewById(id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView117;
      TextView textView117 = rootView.findViewById(id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = rootView.findViewById(id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = rootView.findViewById(id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView121;
      TextView textView121 = rootView.findViewById(id);
      if (textView121 == null) {
        break missingId;
      }

      // The argument order here must match the private constructor's parameter order, because both
      // buttons share one type and the six TextViews share another, so a swap would still compile.
      return new FragmentBleDetectionErrorBinding((ConstraintLayout) rootView, button15, button16,
          imageView78, textView115, textView116, textView117, textView118, textView120, textView121);
    }
    // getResourceName needs id to be a valid resource id, which holds because id is always set
    // from an R constant before the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
