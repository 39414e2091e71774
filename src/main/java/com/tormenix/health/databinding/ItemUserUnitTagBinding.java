/*
 * Binds the item_user_unit_tag layout: a root ConstraintLayout holding one text view found by the
 * id tv_unit. inflate inflates the layout detached, attaches it to the parent only when asked, and
 * then calls bind. bind returns a binding only when tv_unit is present and otherwise throws a
 * NullPointerException naming that id.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.health.R;

public final class ItemUserUnitTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnit;

  private ItemUserUnitTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserUnitTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserUnitTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params and returns
    // the inflated view.
    View root = inflater.inflate(R.layout.item_user_unit_tag, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserUnitTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_unit;
      // The lookup searches below rootView, so the root carrying tv_unit itself does not count.
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root cast runs after the lookup, so a non-ConstraintLayout root throws
      // ClassCastException only once tv_unit has been found.
      return new ItemUserUnitTagBinding((ConstraintLayout) rootView, tvUnit);
    }
    // tv_unit is the only lookup, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
