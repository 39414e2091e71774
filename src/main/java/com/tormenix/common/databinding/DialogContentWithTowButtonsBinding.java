/*
 * Declares the typed view holder for the two-button dialog content layout: public final fields
 * expose the left and right buttons, two divider lines and the message text, set once by the
 * constructor. Static inflate methods create the views from
 * R.layout.dialog_content_with_tow_buttons, and bind wraps a view that is already inflated; both
 * go through ViewDataBinding, which creates the concrete subclass that maps the views. The
 * overloads without a component argument pass DataBindingUtil's default component, so callers
 * normally use those.
 */
package com.tormenix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.R;

public abstract class DialogContentWithTowButtonsBinding extends ViewDataBinding {

  @NonNull
  public final TextView dialogCommonButtonLeft;

  @NonNull
  public final TextView dialogCommonButtonRight;

  @NonNull
  public final View dialogCommonDoubleTipLine;

  @NonNull
  public final View dialogCommonDoubleTipLine2;

  @NonNull
  public final AppCompatTextView dialogCommonMsg;

  /**
   * Only the generated subclass calls this. _localFieldCount is the number of observable slots the
   * subclass watches, and the view arguments arrive already resolved from the layout.
   */
  protected DialogContentWithTowButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dialogCommonButtonLeft, TextView dialogCommonButtonRight,
      View dialogCommonDoubleTipLine, View dialogCommonDoubleTipLine2,
      AppCompatTextView dialogCommonMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCommonButtonLeft = dialogCommonButtonLeft;
    this.dialogCommonButtonRight = dialogCommonButtonRight;
    this.dialogCommonDoubleTipLine = dialogCommonDoubleTipLine;
    this.dialogCommonDoubleTipLine2 = dialogCommonDoubleTipLine2;
    this.dialogCommonMsg = dialogCommonMsg;
  }

  @NonNull
  public static DialogContentWithTowButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentWithTowButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. With attachToRoot false
    // the new views are not added to root, which then only supplies layout parameters.
    return ViewDataBinding.<DialogContentWithTowButtonsBinding>inflateInternal(inflater, R.layout.dialog_content_with_tow_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContentWithTowButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContentWithTowButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogContentWithTowButtonsBinding>inflateInternal(inflater, R.layout.dialog_content_with_tow_buttons, null, false, component);
  }

  public static DialogContentWithTowButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentWithTowButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding class registered for this layout id and returns an
    // instance that wraps view.
    return (DialogContentWithTowButtonsBinding)bind(component, view, R.layout.dialog_content_with_tow_buttons);
  }
}
