/*
 * Implements the success dialog binding. It wires two clickable text views, login and not-now, to
 * the config variable. A dirty-flag word tracks pending work: invalidateAll sets bit 0x4,
 * setConfig sets bit 0x2, and executeBindings takes a snapshot of the word and clears it under a
 * lock. On the first pass it attaches two callback objects, with ids 2 and 1, through
 * CommonViewBindingAdapter.setSingleClick. A click reaches _internalCallbackOnClick, which reads
 * mConfig at that moment and calls login or notNow on it. A click is ignored while config is null.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class DialogSubuserSuccessBindingImpl extends DialogSubuserSuccessBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots 3–8 of the bindings array. Slots 0–2, the root and the two
    // clickable text views, are found through their tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sub_user_success_top_iv, 3);
    sViewsWithIds.put(R.id.sub_user_success_top_tv, 4);
    sViewsWithIds.put(R.id.sub_user_success_title_tv, 5);
    sViewsWithIds.put(R.id.sub_user_success_note_tv, 6);
    sViewsWithIds.put(R.id.sub_user_success_line_view, 7);
    sViewsWithIds.put(R.id.sub_user_success_middle_line_view, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback39;
  @Nullable
  private final android.view.View.OnClickListener mCallback40;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public DialogSubuserSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has nine slots: the root plus eight views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogSubuserSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.view.View) bindings[8]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing these tags stops the three tag-located views from being matched again by a later
    // lookup.
    this.mboundView0.setTag(null);
    this.subUserSuccessLoginTv.setTag(null);
    this.subUserSuccessNotNowTv.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
    mCallback40 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the "null" flag in the mapping below. executeBindings tests it to decide
        // whether to attach the click listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The check runs under the same lock as the writers, so a flag set on another thread is
      // seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 92: state
    if (92 == variableId) {
      setState((com.tormenix.health.ui.dialogs.SubuserSuccessViewModel) variable);
    }
    // 15: config
    else if (15 == variableId) {
      setConfig((com.tormenix.health.ui.dialogs.SubuserSuccessDialog.SubuserSuccessConfig) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Does not touch mDirtyFlags or request a rebind. executeBindings never reads mState.
   */
  public void setState(@Nullable com.tormenix.health.ui.dialogs.SubuserSuccessViewModel State) {
    this.mState = State;
  }

  public void setConfig(@Nullable com.tormenix.health.ui.dialogs.SubuserSuccessDialog.SubuserSuccessConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // Sets bit 0x2 (config). executeBindings does not test this bit, so a config change does not
      // re-wire the listeners.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding observes no fields, which matches the local field count of
    // 0 passed to the superclass.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the word under the lock means a flag set while bindings run waits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.health.ui.dialogs.SubuserSuccessDialog.SubuserSuccessConfig config = mConfig;
    // Example: after the constructor the word is 0x4, so both listeners are attached. A later
    // setConfig leaves only 0x2, and this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {

      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.subUserSuccessLoginTv, mCallback40);
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.subUserSuccessNotNowTv, mCallback39);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Example: a tap on the login view fires mCallback40, which arrives here with sourceId 2 and
    // ends in config.login().
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.dialogs.SubuserSuccessDialog.SubuserSuccessConfig config = mConfig;


        // mConfig is copied to a local before the check, so a concurrent setConfig(null) cannot
        // null it between the check and the call.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


          config.notNow();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.dialogs.SubuserSuccessDialog.SubuserSuccessConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {


          config.login();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): state
      flag 1 (0x2L): config
      flag 2 (0x4L): null
    flag mapping end*/
}
