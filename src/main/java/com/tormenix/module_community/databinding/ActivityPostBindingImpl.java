/*
 * Keeps the post-editing screen's views in step with a CreatePostViewModel, a BindConfig and a
 * SelectPhotoAdapter. Setters and observed-field callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads only the
 * values whose bits are set, and pushes them into the views. Text typed into etContent flows back
 * into avm.inputPostInfo through an inverse listener, and two click listeners send the back image
 * and the post text view to config.back() and config.post(). The constructor's invalidateAll is
 * what makes the first pass wire those listeners and fill every view.
 */
package com.tormenix.module_community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

@SuppressWarnings("unchecked")
public class ActivityPostBindingImpl extends ActivityPostBinding implements com.tormenix.module_community.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry only an id and no binding expression: textView2 and textView3 land in
        // slots 8 and 9 of the bindings array, which is where the constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree into an array of 10 slots, one per indexed view, and the
     * private constructor unpacks that array.
     */
    public ActivityPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed sources, matching local field ids 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.tormenix.module_community.view.MaxByteLengthEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.module_community.view.SetPostPrivacyScopeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        // mapBindings used the view tags to find each view, and the tags are cleared once the view
        // is captured.
        this.etContent.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rgPrivate.setTag(null);
        this.rvPic.setTag(null);
        this.userHead.setTag(null);
        // Ties the root view to this binding so that a later lookup on the root finds it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 1);
        // Starts with only the invalidate-all bit, 0x80, which every mask in executeBindings
        // contains, so the first pass reads all values and installs the text watcher and click
        // listeners, which are set nowhere else.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing into them, because bit 0x80 alone already triggers
        // every update branch.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, since the layout has no included child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An unknown id returns false so the caller can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tormenix.module_community.viewmodel.PostViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.fragment.EditPostFragment.BindConfig) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.module_community.adapter.SelectPhotoAdapter) variable);
        }
        else if (BR.avm == variableId) {
            setAvm((com.tormenix.module_community.viewmodel.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tormenix.module_community.viewmodel.PostViewModel Model) {
        this.mModel = Model;
    }
    /**
     * Each of these setters sets its own bit (config 0x10, adapter 0x20, avm 0x40), notifies
     * property listeners and asks for a rebind, so several calls before the next pass are applied
     * together.
     */
    public void setConfig(@Nullable com.tormenix.module_community.fragment.EditPostFragment.BindConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_community.adapter.SelectPhotoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.module_community.viewmodel.CreatePostViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // A new avm is covered by masks 0xc1, 0xc2 and 0xc4, so all three of its observed
            // fields are re-read and re-registered against the new view model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 is the input text, 1 the privacy scope and 2 the user info. Any other
        // id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAvmInputPostInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAvmSelectedPostPrivacyScope((androidx.lifecycle.MutableLiveData<com.tormenix.module_community.viewmodel.PostPrivacyScope>) object, fieldId);
            case 2 :
                return onChangeAvmUserInfo((androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmInputPostInfo(androidx.databinding.ObservableField<java.lang.String> AvmInputPostInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmSelectedPostPrivacyScope(androidx.lifecycle.MutableLiveData<com.tormenix.module_community.viewmodel.PostPrivacyScope> AvmSelectedPostPrivacyScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmUserInfo(androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> AvmUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the shared flags and clears them under the lock. Changes that arrive
        // during this pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avmInputPostInfoGet = null;
        com.tormenix.module_community.fragment.EditPostFragment.BindConfig config = mConfig;
        com.tormenix.module_community.adapter.SelectPhotoAdapter adapter = mAdapter;
        java.lang.String userInfoAccountName = null;
        java.lang.String userInfoAvatar = null;
        com.tormenix.module_community.view.SetPostPrivacyScopeView.SetPostPrivacyScopeCallback configSetPostPrivacyScopeCallback = null;
        com.tormenix.module_community.viewmodel.PostPrivacyScope avmSelectedPostPrivacyScopeGetValue = null;
        com.tormenix.database.daoEntity.User avmUserInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.module_community.viewmodel.PostPrivacyScope> avmSelectedPostPrivacyScope = null;
        androidx.databinding.ObservableField<java.lang.String> avmInputPostInfo = null;
        com.tormenix.module_community.viewmodel.CreatePostViewModel avm = mAvm;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> avmUserInfo = null;

        // 0x90 means config (0x10) or invalidate-all (0x80). A null config leaves the callback
        // null, and that null is still passed on to rgPrivate.
        if ((dirtyFlags & 0x90L) != 0) {

                if (config != null) {
                    // read config.setPostPrivacyScopeCallback
                    configSetPostPrivacyScopeCallback = config.getSetPostPrivacyScopeCallback();
                }
        }
        // 0xc7 is the union of the three avm masks below, so all avm reads are skipped when only
        // config or adapter changed.
        if ((dirtyFlags & 0xc7L) != 0) {


            // Example: new text in inputPostInfo sets 0x1. Since 0x1 & 0xc1 is non-zero this block
            // runs, while 0x1 & 0xc2 and 0x1 & 0xc4 are zero, so the scope and user reads are
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (avm != null) {
                        // read avm.inputPostInfo
                        avmInputPostInfo = avm.getInputPostInfo();
                    }
                    // Registration is redone even when avm or the field is null, so the observer
                    // follows the current field or is removed from the old one.
                    updateRegistration(0, avmInputPostInfo);


                    if (avmInputPostInfo != null) {
                        // read avm.inputPostInfo.get()
                        avmInputPostInfoGet = avmInputPostInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (avm != null) {
                        // read avm.selectedPostPrivacyScope
                        avmSelectedPostPrivacyScope = avm.getSelectedPostPrivacyScope();
                    }
                    // LiveData sources use the lifecycle-aware registration instead of the
                    // observable-field one.
                    updateLiveDataRegistration(1, avmSelectedPostPrivacyScope);


                    if (avmSelectedPostPrivacyScope != null) {
                        // read avm.selectedPostPrivacyScope.getValue()
                        avmSelectedPostPrivacyScopeGetValue = avmSelectedPostPrivacyScope.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (avm != null) {
                        // read avm.userInfo
                        avmUserInfo = avm.getUserInfo();
                    }
                    updateLiveDataRegistration(2, avmUserInfo);


                    if (avmUserInfo != null) {
                        // read avm.userInfo.getValue()
                        avmUserInfoGetValue = avmUserInfo.getValue();
                    }


                    // While no user is loaded, name and avatar stay null and are still written
                    // below, which leaves the header views with null values.
                    if (avmUserInfoGetValue != null) {
                        // read avm.userInfo.getValue().accountName
                        userInfoAccountName = avmUserInfoGetValue.accountName;
                        // read avm.userInfo.getValue().avatar
                        userInfoAvatar = avmUserInfoGetValue.avatar;
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Writes the view-model text into the EditText; the inverse listener carries edits
            // back the other way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, avmInputPostInfoGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Installed only on the invalidate-all pass. The three null hooks leave only the
            // inverse listener, which feeds edits into avm.inputPostInfo.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            this.imageView.setOnClickListener(mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView7, mCallback2);
        }
        // Name and avatar share mask 0xc4, so they are always refreshed together.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userInfoAccountName);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeadImg(this.userHead, userInfoAvatar);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            com.tormenix.module_community.view.CustomizeViewBindingAdapter.setPostPrivacyScopeCallback(this.rgPrivate, configSetPostPrivacyScopeCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.tormenix.module_community.view.CustomizeViewBindingAdapter.setPostPrivacyScopeState(this.rgPrivate, avmSelectedPostPrivacyScopeGetValue);
        }
        // 0xa0 means adapter (0x20) or invalidate-all (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvPic, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor: 1 for the
        // back image and 2 for the post text view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.fragment.EditPostFragment.BindConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.fragment.EditPostFragment.BindConfig config = mConfig;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.post();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of avm.inputPostInfo.get()
            //         is avm.inputPostInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // avm
            com.tormenix.module_community.viewmodel.CreatePostViewModel avm = mAvm;
            // avm != null
            boolean avmJavaLangObjectNull = false;
            // avm != null
            avmJavaLangObjectNull = (avm) != (null);
            // avm.inputPostInfo
            androidx.databinding.ObservableField<java.lang.String> avmInputPostInfo = null;
            if (avmJavaLangObjectNull) {


                avmInputPostInfo = avm.getInputPostInfo();
                if (avmInputPostInfo != null) {
                    avmInputPostInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): avm.inputPostInfo
        flag 1 (0x2L): avm.selectedPostPrivacyScope
        flag 2 (0x4L): avm.userInfo
        flag 4 (0x10L): config
        flag 5 (0x20L): adapter
        flag 6 (0x40L): avm
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
