/*
 * Binds the splash screen layout to a splash config object. Views are looked up once in the
 * constructor. Taps on two views go through numbered listeners back to the config, and the skip
 * container gets status-bar padding. Changes are tracked in a flag word guarded by the instance
 * lock: a setter sets a bit and requests a rebind, then executeBindings takes and clears the word
 * and runs only the work whose bit was set. The only such work is the setup under bit 0x4, so a
 * new config reaches the views through the click handlers, not through a rebind.
 */
package com.tormenix.health.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;
import com.tormenix.health.generated.callback.OnClickListener;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has none to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array;
     * slots 4 and 5 become the image view and the video view in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.scalableVideoView, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each listener calls _internalCallbackOnClick with its own source id: mCallback46 carries 1
     * for the full-screen view mboundView1, mCallback47 carries 2 for the skip text.
     */
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Walks the root view once and fills a six-slot array (indices 0 to 5) of views, then hands it
     * to the private constructor.
     */
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases;
        // the casts must follow the parent's parameter order, so slot 0 is the root layout, 2 the
        // skip container and 3 the skip text.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.tormenix.health.ui.views.RHScalableVideoView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.clRoot.setTag(null);
        this.flSkip.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 2);
        mCallback46 = new OnClickListener(this, 1);
        // Sets the setup bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the setup bit; the config bit is
                // left out because executeBindings has no step for it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a config bit that executeBindings never
            // acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the id setConfig passes to notifyPropertyChanged; any id other than 15 or 92
        // returns false, and a value of the wrong type for a matched id throws ClassCastException.
        if (15 == variableId) {
            setConfig((com.tormenix.health.SplashActivity.SplashConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.view_model.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.SplashActivity.SplashConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // The rebind finds only bit 0x1, which no step uses; the click handlers read mConfig
        // directly when tapped.
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.health.view_model.SplashViewModel State) {
        // Only stores the view model: no flag, no notification and no rebind, because no
        // expression here reads it.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.SplashActivity.SplashConfig config = mConfig;
        // Bit 0x4 comes only from invalidateAll, so padding and click wiring run on the first pass
        // and on later invalidations, never on a config change alone.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.flSkip, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.mboundView1, mCallback46);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSkip, mCallback47);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the listeners built in the constructor: 1 from the full-screen
        // view, 2 from the skip text.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.tormenix.health.SplashActivity.SplashConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                // A tap before setConfig, or after config is set to null, does nothing.
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.skip();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.tormenix.health.SplashActivity.SplashConfig config = mConfig;
                // config != null
                boolean configJavaLangObjectNull = false;

                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {
                    config.onClickSplash();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 2 (0x4L): null
    flag mapping end*/
}
