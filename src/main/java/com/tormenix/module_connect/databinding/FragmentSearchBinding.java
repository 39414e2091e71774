/*
 * Binds the fragment_search layout, whose FrameLayout root holds nineteen required child views,
 * among them a MaterialButton and the project views RandomLayout and WaveView. inflate creates the
 * hierarchy and passes its root to bind. bind walks the ids in a fixed order, keeps the id being
 * tried in one local, and breaks out of the labeled block at the first lookup that returns null.
 * The private constructor runs only when all nineteen are found, so every public field of a
 * returned instance is non-null. The instance holds references only; it adds no listeners and
 * keeps no other state.
 */
package com.tormenix.module_connect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.view.RandomLayout;
import com.tormenix.module_connect.view.WaveView;

/**
 * Holds view references for one inflated fragment_search tree; the fields are final and assigned
 * once, so pointing at another tree needs a new inflate or bind.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final RandomLayout flContainer;

  @NonNull
  public final ImageView ivOpenBluetooth;

  @NonNull
  public final ImageView ivOpenWifi;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final LinearLayout llConnect;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final LinearLayout llOpenBluetooth;

  @NonNull
  public final LinearLayout llOpenWifi;

  @NonNull
  public final TextView tvConfigBluetooth;

  @NonNull
  public final TextView tvConfigWifi;

  @NonNull
  public final TextView tvDisconnectTip;

  @NonNull
  public final TextView tvDisconnectTitle;

  @NonNull
  public final TextView tvOpenBluetooth;

  @NonNull
  public final TextView tvOpenWifi;

  @NonNull
  public final TextView tvStartSearch;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WaveView waveView;

  /**
   * Private so that bind, which has already checked each argument, is the only way to create an
   * instance; the argument order must match the call at the end of bind.
   */
  private FragmentSearchBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull RandomLayout flContainer, @NonNull ImageView ivOpenBluetooth,
      @NonNull ImageView ivOpenWifi, @NonNull LinearLayout llConfig, @NonNull LinearLayout llConnect,
      @NonNull LinearLayout llDisconnect, @NonNull LinearLayout llOpenBluetooth,
      @NonNull LinearLayout llOpenWifi, @NonNull TextView tvConfigBluetooth,
      @NonNull TextView tvConfigWifi, @NonNull TextView tvDisconnectTip,
      @NonNull TextView tvDisconnectTitle, @NonNull TextView tvOpenBluetooth,
      @NonNull TextView tvOpenWifi, @NonNull TextView tvStartSearch, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flContainer = flContainer;
    this.ivOpenBluetooth = ivOpenBluetooth;
    this.ivOpenWifi = ivOpenWifi;
    this.llConfig = llConfig;
    this.llConnect = llConnect;
    this.llDisconnect = llDisconnect;
    this.llOpenBluetooth = llOpenBluetooth;
    this.llOpenWifi = llOpenWifi;
    this.tvConfigBluetooth = tvConfigBluetooth;
    this.tvConfigWifi = tvConfigWifi;
    this.tvDisconnectTip = tvDisconnectTip;
    this.tvDisconnectTitle = tvDisconnectTitle;
    this.tvOpenBluetooth = tvOpenBluetooth;
    this.tvOpenWifi = tvOpenWifi;
    this.tvStartSearch = tvStartSearch;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.waveView = waveView;
  }

  /**
   * Returns the FrameLayout type rather than plain View, so callers can use FrameLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's FrameLayout root; with true
    // it would return parent instead, and the cast in bind could fail.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in declaration order, and id is reassigned before each one so the error path
      // below reports the view that was missing.
      id = R.id.btnNext;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.flContainer;
      // findViewById casts to RandomLayout on assignment, so a different view type with id
      // flContainer throws ClassCastException rather than reaching the null check.
      RandomLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivOpenBluetooth;
      ImageView ivOpenBluetooth = rootView.findViewById(id);
      if (ivOpenBluetooth == null) {
        break missingId;
      }

      id = R.id.ivOpenWifi;
      ImageView ivOpenWifi = rootView.findViewById(id);
      if (ivOpenWifi == null) {
        break missingId;
      }

      // Several ids from here on use underscores (ll_config, ll_connect, ll_disconnect,
      // tv_config_bluetooth, tv_config_wifi), while the matching fields are camelCase.
      id = R.id.ll_config;
      LinearLayout llConfig = rootView.findViewById(id);
      if (llConfig == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = rootView.findViewById(id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_disconnect;
      LinearLayout llDisconnect = rootView.findViewById(id);
      if (llDisconnect == null) {
        break missingId;
      }

      id = R.id.llOpenBluetooth;
      LinearLayout llOpenBluetooth = rootView.findViewById(id);
      if (llOpenBluetooth == null) {
        break missingId;
      }

      id = R.id.llOpenWifi;
      LinearLayout llOpenWifi = rootView.findViewById(id);
      if (llOpenWifi == null) {
        break missingId;
      }

      id = R.id.tv_config_bluetooth;
      TextView tvConfigBluetooth = rootView.findViewById(id);
      if (tvConfigBluetooth == null) {
        break missingId;
      }

      id = R.id.tv_config_wifi;
      TextView tvConfigWifi = rootView.findViewById(id);
      if (tvConfigWifi == null) {
        break missingId;
      }

      id = R.id.tvDisconnectTip;
      TextView tvDisconnectTip = rootView.findViewById(id);
      if (tvDisconnectTip == null) {
        break missingId;
      }

      id = R.id.tvDisconnectTitle;
      TextView tvDisconnectTitle = rootView.findViewById(id);
      if (tvDisconnectTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenBluetooth;
      TextView tvOpenBluetooth = rootView.findViewById(id);
      if (tvOpenBluetooth == null) {
        break missingId;
      }

      id = R.id.tvOpenWifi;
      TextView tvOpenWifi = rootView.findViewById(id);
      if (tvOpenWifi == null) {
        break missingId;
      }

      id = R.id.tvStartSearch;
      TextView tvStartSearch = rootView.findViewById(id);
      if (tvStartSearch == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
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

      // The cast needs the root of fragment_search to be a FrameLayout; a LinearLayout root, for
      // example, would throw ClassCastException even after all nineteen lookups succeed.
      return new FragmentSearchBinding((FrameLayout) rootView, btnNext, flContainer, ivOpenBluetooth,
          ivOpenWifi, llConfig, llConnect, llDisconnect, llOpenBluetooth, llOpenWifi,
          tvConfigBluetooth, tvConfigWifi, tvDisconnectTip, tvDisconnectTitle, tvOpenBluetooth,
          tvOpenWifi, tvStartSearch, tvTip, tvTitle, waveView);
    }
    // Reached only by break; e.g. if btnNext through tvTip are found but tvTitle is not, id equals
    // R.id.tvTitle and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown rather than null returned, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
