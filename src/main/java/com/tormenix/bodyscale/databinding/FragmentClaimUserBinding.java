/*
 * Base type for the binding of the fragment_claim_user layout, holding final references to a
 * confirm-claim container, the included second-level title binding and an add-member text view.
 * Three bindable variables (model, user-manager adapter and click config) live in protected fields
 * that a subclass writes through its setter implementations, while the getters return the last
 * stored value. Static inflate and bind overloads create or attach a binding for this layout
 * through ViewDataBinding, defaulting to DataBindingUtil's default component.
 */
package com.tormenix.bodyscale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.ui.claim.ClaimUserFragment;
import com.tormenix.bodyscale.ui.claim.viewModel.ClaimUserViewModel;
import com.tormenix.common.adapter.CommonUserManagerAdapter;
import com.tormenix.common.databinding.PageTitleSecondLevelBinding;

public abstract class FragmentClaimUserBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clsConfirmClaim;

  /**
   * A nested binding for the included title layout rather than a plain view.
   */
  @NonNull
  public final PageTitleSecondLevelBinding titleFragment;

  @NonNull
  public final AppCompatTextView userManagerAddMemberBtn;

  /**
   * Each bindable field stays null until the subclass's matching setter stores a value.
   */
  @Bindable
  protected ClaimUserViewModel mModel;

  @Bindable
  protected CommonUserManagerAdapter mAdapter;

  @Bindable
  protected ClaimUserFragment.ClickConfig mConfig;

  protected FragmentClaimUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clsConfirmClaim, PageTitleSecondLevelBinding titleFragment,
      AppCompatTextView userManagerAddMemberBtn) {
    // _localFieldCount is the number of observable fields the subclass tracks, passed straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clsConfirmClaim = clsConfirmClaim;
    this.titleFragment = titleFragment;
    this.userManagerAddMemberBtn = userManagerAddMemberBtn;
  }

  public abstract void setModel(@Nullable ClaimUserViewModel model);

  @Nullable
  public ClaimUserViewModel getModel() {
    return mModel;
  }

  public abstract void setAdapter(@Nullable CommonUserManagerAdapter adapter);

  @Nullable
  public CommonUserManagerAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setConfig(@Nullable ClaimUserFragment.ClickConfig config);

  @Nullable
  public ClaimUserFragment.ClickConfig getConfig() {
    return mConfig;
  }

  @NonNull
  public static FragmentClaimUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_claim_user into root, attaching only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentClaimUserBinding>inflateInternal(inflater, R.layout.fragment_claim_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClaimUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClaimUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so a parent's layout parameters are not
    // applied.
    return ViewDataBinding.<FragmentClaimUserBinding>inflateInternal(inflater, R.layout.fragment_claim_user, null, false, component);
  }

  public static FragmentClaimUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClaimUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.fragment_claim_user for the cast to this type to succeed.
    return (FragmentClaimUserBinding)bind(component, view, R.layout.fragment_claim_user);
  }
}
