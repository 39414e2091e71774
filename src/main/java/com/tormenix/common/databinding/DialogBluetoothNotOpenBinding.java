/*
 * Connects the views of the dialog_bluetooth_not_open layout (an image, two texts and a divider
 * line) to typed fields. Callers get an instance from an inflate overload, or from bind on a view
 * they already inflated. bind checks for each required child view in a fixed order and builds the
 * object only when all four are present. Otherwise it throws an exception naming the first id it
 * could not find.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.R;

public final class DialogBluetoothNotOpenBinding implements ViewBinding {
  /**
   * Comes from the view passed to bind, so a root that is not a ConstraintLayout fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBluetoothNotOpenIv;

  @NonNull
  public final TextView dialogBluetoothNotOpenKnow;

  @NonNull
  public final View dialogBluetoothNotOpenLine;

  @NonNull
  public final TextView dialogBluetoothNotOpenTv;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogBluetoothNotOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBluetoothNotOpenIv,
      @NonNull TextView dialogBluetoothNotOpenKnow, @NonNull View dialogBluetoothNotOpenLine,
      @NonNull TextView dialogBluetoothNotOpenTv) {
    this.rootView = rootView;
    this.dialogBluetoothNotOpenIv = dialogBluetoothNotOpenIv;
    this.dialogBluetoothNotOpenKnow = dialogBluetoothNotOpenKnow;
    this.dialogBluetoothNotOpenLine = dialogBluetoothNotOpenLine;
    this.dialogBluetoothNotOpenTv = dialogBluetoothNotOpenTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater builds layout params for
    // it, and addView then attaches the view. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_bluetooth_not_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothNotOpenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a view is missing, id is left naming it. For
    // example, if the divider is absent, id is R.id.dialog_bluetooth_not_open_line at the throw.
    missingId: {
      id = R.id.dialog_bluetooth_not_open_iv;
      ImageView dialogBluetoothNotOpenIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBluetoothNotOpenIv == null) {
        break missingId;
      }

      id = R.id.dialog_bluetooth_not_open_know;
      TextView dialogBluetoothNotOpenKnow = ViewBindings.findChildViewById(rootView, id);
      if (dialogBluetoothNotOpenKnow == null) {
        break missingId;
      }

      id = R.id.dialog_bluetooth_not_open_line;
      View dialogBluetoothNotOpenLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogBluetoothNotOpenLine == null) {
        break missingId;
      }

      id = R.id.dialog_bluetooth_not_open_tv;
      TextView dialogBluetoothNotOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogBluetoothNotOpenTv == null) {
        break missingId;
      }

      // This line is reached only when all four lookups have returned non-null views.
      return new DialogBluetoothNotOpenBinding((ConstraintLayout) rootView,
          dialogBluetoothNotOpenIv, dialogBluetoothNotOpenKnow, dialogBluetoothNotOpenLine,
          dialogBluetoothNotOpenTv);
    }
    // getResourceName returns the full "package:type/entry" name for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
