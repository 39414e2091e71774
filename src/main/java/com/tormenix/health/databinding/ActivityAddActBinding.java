/*
 * Declares the typed binding for the activity_add_act layout, exposing twelve views as final
 * fields and three bindable variables: aAdapter, config and state. A concrete subclass implements
 * the three setters, and the getters return the last stored value, or null. The static inflate
 * overloads create a binding from the layout, and the bind overloads attach one to an existing
 * view. Both use DataBindingUtil's default component unless the caller passes one.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tormenix.health.R;
import com.tormenix.health.act.activitys.AddActActivity;
import com.tormenix.health.act.adapters.ActClassifyAdapter;
import com.tormenix.health.act.viewmodel.AddActViewModel;

public abstract class ActivityAddActBinding extends ViewDataBinding {
  public final AppCompatImageView clearEt;

  public final ConstraintLayout clsTitle;

  public final ConstraintLayout cslContent;

  public final ConstraintLayout cslSearch;

  public final ConstraintLayout cslSearchContent;

  public final AppCompatEditText etSearch;

  public final AppCompatImageView imgBack;

  public final AppCompatImageView imgSearch;

  public final RecyclerView rcyClassify;

  /**
   * Typed as a plain View, so callers get only the base View methods unless they cast.
   */
  public final View viewHover;

  public final ViewPager2 viewpager;

  public final ViewPager2 viewpagerSearchResult;

  /**
   * Because the variable is named aAdapter, its binding id is BR.aAdapter (2), not BR.adapter.
   */
  @Bindable
  protected ActClassifyAdapter mAAdapter;

  @Bindable
  protected AddActActivity.AddActConfig mConfig;

  @Bindable
  protected AddActViewModel mState;

  /**
   * Views are assigned by argument position. Swapping two arguments of the same type, such as the
   * two ViewPager2 or the ConstraintLayout panes, would still compile but would bind the wrong
   * views.
   */
  protected ActivityAddActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearEt, ConstraintLayout clsTitle, ConstraintLayout cslContent,
      ConstraintLayout cslSearch, ConstraintLayout cslSearchContent, AppCompatEditText etSearch,
      AppCompatImageView imgBack, AppCompatImageView imgSearch, RecyclerView rcyClassify,
      View viewHover, ViewPager2 viewpager, ViewPager2 viewpagerSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEt = clearEt;
    this.clsTitle = clsTitle;
    this.cslContent = cslContent;
    this.cslSearch = cslSearch;
    this.cslSearchContent = cslSearchContent;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.rcyClassify = rcyClassify;
    this.viewHover = viewHover;
    this.viewpager = viewpager;
    this.viewpagerSearchResult = viewpagerSearchResult;
  }

  /**
   * The subclass implements these setters, and the values stored here are what the getters below
   * return.
   */
  public abstract void setAAdapter(ActClassifyAdapter aAdapter);

  public abstract void setConfig(AddActActivity.AddActConfig config);

  public abstract void setState(AddActViewModel state);

  public AddActViewModel getState() {
    return mState;
  }

  public AddActActivity.AddActConfig getConfig() {
    return mConfig;
  }

  public ActClassifyAdapter getAAdapter() {
    return mAAdapter;
  }

  /**
   * Follows LayoutInflater's attach rule: true adds the view to root, and false only uses root for
   * layout parameters.
   */
  public static ActivityAddActBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddActBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAddActBinding>inflateInternal(inflater, R.layout.activity_add_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  public static ActivityAddActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddActBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityAddActBinding>inflateInternal(inflater, R.layout.activity_add_act, null, false, component);
  }

  /**
   * Use for a view already inflated from activity_add_act, instead of inflating a new one.
   */
  public static ActivityAddActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddActBinding bind(View view, Object component) {
    return (ActivityAddActBinding)bind(component, view, R.layout.activity_add_act);
  }
}
