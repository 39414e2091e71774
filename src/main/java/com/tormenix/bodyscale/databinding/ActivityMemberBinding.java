/*
 * Data binding base for the member layout, holding eight child views as public final fields. It is
 * abstract: the static inflate and bind methods pass R.layout.activity_member to ViewDataBinding,
 * which builds the generated concrete subclass and returns it cast to this type. The overloads
 * without a component fill in DataBindingUtil's default component, and the overloads that take a
 * component are deprecated.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.TitleBar;
import com.tormenix.bodyscale.R;
import com.tormenix.common.view.SlideRecyclerView;

public abstract class ActivityMemberBinding extends ViewDataBinding {
  @NonNull
  public final Button add;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llMaster;

  @NonNull
  public final SlideRecyclerView recyclerview;

  @NonNull
  public final TitleBar tb;

  @NonNull
  public final TextView textView187;

  @NonNull
  public final TextView textView188;

  @NonNull
  public final TextView tvName;

  /**
   * The concrete subclass passes 0 for _localFieldCount and supplies the views in this argument
   * order. That order must match the field assignments below, since two of the TextViews share a
   * type and a swap would not fail to compile.
   */
  protected ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button add, ImageView imgHead, LinearLayout llMaster, SlideRecyclerView recyclerview,
      TitleBar tb, TextView textView187, TextView textView188, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.imgHead = imgHead;
    this.llMaster = llMaster;
    this.recyclerview = recyclerview;
    this.tb = tb;
    this.textView187 = textView187;
    this.textView188 = textView188;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root and attachToRoot are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the view gets no layout params from a parent.
    return ViewDataBinding.<ActivityMemberBinding>inflateInternal(inflater, R.layout.activity_member, null, false, component);
  }

  public static ActivityMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so that ViewDataBinding can map the view to this layout's binding; the
    // result is then cast to this type.
    return (ActivityMemberBinding)bind(component, view, R.layout.activity_member);
  }
}
