/*
 * Binds a LinearLayout-rooted layout to typed fields for its ImageViews imgArrowDown and imgBody
 * and its TextView tvBody. inflate creates the root, optionally adds it to a parent, and hands it
 * to bind. bind resolves the three ids in order, constructs the holder once all are present, and
 * throws at the first absent one.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class TapeItemTapeSetgoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrowDown;

  @NonNull
  public final ImageView imgBody;

  @NonNull
  public final TextView tvBody;

  private TapeItemTapeSetgoalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrowDown, @NonNull ImageView imgBody, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.imgArrowDown = imgArrowDown;
    this.imgBody = imgBody;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeItemTapeSetgoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeItemTapeSetgoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root rather than parent is returned for
    // bind. addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.tape_item_tape_setgoal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeItemTapeSetgoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order decides what is reported: with both imgArrowDown and tvBody absent, only
      // imgArrowDown is named.
      id = R.id.imgArrowDown;
      ImageView imgArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDown == null) {
        break missingId;
      }

      id = R.id.imgBody;
      ImageView imgBody = ViewBindings.findChildViewById(rootView, id);
      if (imgBody == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      return new TapeItemTapeSetgoalBinding((LinearLayout) rootView, imgArrowDown, imgBody, tvBody);
    }
    // getResourceName turns the int id back into its package:id/name form, so the exception states
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
