/*
 * Binds a blood pressure card whose ConstraintLayout root holds a systolic pair and a diastolic
 * pair, each made of a StrategyCarrierView, a label text and a value text. The one-argument
 * inflate produces a detached view. The three-argument form inflates against the parent and adds
 * the result to it only when asked. Both routes then call bind, which resolves the six children
 * and throws on the first one it cannot find.
 */
package com.tormenix.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormenix.common.ui.customize.StrategyCarrierView;
import com.tormenix.health.R;

public final class LayoutItemCardValueBloodpressureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrategyCarrierView scvItemDia;

  @NonNull
  public final StrategyCarrierView scvItemSys;

  @NonNull
  public final AppCompatTextView tvDia;

  @NonNull
  public final AppCompatTextView tvDiaValue;

  @NonNull
  public final AppCompatTextView tvSys;

  @NonNull
  public final AppCompatTextView tvSysValue;

  private LayoutItemCardValueBloodpressureBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrategyCarrierView scvItemDia, @NonNull StrategyCarrierView scvItemSys,
      @NonNull AppCompatTextView tvDia, @NonNull AppCompatTextView tvDiaValue,
      @NonNull AppCompatTextView tvSys, @NonNull AppCompatTextView tvSysValue) {
    this.rootView = rootView;
    this.scvItemDia = scvItemDia;
    this.scvItemSys = scvItemSys;
    this.tvDia = tvDia;
    this.tvDiaValue = tvDiaValue;
    this.tvSys = tvSys;
    this.tvSysValue = tvSysValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCardValueBloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the layout is inflated without a parent, and
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCardValueBloodpressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters from it. Attaching is
    // left to the addView below, so a null parent combined with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_item_card_value_bloodpressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCardValueBloodpressureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run diastolic first, then systolic, following the order of the fields. For example,
    // a layout missing only tv_sys_value passes five checks and then reports that id.
    missingId: {
      id = R.id.scv_item_dia;
      StrategyCarrierView scvItemDia = ViewBindings.findChildViewById(rootView, id);
      if (scvItemDia == null) {
        break missingId;
      }

      id = R.id.scv_item_sys;
      StrategyCarrierView scvItemSys = ViewBindings.findChildViewById(rootView, id);
      if (scvItemSys == null) {
        break missingId;
      }

      id = R.id.tv_dia;
      AppCompatTextView tvDia = ViewBindings.findChildViewById(rootView, id);
      if (tvDia == null) {
        break missingId;
      }

      id = R.id.tv_dia_value;
      AppCompatTextView tvDiaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiaValue == null) {
        break missingId;
      }

      id = R.id.tv_sys;
      AppCompatTextView tvSys = ViewBindings.findChildViewById(rootView, id);
      if (tvSys == null) {
        break missingId;
      }

      id = R.id.tv_sys_value;
      AppCompatTextView tvSysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSysValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, since getRoot is typed to
      // return one.
      return new LayoutItemCardValueBloodpressureBinding((ConstraintLayout) rootView, scvItemDia,
          scvItemSys, tvDia, tvDiaValue, tvSys, tvSysValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
