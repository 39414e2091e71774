/*
 * Keeps an expand/collapse footer row in step with the expand LiveData of the home view model, and
 * forwards taps on the row to config.changeExpand(). The home view model and config setters OR a
 * bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those flags
 * under the lock, rereads expand, observes it through slot 0 and updates the arrow image and the
 * label text. Changes to the LiveData value come back through onFieldChange as flag 0x1 and
 * trigger the next pass. setState stores its value but marks nothing dirty, so setting it alone
 * changes no view.
 */
package com.tormenix.module_eightelectrode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.module_eightelectrode.BR;
import com.tormenix.module_eightelectrode.R;

/**
 * Implements the generated click callback interface, so the shared OnClickListener can call
 * _internalCallbackOnClick with its source id.
 */
public class FooterCompositionScaleUserBindingImpl extends FooterCompositionScaleUserBinding implements com.tormenix.module_eightelectrode.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout includes no other binding layouts and looks up no
        // views only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FooterCompositionScaleUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tagged views under root and returns 4 entries. The private
        // constructor reads them as 0 root, 1 cslExpand, 2 tvShowMore and 3 imgExpand.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FooterCompositionScaleUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. Slot 0 holds the expand LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The binding tags were only needed to find the views, so they are cleared. setRootTag
        // then attaches this binding to the root view so bind can find it again.
        this.cslExpand.setTag(null);
        this.imgExpand.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShowMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.tormenix.module_eightelectrode.generated.callback.OnClickListener(this, 1);
        // Schedules a complete first pass, so the views are filled in before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone passes the 0x15 masks and is the only
                // bit that attaches the click listener, so a full rebind redoes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is still set. executeBindings resets the field to 0 at the
            // start of each pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a generic BR id to its typed setter and returns false for ids this layout does not
        // declare. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.state == variableId) {
            setState((com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel) variable);
        }
        else if (BR.homeViewmodel == variableId) {
            setHomeViewmodel((com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.CompositionScaleUserViewModel State) {

        // Only stores the value. There is no dirty bit, no property notification and no rebind,
        // and executeBindings never reads mState.
        this.mState = State;
    }
    @Override
    public void setHomeViewmodel(@Nullable com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel HomeViewmodel) {

        this.mHomeViewmodel = HomeViewmodel;
        synchronized(this) {
            // Bit 0x4 is inside mask 0x15. The next pass therefore fetches expand from the new
            // view model and moves the slot 0 observer onto it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's homeViewmodel property. requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.homeViewmodel);
        super.requestRebind();
    }
    @Override
    public void setConfig(@Nullable com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig Config) {

        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 matches no branch in executeBindings, so the scheduled pass updates nothing.
            // Config is read only when the row is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewmodelExpand((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewmodelExpand(androidx.lifecycle.LiveData<java.lang.Boolean> HomeViewmodelExpand, int fieldId) {
        // A LiveData update arrives with BR._all. It marks 0x1 and returns true, which requests a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during the pass then
            // marks work for the next pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int homeViewmodelExpandImgDown = 0;
        int homeViewmodelExpandImgUp = 0;
        boolean homeViewmodelExpandManageVar = false;
        int tvShowMoreShowMoreRes = 0;
        int tvShowMoreCloseButtonRes = 0;
        java.lang.String tvShowMoreText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> homeViewmodelExpand = null;
        com.tormenix.module_eightelectrode.ui.viewmodel.EightElectrodeHomeViewModel homeViewmodel = mHomeViewmodel;
        java.lang.Boolean homeViewmodelExpandGetValue = null;

        // 0x15 combines the expand value (0x1), the view model (0x4) and the full invalidation
        // (0x10). Any one of them recomputes the image and the text.
        if ((dirtyFlags & 0x15L) != 0) {

                homeViewmodelExpandImgUp = R.mipmap.icon_arrow_up_gray;
                homeViewmodelExpandImgDown = R.mipmap.icon_arrow_down_gray;

                if (homeViewmodel != null) {
                    // read homeViewmodel.expand
                    homeViewmodelExpand = homeViewmodel.getExpand();
                }
                // Runs even when homeViewmodelExpand is null, so a previous LiveData held in slot
                // 0 is swapped for the current one or released.
                updateLiveDataRegistration(0, homeViewmodelExpand);


                if (homeViewmodelExpand != null) {
                    // read homeViewmodel.expand.getValue()
                    homeViewmodelExpandGetValue = homeViewmodelExpand.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewmodel.expand.getValue())
                homeViewmodelExpandManageVar = androidx.databinding.ViewDataBinding.safeUnbox(homeViewmodelExpandGetValue);
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData shows the collapsed label. The branch sets 0x40 or 0x20 only in the local
            // copy, to choose a resource. Example: expand true sets 0x40, so key_close_button is
            // used; false or null sets 0x20, so key_show_more is used.
            if(homeViewmodelExpandManageVar) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            tvShowMoreShowMoreRes = R.string.key_show_more;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            tvShowMoreCloseButtonRes = R.string.key_close_button;
        }
        // The resource id is resolved into a string through the root view's context. Only one of
        // the two ids is filled, and the ternary picks that one.
        if ((dirtyFlags & 0x15L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewmodel.expand.getValue()) ? @string/key_close_button : @string/key_show_more
            tvShowMoreText = getRoot().getContext().getString((homeViewmodelExpandManageVar) ? (tvShowMoreCloseButtonRes) : (tvShowMoreShowMoreRes));
        }

        // Attached only on a full invalidation, because mCallback4 never changes after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cslExpand.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Passes the Boolean as it is, possibly null, together with both arrow ids.
            // setSrcByPassWordType chooses between the down and up images.
            com.tormenix.module.binding_adapter.CustomViewBindingAdapter.setSrcByPassWordType(this.imgExpand, homeViewmodelExpandGetValue, homeViewmodelExpandImgDown, homeViewmodelExpandImgUp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowMore, tvShowMoreText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tormenix.module_eightelectrode.ui.fragment.CompositionScaleUserFragment.CompositionScaleUserConfig config = mConfig;
        // config != null
        boolean configJavaLangObjectNull = false;

        // A null config makes the click do nothing. sourceId is not checked, because this binding
        // creates only one callback, id 1.
        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.changeExpand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewmodel.expand
        flag 1 (0x2L): state
        flag 2 (0x4L): homeViewmodel
        flag 3 (0x8L): config
        flag 4 (0x10L): null
        flag 5 (0x20L): homeViewmodel.expand.getValue() is false: @string/key_show_more
        flag 6 (0x40L): homeViewmodel.expand.getValue() is true: @string/key_close_button
    flag mapping end*/
}
