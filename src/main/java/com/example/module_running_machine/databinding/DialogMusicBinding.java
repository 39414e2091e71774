/*
 * Binds the dialog_music layout by finding an ImageView and a RecyclerView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which builds an instance
 * only if both children exist, and otherwise throws with the name of the one not found.
 */
package com.example.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.example.module_running_machine.R;

public final class DialogMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogMusicCloseIv;

  @NonNull
  public final RecyclerView dialogMusicRv;

  private DialogMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogMusicCloseIv, @NonNull RecyclerView dialogMusicRv) {
    this.rootView = rootView;
    this.dialogMusicCloseIv = dialogMusicCloseIv;
    this.dialogMusicRv = dialogMusicRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching is done on the next lines, and only
    // when requested.
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    int id;
    // The close image is looked up first; if it is missing, id stays at dialog_music_close_iv and
    // the RecyclerView lookup is skipped. If only the RecyclerView is missing, id is
    // dialog_music_rv when the block is left.
    missingId: {
      id = R.id.dialog_music_close_iv;
      ImageView dialogMusicCloseIv = rootView.findViewById(id);
      if (dialogMusicCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_music_rv;
      RecyclerView dialogMusicRv = rootView.findViewById(id);
      if (dialogMusicRv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root.
      return new DialogMusicBinding((ConstraintLayout) rootView, dialogMusicCloseIv, dialogMusicRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
