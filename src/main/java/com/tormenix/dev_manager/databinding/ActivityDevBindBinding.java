/*
 * Base data-binding class for the activity_dev_bind layout. It exposes the back ImageView and the
 * title TextView, and two bindable variables: a BindViewModel as state and a
 * BindActivity.BindConfig as config. Setters are abstract, so a subclass stores the value and
 * schedules the rebind. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout id, and bind casts the binding that ViewDataBinding.bind returns for that layout.
 */
package com.tormenix.dev_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.dev_manager.R;
import com.tormenix.dev_manager.bind.BindActivity;
import com.tormenix.dev_manager.bind.BindViewModel;

public abstract class ActivityDevBindBinding extends ViewDataBinding {

   @NonNull
   public final ImageView ivDevBindBack;
   @NonNull
   public final TextView tvDevBindTitle;

   @Bindable
   protected BindViewModel mState;

   @Bindable
   protected BindActivity.BindConfig mConfig;

   /**
    * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    * straight to ViewDataBinding.
    */
   protected ActivityDevBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
       ImageView ivDevBindBack, TextView tvDevBindTitle) {
      super(_bindingComponent, _root, _localFieldCount);
      this.ivDevBindBack = ivDevBindBack;
      this.tvDevBindTitle = tvDevBindTitle;
   }

   /**
    * Implementations store the view model and request a rebind, so views update on the next
    * binding pass, not at once.
    */
   public abstract void setState(@Nullable BindViewModel state);

   @Nullable
   public BindViewModel getState() {
      return mState;
   }

   public abstract void setConfig(@Nullable BindActivity.BindConfig config);

   @Nullable
   public BindActivity.BindConfig getConfig() {
      return mConfig;
   }

   @NonNull
   public static ActivityDevBindBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the process-wide default binding component, which is set through DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityDevBindBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<ActivityDevBindBinding>inflateInternal(inflater, R.layout.activity_dev_bind, root, attachToRoot, component);
   }

   @NonNull
   public static ActivityDevBindBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   @Deprecated
   public static ActivityDevBindBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
      // The view is inflated with no parent and is not attached, so the caller must add getRoot()
      // to a container or pass it to setContentView.
      return ViewDataBinding.<ActivityDevBindBinding>inflateInternal(inflater, R.layout.activity_dev_bind, null, false, component);
   }

   public static ActivityDevBindBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityDevBindBinding bind(@NonNull View view, @Nullable Object component) {
      // The view must be the root of an inflated activity_dev_bind layout, since the lookup is
      // done for that layout id.
      return (ActivityDevBindBinding)bind(component, view, R.layout.activity_dev_bind);
   }
}
