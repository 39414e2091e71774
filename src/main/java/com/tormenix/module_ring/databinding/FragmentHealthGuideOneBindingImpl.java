/*
 * Binds the first health guide screen. It sets up the back icon and the bottom button once, and
 * sends their clicks to a HealthGuideOneConfig that is read at click time. Nothing here is
 * observed. setConfig marks bit 0x1 and requests a rebind, but executeBindings acts only on the
 * full-invalidation bit 0x2. A new config therefore changes no view and takes effect on the next
 * click.
 */
package com.tormenix.module_ring.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.module_ring.BR;
import com.tormenix.module_ring.R;
import com.tormenix.module_ring.generated.callback.OnClickListener;

public class FragmentHealthGuideOneBindingImpl extends FragmentHealthGuideOneBinding implements com.tormenix.module_ring.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and center text views have ids but no binding expressions, so they are found
        // by id and placed in slots 3 and 4. The constructor passes slot 4 as the center view and
        // slot 3 as the title.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.health_guide_one_title_tv, 3);
        sViewsWithIds.put(R.id.health_guide_one_center_tv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.tormenix.common.view.GeneralStateButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback63;
    /**
     * mCallback62 has id 1 and goes on the back icon; mCallback63 has id 2 and goes on the button.
     */
    private final android.view.View.OnClickListener mCallback62;

    public FragmentHealthGuideOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentHealthGuideOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observed fields, which matches onFieldChange always
        // returning false. Only the tagged views have their tags cleared, since the two text views
        // were found by id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.healthGuideOneBackIv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tormenix.common.view.GeneralStateButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new OnClickListener(this, 2);
        mCallback62 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so this makes every adapter call
                // run again.
                mDirtyFlags = 0x2L;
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
        if (BR.config == variableId) {
            setConfig((com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideOneFragment.HealthGuideOneConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideOneFragment.HealthGuideOneConfig Config) {
        // Bit 0x1 is recorded but no block of executeBindings tests it; the new config is used
        // when a click next reads mConfig.
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideOneFragment.HealthGuideOneConfig config = mConfig;

        // Runs only on full invalidation: flags of 0x1 alone give 0x1 & 0x2 = 0 and skip this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setMarginStatusBarHeight(this.healthGuideOneBackIv, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.healthGuideOneBackIv, mCallback62);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView2, mCallback63);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.module_ring.fragment.womanHealthGuide.HealthGuideOneFragment.HealthGuideOneConfig config = mConfig;


        // mConfig is read once into config, so the null check and the call see the same value;
        // with no config set, clicks are ignored.
        switch(sourceId) {
            case 2: {

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.next();
                }
                break;
            }
            case 1: {

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {




                    config.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): null
    flag mapping end*/
}
