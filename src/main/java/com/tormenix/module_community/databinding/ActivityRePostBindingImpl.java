/*
 * Binds the repost layout to a CreatePostViewModel (avm), an EditRePostFragment.Config and a
 * SelectPhotoAdapter. The post text is two-way: avm.inputPostInfo fills etContent, and a text
 * watcher writes edits back into that field. The selected privacy scope and the user's name and
 * avatar flow one way from LiveData into the views. Setters and observed changes set bits in
 * mDirtyFlags and request a rebind, after which executeBindings snapshots and clears the bits and
 * updates only the affected views. The back and post clicks reach the config through numbered
 * callbacks, while the model variable is stored but read by no binding.
 */
package com.tormenix.module_community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

public class ActivityRePostBindingImpl extends ActivityRePostBinding implements com.tormenix.module_community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 and 9 are found by view id. Slots 0 to 7 hold the root, imageView, userHead,
        // nameText, etContent, rvPic, rgPrivate and actionText, so mapBindings gets a size of 10.
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView actionText;
    // listeners
    private final android.view.View.OnClickListener backClick;
    private final android.view.View.OnClickListener postClick;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change once setTextWatcher has attached this listener, which happens
        // only on a full pass.
        @Override
        public void onChange() {
            // Inverse of avm.inputPostInfo.get(): writes the edited text back into avm.inputPostInfo
            java.lang.String etContentandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // avm.inputPostInfo != null
            boolean avmInputPostInfoJavaLangObjectNull = false;
            // avm
            com.tormenix.module_community.viewmodel.CreatePostViewModel avm = mAvm;
            // avm.inputPostInfo
            androidx.databinding.ObservableField<java.lang.String> avmInputPostInfo = null;
            // avm != null
            boolean avmJavaLangObjectNull = false;

            // The edit is dropped when avm or its inputPostInfo is null.
            avmJavaLangObjectNull = (avm) != (null);
            if (avmJavaLangObjectNull) {
                avmInputPostInfo = avm.getInputPostInfo();

                avmInputPostInfoJavaLangObjectNull = (avmInputPostInfo) != (null);
                if (avmInputPostInfoJavaLangObjectNull) {

                    // Setting the field notifies this binding through slot 0, which marks 0x1 and
                    // calls setText on etContent with the same string. The library's setText
                    // adapter leaves unchanged text alone, which keeps the round trip from
                    // looping.
                    avmInputPostInfo.set(((java.lang.String) (etContentandroidTextAttrChanged)));
                }
            }
        }
    };

    public ActivityRePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: 0 is inputPostInfo (an ObservableField), 1 is the selected privacy
        // scope and 2 is the user info (both LiveData).
        super(bindingComponent, root, 3
            , (com.tormenix.module_community.view.MaxByteLengthEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.module_community.view.SetPostPrivacyScopeView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            );
        this.etContent.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.actionText = (android.widget.TextView) bindings[7];
        this.actionText.setTag(null);
        this.rgPrivate.setTag(null);
        this.rvPic.setTag(null);
        this.userHead.setTag(null);
        setRootTag(root);
        // listeners
        backClick = new com.tormenix.module_community.generated.callback.OnClickListener(this, 1);
        // Source id 1 is back, attached to imageView, and 2 is post, attached to actionText. Both
        // must match the cases in _internalCallbackOnClick.
        postClick = new com.tormenix.module_community.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which attaches the text watcher and click listeners and
        // reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Unknown variable ids return false and change nothing.
        if (BR.model == variableId) {
            setModel((com.tormenix.module_community.viewmodel.PostViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.fragment.EditRePostFragment.Config) variable);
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
        // Only stores the value: it sets no dirty bit, sends no notification and triggers no
        // rebind, and executeBindings never reads it.
        this.mModel = Model;
    }
    public void setConfig(@Nullable com.tormenix.module_community.fragment.EditRePostFragment.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 only re-reads the privacy scope callback for rgPrivate (mask 0x90). The click
            // handlers read mConfig directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.tormenix.module_community.adapter.SelectPhotoAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x20 re-runs only the 0xa0 block, which hands the adapter to rvPic.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setAvm(@Nullable com.tormenix.module_community.viewmodel.CreatePostViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            // 0x40 makes all three avm-derived blocks run (masks 0xc1, 0xc2 and 0xc4), moving the
            // observers onto the new avm's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.avm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when registering: 0 is inputPostInfo, 1 is the selected
        // privacy scope and 2 is the user info.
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
        // Only BR._all marks the flag; any other field id returns false. The two handlers below
        // follow the same rule for bits 0x2 and 0x4.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes during this pass set fresh bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> avmInputPostInfo = null;
        java.lang.String avmUserInfoAccountName = null;
        java.lang.String avmUserInfoAvatar = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.module_community.viewmodel.PostPrivacyScope> avmSelectedPostPrivacyScope = null;
        androidx.lifecycle.LiveData<com.tormenix.database.daoEntity.User> avmUserInfo = null;
        com.tormenix.module_community.fragment.EditRePostFragment.Config config = mConfig;
        com.tormenix.module_community.adapter.SelectPhotoAdapter adapter = mAdapter;
        com.tormenix.module_community.viewmodel.CreatePostViewModel avm = mAvm;
        java.lang.String avmInputPostInfoGet = null;
        com.tormenix.module_community.view.SetPostPrivacyScopeView.SetPostPrivacyScopeCallback configSetPostPrivacyScopeCallback = null;
        com.tormenix.database.daoEntity.User avmUserInfoGetValue = null;
        com.tormenix.module_community.viewmodel.PostPrivacyScope avmSelectedPostPrivacyScopeGetValue = null;

        // 0x90 means a full pass or a config change. With a null config, rgPrivate receives a null
        // callback.
        if ((dirtyFlags & 0x90L) != 0) {

                if (config != null) {
                    // read config.setPostPrivacyScopeCallback
                    configSetPostPrivacyScopeCallback = config.getSetPostPrivacyScopeCallback();
                }
        }
        // 0xc7 covers the three observed fields, avm and a full pass; adapter-only and config-only
        // changes skip it.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                        if (avm != null) {
                            // read avm.inputPostInfo
                            avmInputPostInfo = avm.getInputPostInfo();
                        }
                        // This is the Observable variant, because inputPostInfo is an
                        // ObservableField rather than LiveData. Passing null drops the old
                        // registration.
                        updateRegistration(0, avmInputPostInfo);


                        if (avmInputPostInfo != null) {
                            // read avm.inputPostInfo.get()
                            avmInputPostInfoGet = avmInputPostInfo.get();
                        }
                    }
            if ((dirtyFlags & 0xc2L) != 0) {


                        if (avm != null) {
                            // read avm.getSelectedPostPrivacyScope()
                            avmSelectedPostPrivacyScope = avm.getSelectedPostPrivacyScope();
                        }
                        // Re-points slot 1 at the current LiveData, or drops it when avm is null,
                        // before the value is read.
                        updateLiveDataRegistration(1, avmSelectedPostPrivacyScope);


                        if (avmSelectedPostPrivacyScope != null) {
                            // read avm.selectedPostPrivacyScope.getValue()
                            avmSelectedPostPrivacyScopeGetValue = avmSelectedPostPrivacyScope.getValue();
                        }
                    }
            if ((dirtyFlags & 0xc4L) != 0) {


                        if (avm != null) {
                            // read avm.getUserInfo()
                            avmUserInfo = avm.getUserInfo();
                        }
                        updateLiveDataRegistration(2, avmUserInfo);


                        if (avmUserInfo != null) {
                            // read avm.userInfo.getValue()
                            avmUserInfoGetValue = avmUserInfo.getValue();
                        }


                        // A null avm, LiveData or User leaves both name and avatar null, so
                        // nameText gets null text and setHeadImg receives null.
                        if (avmUserInfoGetValue != null) {
                            // read avm.userInfo.getValue().accountName
                            avmUserInfoAccountName = avmUserInfoGetValue.accountName;
                            // read avm.userInfo.getValue().avatar
                            avmUserInfoAvatar = avmUserInfoGetValue.avatar;
                        }
                    }
        }
        // Uses the same mask as the read, so setText runs only when avmInputPostInfoGet was
        // computed in this pass. Otherwise its null default would wipe the user's text.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, avmInputPostInfoGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the last argument is non-null, so the only text callback is the inverse
            // listener that writes edits back into avm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imageView, backClick);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.rootLayout, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.actionText, postClick);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, avmUserInfoAccountName);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeadImg(this.userHead, avmUserInfoAvatar);
        }
        // The callback follows config and the checked scope follows avm, and the two are set under
        // separate masks.
        if ((dirtyFlags & 0x90L) != 0) {

            com.tormenix.module_community.view.CustomizeViewBindingAdapter.setPostPrivacyScopeCallback(this.rgPrivate, configSetPostPrivacyScopeCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.tormenix.module_community.view.CustomizeViewBindingAdapter.setPostPrivacyScopeState(this.rgPrivate, avmSelectedPostPrivacyScopeGetValue);
        }
        // 0xa0 means a full pass or an adapter change. A null adapter is passed through as it is.
        if ((dirtyFlags & 0xa0L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rvPic, adapter);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case reads mConfig
        // into a local once, so the null check and the call see the same object; with no config
        // the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.fragment.EditRePostFragment.Config config = mConfig;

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
                com.tormenix.module_community.fragment.EditRePostFragment.Config config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    // The post view's click calls post() on the config; the back view's click
                    // calls back() above.
                    config.post();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm.inputPostInfo
        flag 1 (0x2L): avm.selectedPostPrivacyScope
        flag 2 (0x4L): avm.userInfo
        flag 4 (0x10L): config
        flag 5 (0x20L): adapter
        flag 6 (0x40L): avm
        flag 7 (0x80L): null
    flag mapping end*/
}
