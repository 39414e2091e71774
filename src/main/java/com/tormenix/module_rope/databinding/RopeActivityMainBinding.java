/*
 * Data binding class for the rope_activity_main layout. It holds the root MotionLayout, a TextView
 * and a RopeMainViewModel variable. A subclass supplies setState and the binding logic. The static
 * inflate and bind methods all create or attach an instance through ViewDataBinding, keyed by
 * R.layout.rope_activity_main.
 */
package com.tormenix.module_rope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_rope.R;
import com.tormenix.module_rope.ui.state.RopeMainViewModel;

public abstract class RopeActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final TextView textView;

  /**
   * Only read here; the subclass writes it in setState and reads it when it pushes values into the
   * views.
   */
  @Bindable
  protected RopeMainViewModel mState;

  /**
   * _localFieldCount is the number of observable slots the binding tracks, passed through to
   * ViewDataBinding.
   */
  protected RopeActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout constraintLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.textView = textView;
  }

  public abstract void setState(@Nullable RopeMainViewModel state);

  @Nullable
  public RopeMainViewModel getState() {
    return mState;
  }

  @NonNull
  public static RopeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding created for it;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<RopeActivityMainBinding>inflateInternal(inflater, R.layout.rope_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static RopeActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RopeActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it.
    return ViewDataBinding.<RopeActivityMainBinding>inflateInternal(inflater, R.layout.rope_activity_main, null, false, component);
  }

  public static RopeActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RopeActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already-inflated view of this layout and casts it, so the view
    // must come from rope_activity_main.
    return (RopeActivityMainBinding)bind(component, view, R.layout.rope_activity_main);
  }
}
