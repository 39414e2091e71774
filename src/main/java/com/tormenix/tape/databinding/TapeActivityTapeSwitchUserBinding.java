/*
 * Binds a screen made of a TitleBar, a RecyclerView and a TextView under a LinearLayout root.
 * Either inflate overload builds the tree and passes its root to bind. bind finds rv, tb and
 * tvAddMembers in that order and returns a binding only when all three exist.
 */
package com.tormenix.tape.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.tormenix.tape.R;

/**
 * A view binding for tape_activity_tape_switch_user.xml
 */
public final class TapeActivityTapeSwitchUserBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so another root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView tvAddMembers;

  private TapeActivityTapeSwitchUserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TitleBar tb, @NonNull TextView tvAddMembers) {
    this.rootView = rootView;
    this.rv = rv;
    this.tb = tb;
    this.tvAddMembers = tvAddMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapeActivityTapeSwitchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent only supplies layout params, then adds the root itself.
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static TapeActivityTapeSwitchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tape_activity_tape_switch_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id not found; id still holds that id, so the NullPointerException message
   * names the missing view. If tb is absent, rv is found first and the message names tb.
   */
  @NonNull
  public static TapeActivityTapeSwitchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tb;
      TitleBar tb = rootView.findViewById(id);
      if (tb == null) {
        break missingId;
      }

      id = R.id.tvAddMembers;
      TextView tvAddMembers = rootView.findViewById(id);
      if (tvAddMembers == null) {
        break missingId;
      }

      return new TapeActivityTapeSwitchUserBinding((LinearLayout) rootView, rv, tb, tvAddMembers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
