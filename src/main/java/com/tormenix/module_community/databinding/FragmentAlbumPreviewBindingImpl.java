/*
 * Binds the album preview screen's views to four variables: a fragment config that supplies click
 * actions, a layout manager and an item decoration; a preview view model that exposes the photo
 * path and a next-step flag as LiveData; a list adapter; and a post-creation view model that
 * exposes an image-limit flag and the selected category. Each setter and each observed LiveData
 * change sets one bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears
 * those bits, and it refreshes only the views whose masks overlap them. Clicks on four views go
 * through numbered callbacks into _internalCallbackOnClick, which forwards each click to whatever
 * config is set at click time.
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

public class FragmentAlbumPreviewBindingImpl extends FragmentAlbumPreviewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view found by this id lands at index 7 of the bindings array and is handed to the
        // superclass as a plain View that receives no bound values.
        sViewsWithIds.put(R.id.view_fragment_action, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final View.OnClickListener mCallback13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback16;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView6;
    @Nullable
    private final View.OnClickListener mCallback14;

    public FragmentAlbumPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 views, finding them by binding tag or by the id listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of LiveData fields this binding can observe, matching local ids 0 to 3
        // used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.tormenix.common.view.PreviewStateImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // The tags were only needed to locate views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.ivFragmentCancel.setTag(null);
        this.ivFragmentPreview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvFragmentCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so the first executeBindings pass sets listeners, padding and
        // every value, even for variables still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x100 is the full-refresh bit, and every mask checked in executeBindings includes it, so
        // the next pass rewrites every view. It replaces the pending bits rather than adding to
        // them.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter, a LiveData change or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.fragment.AlbumPreviewFragment.AlbumPreviewConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.module_community.viewmodel.AlbumPreviewViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_community.adapter.AlbumSelectAdapter) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.module_community.viewmodel.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.module_community.fragment.AlbumPreviewFragment.AlbumPreviewConfig Config) {
        // The field is written before the bit is set, so the rebind that follows reads the new
        // config. Bit 0x10 drives only the layout manager and item decoration; click handlers read
        // mConfig directly and need no rebind.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.module_community.viewmodel.AlbumPreviewViewModel State) {
        // Bit 0x20 makes the next pass re-read both the photo path and next-state LiveData from
        // the new view model and move the observers onto them.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.module_community.adapter.AlbumSelectAdapter Adapter) {
        // Bit 0x40 only triggers reattaching the adapter to the RecyclerView.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setAvm(@Nullable com.tormenix.module_community.viewmodel.CreatePostViewModel Avm) {
        // Bit 0x80 makes the next pass re-read selectImgLimit and selectCategoryData from the new
        // view model.
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registration calls in executeBindings: 0 photo path, 1 image limit,
        // 2 category, 3 next state. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStatePreviewPhotoPath((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAvmSelectImgLimit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAvmSelectCategoryData((androidx.lifecycle.LiveData<com.tormenix.module_community.viewmodel.AlbumCategoryInfo>) object, fieldId);
            case 3 :
                return onChangeStateNextState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true returned,
     * which asks the base binding for a rebind, while other field ids are ignored.
     */
    private boolean onChangeStatePreviewPhotoPath(androidx.lifecycle.LiveData<java.lang.String> StatePreviewPhotoPath, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which only re-evaluates whether mboundView5 is enabled.
     */
    private boolean onChangeAvmSelectImgLimit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvmSelectImgLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which only re-reads the category name shown in
     * tvFragmentCategory.
     */
    private boolean onChangeAvmSelectCategoryData(androidx.lifecycle.LiveData<com.tormenix.module_community.viewmodel.AlbumCategoryInfo> AvmSelectCategoryData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8, which only re-evaluates whether mboundView2 is enabled.
     */
    private boolean onChangeStateNextState(androidx.lifecycle.LiveData<java.lang.Boolean> StateNextState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and is handled by a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_community.fragment.AlbumPreviewFragment.AlbumPreviewConfig config = mConfig;
        java.lang.String statePreviewPhotoPathGetValue = null;
        com.tormenix.module_community.viewmodel.AlbumPreviewViewModel state = mState;
        java.lang.Boolean avmSelectImgLimitGetValue = null;
        java.lang.Boolean statePreviewPhotoPathNextStateGetValue = null;
        java.lang.String avmSelectCategoryDataCategoryNameJavaLangStringAvmSelectCategoryDataGetValueStateVariable = null;
        androidx.recyclerview.widget.GridLayoutManager configAlbumLayoutManager = null;
        boolean statePreviewPhotoPathNextStateGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.String> stateGetValue = null;
        boolean avmSelectImgLimitGetValueBoolean = false;
        com.tormenix.module_community.adapter.AlbumSelectAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<java.lang.Boolean> stateNextState = null;
        com.tormenix.module_community.viewmodel.AlbumCategoryInfo avmSelectCategoryDataGetValue = null;
        com.tormenix.common.itemdecoration.GridSpaceItemDecoration configSpacesItemDecoration = null;
        com.tormenix.module_community.viewmodel.CreatePostViewModel avm = mAvm;
        androidx.lifecycle.LiveData<com.tormenix.module_community.viewmodel.AlbumCategoryInfo> avmSelectCategoryData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> avmSelectImgLimit = null;

        // 0x110 is a config change (0x10) or a full refresh (0x100); a null config yields a null
        // layout manager and decoration, which are still passed on below.
        if ((dirtyFlags & 0x110L) != 0) {
                // read config != null
                boolean configJavaLangObjectNull = false;
                // read config
                configJavaLangObjectNull = (config) != (null);


                // read config != null ? config.albumLayoutManager : null
                configAlbumLayoutManager = ((configJavaLangObjectNull) ? (config.getAlbumLayoutManager()) : (null));
                // read config != null ? config.spacesItemDecoration : null
                configSpacesItemDecoration = ((configJavaLangObjectNull) ? (config.getSpacesItemDecoration()) : (null));
        }
        // 0x129 groups every bit that needs a read from state: photo path (0x1), next state (0x8),
        // state itself (0x20) and full refresh.
        if ((dirtyFlags & 0x129L) != 0) {


                // 0x121 skips this read when only nextState changed; for example, dirty 0x8 gives
                // 0x8 & 0x121 = 0.
                if ((dirtyFlags & 0x121L) != 0) {
                        // read state.previewPhotoPath
                        stateGetValue = (state != null) ? state.getPreviewPhotoPath() : null;
                        // read state.previewPhotoPath.getValue()
                        updateLiveDataRegistration(0, stateGetValue);
                        // The registration above moves the observer for local id 0 onto the
                        // current LiveData, or drops it when state is null; the value read here is
                        // then null, as it also is before the LiveData holds a value.
                        statePreviewPhotoPathGetValue = (stateGetValue != null) ? stateGetValue.getValue() : null;
                }
                if ((dirtyFlags & 0x128L) != 0) {

                        // read state.nextState
                        stateNextState = (state != null) ? state.getNextState() : null;
                        // read state.nextState.getValue()
                        updateLiveDataRegistration(3, stateNextState);
                        // safeUnbox turns a null Boolean into false, so the next button is
                        // disabled when state, its LiveData or its value is null.
                        statePreviewPhotoPathNextStateGetValue = (stateNextState != null) ? stateNextState.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(state.nextState.getValue())
                        statePreviewPhotoPathNextStateGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(statePreviewPhotoPathNextStateGetValue);
                }
        }
        // 0x186 groups avm (0x80), image limit (0x2), category (0x4) and full refresh; 0x182 and
        // 0x184 below split it so a change to one LiveData does not re-read the other.
        if ((dirtyFlags & 0x186L) != 0) {


                if ((dirtyFlags & 0x182L) != 0) {
                        // read avm.selectImgLimit
                        avmSelectImgLimit = (avm != null) ? avm.getSelectImgLimit() : null;
                        // read avm.selectImgLimit.getValue()
                        updateLiveDataRegistration(1, avmSelectImgLimit);
                        // As with nextState, a null view model, LiveData or value unboxes to false
                        // and disables mboundView5.
                        avmSelectImgLimitGetValue = (avmSelectImgLimit != null) ? avmSelectImgLimit.getValue() : null;

                        // read androidx.databinding.ViewDataBinding.safeUnbox(avm.selectImgLimit.getValue())
                        avmSelectImgLimitGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(avmSelectImgLimitGetValue);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        // read avm.selectCategoryData
                        avmSelectCategoryData = (avm != null) ? avm.getSelectCategoryData() : null;
                        // read avm.selectCategoryData.getValue()
                        updateLiveDataRegistration(2, avmSelectCategoryData);
                        // The category text stays null unless avm, its LiveData and the current
                        // value are all non-null.
                        avmSelectCategoryDataGetValue = (avmSelectCategoryData != null) ? avmSelectCategoryData.getValue() : null;


                        // read avm.selectCategoryData.getValue().categoryName
                        avmSelectCategoryDataCategoryNameJavaLangStringAvmSelectCategoryDataGetValueStateVariable = ((avmSelectCategoryDataGetValue) == null) ? (null) : (avmSelectCategoryDataGetValue.getCategoryName());
                }
        }
        // Only a full refresh sets the click listeners and status-bar padding; because the
        // listeners look up mConfig when clicked, a later config change does not need this block
        // again.
        if ((dirtyFlags & 0x100L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.ivFragmentCancel, mCallback13);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback14);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView5, mCallback16);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvFragmentCategory, mCallback15);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Runs for a new photo path, a new state or a full refresh; a null path is passed on
            // unchanged.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setSrcByPath(this.ivFragmentPreview, statePreviewPhotoPathGetValue);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.mboundView2.setEnabled(statePreviewPhotoPathNextStateGetValueBoolean);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView5.setEnabled(avmSelectImgLimitGetValueBoolean);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Decoration and layout manager are reapplied together whenever config changes, using
            // the values read at the top of this method.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.mboundView6, configSpacesItemDecoration);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLayoutManager(this.mboundView6, configAlbumLayoutManager);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Runs only for bit 0x40 or a full refresh; a null adapter is passed through as is.
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView6, adapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentCategory, avmSelectCategoryDataCategoryNameJavaLangStringAvmSelectCategoryDataGetValueStateVariable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id each listener received in the constructor. Every branch reads mConfig
        // at click time and does nothing when it is null, so clicks before setConfig are dropped.
        switch(sourceId) {
            // Id 1 comes from ivFragmentCancel.
            case 1: {

                com.tormenix.module_community.fragment.AlbumPreviewFragment.AlbumPreviewConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;
                // config != null

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.cancel();
                }
                break;
            }
            // Id 2 comes from mboundView2, which is enabled only while state.nextState holds true.
            case 2: {

                com.tormenix.module_community.fragment.AlbumPreviewFragment.AlbumPreviewConfig config1 = mConfig;
                // config1 != null
                boolean config1JavaLangObjectNull = false;
                // config1 != null

                config1JavaLangObjectNull = (config1) != (null);
                if (config1JavaLangObjectNull) {


                    config1.next();
                }
                break;
            }
            // Id 3 comes from tvFragmentCategory.
            case 3: {

                com.tormenix.module_community.fragment.AlbumPreviewFragment.AlbumPreviewConfig config2 = mConfig;
                // config2 != null
                boolean config2JavaLangObjectNull = false;
                // config2 != null

                config2JavaLangObjectNull = (config2) != (null);
                if (config2JavaLangObjectNull) {


                    config2.selectAlbum();
                }
                break;
            }
            // Id 4 comes from mboundView5, which is enabled only while avm.selectImgLimit holds
            // true.
            case 4: {

                com.tormenix.module_community.fragment.AlbumPreviewFragment.AlbumPreviewConfig config3 = mConfig;
                // config3 != null
                boolean config3JavaLangObjectNull = false;
                // config3 != null

                config3JavaLangObjectNull = (config3) != (null);
                if (config3JavaLangObjectNull) {


                    config3.camera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.previewPhotoPath
        flag 1 (0x2L): avm.selectImgLimit
        flag 2 (0x4L): avm.selectCategoryData
        flag 3 (0x8L): state.nextState
        flag 4 (0x10L): config
        flag 5 (0x20L): state
        flag 6 (0x40L): adapter
        flag 7 (0x80L): avm
        flag 8 (0x100L): null
    flag mapping end*/
}
