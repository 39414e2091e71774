/*
 * Declares the data-binding type for item_message_notifications. It holds seven final view fields,
 * which a subclass constructor fills, and static factories that inflate or attach the layout.
 * Every factory reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * Callers receive a concrete subclass typed as this abstract class.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.modulefeedback.R;

public abstract class ItemMessageNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView msgArrowIv;

  @NonNull
  public final ConstraintLayout msgCl;

  @NonNull
  public final AppCompatTextView msgContentTv;

  @NonNull
  public final Guideline msgGuideline;

  @NonNull
  public final AppCompatImageView msgIv;

  @NonNull
  public final TextView msgNumTv;

  @NonNull
  public final AppCompatTextView msgTypeTv;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   * The view arguments are stored as given, in the order the subclass supplies them.
   */
  protected ItemMessageNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView msgArrowIv, ConstraintLayout msgCl, AppCompatTextView msgContentTv,
      Guideline msgGuideline, AppCompatImageView msgIv, TextView msgNumTv,
      AppCompatTextView msgTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgArrowIv = msgArrowIv;
    this.msgCl = msgCl;
    this.msgContentTv = msgContentTv;
    this.msgGuideline = msgGuideline;
    this.msgIv = msgIv;
    this.msgNumTv = msgNumTv;
    this.msgTypeTv = msgTypeTv;
  }

  @NonNull
  public static ItemMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. inflateInternal then inflates the layout and attaches
    // it to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageNotificationsBinding>inflateInternal(inflater, R.layout.item_message_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ItemMessageNotificationsBinding>inflateInternal(inflater, R.layout.item_message_notifications, null, false, component);
  }

  public static ItemMessageNotificationsBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_message_notifications, since that layout id
    // is what ViewDataBinding.bind uses to choose the binding class.
    return (ItemMessageNotificationsBinding)bind(component, view, R.layout.item_message_notifications);
  }
}
