/*
 * Maps the activiy_blue_search layout to a holder with a MaterialButton, a RandomLayout, a title
 * bar, a text view and a WaveView. Callers get the holder from inflate, which creates the tree, or
 * from bind on a tree they already have. bind looks up the five ids in order and throws on the
 * first missing one, so each field is non-null.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.hjq.bar.TitleBar;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.view.RandomLayout;
import com.tormenix.module_connect.view.WaveView;

public final class ActiviyBlueSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RandomLayout flContainer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaveView waveView;

  /**
   * Instances come only from bind, after every argument has passed its null check.
   */
  private ActiviyBlueSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull RandomLayout flContainer,
      @NonNull TitleBar titleBar, @NonNull TextView tvTitle, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flContainer = flContainer;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviyBlueSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviyBlueSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get its layout params; if attachToParent is true
    // it is added to parent below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activiy_blue_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiviyBlueSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      // A view under R.id.btnNext that is not a MaterialButton raises ClassCastException here
      // rather than producing a null result.
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flContainer;
      RandomLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // Because rootView is cast, bind accepts only a LinearLayout root; any other type throws
      // ClassCastException.
      return new ActiviyBlueSearchBinding((LinearLayout) rootView, btnNext, flContainer, titleBar,
          tvTitle, waveView);
    }
    // The resource name identifies the missing view in the message; for a missing waveView it is
    // that id's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
