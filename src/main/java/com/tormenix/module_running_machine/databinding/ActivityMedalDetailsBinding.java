/*
 * Declares the medal details screen's typed view handles and the static ways to obtain an instance
 * of this abstract binding. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_medal_details, and every bind overload ends in the three-argument bind for
 * that layout. The inflate and bind overloads without a component only add DataBindingUtil's
 * default component. A concrete subclass passes the found views to the protected constructor,
 * which stores each one in its final field.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_running_machine.R;

public abstract class ActivityMedalDetailsBinding extends ViewDataBinding {
  /**
   * Each handle is final and set exactly once, in the constructor, so it cannot be swapped after
   * binding.
   */
  @NonNull
  public final TextView medalDetailsAcquireTimeTv;

  @NonNull
  public final ImageView medalDetailsFireworks;

  @NonNull
  public final TextView medalDetailsIsAcquireTv;

  @NonNull
  public final TextView medalDetailsLeftTitle;

  @NonNull
  public final TextView medalDetailsMedalHint1;

  @NonNull
  public final ImageView medalDetailsMedalIv;

  @NonNull
  public final TextView medalDetailsMileageTv;

  @NonNull
  public final TextView medalDetailsNotAcquireTv;

  /**
   * A nested binding for the included title layout rather than a View; the title's views are
   * reached through its own fields.
   */
  @NonNull
  public final IncludeTitleBinding medalDetailsTb;

  /**
   * _localFieldCount sizes the superclass's table of observed fields. Each view argument is stored
   * unchanged in the field of the same name, so a subclass must pass them in exactly this order.
   */
  protected ActivityMedalDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView medalDetailsAcquireTimeTv, ImageView medalDetailsFireworks,
      TextView medalDetailsIsAcquireTv, TextView medalDetailsLeftTitle,
      TextView medalDetailsMedalHint1, ImageView medalDetailsMedalIv, TextView medalDetailsMileageTv,
      TextView medalDetailsNotAcquireTv, IncludeTitleBinding medalDetailsTb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.medalDetailsAcquireTimeTv = medalDetailsAcquireTimeTv;
    this.medalDetailsFireworks = medalDetailsFireworks;
    this.medalDetailsIsAcquireTv = medalDetailsIsAcquireTv;
    this.medalDetailsLeftTitle = medalDetailsLeftTitle;
    this.medalDetailsMedalHint1 = medalDetailsMedalHint1;
    this.medalDetailsMedalIv = medalDetailsMedalIv;
    this.medalDetailsMileageTv = medalDetailsMileageTv;
    this.medalDetailsNotAcquireTv = medalDetailsNotAcquireTv;
    this.medalDetailsTb = medalDetailsTb;
  }

  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater unchanged. With false, root only supplies layout
    // parameters and the tree is not added to it.
    return ActivityMedalDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here; component is typed as Object and is handed straight to
    // inflateInternal together with the layout id.
    return ViewDataBinding.<ActivityMedalDetailsBinding>inflateInternal(inflater, R.layout.activity_medal_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityMedalDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityMedalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the binding's root view to a
    // container itself.
    return ViewDataBinding.<ActivityMedalDetailsBinding>inflateInternal(inflater, R.layout.activity_medal_details, null, false, component);
  }

  public static ActivityMedalDetailsBinding bind(@NonNull View view) {
    // For a view tree that is already inflated: it attaches a binding instead of inflating again,
    // using the default component.
    return ActivityMedalDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityMedalDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding made for the activity_medal_details layout id.
    return (ActivityMedalDetailsBinding)bind(component, view, R.layout.activity_medal_details);
  }
}
