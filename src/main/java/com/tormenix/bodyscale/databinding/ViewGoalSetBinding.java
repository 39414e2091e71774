/*
 * Binds the view_goal_set layout, which holds a nested ConstraintLayout, two image views, three
 * text views and a ConstraintLayout Group. inflate creates the tree and delegates to bind, which
 * resolves all seven children by ID before constructing the instance. The first child that is
 * missing ends binding with a NullPointerException that names it, so no partly filled instance
 * exists.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.bodyscale.R;

public final class ViewGoalSetBinding implements ViewBinding {
  /**
   * Exposed only by getRoot; bind requires the inflated root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewGoalSetAchievingArrowIv;

  /**
   * A ConstraintLayout Group: its visibility also applies to each view it references in the
   * layout, so callers can show or hide that set through this one field.
   */
  @NonNull
  public final Group viewGoalSetAchievingGp;

  @NonNull
  public final AppCompatTextView viewGoalSetAchievingTv;

  /**
   * A nested ConstraintLayout found below the root, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final ConstraintLayout viewGoalSetCl;

  @NonNull
  public final AppCompatImageView viewGoalSetIv;

  @NonNull
  public final AppCompatTextView viewGoalSetSettingTv;

  @NonNull
  public final AppCompatTextView viewGoalSetTv;

  /**
   * Private; only bind creates instances, after all seven lookups returned non-null.
   */
  private ViewGoalSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView viewGoalSetAchievingArrowIv, @NonNull Group viewGoalSetAchievingGp,
      @NonNull AppCompatTextView viewGoalSetAchievingTv, @NonNull ConstraintLayout viewGoalSetCl,
      @NonNull AppCompatImageView viewGoalSetIv,
      @NonNull AppCompatTextView viewGoalSetSettingTv, @NonNull AppCompatTextView viewGoalSetTv) {
    this.rootView = rootView;
    this.viewGoalSetAchievingArrowIv = viewGoalSetAchievingArrowIv;
    this.viewGoalSetAchievingGp = viewGoalSetAchievingGp;
    this.viewGoalSetAchievingTv = viewGoalSetAchievingTv;
    this.viewGoalSetCl = viewGoalSetCl;
    this.viewGoalSetIv = viewGoalSetIv;
    this.viewGoalSetSettingTv = viewGoalSetSettingTv;
    this.viewGoalSetTv = viewGoalSetTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoalSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, so parent's layout params apply;
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_goal_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoalSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so the code after this block can name the first missing ID;
    // a break skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.view_goal_set_achieving_arrow_iv;
      AppCompatImageView viewGoalSetAchievingArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalSetAchievingArrowIv == null) {
        break missingId;
      }

      id = R.id.view_goal_set_achieving_gp;
      // Group is a View subclass, so findChildViewById can return it like any other child, and a
      // non-Group view under this ID throws ClassCastException.
      Group viewGoalSetAchievingGp = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalSetAchievingGp == null) {
        break missingId;
      }

      id = R.id.view_goal_set_achieving_tv;
      AppCompatTextView viewGoalSetAchievingTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalSetAchievingTv == null) {
        break missingId;
      }

      id = R.id.view_goal_set_cl;
      ConstraintLayout viewGoalSetCl = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalSetCl == null) {
        break missingId;
      }

      id = R.id.view_goal_set_iv;
      AppCompatImageView viewGoalSetIv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalSetIv == null) {
        break missingId;
      }

      id = R.id.view_goal_set_setting_tv;
      AppCompatTextView viewGoalSetSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalSetSettingTv == null) {
        break missingId;
      }

      id = R.id.view_goal_set_tv;
      AppCompatTextView viewGoalSetTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGoalSetTv == null) {
        break missingId;
      }

      // Runs only after all seven children were found; the root cast is checked here, last.
      return new ViewGoalSetBinding((ConstraintLayout) rootView, viewGoalSetAchievingArrowIv,
          viewGoalSetAchievingGp, viewGoalSetAchievingTv, viewGoalSetCl, viewGoalSetIv,
          viewGoalSetSettingTv, viewGoalSetTv);
    }
    // Converts the numeric ID into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
