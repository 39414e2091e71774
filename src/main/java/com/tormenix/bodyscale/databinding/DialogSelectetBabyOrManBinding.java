/*
 * Plain view binding for a LinearLayout dialog with three text views (add adult, add baby, cancel)
 * and no data variables. inflate always inflates detached, attaches the view by hand if asked,
 * then passes the root to bind. bind looks up each child by ID and throws on the first one that is
 * absent.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectetBabyOrManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false and the view is added explicitly below; a true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_selectet_baby_or_man, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectetBabyOrManBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path while id still holds the ID
    // that failed; for example, if tvAddBaby is absent, the message carries the resource name of
    // R.id.tvAddBaby.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogSelectetBabyOrManBinding((LinearLayout) rootView, tvAddAdult, tvAddBaby,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
