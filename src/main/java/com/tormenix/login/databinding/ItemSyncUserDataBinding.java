/*
 * Binds the item_sync_user_data layout, exposing a LottieLoadStateView from the shared common UI
 * package and a message text view under a ConstraintLayout root. The inflate overloads inflate the
 * layout and pass its root to bind. bind finds both children or throws naming the first one
 * missing.
 */
package com.tormenix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.LottieLoadStateView;
import com.tormenix.login.R;

public final class ItemSyncUserDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieLoadStateView ivDialogState;

  @NonNull
  public final AppCompatTextView tvItemMsg;

  private ItemSyncUserDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieLoadStateView ivDialogState, @NonNull AppCompatTextView tvItemMsg) {
    this.rootView = rootView;
    this.ivDialogState = ivDialogState;
    this.tvItemMsg = tvItemMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyncUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyncUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sync_user_data, parent, false);
    // A true attachToParent needs a non-null parent. The root is added after inflation so that
    // bind wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyncUserDataBinding bind(@NonNull View rootView) {
    int id;
    // iv_dialog_state is searched before tv_item_msg. The lookup is typed by the local variable,
    // so a view with that id but of another class fails with ClassCastException rather than the
    // missing-view message.
    missingId: {
      id = R.id.iv_dialog_state;
      LottieLoadStateView ivDialogState = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogState == null) {
        break missingId;
      }

      id = R.id.tv_item_msg;
      AppCompatTextView tvItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMsg == null) {
        break missingId;
      }

      return new ItemSyncUserDataBinding((ConstraintLayout) rootView, ivDialogState, tvItemMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
