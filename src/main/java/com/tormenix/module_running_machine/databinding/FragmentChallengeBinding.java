/*
 * Exposes the views of R.layout.fragment_challenge as final fields: a SmartRefreshLayout, a
 * RecyclerView and two ViewStubProxy wrappers. The wrappers stand for stubs that stay uninflated
 * until calling code inflates them. Instances come from the inflate overloads or from bind, and
 * the overloads without a component argument pass DataBindingUtil's default component.
 */
package com.tormenix.module_running_machine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.module_running_machine.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("unused")
public abstract class FragmentChallengeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout challengeSrl;

  /**
   * This holds a ViewStubProxy rather than a view, so the real view only exists after the stub is
   * inflated. Until then, the proxy's getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy challengeStatusNetworkError;

  @NonNull
  public final ViewStubProxy challengeStatusNotData;

  /**
   * Only the RecyclerView reference is held, and this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView challengeStatusRv;

  /**
   * The concrete subclass wraps each ViewStub in its proxy before calling this, and each field is
   * set once.
   */
  protected FragmentChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout challengeSrl, ViewStubProxy challengeStatusNetworkError,
      ViewStubProxy challengeStatusNotData, RecyclerView challengeStatusRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeSrl = challengeSrl;
    this.challengeStatusNetworkError = challengeStatusNetworkError;
    this.challengeStatusNotData = challengeStatusNotData;
    this.challengeStatusRv = challengeStatusRv;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent.
    return ViewDataBinding.<FragmentChallengeBinding>inflateInternal(inflater, R.layout.fragment_challenge, null, false, component);
  }

  public static FragmentChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from fragment_challenge, and the
    // cast assumes the view came from that layout.
    return (FragmentChallengeBinding)bind(component, view, R.layout.fragment_challenge);
  }
}
