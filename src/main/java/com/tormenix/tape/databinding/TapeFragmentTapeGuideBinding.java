/*
 * Gives typed access to two ImageViews and three TextViews inside an inflated layout whose root is
 * a LinearLayout. The inflate overloads create that root and pass it to bind, which looks up
 * imgBody, imgTip, tvBody, tvContent1 and tvContent2 in that order. A holder is built only when
 * all five are found; otherwise a NullPointerException names the first one missing.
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

public final class TapeFragmentTapeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBody;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  private TapeFragmentTapeGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBody,
      @NonNull ImageView imgTip, @NonNull TextView tvBody, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.imgBody = imgBody;
    this.imgTip = imgTip;
    this.tvBody = tvBody;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeFragmentTapeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflate has no container to build layout params from, so the root's layout
    // attributes are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapeFragmentTapeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.tape_fragment_tape_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapeFragmentTapeGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgBody;
      ImageView imgBody = ViewBindings.findChildViewById(rootView, id);
      if (imgBody == null) {
        break missingId;
      }

      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // On this success path, rootView must be a LinearLayout for the cast to hold.
      return new TapeFragmentTapeGuideBinding((LinearLayout) rootView, imgBody, imgTip, tvBody,
          tvContent1, tvContent2);
    }
    // If tvContent1 is absent, id equals R.id.tvContent1 and the message ends with its resource
    // name in package:id/tvContent1 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
