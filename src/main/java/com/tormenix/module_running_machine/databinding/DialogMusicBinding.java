/*
 * Binds the dialog_music layout to a close icon, a RecyclerView list, a play Switch and a
 * play-music text. inflate loads the layout and delegates to bind, which resolves the four
 * children by ID and builds the binding only if each is present, otherwise throwing with the first
 * missing ID. getRoot returns the ConstraintLayout that holds them.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.module_running_machine.R;

public final class DialogMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogMusicCloseIv;

  @NonNull
  public final RecyclerView dialogMusicRv;

  @NonNull
  public final Switch swDialogPlay;

  @NonNull
  public final TextView tvDialogPlayMusic;

  /**
   * Called only from bind after all four lookups succeeded.
   */
  private DialogMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogMusicCloseIv, @NonNull RecyclerView dialogMusicRv,
      @NonNull Switch swDialogPlay, @NonNull TextView tvDialogPlayMusic) {
    this.rootView = rootView;
    this.dialogMusicCloseIv = dialogMusicCloseIv;
    this.dialogMusicRv = dialogMusicRv;
    this.swDialogPlay = swDialogPlay;
    this.tvDialogPlayMusic = tvDialogPlayMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; attaching is left to addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // If only sw_dialog_play were missing, the close icon and list lookups would pass and id would
    // hold sw_dialog_play when the block is left.
    missingId: {
      id = R.id.dialog_music_close_iv;
      ImageView dialogMusicCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMusicCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_music_rv;
      RecyclerView dialogMusicRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogMusicRv == null) {
        break missingId;
      }

      // The view under this ID must be an android.widget.Switch; another widget type throws a
      // ClassCastException on assignment.
      id = R.id.sw_dialog_play;
      Switch swDialogPlay = ViewBindings.findChildViewById(rootView, id);
      if (swDialogPlay == null) {
        break missingId;
      }

      id = R.id.tv_dialog_play_music;
      TextView tvDialogPlayMusic = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPlayMusic == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new DialogMusicBinding((ConstraintLayout) rootView, dialogMusicCloseIv, dialogMusicRv,
          swDialogPlay, tvDialogPlayMusic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
