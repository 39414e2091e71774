/*
 * Abstract data binding base for R.layout.activity_apps that exposes the layout's views as public
 * final fields, plus one bindable String variable, time. A concrete subclass supplies setTime and
 * the binding logic, and the constructor here only stores the views it is handed. Every inflate
 * overload goes through ViewDataBinding.inflateInternal, using the default DataBindingComponent
 * unless one is given. The bind overloads go through ViewDataBinding.bind the same way, so callers
 * get the concrete subclass typed as this class.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public abstract class ActivityAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bitfitLayout;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ConstraintLayout carbManagerLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The divider fields are typed as plain View, so only View methods can be called on them without
   * a cast.
   */
  @NonNull
  public final View divider78;

  @NonNull
  public final View divider79;

  @NonNull
  public final View divider80;

  @NonNull
  public final View divider81;

  @NonNull
  public final View divider82;

  @NonNull
  public final View divider83;

  @NonNull
  public final ConstraintLayout googleFitLayout;

  @NonNull
  public final ImageView imageView73;

  @NonNull
  public final ImageView imageView75;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imgCarbManager;

  @NonNull
  public final ImageView imgMyFitnesspal;

  @NonNull
  public final ImageView imgMyMintaltracker;

  @NonNull
  public final TextView myCarbManager;

  @NonNull
  public final TextView myFitnesspal;

  @NonNull
  public final ConstraintLayout myFitnesspalLayout;

  @NonNull
  public final TextView myInfoTv;

  @NonNull
  public final TextView myMintaltracker;

  @NonNull
  public final ConstraintLayout myMintaltrackerLayout;

  @NonNull
  public final ConstraintLayout samsungHealthLayout;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView110;

  @NonNull
  public final TextView textView111;

  /**
   * Holds the last value passed to setTime; it is null until a subclass sets it, and getTime
   * returns it unchanged.
   */
  @Bindable
  protected String mTime;

  /**
   * Subclasses must pass views in exactly this parameter order, because every argument is matched
   * by position and many share a type, so a swap would still compile. _localFieldCount is the
   * number of observable fields the base class tracks for change callbacks.
   */
  protected ActivityAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout bitfitLayout, TextView btnConnect,
      ConstraintLayout carbManagerLayout, ConstraintLayout constraintLayout, View divider78,
      View divider79, View divider80, View divider81, View divider82, View divider83,
      ConstraintLayout googleFitLayout, ImageView imageView73, ImageView imageView75,
      ImageView imageView77, ImageView imgCarbManager, ImageView imgMyFitnesspal,
      ImageView imgMyMintaltracker, TextView myCarbManager, TextView myFitnesspal,
      ConstraintLayout myFitnesspalLayout, TextView myInfoTv, TextView myMintaltracker,
      ConstraintLayout myMintaltrackerLayout, ConstraintLayout samsungHealthLayout,
      TextView textView109, TextView textView110, TextView textView111) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bitfitLayout = bitfitLayout;
    this.btnConnect = btnConnect;
    this.carbManagerLayout = carbManagerLayout;
    this.constraintLayout = constraintLayout;
    this.divider78 = divider78;
    this.divider79 = divider79;
    this.divider80 = divider80;
    this.divider81 = divider81;
    this.divider82 = divider82;
    this.divider83 = divider83;
    this.googleFitLayout = googleFitLayout;
    this.imageView73 = imageView73;
    this.imageView75 = imageView75;
    this.imageView77 = imageView77;
    this.imgCarbManager = imgCarbManager;
    this.imgMyFitnesspal = imgMyFitnesspal;
    this.imgMyMintaltracker = imgMyMintaltracker;
    this.myCarbManager = myCarbManager;
    this.myFitnesspal = myFitnesspal;
    this.myFitnesspalLayout = myFitnesspalLayout;
    this.myInfoTv = myInfoTv;
    this.myMintaltracker = myMintaltracker;
    this.myMintaltrackerLayout = myMintaltrackerLayout;
    this.samsungHealthLayout = samsungHealthLayout;
    this.textView109 = textView109;
    this.textView110 = textView110;
    this.textView111 = textView111;
  }

  /**
   * Left abstract so the subclass decides what setting the value does, such as whether it marks
   * the binding for a refresh.
   */
  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_apps, attaches it to root only when attachToRoot
    // is true, and creates the binding object registered for that layout.
    return ViewDataBinding.<ActivityAppsBinding>inflateInternal(inflater, R.layout.activity_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns the view detached, with no parent to supply its
    // layout params.
    return ViewDataBinding.<ActivityAppsBinding>inflateInternal(inflater, R.layout.activity_apps, null, false, component);
  }

  public static ActivityAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding for whatever
    // layout id it is given.
    return (ActivityAppsBinding)bind(component, view, R.layout.activity_apps);
  }
}
