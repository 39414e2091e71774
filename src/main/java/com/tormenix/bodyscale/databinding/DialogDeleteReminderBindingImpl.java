/*
 * Implements the delete-reminder dialog binding: it maps the inflated views, wires the cancel and
 * confirm texts to click listeners on the first bind, and routes those clicks to the current
 * config. The two listeners carry source ids 1 and 2, and _internalCallbackOnClick switches on
 * that id to call cancel or confirm. Setting config marks a dirty bit and requests a rebind, while
 * state is only stored. executeBindings reads and clears the dirty bits under the lock and acts
 * only on the full-invalidation bit.
 */
package com.tormenix.bodyscale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.bodyscale.BR;
import com.tormenix.bodyscale.R;
import com.tormenix.bodyscale.generated.callback.OnClickListener;

public class DialogDeleteReminderBindingImpl extends DialogDeleteReminderBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The background and message views take slots 3 and 4; slots 0 to 2 hold the root and the two
    // clickable texts.
    sViewsWithIds.put(R.id.bg_dialog, 3);
    sViewsWithIds.put(R.id.tv_dialog_msg, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback157;

  @Nullable
  private final android.view.View.OnClickListener mCallback158;

  public DialogDeleteReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogDeleteReminderBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDialogCancel.setTag(null);
    this.tvDialogConfirm.setTag(null);
    setRootTag(root);
    // listeners
    mCallback157 = new OnClickListener(this, 1);
    mCallback158 = new OnClickListener(this, 2);
    // Sets only 0x4, so the first pass installs both click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.config == variableId) {
      setConfig((com.tormenix.bodyscale.ui.fragments.DeleteReminderDialog.DeleteReminderConfig) variable);
    }
    else if (BR.state == variableId) {
      setState((com.tormenix.bodyscale.ui.fragments.DeleteReminderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfig(
      @Nullable com.tormenix.bodyscale.ui.fragments.DeleteReminderDialog.DeleteReminderConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      // Bit 0x1 records the config change, but executeBindings tests only 0x4, so this rebind does
      // not reinstall listeners. Clicks still reach the new config because the callback reads
      // mConfig when the click happens.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }

  @Override
  public void setState(
      @Nullable com.tormenix.bodyscale.ui.fragments.DeleteReminderViewModel State) {
    // Only stored; no dirty bit or rebind follows.
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.bodyscale.ui.fragments.DeleteReminderDialog.DeleteReminderConfig config = mConfig;
    // 0x4 is set only by invalidateAll and by the all-ones starting value, so listeners are
    // attached on the first bind and after any full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogCancel, mCallback157);
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvDialogConfirm, mCallback158);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.tormenix.bodyscale.ui.fragments.DeleteReminderDialog.DeleteReminderConfig config = mConfig;
    boolean configJavaLangObjectNull = false;



    // The config is read once into a local, so a concurrent setConfig cannot swap it between the
    // null check and the call; with no config the click is ignored.
    configJavaLangObjectNull = (config) != (null);
    if (configJavaLangObjectNull) {




      // Source 2 (confirm text) calls confirm and source 1 (cancel text) calls cancel; any other
      // id does nothing.
      switch(sourceId) {
        case 2: {
          config.confirm();
          break;
        }
        case 1: {
          config.cancel();
          break;
        }
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1): config
      flag 1 (0x2): state
      flag 2 (0x4): null
  flag mapping end*/
}
