/*
 * Gives typed access to the views of the sport-mode layout. Callers get an instance only through
 * the static inflate or bind methods. Those pass the layout id to ViewDataBinding, which builds
 * the generated subclass and fills the nine view fields through the protected constructor. The
 * overloads without a component argument take DataBindingUtil's default component and forward to
 * the deprecated overloads that accept one.
 */
package com.tormenix.member.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.SwitchButton;
import com.tormenix.member.R;

/**
 * Binding for the member sport-mode screen: back button, the athlete switch and the mode texts.
 */
public abstract class ActivitySportModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SwitchButton switch1;

  @NonNull
  public final TextView tvSportMode2;

  @NonNull
  public final TextView tvSportMode3;

  @NonNull
  public final TextView tvSportMode5;

  @NonNull
  public final TextView tvSportMode6;

  @NonNull
  public final TextView tvSportMode7;

  @NonNull
  public final TextView tvSportModeAge;

  @NonNull
  public final TextView tvSportModeTitle;

  protected ActivitySportModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      SwitchButton switch1,
      TextView tvSportMode2,
      TextView tvSportMode3,
      TextView tvSportMode5,
      TextView tvSportMode6,
      TextView tvSportMode7,
      TextView tvSportModeAge,
      TextView tvSportModeTitle) {
    // _localFieldCount is the number of observable fields the layout watches. The subclass passes
    // 0 because this layout observes none.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.switch1 = switch1;
    this.tvSportMode2 = tvSportMode2;
    this.tvSportMode3 = tvSportMode3;
    this.tvSportMode5 = tvSportMode5;
    this.tvSportMode6 = tvSportMode6;
    this.tvSportMode7 = tvSportMode7;
    this.tvSportModeAge = tvSportModeAge;
    this.tvSportModeTitle = tvSportModeTitle;
  }

  @NonNull
  public static ActivitySportModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so these two inflate overloads behave the same whenever
    // no custom component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the layout params, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySportModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySportModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is returned
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sport_mode, null, false, component);
  }

  public static ActivitySportModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySportModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout. The cast holds
    // only when that view was inflated from R.layout.activity_sport_mode.
    return (ActivitySportModeBinding)bind(component, view, R.layout.activity_sport_mode);
  }
}
