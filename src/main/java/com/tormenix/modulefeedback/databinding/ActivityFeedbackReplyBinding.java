/*
 * An abstract binding for the feedback reply layout that exposes eight views as final fields and
 * provides static factories. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass the reply layout id to ViewDataBinding, which picks the concrete binding. The concrete
 * class supplies the views through the protected constructor.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormenix.common.view.LinesEditView;
import com.tormenix.modulefeedback.R;

public abstract class ActivityFeedbackReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinesEditView etContent;

  @NonNull
  public final FrameLayout flShade;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout llAlpha;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvImgNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount sizes the set of fields that a subclass observes, and the views come from the
   * subclass's binding array.
   */
  protected ActivityFeedbackReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinesEditView etContent, FrameLayout flShade, ImageView imgBack, FrameLayout llAlpha,
      RecyclerView recycleView, TextView tvImgNum, TextView tvOrderNo, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.flShade = flShade;
    this.imgBack = imgBack;
    this.llAlpha = llAlpha;
    this.recycleView = recycleView;
    this.tvImgNum = tvImgNum;
    this.tvOrderNo = tvOrderNo;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the reply layout and returns its binding. If attachToRoot is true, the inflated
    // view is attached to root.
    return ViewDataBinding.<ActivityFeedbackReplyBinding>inflateInternal(inflater, R.layout.activity_feedback_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityFeedbackReplyBinding>inflateInternal(inflater, R.layout.activity_feedback_reply, null, false, component);
  }

  @NonNull
  public static ActivityFeedbackReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from the reply layout. The layout id lets the lookup
    // check which binding fits.
    return (ActivityFeedbackReplyBinding)bind(component, view, R.layout.activity_feedback_reply);
  }
}
