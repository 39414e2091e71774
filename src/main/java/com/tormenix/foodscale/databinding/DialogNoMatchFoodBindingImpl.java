/*
 * Implements the no-match dialog binding: the constructor looks up the layout's views, wires two
 * click listeners and marks everything dirty so the first binding pass attaches them. Bits in
 * mDirtyFlags record what changed, 0x2 for config and 0x4 for a full rebind, and executeBindings
 * takes and clears them under the object's lock. Taps on the create-food area and the rescan text
 * come back through _internalCallbackOnClick, which reads mConfig at tap time and calls createNew
 * or reScan on it.
 */
package com.tormenix.foodscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.foodscale.BR;
import com.tormenix.foodscale.R;
import com.tormenix.foodscale.dialog.NoMatchFoodDialog;
import com.tormenix.foodscale.generated.callback.OnClickListener;

public class DialogNoMatchFoodBindingImpl extends DialogNoMatchFoodBinding implements com.tormenix.foodscale.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 0 to 2 (root, create-food area, rescan
    // text) are found by their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_drag, 3);
    sViewsWithIds.put(R.id.img_no_result, 4);
    sViewsWithIds.put(R.id.tv_no_match, 5);
    sViewsWithIds.put(R.id.tv_no_match_tip, 6);
    sViewsWithIds.put(R.id.img_add, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback56;
  private final View.OnClickListener mCallback57;

  public DialogNoMatchFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogNoMatchFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[3]
      );
    // Clears the tags that located these views during mapBindings.
    this.cslCreateFood.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRescan.setTag(null);
    setRootTag(root);
    // listeners
    mCallback56 = new OnClickListener(this, 1);
    mCallback57 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing, so a pending 0x2 bit is dropped; 0x4 alone
        // already triggers every binding.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.state == variableId) {
      setState((com.tormenix.foodscale.viewmodel.NoMatchFoodViewModel) variable);
    }
    else if (BR.config == variableId) {
      setConfig((NoMatchFoodDialog.NoMatchFoodConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the view model without setting a dirty bit or requesting a rebind, so a new state
   * changes nothing on screen by itself.
   */
  public void setState(@Nullable com.tormenix.foodscale.viewmodel.NoMatchFoodViewModel State) {
    this.mState = State;
  }
  public void setConfig(@Nullable NoMatchFoodDialog.NoMatchFoodConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // Example: on an idle binding mDirtyFlags goes from 0 to 0x2; the next pass sees 0x2 & 0x4
      // == 0 and makes no adapter calls, since the listeners read mConfig only when tapped.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change: this binding observes no fields, matching the local field
    // count of 0 given to the superclass.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a setter that runs during this pass sets bits
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // config
    com.tormenix.foodscale.dialog.NoMatchFoodDialog.NoMatchFoodConfig config = mConfig;

    // Only the full-rebind bit makes the three adapter calls that attach both listeners and set
    // the root's padding.
    if ((dirtyFlags & 0x4L) != 0) {

      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.cslCreateFood, mCallback56);
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeightBottom(this.mboundView0, true);
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvRescan, mCallback57);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // config
        com.tormenix.foodscale.dialog.NoMatchFoodDialog.NoMatchFoodConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // A tap while no config is set does nothing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


          config.createNew();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // config
        com.tormenix.foodscale.dialog.NoMatchFoodDialog.NoMatchFoodConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


          config.reScan();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
