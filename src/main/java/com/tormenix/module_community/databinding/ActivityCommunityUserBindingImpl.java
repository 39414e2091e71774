/*
 * Keeps the community user profile screen's views in step with a CommunityUserViewModel and sends
 * its clicks to a CommunityUserActivity.BindConfig. The constructor finds 28 views through
 * mapBindings, creates six click listeners that each carry an id from 1 to 6, and calls
 * invalidateAll. Setters and LiveData change callbacks OR bits into mDirtyFlags while holding the
 * object's lock, then ask for a rebind. executeBindings later takes and clears those bits,
 * recomputes only the values whose masks match, and pushes them to the views through binding
 * adapters. Clicks reach _internalCallbackOnClick, which reads mConfig and mModel at click time
 * rather than values saved at the last bind.
 */
package com.tormenix.module_community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

/**
 * Implements the generated callback Listener so that each OnClickListener built in the constructor
 * reports its own id back to _internalCallbackOnClick.
 */
public class ActivityCommunityUserBindingImpl extends ActivityCommunityUserBinding implements com.tormenix.module_community.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression touches are found by resource id and stored in slots 16 to 27.
        // Tagged views with expressions fill slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 16);
        sViewsWithIds.put(R.id.coordinator, 17);
        sViewsWithIds.put(R.id.abl, 18);
        sViewsWithIds.put(R.id.clUserInfo, 19);
        sViewsWithIds.put(R.id.qqface17, 20);
        sViewsWithIds.put(R.id.guideline7, 21);
        sViewsWithIds.put(R.id.llCount, 22);
        sViewsWithIds.put(R.id.following, 23);
        sViewsWithIds.put(R.id.follower, 24);
        sViewsWithIds.put(R.id.likes, 25);
        sViewsWithIds.put(R.id.tabLayout, 26);
        sViewsWithIds.put(R.id.vpPost, 27);
    }
    /**
     * Views with binding expressions but no id are kept in these private fields, because the base
     * class exposes only views that have ids.
     */
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Bit layout: 0x1 to 0x40 are LiveData fields 0 to 6 (postUserInfo, postUserName,
     * currentUserId, postUserId, headStateLiveData, postUserAvatar, followUserState), 0x80 is the
     * model, 0x100 is the config and 0x200 is a full invalidation. It starts at -1 and is then set
     * to 0x200 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1L;
    /**
     * The numbers in these field names differ from the listener ids. Only the ids passed in the
     * constructor (1 to 6) decide which case of _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback29;

    public ActivityCommunityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the size of the bindings array: 16 tagged views plus the 12 views mapped by id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable local fields. It must match the LiveData registration ids 0
        // to 6 used in executeBindings and the cases in onFieldChange. Each bindings slot is cast
        // to the view type that the base class field expects.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[22]
            , (com.qmuiteam.qmui.qqface.QMUIQQFaceView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            );
        // mapBindings found these views through their layout tags. The tags are cleared afterwards
        // so that they do not stay on the live views.
        this.back.setTag(null);
        this.constraint.setTag(null);
        this.ctl.setTag(null);
        this.followerCount.setTag(null);
        this.followingCount.setTag(null);
        this.likesCount.setTag(null);
        // The root ConstraintLayout. It later receives status-bar padding and the header
        // background.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView15.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        // Marks the root view with this binding so that the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Ids map to actions: 1 back, 2 privacy view, 3 avatar preview, 4 following list, 5
        // follower list, 6 bio view. The views they attach to are set in executeBindings.
        mCallback27 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 4);
        mCallback28 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 6);
        mCallback31 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 5);
        mCallback29 = new com.tormenix.module_community.generated.callback.OnClickListener(this, 3);
        // Forces the first executeBindings pass to compute every value and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x200. That one bit therefore makes every section run.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare. A value of the wrong type
        // for model or config fails the cast.
        if (BR.model == variableId) {
            setModel((com.tormenix.module_community.viewmodel.CommunityUserViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.activity.CommunityUserActivity.BindConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.tormenix.module_community.viewmodel.CommunityUserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x80 is part of every model-derived mask, so a new model re-reads all seven
            // LiveData fields and registers observers on them again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_community.activity.CommunityUserActivity.BindConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No section of executeBindings tests 0x100. A new config changes no view and only
            // takes effect through the click handler, which reads mConfig when a view is clicked.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so case n sets dirty bit 1
        // << n. A true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPostUserInfo((androidx.lifecycle.MutableLiveData<com.tormenix.database.bean.PostUserBean>) object, fieldId);
            case 1 :
                return onChangeModelPostUserName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelCurrentUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeModelPostUserId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeModelHeadStateLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelPostUserAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelFollowUserState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPostUserInfo(androidx.lifecycle.MutableLiveData<com.tormenix.database.bean.PostUserBean> ModelPostUserInfo, int fieldId) {
        // LiveData changes are reported with BR._all. Any other fieldId is ignored and returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPostUserName(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPostUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentUserId(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelCurrentUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPostUserId(androidx.lifecycle.MutableLiveData<java.lang.Long> ModelPostUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelHeadStateLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelHeadStateLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPostUserAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> ModelPostUserAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFollowUserState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFollowUserState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. Changes that arrive while views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.module_community.viewmodel.CommunityUserViewModel Model = mModel;
        java.lang.String ModelPostUserAvatarGetValue = null;
        java.lang.String ModelPostUserNameGetValue = null;
        java.lang.String ModelPostUserInfoFollowerNumCount = null;
        java.lang.String ModelPostUserInfoFollowingNumCount = null;
        java.lang.String ModelPostUserInfoLikeNumCount = null;
        java.lang.String ModelUserBtnStr = null;
        boolean ModelIsSameUser = false;
        boolean ModelFollowUserStateNotMinus1 = false;
        boolean ModelFollowUserStateMod2Eq1 = false;
        boolean ModelHeadStateLiveDataEq2 = false;
        boolean ModelHeadStateLiveDataNotEq2 = false;
        int privacyDrawableRes = 0;
        int backDrawableRes = 0;
        int headBackgroundRes = 0;
        int btnTextColorRes = 0;
        int btnBackgroundRes = 0;

        // 0x2ff covers bits 0x1 to 0x80 plus 0x200 but not 0x100, so a change to the config alone
        // skips all value computation.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // 0x281 is postUserInfo, the model or a full invalidation. For example, a change to
            // postUserInfo alone (0x1) runs only this block and the text updates at the matching
            // 0x281 check below.
            if ((dirtyFlags & 0x281L) != 0) {
                androidx.lifecycle.MutableLiveData<com.tormenix.database.bean.PostUserBean> ModelPostUserInfo = null;
                com.tormenix.database.bean.PostUserBean ModelPostUserInfoGetValue = null;
                int ModelPostUserInfoFollowingNum = 0;
                int ModelPostUserInfoFollowerNum = 0;
                int ModelPostUserInfoLikeNum = 0;

                if (Model != null) {
                    // read Model.postUserInfo
                    ModelPostUserInfo = Model.getPostUserInfo();
                }
                // Registers, moves or drops the observer for local field 0. Passing null when the
                // model is null removes the old registration, and LiveData changes only reach
                // onFieldChange through these calls.
                updateLiveDataRegistration(0, ModelPostUserInfo);

                if (ModelPostUserInfo != null) {
                    // read Model.postUserInfo.getValue()
                    ModelPostUserInfoGetValue = ModelPostUserInfo.getValue();
                }

                if (ModelPostUserInfoGetValue != null) {
                    // read Model.postUserInfo.getValue().followingNum
                    ModelPostUserInfoFollowingNum = ModelPostUserInfoGetValue.getFollowingNum();
                    // read Model.postUserInfo.getValue().followerNum
                    ModelPostUserInfoFollowerNum = ModelPostUserInfoGetValue.getFollowerNum();
                    // read Model.postUserInfo.getValue().likeNum
                    ModelPostUserInfoLikeNum = ModelPostUserInfoGetValue.getLikeNum();
                }

                // When the model, the LiveData or its value is null, the three counts stay 0 and
                // countRuleZero still receives 0, so the text views always get a computed string.
                ModelPostUserInfoFollowingNumCount = com.tormenix.module_community.util.CountUtils.INSTANCE.countRuleZero(ModelPostUserInfoFollowingNum);
                ModelPostUserInfoFollowerNumCount = com.tormenix.module_community.util.CountUtils.INSTANCE.countRuleZero(ModelPostUserInfoFollowerNum);
                ModelPostUserInfoLikeNumCount = com.tormenix.module_community.util.CountUtils.INSTANCE.countRuleZero(ModelPostUserInfoLikeNum);
            }
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelPostUserName = null;

                if (Model != null) {
                    // read Model.postUserName
                    ModelPostUserName = Model.getPostUserName();
                }
                updateLiveDataRegistration(1, ModelPostUserName);

                if (ModelPostUserName != null) {
                    // read Model.postUserName.getValue()
                    ModelPostUserNameGetValue = ModelPostUserName.getValue();
                }
            }
            // 0x2cc groups currentUserId, postUserId and followUserState with the model and full
            // bits, because the button text depends on all three.
            if ((dirtyFlags & 0x2ccL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Long> ModelCurrentUserId = null;
                androidx.lifecycle.MutableLiveData<java.lang.Long> ModelPostUserId = null;
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFollowUserState = null;

                if (Model != null) {
                    // read Model.currentUserId
                    ModelCurrentUserId = Model.getCurrentUserId();
                    // read Model.postUserId
                    ModelPostUserId = Model.getPostUserId();
                    // read Model.followUserState
                    ModelFollowUserState = Model.getFollowUserState();
                }
                updateLiveDataRegistration(2, ModelCurrentUserId);
                updateLiveDataRegistration(3, ModelPostUserId);
                updateLiveDataRegistration(6, ModelFollowUserState);

                // safeUnbox turns a null LiveData or a null value into 0, so the comparisons below
                // never unbox null.
                long ModelCurrentUserIdLong = androidx.databinding.ViewDataBinding.safeUnbox(ModelCurrentUserId != null ? ModelCurrentUserId.getValue() : null);
                long ModelPostUserIdLong = androidx.databinding.ViewDataBinding.safeUnbox(ModelPostUserId != null ? ModelPostUserId.getValue() : null);
                int ModelFollowUserStateInt = androidx.databinding.ViewDataBinding.safeUnbox(ModelFollowUserState != null ? ModelFollowUserState.getValue() : null);

                // 0x28c leaves out followUserState, so a change to the follow state alone does not
                // recompute isSameUser or touch mboundView2's visibility.
                if ((dirtyFlags & 0x28cL) != 0) {
                    // read CountUtils.INSTANCE.isSameUser(Model.currentUserId, Model.postUserId)
                    ModelIsSameUser = com.tormenix.module_community.util.CountUtils.INSTANCE.isSameUser(ModelCurrentUserIdLong, ModelPostUserIdLong);
                }
                // read CountUtils.INSTANCE.getUserBtnStr(Model.currentUserId, Model.postUserId, Model.followUserState)
                ModelUserBtnStr = com.tormenix.module_community.util.CountUtils.INSTANCE.getUserBtnStr(ModelCurrentUserIdLong, ModelPostUserIdLong, ModelFollowUserStateInt);

                // Only a change to followUserState (0x40), the model or a full invalidation
                // recomputes the button's visibility, color and background.
                if ((dirtyFlags & 0x2c0L) != 0) {
                    // read Model.followUserState != -1
                    ModelFollowUserStateNotMinus1 = (ModelFollowUserStateInt) != (-1);
                    // read Model.followUserState % 2 == 1
                    ModelFollowUserStateMod2Eq1 = ((ModelFollowUserStateInt) % (2)) == (1);

                    btnTextColorRes = ((ModelFollowUserStateMod2Eq1) ? (R.color.color_white) : (R.color.color_0a79c3));
                    btnBackgroundRes = ((ModelFollowUserStateMod2Eq1) ? (R.drawable.shape_blue_a40_r5) : (R.drawable.shape_white_r5));
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelHeadStateLiveData = null;

                if (Model != null) {
                    // read Model.headStateLiveData
                    ModelHeadStateLiveData = Model.getHeadStateLiveData();
                }
                updateLiveDataRegistration(4, ModelHeadStateLiveData);

                int ModelHeadStateLiveDataInt = androidx.databinding.ViewDataBinding.safeUnbox(ModelHeadStateLiveData != null ? ModelHeadStateLiveData.getValue() : null);

                // read Model.headStateLiveData == 2
                ModelHeadStateLiveDataEq2 = (ModelHeadStateLiveDataInt) == (2);
                ModelHeadStateLiveDataNotEq2 = (ModelHeadStateLiveDataInt) != (2);

                // State 2 selects the dark icons and a white header. For example, with state 2 the
                // back arrow is ic_arrow_left and constraint is hidden while mboundView3 is shown.
                // Any other value, including 0 from a null value, gives white icons, the gradient
                // header, constraint shown and mboundView3 hidden.
                privacyDrawableRes = ((ModelHeadStateLiveDataEq2) ? (R.drawable.ic_set_privacy_black) : (R.drawable.ic_set_privacy));
                backDrawableRes = ((ModelHeadStateLiveDataEq2) ? (R.drawable.ic_arrow_left) : (R.drawable.ic_arrow_left_white));
                headBackgroundRes = ((ModelHeadStateLiveDataEq2) ? (R.color.white) : (R.drawable.shape_common_gradient_blue_button));
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> ModelPostUserAvatar = null;

                if (Model != null) {
                    // read Model.postUserAvatar
                    ModelPostUserAvatar = Model.getPostUserAvatar();
                }
                updateLiveDataRegistration(5, ModelPostUserAvatar);

                if (ModelPostUserAvatar != null) {
                    // read Model.postUserAvatar.getValue()
                    ModelPostUserAvatarGetValue = ModelPostUserAvatar.getValue();
                }
            }
        }
        // Only a full invalidation attaches the six listeners and applies the status-bar padding,
        // so these run once after construction or after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {

            this.back.setOnClickListener(mCallback27);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView0, true);
            this.mboundView10.setOnClickListener(mCallback30);
            this.mboundView12.setOnClickListener(mCallback31);
            this.mboundView2.setOnClickListener(mCallback28);
            this.textView15.setOnClickListener(mCallback32);
            this.userHead.setOnClickListener(mCallback29);
        }
        // The same headBackgroundRes goes to both ctl and the root so that the header and the
        // screen behind it match. mboundView2's image comes from here, but its visibility comes
        // from the 0x28c block.
        if ((dirtyFlags & 0x290L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.back, backDrawableRes);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.constraint, ModelHeadStateLiveDataNotEq2);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewBackground(this.ctl, headBackgroundRes);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewBackground(this.mboundView0, headBackgroundRes);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setImgSrc(this.mboundView2, privacyDrawableRes);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewShow(this.mboundView3, ModelHeadStateLiveDataEq2);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followerCount, ModelPostUserInfoFollowerNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followingCount, ModelPostUserInfoFollowingNumCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCount, ModelPostUserInfoLikeNumCount);
        }
        // mboundView2, the view whose click opens the privacy view, is made visible by
        // setViewVisible depending on whether currentUserId and postUserId identify the same user.
        if ((dirtyFlags & 0x28cL) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.mboundView2, ModelIsSameUser);
        }
        // The same avatar string goes to both the small image mboundView4 and userHead, so both
        // always show the same picture.
        if ((dirtyFlags & 0x2a0L) != 0) {

            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeadImg(this.mboundView4, ModelPostUserAvatarGetValue);
            com.tormenix.module.binding_adapter.ImageViewBindingAdapter.setHeadImg(this.userHead, ModelPostUserAvatarGetValue);
        }
        // mboundView5 and userName both show the post user's name.
        if ((dirtyFlags & 0x282L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ModelPostUserNameGetValue);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, ModelPostUserNameGetValue);
        }
        // textView15 is the follow button. Its text, colour, visibility and background are bound
        // from the follow state and the two user ids.
        if ((dirtyFlags & 0x2ccL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, ModelUserBtnStr);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextColor(this.textView15, btnTextColorRes);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewVisible(this.textView15, ModelFollowUserStateNotMinus1);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewBackground(this.textView15, btnBackgroundRes);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        final int lCallbackId = sourceId;
        switch(lCallbackId) {
            case 1: {
                // Config != null
                boolean ConfigJavaLangObjectNull = false;
                // Config
                com.tormenix.module_community.activity.CommunityUserActivity.BindConfig Config = mConfig;


                ConfigJavaLangObjectNull = (Config) != (null);
                // When no config is set, a click does nothing and no exception is thrown.
                if (ConfigJavaLangObjectNull) {


                    Config.back();
                }
                break;
            }
            case 2: {
                // Config != null
                boolean ConfigJavaLangObjectNull = false;
                // Config
                com.tormenix.module_community.activity.CommunityUserActivity.BindConfig Config = mConfig;


                ConfigJavaLangObjectNull = (Config) != (null);
                if (ConfigJavaLangObjectNull) {


                    Config.openPrivacyView();
                }
                break;
            }
            case 3: {
                // Config != null
                boolean ConfigJavaLangObjectNull = false;
                // Config
                com.tormenix.module_community.activity.CommunityUserActivity.BindConfig Config = mConfig;


                ConfigJavaLangObjectNull = (Config) != (null);
                if (ConfigJavaLangObjectNull) {


                    Config.previewAvatar();
                }
                break;
            }
            case 4: {
                // Model != null
                boolean ModelJavaLangObjectNull = false;
                // Config != null
                boolean ConfigJavaLangObjectNull = false;
                // Config != null && Model != null
                boolean ConfigJavaLangObjectNullModelJavaLangObjectNull = false;
                // Model.postUserInfo != null
                boolean ModelJavaLangObjectNullModelPostUserInfoJavaLangObjectNull = false;
                // Model.postUserInfo.getValue() != null
                boolean ModelJavaLangObjectNullModelPostUserInfoPostUserInfoGetValueJavaLangObjectNull = false;
                // Config
                com.tormenix.module_community.activity.CommunityUserActivity.BindConfig Config = mConfig;
                // Model
                com.tormenix.module_community.viewmodel.CommunityUserViewModel Model = mModel;
                // Model.postUserInfo
                androidx.lifecycle.MutableLiveData<com.tormenix.database.bean.PostUserBean> ModelPostUserInfo = null;
                // Model.postUserInfo.getValue()
                com.tormenix.database.bean.PostUserBean ModelPostUserInfoGetValue = null;


                ConfigJavaLangObjectNull = (Config) != (null);
                ModelJavaLangObjectNull = (Model) != (null);
                ConfigJavaLangObjectNullModelJavaLangObjectNull = (ConfigJavaLangObjectNull) && (ModelJavaLangObjectNull);
                // Case 4 needs both a config and a model, then a non-null postUserInfo and value.
                // If any link in that chain is null, the click is dropped.
                if (ConfigJavaLangObjectNullModelJavaLangObjectNull) {


                    ModelPostUserInfo = Model.getPostUserInfo();
                    ModelJavaLangObjectNullModelPostUserInfoJavaLangObjectNull = (ModelPostUserInfo) != (null);
                    if (ModelJavaLangObjectNullModelPostUserInfoJavaLangObjectNull) {


                        ModelPostUserInfoGetValue = ModelPostUserInfo.getValue();
                        ModelJavaLangObjectNullModelPostUserInfoPostUserInfoGetValueJavaLangObjectNull = (ModelPostUserInfoGetValue) != (null);
                        if (ModelJavaLangObjectNullModelPostUserInfoPostUserInfoGetValueJavaLangObjectNull) {


                            // The first argument 0 selects the following list and 1 in case 5
                            // selects the followers list. Each is passed the matching set from the
                            // current PostUserBean.
                            Config.openFollowView(0, ModelPostUserInfoGetValue.getUserFollowingSet());
                        }
                    }
                }
                break;
            }
            case 5: {
                // Model != null
                boolean ModelJavaLangObjectNull = false;
                // Config != null
                boolean ConfigJavaLangObjectNull = false;
                // Config != null && Model != null
                boolean ConfigJavaLangObjectNullModelJavaLangObjectNull = false;
                // Model.postUserInfo != null
                boolean ModelJavaLangObjectNullModelPostUserInfoJavaLangObjectNull = false;
                // Model.postUserInfo.getValue() != null
                boolean ModelJavaLangObjectNullModelPostUserInfoPostUserInfoGetValueJavaLangObjectNull = false;
                // Config
                com.tormenix.module_community.activity.CommunityUserActivity.BindConfig Config = mConfig;
                // Model
                com.tormenix.module_community.viewmodel.CommunityUserViewModel Model = mModel;
                // Model.postUserInfo
                androidx.lifecycle.MutableLiveData<com.tormenix.database.bean.PostUserBean> ModelPostUserInfo = null;
                // Model.postUserInfo.getValue()
                com.tormenix.database.bean.PostUserBean ModelPostUserInfoGetValue = null;


                ConfigJavaLangObjectNull = (Config) != (null);
                ModelJavaLangObjectNull = (Model) != (null);
                ConfigJavaLangObjectNullModelJavaLangObjectNull = (ConfigJavaLangObjectNull) && (ModelJavaLangObjectNull);
                if (ConfigJavaLangObjectNullModelJavaLangObjectNull) {


                    ModelPostUserInfo = Model.getPostUserInfo();
                    ModelJavaLangObjectNullModelPostUserInfoJavaLangObjectNull = (ModelPostUserInfo) != (null);
                    if (ModelJavaLangObjectNullModelPostUserInfoJavaLangObjectNull) {


                        ModelPostUserInfoGetValue = ModelPostUserInfo.getValue();
                        ModelJavaLangObjectNullModelPostUserInfoPostUserInfoGetValueJavaLangObjectNull = (ModelPostUserInfoGetValue) != (null);
                        if (ModelJavaLangObjectNullModelPostUserInfoPostUserInfoGetValueJavaLangObjectNull) {


                            Config.openFollowView(1, ModelPostUserInfoGetValue.getUserFollowersSet());
                        }
                    }
                }
                break;
            }
            case 6: {
                // Model != null
                boolean ModelJavaLangObjectNull = false;
                // Config != null
                boolean ConfigJavaLangObjectNull = false;
                // Config != null && Model != null
                boolean ConfigJavaLangObjectNullModelJavaLangObjectNull = false;
                // Model.followUserState != null
                boolean ModelFollowUserStateJavaLangObjectNull = false;
                // Config
                com.tormenix.module_community.activity.CommunityUserActivity.BindConfig Config = mConfig;
                // Model
                com.tormenix.module_community.viewmodel.CommunityUserViewModel Model = mModel;
                // Model.followUserState
                androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFollowUserState = null;


                ConfigJavaLangObjectNull = (Config) != (null);
                ModelJavaLangObjectNull = (Model) != (null);
                ConfigJavaLangObjectNullModelJavaLangObjectNull = (ConfigJavaLangObjectNull) && (ModelJavaLangObjectNull);
                // Unlike cases 4 and 5, this only checks that the followUserState LiveData exists
                // before reading its value.
                if (ConfigJavaLangObjectNullModelJavaLangObjectNull) {


                    ModelFollowUserState = Model.getFollowUserState();
                    ModelFollowUserStateJavaLangObjectNull = (ModelFollowUserState) != (null);
                    if (ModelFollowUserStateJavaLangObjectNull) {


                        // Passes the current follow state as read at click time, not the value
                        // from the last bind.
                        Config.openBioView(ModelFollowUserState.getValue().intValue());
                    }
                }
                break;
            }
        }
    }
}
