/*
 * Concrete binding for the album category layout. It resolves five views from the inflated tree
 * and records changed variables as bits in `mDirtyFlags`. When `executeBindings` runs, it updates
 * only the views those bits affect. `setAdapter` and `setConfig` mark their bits and request a
 * rebind, while `invalidateAll` marks a full-refresh bit. Clicks on the second text view go
 * through a callback object back into `_internalCallbackOnClick`, which calls the config's
 * `cancel`.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;
import com.tormenix.module_community.generated.callback.OnClickListener;

public class FragmentAlbumCategoryBindingImpl extends FragmentAlbumCategoryBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the title view is looked up by ID here, and it is stored at binding slot 4. Slots 0 to
    // 3 come from `mapBindings`' own lookup, giving five slots in all.
    sViewsWithIds.put(R.id.tv_fragment_title, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView3;
  @NonNull
  private final android.view.View.OnClickListener mCallback18;
  /**
   * Bit 0x8 marks a full refresh. The constructor's `invalidateAll` replaces this all-ones start
   * value with 0x8 before the first bind.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAlbumCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAlbumCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.tormenix.module.view.DragPointView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      );
    // Each tag is cleared once `mapBindings` has read it from the view.
    this.dpvFragmentTop.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback18 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x8 alone already makes every branch of
        // `executeBindings` run.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including a lone adapter or config bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for variable IDs this layout does not declare, so callers can tell that the
    // value was ignored.
    if (BR.adapter == variableId) {
      setAdapter((com.tormenix.module_community.adapter.AlbumCategoryAdapter) variable);
    }
    else if (BR.config == variableId) {
      setConfig((com.tormenix.module_community.fragment.AlbumCategoryFragment.AlbumCategoryConfig) variable);
    }
    else if (BR.state == variableId) {
      setState((com.tormenix.module_community.viewmodel.AlbumCategoryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable com.tormenix.module_community.adapter.AlbumCategoryAdapter Adapter) {
    // The field is written before the dirty bit is set, so the rebind it requests reads the new
    // adapter.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setConfig(@Nullable com.tormenix.module_community.fragment.AlbumCategoryFragment.AlbumCategoryConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.config);
    super.requestRebind();
  }
  @Override
  public void setState(@Nullable com.tormenix.module_community.viewmodel.AlbumCategoryViewModel State) {
    // Only stores the value: no dirty bit is set and no rebind is requested, and `executeBindings`
    // never reads `mState`.
    this.mState = State;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the local field count is 0, so there is no field
    // change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter called during binding marks a
      // new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.module_community.adapter.AlbumCategoryAdapter adapter = mAdapter;
    com.tormenix.module_community.fragment.AlbumCategoryFragment.AlbumCategoryConfig config = mConfig;
    // 0xa means config (0x2) or full refresh (0x8). For example, after `setConfig` alone the flags
    // are 0x2: this branch runs, while the 0x8 and 0x9 checks fail, so the click listener and
    // adapter are left untouched.
    if ((dirtyFlags & 0xaL) != 0) {
      // read config.dragPointStateChangeListener
      com.tormenix.module.view.DragPointView.DragPointStateChangeListener configDragPointStateChangeListener = null;
      // read config != null
      boolean configJavaLangObjectNull = false;



      // A null config still reaches the binding adapter, which then receives a null listener
      // instead of the call being skipped.
      configJavaLangObjectNull = (config) != (null);
      if (configJavaLangObjectNull) {

        configDragPointStateChangeListener = config.getDragPointStateChangeListener();
      }

      if ((dirtyFlags & 0xaL) != 0) {
        com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setDragPointStateChangeListener(this.dpvFragmentTop, configDragPointStateChangeListener);
      }
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Attached only on a full refresh, because `mCallback18` never changes after construction.
      com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback18);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // 0x9 means adapter (0x1) or full refresh (0x8). A null adapter is passed through as is.
      com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView3, adapter);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // config != null
    boolean config4 = false;
    // config
    com.tormenix.module_community.fragment.AlbumCategoryFragment.AlbumCategoryConfig config = mConfig;



    config4 = (config) != (null);
    if (config4) {


      config.cancel();
    }
  }
}
// flag mapping
//   flag 0 (0x1L): adapter
//   flag 1 (0x2L): config
// flag mapping end
