/*
 * Binds a screen layout whose save text view runs the config's continue action when clicked and
 * whose content container is padded by the status bar height. The public constructor maps tagged
 * and id-listed views into a nine-slot array. The private constructor hands those views to the
 * base class, clears their binding tags, builds the click callback and calls invalidateAll. The
 * rebind that follows runs executeBindings, which acts only on the 0x4 bit set by invalidateAll.
 * The config is read when a click arrives, not at bind time, so a config set later still takes
 * effect on the next click.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class FragmentPositiveReviewIntroductionBindingImpl extends FragmentPositiveReviewIntroductionBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null here and uses only binding tags and
     * the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding tag to its slot in the bindings array; slots 0 and
        // 1 are filled from tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.csl_scroll, 4);
        sViewsWithIds.put(R.id.img1, 5);
        sViewsWithIds.put(R.id.img2, 6);
        sViewsWithIds.put(R.id.img3, 7);
        sViewsWithIds.put(R.id.img4, 8);
    }
    /**
     * Created once in the constructor and passed again each time the 0x4 bit is rebound.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPositiveReviewIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slots 0 and 1 come from tags, and slots 2 through 8 come from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPositiveReviewIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.tormenix.common.view.ShadowConstraintLayout) bindings[5]
            , (com.tormenix.common.view.ShadowConstraintLayout) bindings[6]
            , (com.tormenix.common.view.ShadowConstraintLayout) bindings[7]
            , (com.tormenix.common.view.ShadowConstraintLayout) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cslContent.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // Handed this binding and source id 1; _internalCallbackOnClick ignores the id because
        // this is the only callback.
        mCallback1 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped; 0x4 is the only bit
                // executeBindings tests.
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
        // Id 92 goes to setState and id 15 to setConfig; any other id returns false so the caller
        // knows it was not taken.
        if (92 == variableId) {
            setState((com.tormenix.health.view_model.login.PositiveReviewIntroductionViewModel) variable);
        }
        else if (15 == variableId) {
            setConfig((com.tormenix.health.ui.fragments.login.PositiveReviewIntroductionFragment.PositiveReviewIntroductionConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.health.view_model.login.PositiveReviewIntroductionViewModel State) {
        // Stores the value without setting a dirty bit or requesting a rebind, because no binding
        // here reads the state.
        this.mState = State;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.health.ui.fragments.login.PositiveReviewIntroductionFragment.PositiveReviewIntroductionConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // executeBindings does not test bit 0x2, so this rebind applies nothing; the click
            // handler reads the new config directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.ui.fragments.login.PositiveReviewIntroductionFragment.PositiveReviewIntroductionConfig config = mConfig;
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after invalidateAll, for example on the first bind, and not on each config
            // change.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.cslContent, true);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvSave, mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.tormenix.health.ui.fragments.login.PositiveReviewIntroductionFragment.PositiveReviewIntroductionConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        // With a null config the click does nothing instead of throwing.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.doContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
