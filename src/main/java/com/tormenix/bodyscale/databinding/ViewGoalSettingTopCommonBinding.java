/*
 * Holds the typed view references for the goal-setting header layout: a back button, a portrait
 * image, a title container and the title text. It also declares five bindable variables:
 * close-icon visibility, a TitleEntity, a close click listener, a portrait resource id and a
 * question string. Subclasses implement the setters, which store the value and schedule a rebind.
 * The getters return the stored field, so they show the last value set even before the views catch
 * up. All inflate and bind overloads resolve to R.layout.view_goal_setting_top_common.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.common.data.entity.TitleEntity;

public abstract class ViewGoalSettingTopCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  @NonNull
  public final AppCompatImageView portrait;

  @NonNull
  public final ConstraintLayout titleFragment;

  @NonNull
  public final AppCompatTextView tvIncludeTitle;

  /**
   * A boxed Boolean, so null can be passed; how null is shown is up to the binding that consumes
   * it.
   */
  @Bindable
  protected Boolean mShowCloseIcon;

  /**
   * One TitleEntity supplies the back listener, background colour and title text together.
   */
  @Bindable
  protected TitleEntity mTitle;

  @Bindable
  protected View.OnClickListener mOnClickCloseListener;

  /**
   * An Integer rather than int, so a caller can leave the portrait unset with null.
   */
  @Bindable
  protected Integer mPortraitId;

  @Bindable
  protected String mQuestion;

  /**
   * Only stores the view references the subclass mapped from the layout.
   */
  protected ViewGoalSettingTopCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton ivIncludeBack, AppCompatImageView portrait,
      ConstraintLayout titleFragment, AppCompatTextView tvIncludeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIncludeBack = ivIncludeBack;
    this.portrait = portrait;
    this.titleFragment = titleFragment;
    this.tvIncludeTitle = tvIncludeTitle;
  }

  /**
   * Each abstract setter below must store its value and mark its own bindings dirty for the next
   * rebind.
   */
  public abstract void setShowCloseIcon(@Nullable Boolean showCloseIcon);

  @Nullable
  public Boolean getShowCloseIcon() {
    return mShowCloseIcon;
  }

  public abstract void setTitle(@Nullable TitleEntity title);

  @Nullable
  public TitleEntity getTitle() {
    return mTitle;
  }

  public abstract void setOnClickCloseListener(@Nullable View.OnClickListener onClickCloseListener);

  @Nullable
  public View.OnClickListener getOnClickCloseListener() {
    return mOnClickCloseListener;
  }

  public abstract void setPortraitId(@Nullable Integer portraitId);

  @Nullable
  public Integer getPortraitId() {
    return mPortraitId;
  }

  public abstract void setQuestion(@Nullable String question);

  @Nullable
  public String getQuestion() {
    return mQuestion;
  }

  @NonNull
  public static ViewGoalSettingTopCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoalSettingTopCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout and returns the binding tied to its root. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ViewGoalSettingTopCommonBinding>inflateInternal(inflater, R.layout.view_goal_setting_top_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGoalSettingTopCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGoalSettingTopCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached view without parent layout parameters.
    return ViewDataBinding.<ViewGoalSettingTopCommonBinding>inflateInternal(inflater, R.layout.view_goal_setting_top_common, null, false, component);
  }

  public static ViewGoalSettingTopCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGoalSettingTopCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_goal_setting_top_common for the cast to this binding type
    // to hold.
    return (ViewGoalSettingTopCommonBinding)bind(component, view, R.layout.view_goal_setting_top_common);
  }
}
