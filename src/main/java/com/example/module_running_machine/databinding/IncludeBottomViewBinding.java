/*
 * Binds the include_bottom_view layout, which has a ConstraintLayout root, a nested
 * include_line_1dp section wrapped in its own binding, and one TextView. bind looks the children
 * up by id in a fixed order inside a labeled block. The first lookup that returns null breaks out,
 * and the id still held in id becomes the resource name in the thrown exception.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;

public final class IncludeBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, kept under the root's id-based name.
   */
  @NonNull
  public final ConstraintLayout includeBottomViewCl;

  /**
   * Binding of the nested include_line_1dp layout, found through its include id.
   */
  @NonNull
  public final IncludeLine1dpBinding includeBottomViewLine;

  @NonNull
  public final TextView includeBottomViewTv;

  private IncludeBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout includeBottomViewCl,
      @NonNull IncludeLine1dpBinding includeBottomViewLine, @NonNull TextView includeBottomViewTv) {
    this.rootView = rootView;
    this.includeBottomViewCl = includeBottomViewCl;
    this.includeBottomViewLine = includeBottomViewLine;
    this.includeBottomViewTv = includeBottomViewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets this layout's own root and not the parent; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomViewBinding bind(@NonNull View rootView) {
    // On the first missing required view, its id is reported below.
    int id;
    missingId: {
      // The root doubles as includeBottomViewCl, so it needs no lookup.
      ConstraintLayout includeBottomViewCl = (ConstraintLayout) rootView;

      id = R.id.include_bottom_view_line;
      View includeBottomViewLine = rootView.findViewById(id);
      if (includeBottomViewLine == null) {
        break missingId;
      }
      // The included view must itself be a ConstraintLayout, because IncludeLine1dpBinding.bind
      // casts it.
      IncludeLine1dpBinding binding_includeBottomViewLine = IncludeLine1dpBinding.bind(includeBottomViewLine);

      id = R.id.include_bottom_view_tv;
      TextView includeBottomViewTv = rootView.findViewById(id);
      if (includeBottomViewTv == null) {
        break missingId;
      }

      return new IncludeBottomViewBinding((ConstraintLayout) rootView, includeBottomViewCl,
          binding_includeBottomViewLine, includeBottomViewTv);
    }
    // getResourceName turns the int id into a readable name. For example, a missing TextView gives
    // a message ending in the package:id/include_bottom_view_tv form of its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
