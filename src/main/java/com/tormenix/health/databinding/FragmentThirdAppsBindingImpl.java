/*
 * Connects the fragment_third_apps views to a ThirdAppsFragment.Config and an AppsAdapter. Setting
 * either one only records a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the object lock and updates the RecyclerView's adapter or item decoration to
 * match. No LiveData or observable field is watched, so only the setters and invalidateAll cause
 * rebinding. A tap on nextToThird goes through a single callback that calls startHome on the
 * current config.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentThirdAppsBindingImpl extends FragmentThirdAppsBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes; tv_fragment_hint has no binding expression and is found by
        // id into slot 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_fragment_hint, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its source id is 1, but the click handler ignores the id because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentThirdAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root, 1 nextToThird, 2 recyclerviewApps, 3 the hint.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentThirdAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nextToThird.setTag(null);
        this.recyclerviewApps.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, which every mask in executeBindings includes, so the first pass attaches the
        // listener and binds both variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already selects every block.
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
        // Id 4 goes to setAdapter and 15 to setConfig; any other id returns false, and a value of
        // the wrong type throws ClassCastException.
        if (4 == variableId) {
            setAdapter((com.tormenix.health.ui.adapters.AppsAdapter) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.activitys.migrate.fragment.ThirdAppsFragment.Config) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tormenix.health.ui.adapters.AppsAdapter Adapter) {
        this.mAdapter = Adapter;
        // Adapter bit 0x1 falls only in mask 0x5, so an adapter change rebinds nothing but the
        // adapter.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.activitys.migrate.fragment.ThirdAppsFragment.Config Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Config bit 0x2 selects the two 0x6 blocks. Example: setConfig(c) after the first
            // pass leaves flags 0x2, so only the item decoration is read from c and applied, and
            // the listener and adapter are untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Taking and clearing together under the lock keeps a concurrent setter's bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.adapters.AppsAdapter adapterValue = mAdapter;
        com.tormenix.health.ui.activitys.migrate.fragment.ThirdAppsFragment.Config configValue = mConfig;
        com.tormenix.common.itemdecoration.SpacesItemDecoration configSpacesItemDecoration = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null config leaves the decoration null, and that null is what
                // setItemDecoration receives.
                if (configValue != null) {
                    // read config.getSpacesItemDecoration()
                    configSpacesItemDecoration = configValue.getSpacesItemDecoration();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, as the listener object never changes.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.nextToThird, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recyclerviewApps, adapterValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setItemDecoration(this.recyclerviewApps, configSpacesItemDecoration);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config
        com.tormenix.health.ui.activitys.migrate.fragment.ThirdAppsFragment.Config config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;



        // A null config makes the tap do nothing; the local copy keeps the check and the call on
        // the same reference.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {



            config.startHome();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
