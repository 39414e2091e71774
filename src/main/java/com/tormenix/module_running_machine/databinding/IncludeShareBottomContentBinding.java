/*
 * Binds the include_share_bottom_content layout: a ConstraintLayout root and one ImageView child
 * with id include_share_running_machine_icon. The inflate overloads inflate that layout and route
 * its root into bind. bind casts the root, looks up the icon and either returns a holder or
 * throws. includeShareBottomCl and getRoot return the same view.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class IncludeShareBottomContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout includeShareBottomCl;

  @NonNull
  public final ImageView includeShareRunningMachineIcon;

  private IncludeShareBottomContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeShareBottomCl,
      @NonNull ImageView includeShareRunningMachineIcon) {
    this.rootView = rootView;
    this.includeShareBottomCl = includeShareBottomCl;
    this.includeShareRunningMachineIcon = includeShareRunningMachineIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the explicit addView below keeps attaching under
    // the caller's flag, and a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.include_share_bottom_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareBottomContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast runs before the icon lookup, so a root of the wrong type fails with
      // ClassCastException before a missing icon could be reported.
      ConstraintLayout includeShareBottomCl = (ConstraintLayout) rootView;

      id = R.id.include_share_running_machine_icon;
      ImageView includeShareRunningMachineIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeShareRunningMachineIcon == null) {
        break missingId;
      }

      return new IncludeShareBottomContentBinding((ConstraintLayout) rootView,
          includeShareBottomCl, includeShareRunningMachineIcon);
    }
    // Only the icon's id can reach here, so the message always names
    // include_share_running_machine_icon's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
