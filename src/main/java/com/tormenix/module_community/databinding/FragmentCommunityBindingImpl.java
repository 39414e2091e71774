/*
 * Wires the community fragment's header and floating views to a ClickConfig, while the model and
 * user variables are only stored. Each setter saves its value, ORs its own bit into mDirtyFlags
 * under the lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step and re-attaches the click listeners only when the config bit or the invalidate-all bit is
 * set. A null config detaches every listener, because each one is built as null in that case.
 */
package com.tormenix.module_community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_community.BR;
import com.tormenix.module_community.R;

/**
 * The fragment fills the header itself; the binding hands the clicks to its ClickConfig: the bell
 * opens the messages, the head and name the user's page, the login text the sign-in.
 */
public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 1 to 15; slot 0
        // (root) and slot 16 (the drag image) are not listed here, so mapBindings must find them
        // another way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl, 1);
        sViewsWithIds.put(R.id.clCommunityTip, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guideline2, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.ivTouristOrAge, 6);
        sViewsWithIds.put(R.id.llPostType, 7);
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.tlPostType, 9);
        sViewsWithIds.put(R.id.tvCommunityTip, 10);
        sViewsWithIds.put(R.id.tvLogin, 11);
        sViewsWithIds.put(R.id.tv_tip_title, 12);
        sViewsWithIds.put(R.id.user_head, 13);
        sViewsWithIds.put(R.id.user_name, 14);
        sViewsWithIds.put(R.id.vpPost, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Has no id entry in sViewsWithIds, so it is reached only through bindings[16]; it receives
     * the config's drag-click listener.
     */
    @NonNull
    private final com.tormenix.common.view.DragImageView mboundView16;

    public FragmentCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 through 16, and must match the largest
        // slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0: nothing is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The two views found without an id lose the tag used to locate them, so a later rebind
        // does not see it.
        this.mboundView0.setTag(null);
        this.mboundView16 = (com.tormenix.common.view.DragImageView) bindings[16];
        this.mboundView16.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction so the first executeBindings attaches (or clears)
        // listeners before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it lies inside the 0xa mask tested in
                // executeBindings, so a full invalidation always re-applies the config listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the model and user bits that
            // executeBindings ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id that is not model, config or user, so the caller can tell the
     * variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.tormenix.module_community.viewmodel.CommunityViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.fragment.CommunityFragment.ClickConfig) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.tormenix.database.daoEntity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings never tests 0x1, so a new model alone changes no view.
     */
    public void setModel(@Nullable com.tormenix.module_community.viewmodel.CommunityViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, which is part of the 0xa mask, so a new config replaces all five click
     * listeners on the next pass.
     */
    public void setConfig(@Nullable com.tormenix.module_community.fragment.CommunityFragment.ClickConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, outside the 0xa mask: for example setUser alone leaves dirtyFlags 0x4, and 0x4
     * & 0xa is 0, so nothing is rebound.
     */
    public void setUser(@Nullable com.tormenix.database.daoEntity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use keeps a setter that runs during
        // binding from losing its bit; it only triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a final local so the lambdas below capture this config, not whatever mConfig
        // holds later.
        final com.tormenix.module_community.fragment.CommunityFragment.ClickConfig config = mConfig;

        // 0xa is 0x2 (config) plus 0x8 (invalidate-all); for example after invalidateAll plus
        // setConfig, dirtyFlags is 0xa and the block runs once.
        if ((dirtyFlags & 0xaL) != 0) {
            // config.notification(), config.jumpPostUser(), config.goLogin()
            View.OnClickListener notification = config == null ? null : v -> config.notification();
            // One listener object serves both the head image and the name, so both open the same
            // user page.
            View.OnClickListener jumpPostUser = config == null ? null : v -> config.jumpPostUser();
            this.imageView2.setOnClickListener(notification);
            this.userHead.setOnClickListener(jumpPostUser);
            this.userName.setOnClickListener(jumpPostUser);
            this.tvLogin.setOnClickListener(config == null ? null : v -> config.goLogin());
            // The drag view gets whatever listener the config supplies; with a null config, null
            // is passed to the adapter method.
            com.tormenix.common.ui.binding_adapter.CustomizeViewBindingAdapter.setDragClickListener(this.mboundView16, config == null ? null : config.getDragViewClickListener());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): config
        flag 2 (0x4L): user
        flag 3 (0x8L): null
    flag mapping end*/
}
