/*
 * Declares the abstract binding for the fragment_remark_edit layout. It holds final references to
 * the commit button, the content editor, the bottom frame, the count text and the included title
 * binding, plus a bindable config variable. The static inflate and bind methods all hand the
 * layout id to the data binding library, using the default component when none is given. setConfig
 * is left abstract for a subclass to implement.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.refactor.ui.fragment.RemarkEditFragment;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;
import com.tormenix.common.view.GeneralStateButton;

public abstract class FragmentRemarkEditBinding extends ViewDataBinding {
  @NonNull
  public final GeneralStateButton commit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final PageTitleSecondLevelBinding titleBar;

  @Bindable
  protected RemarkEditFragment.RemarkEditConfig mConfig;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored unchanged and
   * are expected to be non-null.
   */
  protected FragmentRemarkEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralStateButton commit, EditText etContent, FrameLayout flBottom, TextView textCount,
      PageTitleSecondLevelBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commit = commit;
    this.etContent = etContent;
    this.flBottom = flBottom;
    this.textCount = textCount;
    this.titleBar = titleBar;
  }

  public abstract void setConfig(@Nullable RemarkEditFragment.RemarkEditConfig config);

  @Nullable
  public RemarkEditFragment.RemarkEditConfig getConfig() {
    // Returns whatever mConfig holds, which stays null until something assigns it.
    return mConfig;
  }

  @NonNull
  public static FragmentRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_remark_edit into root when attachToRoot is true; otherwise root is used
    // only for layout parameters.
    return ViewDataBinding.<FragmentRemarkEditBinding>inflateInternal(inflater, R.layout.fragment_remark_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemarkEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemarkEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated views have no parent until the
    // caller adds them.
    return ViewDataBinding.<FragmentRemarkEditBinding>inflateInternal(inflater, R.layout.fragment_remark_edit, null, false, component);
  }

  public static FragmentRemarkEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemarkEditBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_remark_edit layout for the lookup and the cast to
    // succeed.
    return (FragmentRemarkEditBinding)bind(component, view, R.layout.fragment_remark_edit);
  }
}
