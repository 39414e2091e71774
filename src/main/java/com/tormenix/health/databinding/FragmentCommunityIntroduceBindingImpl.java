/*
 * Binds the community introduce layout and wires the save text's click to the bound config's
 * jumpNext. Setters record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * then takes those bits and clears them under the object's lock, and applies only the work the
 * bits select. Here that work is the status-bar padding and the single-click adapter, and both run
 * only on a full rebind. The config is read when the click happens, so replacing it changes the
 * click target without any rebind.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

public class FragmentCommunityIntroduceBindingImpl extends FragmentCommunityIntroduceBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.measure_trans_from_vp, 2);
        sViewsWithIds.put(R.id.csl_bottom, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentCommunityIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which are the indices the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.cslContent.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Forces the first bind by replacing the initial all-ones flags with 0x4 alone, the only
        // bit executeBindings tests.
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
            // Any set bit counts as pending, including the config bit 0x1 that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 and 92 are the variable ids for config and state. Any other id leaves the binding
        // unchanged and returns false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.weightManager.CommunityIntroduceFragment.FragmentConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.ui.fragments.weightManager.viewmodel.CommunityIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.fragments.weightManager.CommunityIntroduceFragment.FragmentConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Marks only bit 0x1, so the padding and click adapters, which are guarded by 0x4, are not
        // reapplied when only the config changes.
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.ui.fragments.weightManager.viewmodel.CommunityIntroduceViewModel State) {
        // Only stores the model: no flag is set and no rebind is requested.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the lock means a change made while binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.weightManager.CommunityIntroduceFragment.FragmentConfig config = mConfig;
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when the full-rebind bit is present, so each invalidateAll applies the
            // padding and the single-click handler once.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback12);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mConfig at click time, and with no config bound the click does nothing.
        com.tormenix.health.ui.fragments.weightManager.CommunityIntroduceFragment.FragmentConfig config = mConfig;

                // config != null
                boolean configJavaLangObjectNull = false;



                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {



                    config.jumpNext();
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
