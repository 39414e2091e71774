/*
 * Wraps the three child views of the merge_setting_switch layout, which is inflated straight into
 * a parent the caller supplies rather than into a root of its own. inflate attaches the layout's
 * views to the parent and then calls bind on that same parent. The parent therefore becomes the
 * binding's root, and every lookup searches beneath it. bind fails fast with a
 * NullPointerException that names the first required id it cannot find.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;
import com.tormenix.common.view.SwitchAnimButton;

public final class MergeSettingSwitchBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SwitchAnimButton mergeSettingSwitchButton;

  @NonNull
  public final AppCompatTextView mergeSettingSwitchTitle;

  @NonNull
  public final AppCompatImageView mergeSettingTipsIv;

  private MergeSettingSwitchBinding(@NonNull View rootView,
      @NonNull SwitchAnimButton mergeSettingSwitchButton,
      @NonNull AppCompatTextView mergeSettingSwitchTitle,
      @NonNull AppCompatImageView mergeSettingTipsIv) {
    this.rootView = rootView;
    this.mergeSettingSwitchButton = mergeSettingSwitchButton;
    this.mergeSettingSwitchTitle = mergeSettingSwitchTitle;
    this.mergeSettingTipsIv = mergeSettingTipsIv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the two-argument inflate below attaches to parent, and the
    // lookups in bind need a non-null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.merge_setting_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeSettingSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was absent; a missing title, for example, reports the title's resource name below.
    missingId: {
      id = R.id.merge_setting_switch_button;
      SwitchAnimButton mergeSettingSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (mergeSettingSwitchButton == null) {
        break missingId;
      }

      id = R.id.merge_setting_switch_title;
      AppCompatTextView mergeSettingSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (mergeSettingSwitchTitle == null) {
        break missingId;
      }

      id = R.id.merge_setting_tips_iv;
      AppCompatImageView mergeSettingTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (mergeSettingTipsIv == null) {
        break missingId;
      }

      return new MergeSettingSwitchBinding(rootView, mergeSettingSwitchButton,
          mergeSettingSwitchTitle, mergeSettingTipsIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
