/*
 * Binds the dialog_select_menu layout: it inflates or accepts a LinearLayout root, finds the one
 * required RecyclerView by ID and exposes it as rvMenu.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;

public final class DialogSelectMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenu;

  private DialogSelectMenuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenu) {
    this.rootView = rootView;
    this.rvMenu = rvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params, but attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.dialog_select_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMenuBinding bind(@NonNull View rootView) {
    // A single lookup, so a missing RecyclerView throws at once, with the resource name of rvMenu.
    int id = R.id.rvMenu;
    RecyclerView rvMenu = rootView.findViewById(id);
    if (rvMenu == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The root must be a LinearLayout, or ClassCastException is thrown.
    return new DialogSelectMenuBinding((LinearLayout) rootView, rvMenu);
  }
}
