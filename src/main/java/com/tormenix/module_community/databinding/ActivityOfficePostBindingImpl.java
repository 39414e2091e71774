/*
 * Binds the official-post layout. The web view is found by id, the back icon by its binding tag,
 * and config drives the icon's click. setConfig sets dirty bit 0x2 and invalidateAll sets bit 0x4,
 * and executeBindings reinstalls the listener when either bit is set. setModel only stores the
 * model, because no expression here reads it.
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

public class ActivityOfficePostBindingImpl extends ActivityOfficePostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the web view has an id here, at slot 2. Slot 1 is the back icon, found by tag
        // because it carries a binding, and slot 0 is the root, held as a plain View.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityOfficePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOfficePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.tormenix.common.view.RhWebView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // The icon's binding tag is cleared once it has been mapped.
        this.ivBack.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // OfficePostActivity's DataBindingConfig arrives here with BR.model and BR.config.
        if (BR.model == variableId) {
            setModel((com.tormenix.module_community.viewmodel.CommunityViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_community.activity.OfficePostActivity.BindConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: a second setModel after the first pass leaves the flags at 0, so hasPendingBindings
     * stays false and no rebind runs.
     */
    public void setModel(@Nullable com.tormenix.module_community.viewmodel.CommunityViewModel Model) {
        this.mModel = Model;
    }
    public void setConfig(@Nullable com.tormenix.module_community.activity.OfficePostActivity.BindConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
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
        final com.tormenix.module_community.activity.OfficePostActivity.BindConfig Config = mConfig;
        // Mask 0x6 covers the config bit and the refresh-all bit. Example: construction gives 0x4
        // and setConfig adds 0x2, so the first pass sets the listener; a null config sets a null
        // listener instead.
        if ((dirtyFlags & 0x6L) != 0) {
            // android:onClick="@{() -> config.back()}"
            this.ivBack.setOnClickListener(Config == null ? null : v -> Config.back());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
