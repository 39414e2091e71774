/*
 * Binds a single-photo camera layout that is inflated straight into a caller's parent. It holds a
 * CameraX PreviewView, four images, and a zoom RadioGroup with three RadioButtons. inflate
 * attaches the layout to parent and binds against parent, so the binding's root is the parent
 * itself, and bind also works on any view that already contains these ids. bind looks up nine ids
 * in order and throws on the first one absent, naming it.
 */
package com.tormenix.module_community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.tormenix.module_community.R;

public final class ViewgroupTakeSinglePhotoBinding implements ViewBinding {
  /**
   * Plain View, because the root is the parent passed to inflate or the view passed to bind, not a
   * view this class creates.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivFragmentLens;

  @NonNull
  public final AppCompatImageView ivFragmentTakePhoto;

  @NonNull
  public final AppCompatImageView ivViewgroupClose;

  @NonNull
  public final AppCompatImageView ivViewgroupSplashSwitch;

  @NonNull
  public final PreviewView pvFragment;

  @NonNull
  public final RadioButton rbViewgroup05;

  @NonNull
  public final RadioButton rbViewgroup1;

  @NonNull
  public final RadioButton rbViewgroup3;

  @NonNull
  public final RadioGroup rgViewgroupZoom;

  private ViewgroupTakeSinglePhotoBinding(@NonNull View rootView,
      @NonNull AppCompatImageView ivFragmentLens, @NonNull AppCompatImageView ivFragmentTakePhoto,
      @NonNull AppCompatImageView ivViewgroupClose,
      @NonNull AppCompatImageView ivViewgroupSplashSwitch, @NonNull PreviewView pvFragment,
      @NonNull RadioButton rbViewgroup05, @NonNull RadioButton rbViewgroup1,
      @NonNull RadioButton rbViewgroup3, @NonNull RadioGroup rgViewgroupZoom) {
    this.rootView = rootView;
    this.ivFragmentLens = ivFragmentLens;
    this.ivFragmentTakePhoto = ivFragmentTakePhoto;
    this.ivViewgroupClose = ivViewgroupClose;
    this.ivViewgroupSplashSwitch = ivViewgroupSplashSwitch;
    this.pvFragment = pvFragment;
    this.rbViewgroup05 = rbViewgroup05;
    this.rbViewgroup1 = rbViewgroup1;
    this.rbViewgroup3 = rbViewgroup3;
    this.rgViewgroupZoom = rgViewgroupZoom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewgroupTakeSinglePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has nowhere to go without a parent, so this check fails before inflation with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the result to parent, so bind must
    // search parent to find the new views.
    inflater.inflate(R.layout.viewgroup_take_single_photo, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewgroupTakeSinglePhotoBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id before searching, so a break leaves id at the failing view. For
    // example, if pv_fragment is missing, the four image views were already found, the three radio
    // buttons and the radio group are skipped, and the message names pv_fragment.
    missingId: {
      id = R.id.iv_fragment_lens;
      AppCompatImageView ivFragmentLens = rootView.findViewById(id);
      if (ivFragmentLens == null) {
        break missingId;
      }

      id = R.id.iv_fragment_take_photo;
      AppCompatImageView ivFragmentTakePhoto = rootView.findViewById(id);
      if (ivFragmentTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_viewgroup_close;
      AppCompatImageView ivViewgroupClose = rootView.findViewById(id);
      if (ivViewgroupClose == null) {
        break missingId;
      }

      id = R.id.iv_viewgroup_splash_switch;
      AppCompatImageView ivViewgroupSplashSwitch = rootView.findViewById(id);
      if (ivViewgroupSplashSwitch == null) {
        break missingId;
      }

      id = R.id.pv_fragment;
      PreviewView pvFragment = rootView.findViewById(id);
      if (pvFragment == null) {
        break missingId;
      }

      id = R.id.rb_viewgroup_05;
      RadioButton rbViewgroup05 = rootView.findViewById(id);
      if (rbViewgroup05 == null) {
        break missingId;
      }

      id = R.id.rb_viewgroup_1;
      RadioButton rbViewgroup1 = rootView.findViewById(id);
      if (rbViewgroup1 == null) {
        break missingId;
      }

      id = R.id.rb_viewgroup_3;
      RadioButton rbViewgroup3 = rootView.findViewById(id);
      if (rbViewgroup3 == null) {
        break missingId;
      }

      id = R.id.rg_viewgroup_zoom;
      RadioGroup rgViewgroupZoom = rootView.findViewById(id);
      if (rgViewgroupZoom == null) {
        break missingId;
      }

      // This line is reached only when all nine views are found. The root is stored as given with
      // no cast, so any View type is accepted here.
      return new ViewgroupTakeSinglePhotoBinding(rootView, ivFragmentLens, ivFragmentTakePhoto,
          ivViewgroupClose, ivViewgroupSplashSwitch, pvFragment, rbViewgroup05, rbViewgroup1,
          rbViewgroup3, rgViewgroupZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
