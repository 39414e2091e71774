/*
 * Keeps the friend message detail screen in step with its view model and config by using a bitmask
 * of dirty flags. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies the mask and clears it under the lock, re-reads only the
 * values whose bits are set, and pushes them into the views. The friend message bean, status text
 * and data-share flag are observed as LiveData under local ids 0 to 2, so onFieldChange can map
 * each change back to its bit. Clicks on back, agree and refuse go through one shared callback
 * class, keyed 1 to 3, which forwards them to the config.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.modulefeedback.BR;
import com.tormenix.modulefeedback.R;

public class ActivityFriendMessageDetailBindingImpl extends ActivityFriendMessageDetailBinding implements com.tormenix.modulefeedback.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar has no binding expression, so it is found through its id and stored in slot
        // 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Text view that is shown or hidden by the data-share flag; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * ConstraintLayout Group whose visibility follows the message category, so every view it
     * references is shown or hidden together.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;
    /**
     * Each listener carries a number (1 back, 2 agree, 3 refuse), and _internalCallbackOnClick
     * switches on that number as sourceId.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFriendMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root view for 11 views, indexed 0 to 10, and finds them through
        // the layout's tags and the toolbar id entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFriendMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of LiveData sources this binding observes (local ids 0, 1 and 2); the
        // array indices match where mapBindings placed each view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The marker tags that the layout used to locate these views are cleared once each view is
        // mapped.
        this.imageBack.setTag(null);
        this.imgFriendAvatar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvFriendEmail.setTag(null);
        this.tvFriendName.setTag(null);
        this.tvMessageStatus.setTag(null);
        this.tvRefuse.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.tormenix.modulefeedback.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tormenix.modulefeedback.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.tormenix.modulefeedback.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask that executeBindings tests (0x37, 0x31, 0x32,
                // 0x34), so setting this bit alone refreshes every view. It is also the only bit
                // that installs the listeners and the status bar padding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.modulefeedback.activity.FriendMessageDetailActivity.FriendConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.modulefeedback.viewmodel.FriendMessageDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.modulefeedback.activity.FriendMessageDetailActivity.FriendConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, so a new config changes
            // no view; the click handlers read mConfig only when a click happens.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.modulefeedback.viewmodel.FriendMessageDetailViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x31, 0x32 and 0x34, so a new view model makes the next
            // pass re-read and re-register all three LiveData sources.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateFriendMessageBean((androidx.lifecycle.MutableLiveData<com.tormenix.module.entity.FriendMessageBean>) object, fieldId);
            case 1 :
                return onChangeStateMessageStatusContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateShowDataShare((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateFriendMessageBean(androidx.lifecycle.MutableLiveData<com.tormenix.module.entity.FriendMessageBean> StateFriendMessageBean, int fieldId) {
        // A LiveData change arrives with fieldId BR._all; any other id sets no bit and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateMessageStatusContent(androidx.lifecycle.MutableLiveData<java.lang.String> StateMessageStatusContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateShowDataShare(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateShowDataShare, int fieldId) {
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
        // The mask is copied and cleared in one locked step, so a change that arrives during the
        // pass sets a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateFriendMessageBeanEmail = null;
        androidx.lifecycle.MutableLiveData<com.tormenix.module.entity.FriendMessageBean> stateFriendMessageBean = null;
        int androidxDatabindingViewDataBindingSafeUnboxStateFriendMessageBeanCategory = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateShowDataShare = false;
        int stateShowDataShareViewVISIBLEViewGONE = 0;
        com.tormenix.modulefeedback.activity.FriendMessageDetailActivity.FriendConfig config = mConfig;
        java.lang.Integer stateFriendMessageBeanCategory = null;
        java.lang.String stateFriendMessageBeanAccountName = null;
        com.tormenix.modulefeedback.viewmodel.FriendMessageDetailViewModel state = mState;
        int stateFriendMessageBeanCategoryInt1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String stateFriendMessageBeanAvatar = null;
        int drawableUserHeadN = 0;
        boolean stateFriendMessageBeanCategoryInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateShowDataShare = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateMessageStatusContent = null;
        java.lang.String messageStatusContent = null;

        // 0x37 combines the bean (0x1), status (0x2), share (0x4), state (0x10) and full-refresh
        // (0x20) bits, and leaves out the config bit 0x8.
        if ((dirtyFlags & 0x37L) != 0) {

                if ((dirtyFlags & 0x31L) != 0) {
                    // placeholder avatar resource
                    drawableUserHeadN = R.mipmap.user_head_n;

                    // read state != null ? state.friendMessageBean : null
                    stateFriendMessageBean = (state != null) ? state.getFriendMessageBean() : null;

                    // Registers the bean LiveData under local id 0 for this binding, replacing any
                    // earlier registration under that id. A null here, when there is no state,
                    // leaves nothing observed.
                    updateLiveDataRegistration(0, stateFriendMessageBean);

                    // read state.friendMessageBean != null ? state.friendMessageBean.getValue() : null
                    com.tormenix.module.entity.FriendMessageBean stateFriendMessageBeanJavaLangObjectNull = null;
                    stateFriendMessageBeanJavaLangObjectNull = (stateFriendMessageBean != null) ? stateFriendMessageBean.getValue() : null;


                    // With no bean, the email, name, avatar and category all stay null, and the
                    // views receive those nulls.
                    if (stateFriendMessageBeanJavaLangObjectNull != null) {
                        // read state.friendMessageBean.value.email
                        stateFriendMessageBeanEmail = stateFriendMessageBeanJavaLangObjectNull.getEmail();
                        // read state.friendMessageBean.value.category
                        stateFriendMessageBeanCategory = stateFriendMessageBeanJavaLangObjectNull.getCategory();
                        // read state.friendMessageBean.value.accountName
                        stateFriendMessageBeanAccountName = stateFriendMessageBeanJavaLangObjectNull.getAccountName();
                        // read state.friendMessageBean.value.avatar
                        stateFriendMessageBeanAvatar = stateFriendMessageBeanJavaLangObjectNull.getAvatar();
                    }


                    // read ViewDataBinding.safeUnbox(state.friendMessageBean.value.category)
                    androidxDatabindingViewDataBindingSafeUnboxStateFriendMessageBeanCategory = androidx.databinding.ViewDataBinding.safeUnbox(stateFriendMessageBeanCategory);
                    // read ViewDataBinding.safeUnbox(state.friendMessageBean.value.category) == 1
                    stateFriendMessageBeanCategoryInt1 = (androidxDatabindingViewDataBindingSafeUnboxStateFriendMessageBeanCategory) == (1);
                }
            if((dirtyFlags & 0x31L) != 0) {
                // 0x80 marks category 1 and 0x40 any other category; both are set only in the
                // local copy and never reach mDirtyFlags.
                if(stateFriendMessageBeanCategoryInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // INVISIBLE keeps the group's space in the layout, whereas the data-share text
                // uses GONE and gives its space up.
                if((dirtyFlags & 0x31L) != 0) {
                    // read state.friendMessageBean.value.category == 1 ? View.VISIBLE : View.INVISIBLE
                    stateFriendMessageBeanCategoryInt1ViewVISIBLEViewINVISIBLE = ((stateFriendMessageBeanCategoryInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }

        if ((dirtyFlags & 0x32L) != 0) {
                // read state != null ? state.MessageStatusContent : null
                stateMessageStatusContent = (state != null) ? state.getMessageStatusContent() : null;

                // Registers the status LiveData under local id 1, so a change to it sets bit 0x2.
                updateLiveDataRegistration(1, stateMessageStatusContent);

                // read state.MessageStatusContent.getValue()
                messageStatusContent = (stateMessageStatusContent != null) ? stateMessageStatusContent.getValue() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {

                    // read state != null ? state.ShowDataShare : null
                    stateShowDataShare = (state != null) ? state.getShowDataShare() : null;

                    // Registers the data-share LiveData under local id 2. A null LiveData or a
                    // null value unboxes to false, which gives GONE.
                    updateLiveDataRegistration(2, stateShowDataShare);


                    // read ViewDataBinding.safeUnbox(state.ShowDataShare.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxStateShowDataShare = androidx.databinding.ViewDataBinding.safeUnbox((stateShowDataShare != null) ? stateShowDataShare.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxStateShowDataShare) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    if((dirtyFlags & 0x34L) != 0) {
                        // read ViewDataBinding.safeUnbox(state.ShowDataShare) ? View.VISIBLE : View.GONE
                        stateShowDataShareViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxStateShowDataShare) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The status text refreshes when bit 0x2, 0x10 or 0x20 is set; it receives null when
            // there is no state or the LiveData has no value.
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvMessageStatus, messageStatusContent);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView8.setVisibility(stateShowDataShareViewVISIBLEViewGONE);
        }
        // No setter or change callback ever sets 0x20, so the listeners and the status bar padding
        // are applied only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            this.imageBack.setOnClickListener(mCallback1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            this.tvAgreement.setOnClickListener(mCallback2);
            this.tvRefuse.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The avatar URL, group visibility, email and name all come from the same bean read,
            // so they refresh together on bits 0x1, 0x10 or 0x20; the avatar also gets the
            // user_head_n image resource.
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImageUrl(this.imgFriendAvatar, stateFriendMessageBeanAvatar, drawableUserHeadN);
            this.mboundView9.setVisibility(stateFriendMessageBeanCategoryInt1ViewVISIBLEViewINVISIBLE);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvFriendEmail, stateFriendMessageBeanEmail);
            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvFriendName, stateFriendMessageBeanAccountName);
        }
    }
    /**
     * Called by the shared listener with the number the listener was built with. It reads mConfig
     * and mState at click time, so a config set after binding works without a rebind.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // config
                com.tormenix.modulefeedback.activity.FriendMessageDetailActivity.FriendConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                // With no config, a back click does nothing.
                if (configJavaLangObjectNull) {




                    config.routeBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config
                com.tormenix.modulefeedback.activity.FriendMessageDetailActivity.FriendConfig config = mConfig;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // config != null
                boolean configJavaLangObjectNull = false;
                // state
                com.tormenix.modulefeedback.viewmodel.FriendMessageDetailViewModel state = mState;



                configJavaLangObjectNull = (config) != (null);
                stateJavaLangObjectNull = (state) != (null);
                // Agree needs a config, a state and a current bean value; if any of them is
                // missing, the click does nothing. Otherwise it passes the bean's friend id and
                // id.
                if (configJavaLangObjectNull&&stateJavaLangObjectNull) {


                    // read state.friendMessageBean
                    androidx.lifecycle.MutableLiveData<com.tormenix.module.entity.FriendMessageBean> stateFriendMessageBean = state.getFriendMessageBean();
                    // read state.friendMessageBean != null ? state.friendMessageBean.value : null
                    com.tormenix.module.entity.FriendMessageBean stateFriendMessageBeanJavaLangObjectNull = null;
                    stateFriendMessageBeanJavaLangObjectNull = (stateFriendMessageBean)!=(null)?stateFriendMessageBean.getValue():null;

                    if (stateFriendMessageBeanJavaLangObjectNull != null) {
                        config.agreeAddFriend(stateFriendMessageBeanJavaLangObjectNull.getFriendId(), stateFriendMessageBeanJavaLangObjectNull.getId());
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config
                com.tormenix.modulefeedback.activity.FriendMessageDetailActivity.FriendConfig config = mConfig;
                // state != null
                boolean stateJavaLangObjectNull = false;
                // config != null
                boolean configJavaLangObjectNull = false;
                // state
                com.tormenix.modulefeedback.viewmodel.FriendMessageDetailViewModel state = mState;



                configJavaLangObjectNull = (config) != (null);
                stateJavaLangObjectNull = (state) != (null);
                // Refuse makes the same checks as agree and passes the same two ids, to
                // refuseAddFriend.
                if (configJavaLangObjectNull&&stateJavaLangObjectNull) {


                    // read state.friendMessageBean
                    androidx.lifecycle.MutableLiveData<com.tormenix.module.entity.FriendMessageBean> stateFriendMessageBean = state.getFriendMessageBean();
                    // read state.friendMessageBean != null ? state.friendMessageBean.value : null
                    com.tormenix.module.entity.FriendMessageBean stateFriendMessageBeanJavaLangObjectNull = null;
                    stateFriendMessageBeanJavaLangObjectNull = (stateFriendMessageBean)!=(null)?stateFriendMessageBean.getValue():null;

                    if (stateFriendMessageBeanJavaLangObjectNull != null) {
                        config.refuseAddFriend(stateFriendMessageBeanJavaLangObjectNull.getFriendId(), stateFriendMessageBeanJavaLangObjectNull.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
