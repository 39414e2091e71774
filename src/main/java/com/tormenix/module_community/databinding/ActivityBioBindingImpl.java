/*
 * Concrete binding for activity_bio that records which inputs changed in a bit mask and updates
 * only the views those inputs feed. Setters and the LiveData listener OR bits into mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings takes the mask and clears it. It
 * then reads the model's isAllowedClick LiveData to set the done view's clickability and colour,
 * pushes bio into the edit text, and on a full rebind pads the root for the status bar. The
 * constructor ends with invalidateAll, so the first pass applies every binding.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

public class ActivityBioBindingImpl extends ActivityBioBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps ids of views that have no binding expression to their slot in the bindings array, back
    // to 3 and tvBioCount to 4; these indices must match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.tvBioCount, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks an isAllowedClick value change, 0x2 a new model, 0x4 a new bio, and 0x8 a full
   * rebind; every read and write of this field happens inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityBioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the size of the bindings array, covering slots 0 to 4 that the private constructor
    // casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityBioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the isAllowedClick LiveData, which executeBindings registers under id 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // The views with expressions are cleared of their tags once stored; setRootTag then tags the
    // root with this binding.
    this.editTextBio.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDone.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, but 0x8 alone reaches every branch: 0x8 & 0xb and 0x8 &
        // 0xc are both non-zero.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any recorded change has not yet been consumed by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.tormenix.module_community.viewmodel.CommunityUserViewModel) variable);
    }
    else if (BR.bio == variableId) {
      setBio((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable com.tormenix.module_community.viewmodel.CommunityUserViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Setting 0x2 makes the next pass read isAllowedClick from the new model and move the
      // LiveData observer to it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }
  public void setBio(@Nullable java.lang.String Bio) {
    this.mBio = Bio;
    synchronized(this) {
      // 0x4 reaches only the editTextBio branch, so a new bio leaves tvDone untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bio);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Id 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in executeBindings; no
    // other id is handled.
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsAllowedClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsAllowedClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelIsAllowedClick, int fieldId) {
    // Only BR._all marks the value dirty; returning true lets the base class schedule a rebind,
    // and any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed under the lock, so a change arriving during this pass sets
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tormenix.module_community.viewmodel.CommunityUserViewModel model = mModel;
    java.lang.String bio = mBio;
    java.lang.Boolean modelIsAllowedClick = null;
    int modelIsAllowedClickTvDoneAndroidColorColor0AAndroidColorColorC1 = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelIsAllowedClick1 = null;
    boolean modelIsAllowedClickTvDoneClickableAndroidColorColor0AAndroidColorColorC1 = false;

    // bits 0x1 (isAllowedClick) and 0x2 (model) feed tvDone, 0x4 (bio) feeds editTextBio, 0x8 marks a full rebind
    if ((dirtyFlags & 0xbL) != 0) {

        if (model != null) {
          // read model.isAllowedClick
          modelIsAllowedClick1 = model.isAllowedClick();
        }
        // Moves observation to the current LiveData; when model is null it passes null and stops
        // observing the previous one.
        updateLiveDataRegistration(0, modelIsAllowedClick1);

        if (modelIsAllowedClick1 != null) {
          // read model.isAllowedClick.getValue()
          modelIsAllowedClick = modelIsAllowedClick1.getValue();
        }

        // read unboxed model.isAllowedClick.getValue()
        modelIsAllowedClickTvDoneClickableAndroidColorColor0AAndroidColorColorC1 = androidx.databinding.ViewDataBinding.safeUnbox(modelIsAllowedClick);
        // read model.isAllowedClick.getValue() ? R.color.color_0A79C3 : R.color.color_c1
        modelIsAllowedClickTvDoneAndroidColorColor0AAndroidColorColorC1 = ((modelIsAllowedClickTvDoneClickableAndroidColorColor0AAndroidColorColorC1) ? (R.color.color_0A79C3) : (R.color.color_c1));
    }
    // 0xc is bio or full rebind; a change to the model alone gives 0x2 & 0xc = 0 and skips
    // setText.
    if ((dirtyFlags & 0xcL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextBio, bio);
    }
    // The status-bar padding has no dirty inputs of its own, so it runs only on a full rebind.
    if ((dirtyFlags & 0x8L) != 0) {

        com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Clickability and colour come from the same boolean, so tvDone is clickable exactly when
        // it shows color_0A79C3.
        this.tvDone.setClickable(modelIsAllowedClickTvDoneClickableAndroidColorColor0AAndroidColorColorC1);
        com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.tvDone, modelIsAllowedClickTvDoneAndroidColorColor0AAndroidColorColorC1);
    }
  }
}
