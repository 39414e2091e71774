package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;

/**
 * A view Binding class for the layout: <code>xml/item_body_composition</code>
 */
public abstract class ItemBodyCompositionBinding extends ViewDataBinding {

  /**
   * show body type
   */
  public final AppCompatTextView itemBodyCompositionBodyTypeTv;

  /**
   * Outer container of the item.
   */
  public final ConstraintLayout itemBodyCompositionCl;

  /**
   * show compared content
   */
  public final ConstraintLayout itemBodyCompositionComparedCl;

  /**
   * show compared icon
   */
  public final AppCompatImageView itemBodyCompositionComparedIv;

  /**
   * show compared value
   */
  public final AppCompatTextView itemBodyCompositionComparedTv;

  public final ConstraintLayout itemBodyCompositionDataCl;

  /**
   * show sort content
   */
  public final Group itemBodyCompositionSortGp;

  /**
   * show sort icon
   */
  public final AppCompatImageView itemBodyCompositionSortIv;

  /**
   * show text sort data
   */
  public final AppCompatTextView itemBodyCompositionSortTv;

  /**
   * show state
   */
  public final AppCompatTextView itemBodyCompositionStateTv;

  /**
   * show item title name
   */
  public final AppCompatTextView itemBodyCompositionTitleTv;

  /**
   * show item unit info
   */
  public final AppCompatTextView itemBodyCompositionUnitTv;

  /**
   * show item value info
   */
  public final AppCompatTextView itemBodyCompositionValueTv;

  /**
   * The local field count comes from the subclass. All views are stored once here and never
   * reassigned.
   */
  protected ItemBodyCompositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView itemBodyCompositionBodyTypeTv, ConstraintLayout itemBodyCompositionCl,
      ConstraintLayout itemBodyCompositionComparedCl,
      AppCompatImageView itemBodyCompositionComparedIv,
      AppCompatTextView itemBodyCompositionComparedTv,
      ConstraintLayout itemBodyCompositionDataCl, Group itemBodyCompositionSortGp,
      AppCompatImageView itemBodyCompositionSortIv,
      AppCompatTextView itemBodyCompositionSortTv,
      AppCompatTextView itemBodyCompositionStateTv,
      AppCompatTextView itemBodyCompositionTitleTv, AppCompatTextView itemBodyCompositionUnitTv,
      AppCompatTextView itemBodyCompositionValueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBodyCompositionBodyTypeTv = itemBodyCompositionBodyTypeTv;
    this.itemBodyCompositionCl = itemBodyCompositionCl;
    this.itemBodyCompositionComparedCl = itemBodyCompositionComparedCl;
    this.itemBodyCompositionComparedIv = itemBodyCompositionComparedIv;
    this.itemBodyCompositionComparedTv = itemBodyCompositionComparedTv;
    this.itemBodyCompositionDataCl = itemBodyCompositionDataCl;
    this.itemBodyCompositionSortGp = itemBodyCompositionSortGp;
    this.itemBodyCompositionSortIv = itemBodyCompositionSortIv;
    this.itemBodyCompositionSortTv = itemBodyCompositionSortTv;
    this.itemBodyCompositionStateTv = itemBodyCompositionStateTv;
    this.itemBodyCompositionTitleTv = itemBodyCompositionTitleTv;
    this.itemBodyCompositionUnitTv = itemBodyCompositionUnitTv;
    this.itemBodyCompositionValueTv = itemBodyCompositionValueTv;
  }

  /**
   * Inflates the view hierarchy specified by the resource layout with the default component.
   *
   * @param inflater A {@link LayoutInflater} for which to use {@link LayoutInflater#inflate}.
   * @param parent The {@link ViewGroup} used to resolve the layout's root view's LayoutParams.
   * @param attachToParent Whether the inflated hierarchy is attached to {@code parent}.
   * @return A ViewBinding object that can be used to access views defined in the inflated view
   *         hierarchy.
   */
  public static ItemBodyCompositionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Resolves the default component at call time; it may be null if none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the resource layout, applying the corresponding layout
   * params.
   *
   * @param inflater A {@link LayoutInflater} for which to use {@link LayoutInflater#inflate}.
   * @param parent If non-null, this {@link ViewGroup} will be the parent. It is used to create the
   *         {@link ViewGroup.LayoutParams} for the root of the layout in the inflated hierarchy. If
   *         {@code attachToParent} is false, it is still used to resolve the LayoutParams.
   * @param attachToParent If true, the inflated hierarchy will be attached to {@code parent} as if
   *         from a call to {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
   * @param component The DataBindingComponent to use with this ViewBinding.
   * @return A ViewBinding object that can be used to access views defined in the inflated view
   *         hierarchy.
   * @see LayoutInflater#inflate(int, ViewGroup, boolean)
   * @deprecated Use {@link #inflate(LayoutInflater,ViewGroup,boolean)}, and call {@link
   *             DataBindingUtil#setDefaultComponent} with the {@code
   *             component} passed to this method to set a custom default component instance.
   */
  @Deprecated
  public static ItemBodyCompositionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // The layout id here decides which binding is built. The cast to this type relies on it
    // staying item_body_composition.
    return ViewDataBinding.<ItemBodyCompositionBinding>inflateInternal(inflater, R.layout.item_body_composition, parent, attachToParent, component);
  }

  /**
   * Inflates the view hierarchy specified by the resource layout with the default component.
   *
   * @param inflater A {@link LayoutInflater} for which to use {@link LayoutInflater#inflate}.
   * @return A ViewBinding object that can be used to access views defined in the inflated view
   *         hierarchy.
   */
  public static ItemBodyCompositionBinding inflate(LayoutInflater inflater) {
    // Without a parent, layout_ attributes on the root have nothing to resolve against until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the view hierarchy specified by the resource layout without a parent.
   *
   * @param inflater A {@link LayoutInflater} for which to use {@link LayoutInflater#inflate}.
   * @param component The DataBindingComponent to use with this ViewBinding.
   * @return A ViewBinding object that can be used to access views defined in the inflated view
   *         hierarchy.
   * @deprecated Use {@link #inflate(LayoutInflater)}, and call {@link
   *             DataBindingUtil#setDefaultComponent} with the {@code
   *             component} passed to this method to set a custom default component instance.
   */
  @Deprecated
  public static ItemBodyCompositionBinding inflate(LayoutInflater inflater, Object component) {
    // Always unattached, because no parent is given.
    return ViewDataBinding.<ItemBodyCompositionBinding>inflateInternal(inflater, R.layout.item_body_composition, null, false, component);
  }

  /**
   * Binds the XML layout to an existing view.
   *
   * @param view The root view of the layout.
   * @return A prepared view binding that lets you access each view by its ID in {@code
   *         R.layout.item_body_composition}.
   */
  public static ItemBodyCompositionBinding bind(View view) {
    // Same default component lookup as inflate, resolved at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the XML layout to an existing view.
   *
   * @param view The root view of the layout.
   * @param component The DataBindingComponent to use for this binding.
   * @return A prepared view binding that lets you access each view by its ID in {@code
   *         R.layout.item_body_composition}.
   * @deprecated Use {@link #bind(View)}, and call {@link
   *             DataBindingUtil#setDefaultComponent} with the {@code
   *             component} passed to this method to set a custom default component instance.
   */
  @Deprecated
  public static ItemBodyCompositionBinding bind(View view, Object component) {
    // The cast holds only when the view is the root of a view inflated from item_body_composition.
    return (ItemBodyCompositionBinding)bind(component, view, R.layout.item_body_composition);
  }
}
