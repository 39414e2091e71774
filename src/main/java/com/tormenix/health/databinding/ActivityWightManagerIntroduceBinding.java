/*
 * Abstract data binding for activity_wight_manager_introduce that exposes a title bar container, a
 * fragment host, a back button and a skip text. It also holds a state view model and a config as
 * bindable variables. Their setters are abstract so the subclass can raise its dirty bits and
 * schedule rebinds. The static factories supply this layout's id and, unless one is given, the
 * default binding component. ViewDataBinding then inflates or wraps the view and returns the
 * concrete binding.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.tormenix.health.R;
import com.tormenix.health.ui.activitys.WeightManagerIntroduceActivity;
import com.tormenix.health.ui.activitys.WeightManagerIntroduceViewModel;

/**
 * This additional class implements getter/setter methods for local variables
 * declared in your layout file.
 */
public abstract class ActivityWightManagerIntroduceBinding extends ViewDataBinding {
  /**
   * Its visibility follows the state's titleBarShow value, applied by the subclass.
   */
  @NonNull
  public final ConstraintLayout clIncludeTitle;

  /**
   * Has no binding expression, so the subclass finds it by id only.
   */
  @NonNull
  public final FragmentContainerView fragmentWeightManager;

  /**
   * Taps are routed to the config's back method by the subclass.
   */
  @NonNull
  public final AppCompatImageButton ivIncludeBack;

  /**
   * Taps are routed through a single-click adapter to the config's skip method.
   */
  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Supplies the two LiveData values the subclass observes; replacing it makes both be read again.
   */
  @Bindable
  protected WeightManagerIntroduceViewModel mState;

  /**
   * Receives the skip and back clicks; read only when a click arrives.
   */
  @Bindable
  protected WeightManagerIntroduceActivity.ActivityConfig mConfig;

  /**
   * _localFieldCount is the number of LiveData slots the subclass can register, two for this
   * layout.
   */
  protected ActivityWightManagerIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clIncludeTitle,
      FragmentContainerView fragmentWeightManager, AppCompatImageButton ivIncludeBack,
      AppCompatTextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIncludeTitle = clIncludeTitle;
    this.fragmentWeightManager = fragmentWeightManager;
    this.ivIncludeBack = ivIncludeBack;
    this.tvSkip = tvSkip;
  }

  public abstract void setState(@Nullable WeightManagerIntroduceViewModel state);

  @Nullable
  public WeightManagerIntroduceViewModel getState() {
    return mState;
  }

  public abstract void setConfig(@Nullable WeightManagerIntroduceActivity.ActivityConfig config);

  @Nullable
  public WeightManagerIntroduceActivity.ActivityConfig getConfig() {
    return mConfig;
  }

  /**
   * Uses the default binding component; root and attachToRoot follow LayoutInflater rules.
   */
  @NonNull
  public static ActivityWightManagerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWightManagerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class registered for this layout id.
    return ViewDataBinding.<ActivityWightManagerIntroduceBinding>inflateInternal(inflater, R.layout.activity_wight_manager_introduce, root, attachToRoot, component);
  }

  /**
   * Inflates unattached, so the caller must put the root view on screen.
   */
  @NonNull
  public static ActivityWightManagerIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWightManagerIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWightManagerIntroduceBinding>inflateInternal(inflater, R.layout.activity_wight_manager_introduce, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the component overload casts the result to
   * this type.
   */
  @NonNull
  public static ActivityWightManagerIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWightManagerIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWightManagerIntroduceBinding)bind(component, view, R.layout.activity_wight_manager_introduce);
  }
}
