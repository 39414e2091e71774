/*
 * Keeps a privacy settings screen in step with a CommunityUserViewModel and a
 * PrivacyActivity.BindConfig. Three Boolean LiveData values from the model set the checked state
 * of three switches, and four clickable views send their clicks through numbered callbacks to the
 * config. Setters and LiveData changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes only the
 * views whose bits are set. Click handlers read mConfig when the click happens, so the config can
 * be set or replaced after the listeners are attached.
 */
package com.tormenix.module_community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

/**
 * Clicks from the four listeners come back into this object through _internalCallbackOnClick,
 * tagged with the source id each listener was built with.
 */
public class ActivityPrivaceBindingImpl extends ActivityPrivaceBinding implements com.tormenix.module_community.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because no included layouts are mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 14 of the bindings array are found by view id. Slots 0 to 7 hold the root and
        // the views this binding updates, which gives mapBindings its size of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFollowing, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.ivFollower, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.ivLike, 13);
        sViewsWithIds.put(R.id.line3, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener likeClick;
    private final android.view.View.OnClickListener followingClick;
    private final android.view.View.OnClickListener followerClick;
    private final android.view.View.OnClickListener backClick;

    public ActivityPrivaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 15-slot array, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPrivaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used in
        // onFieldChange and executeBindings. Each array index must line up with the matching
        // superclass constructor parameter.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The tags on these views are cleared once the views have been collected into fields.
        this.Follower.setTag(null);
        this.Following.setTag(null);
        this.back.setTag(null);
        this.like.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchFollower.setTag(null);
        this.switchFollowing.setTag(null);
        this.switchLike.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that view returns
        // this instance.
        setRootTag(root);
        // listeners
        likeClick = new com.tormenix.module_community.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id passed back to _internalCallbackOnClick: 4 for
        // like, 2 for following, 3 for follower and 1 for back. Each id must match a case there.
        followingClick = new com.tormenix.module_community.generated.callback.OnClickListener(this, 2);
        followerClick = new com.tormenix.module_community.generated.callback.OnClickListener(this, 3);
        backClick = new com.tormenix.module_community.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist. It replaces the all-ones start value of mDirtyFlags with
        // 0x20 alone and schedules the first pass, which attaches the listeners and reads the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, and pending bits are dropped without loss.
                // Every mask tested in executeBindings includes 0x20, so every block runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        if (BR.model == variableId) {
            setModel((com.tormenix.module_community.viewmodel.CommunityUserViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.activity.PrivacyActivity.BindConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.tormenix.module_community.viewmodel.CommunityUserViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 makes executeBindings re-read all three LiveData from the new model and move its
            // observers onto them. With a null model all three switches end up unchecked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.module_community.activity.PrivacyActivity.BindConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // 0x10 appears in no view-update mask in executeBindings, so setting the config
            // changes no view. It only takes effect at the next click, because the callbacks read
            // mConfig directly.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is followersState, 1 is
        // likeState and 2 is followingState. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFollowersState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLikeState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelFollowingState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFollowersState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFollowersState, int fieldId) {
        // Only BR._all marks the flag; any other field id leaves the flags alone and returns
        // false. The two handlers below follow the same rule for bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLikeState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLikeState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFollowingState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelFollowingState, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that lands while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the model or a LiveData is null, so any such switch is set
        // unchecked.
        boolean modelFollowersStateGet = false;
        boolean modelFollowingStateGet = false;
        boolean modelLikeStateGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFollowersState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelFollowingState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLikeState = null;
        com.tormenix.module_community.viewmodel.CommunityUserViewModel model = mModel;
        com.tormenix.module_community.activity.PrivacyActivity.BindConfig config = mConfig;

        // 0x2f is the three LiveData bits plus model (0x8) and full pass (0x20). Config (0x10) is
        // left out because no view shows it.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 = 0x20 | 0x8 | 0x1, so the followers state is re-read on a full pass, on a new
            // model, or on its own change. For example, a likeState change sets only 0x2, and 0x2
            // & 0x29 = 0, so this block is skipped.
            if ((dirtyFlags & 0x29L) != 0) {
                        if (model != null) {
                            // read model.followersState
                            modelFollowersState = model.getFollowersState();
                        }
                        // Called even with null, so the observer moves to the current LiveData, or
                        // is dropped when there is no model, before the value is read.
                        updateLiveDataRegistration(0, modelFollowersState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.followersState.getValue())
                        modelFollowersStateGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFollowersState != null ? modelFollowersState.getValue() : null);
                    }
            if ((dirtyFlags & 0x2aL) != 0) {
                        if (model != null) {
                            // read model.likeState
                            modelLikeState = model.getLikeState();
                        }
                        updateLiveDataRegistration(1, modelLikeState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.likeState.getValue())
                        modelLikeStateGet = androidx.databinding.ViewDataBinding.safeUnbox(modelLikeState != null ? modelLikeState.getValue() : null);
                    }
            if ((dirtyFlags & 0x2cL) != 0) {
                        if (model != null) {
                            // read model.followingState
                            modelFollowingState = model.getFollowingState();
                        }
                        updateLiveDataRegistration(2, modelFollowingState);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.followingState.getValue())
                        modelFollowingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(modelFollowingState != null ? modelFollowingState.getValue() : null);
                    }
        }
        // Listeners and status-bar padding are set only on a full pass, and later model or
        // LiveData changes leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.Follower.setOnClickListener(followerClick);
            this.Following.setOnClickListener(followingClick);
            this.back.setOnClickListener(backClick);
            this.like.setOnClickListener(likeClick);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.rootLayout, true);
        }
        // Uses the same mask as the read above. The switch is set only when its value was computed
        // in this pass; otherwise the false default would overwrite it.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFollower, modelFollowersStateGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchFollowing, modelFollowingStateGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchLike, modelLikeStateGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor. Each case reads mConfig
        // into a local once, so the null check and the call see the same object; with no config
        // the click does nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.activity.PrivacyActivity.BindConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    // A click on the like view passes 3; the following view passes 1 and the
                    // follower view passes 2 below.
                    config.setPrivacy(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.activity.PrivacyActivity.BindConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.setPrivacy(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.activity.PrivacyActivity.BindConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    config.setPrivacy(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // config != null
                boolean configJavaLangObjectNull = false;
                // config
                com.tormenix.module_community.activity.PrivacyActivity.BindConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {

                    // The back view calls back() on the config instead of setting a privacy value.
                    config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.followersState
        flag 1 (0x2L): model.likeState
        flag 2 (0x4L): model.followingState
        flag 3 (0x8L): model
        flag 4 (0x10L): config
        flag 5 (0x20L): null
    flag mapping end*/
}
