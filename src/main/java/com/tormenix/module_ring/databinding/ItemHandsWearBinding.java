/*
 * Wraps the item_hands_wear layout and exposes five of its views as final fields, set once in the
 * constructor: an image view, a text view, two plain Views and an ItemCheckView. No data variables
 * exist, so all content is set by callers through these fields. The inflate overloads without a
 * component pass DataBindingUtil's default component on to the overloads that take one, which
 * inflate R.layout.item_hands_wear. bind wraps a view already inflated from this layout.
 */
package com.tormenix.module_ring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.view.ItemCheckView;
import com.tormenix.module_ring.R;

public abstract class ItemHandsWearBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemHandsWearIv;

  @NonNull
  public final View itemHandsWearSelectStroke;

  @NonNull
  public final ItemCheckView itemHandsWearSelectView;

  @NonNull
  public final AppCompatTextView itemHandsWearTv;

  @NonNull
  public final View itemHandsWearView;

  /**
   * Called only by the subclass, which passes 0 observed fields. The views must arrive in this
   * parameter order, which is alphabetical by field name; the two plain View parameters share a
   * type, so a swap would still compile.
   */
  protected ItemHandsWearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemHandsWearIv, View itemHandsWearSelectStroke,
      ItemCheckView itemHandsWearSelectView, AppCompatTextView itemHandsWearTv,
      View itemHandsWearView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHandsWearIv = itemHandsWearIv;
    this.itemHandsWearSelectStroke = itemHandsWearSelectStroke;
    this.itemHandsWearSelectView = itemHandsWearSelectView;
    this.itemHandsWearTv = itemHandsWearTv;
    this.itemHandsWearView = itemHandsWearView;
  }

  @NonNull
  public static ItemHandsWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Any component installed with DataBindingUtil.setDefaultComponent takes effect through this
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandsWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<ItemHandsWearBinding>inflateInternal(inflater, R.layout.item_hands_wear, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandsWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHandsWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned detached, with no parent against which to resolve the root's layout params.
    return ViewDataBinding.<ItemHandsWearBinding>inflateInternal(inflater, R.layout.item_hands_wear, null, false, component);
  }

  public static ItemHandsWearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHandsWearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_hands_wear.
    return (ItemHandsWearBinding)bind(component, view, R.layout.item_hands_wear);
  }
}
