/*
 * A plain view binding for dialog_selectet_baby_or_man that holds the LinearLayout root and three
 * required text views, with no bindable variables or dirty tracking. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order. It then either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.member.R;

public final class DialogSelectetBabyOrManBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddAdult;

  @NonNull
  public final TextView tvAddBaby;

  @NonNull
  public final TextView tvCancel;

  private DialogSelectetBabyOrManBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddAdult, @NonNull TextView tvAddBaby, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.tvAddAdult = tvAddAdult;
    this.tvAddBaby = tvAddBaby;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectetBabyOrManBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectetBabyOrManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root and not the
    // parent; the parent only supplies layout params and receives the root through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selectet_baby_or_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectetBabyOrManBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id at the first missing
    // view, checked in the order tvAddAdult, tvAddBaby, tvCancel.
    missingId: {
      id = R.id.tvAddAdult;
      TextView tvAddAdult = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAdult == null) {
        break missingId;
      }

      id = R.id.tvAddBaby;
      TextView tvAddBaby = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBaby == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, the root type this binding holds.
      return new DialogSelectetBabyOrManBinding((LinearLayout) rootView, tvAddAdult, tvAddBaby,
          tvCancel);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
