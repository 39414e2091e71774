/*
 * View binding for the edit-favorites footer layout, which keeps the root ConstraintLayout and the
 * single button found by id. Both inflate paths go through bind, so the button has been found
 * before any binding is returned.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.tape.R;

public final class FootEditCollectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEditCollect;

  private FootEditCollectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEditCollect) {
    this.rootView = rootView;
    this.btnEditCollect = btnEditCollect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootEditCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the footer is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootEditCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when a parent is given; addView attaches it afterwards only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.foot_edit_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootEditCollectBinding bind(@NonNull View rootView) {
    int id;
    // The lookup breaks out to the error path only when findChildViewById returns null, leaving id
    // set to the button's id.
    missingId: {
      id = R.id.btnEditCollect;
      Button btnEditCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCollect == null) {
        break missingId;
      }

      // The cast requires the footer layout's root to be a ConstraintLayout.
      return new FootEditCollectBinding((ConstraintLayout) rootView, btnEditCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
