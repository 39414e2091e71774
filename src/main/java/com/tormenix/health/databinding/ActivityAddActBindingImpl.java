/*
 * Binds the add-activity screen's views to a config object, a view model and an adapter, and
 * tracks what needs refreshing with a bit set of dirty flags. Setters and LiveData change
 * callbacks set flags and request a rebind. executeBindings takes the flags and refreshes only the
 * views whose inputs changed: the date title text, the visibility of the search and normal
 * content, and the recycler adapter. The two click callbacks route through
 * _internalCallbackOnClick by source id to the config's back or clearSearchContent.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

public class ActivityAddActBindingImpl extends ActivityAddActBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slots 8 to 14 are views
        // found by id; the views in slots 0 to 7 are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cls_title, 8);
        sViewsWithIds.put(R.id.csl_search, 9);
        sViewsWithIds.put(R.id.img_search, 10);
        sViewsWithIds.put(R.id.et_search, 11);
        sViewsWithIds.put(R.id.viewpager, 12);
        sViewsWithIds.put(R.id.viewpager_search_result, 13);
        sViewsWithIds.put(R.id.view_hover, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityAddActBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 sizes the bindings array to cover slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddActBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for selectDateTitle and slot 1 for
        // inSearchModel, the same ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Tags set in the layout are cleared once the views have been mapped into the array.
        this.clearEt.setTag(null);
        this.cslContent.setTag(null);
        this.cslSearchContent.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rcyClassify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x20 so the first executeBindings also attaches the click handlers and the
        // status bar padding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x20 is part of every mask tested in
                // executeBindings (0x29, 0x2a, 0x20, 0x30), so this one bit makes every view
                // refresh on the next pass.
                mDirtyFlags = 0x20L;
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
        // These ids match the ones passed to notifyPropertyChanged in the setters. An unknown id
        // returns false, which tells the caller that the variable does not belong to this layout.
        if (15 == variableId) {
            setConfig((com.tormenix.health.act.activitys.AddActActivity.AddActConfig) variable);
        }
        else if (92 == variableId) {
            setState((com.tormenix.health.act.viewmodel.AddActViewModel) variable);
        }
        else if (2 == variableId) {
            setAAdapter((com.tormenix.health.act.adapters.ActClassifyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.act.activitys.AddActActivity.AddActConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No update block in executeBindings tests 0x4, so a new config changes no view. It is
            // read from mConfig when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setState(@Nullable com.tormenix.health.act.viewmodel.AddActViewModel State) {
        this.mState = State;
        synchronized(this) {
            // 0x8 is in both 0x29 and 0x2a, so a new view model re-registers both LiveData
            // observers and refreshes the title and the visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    public void setAAdapter(@Nullable com.tormenix.health.act.adapters.ActClassifyAdapter AAdapter) {
        this.mAAdapter = AAdapter;
        synchronized(this) {
            // 0x10 appears only in the 0x30 mask, so a new adapter resets only the recycler's
            // adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true return tells the
        // base class that a rebind is needed, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStateSelectDateTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateInSearchModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateSelectDateTitle(androidx.lifecycle.MutableLiveData<java.lang.String> StateSelectDateTitle, int fieldId) {
        // Only fieldId 0 marks the title dirty. Any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInSearchModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateInSearchModel, int fieldId) {
        // Same rule as the title handler, but it sets bit 0x2 so that only the visibility block
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and zeroing them under the lock means a change that arrives while
            // binding sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.health.act.activitys.AddActActivity.AddActConfig config = mConfig;
        com.tormenix.health.act.viewmodel.AddActViewModel state = mState;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateInSearchModelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> stateSelectDateTitle = null;
        java.lang.String stateSelectDateTitleGetValue = null;
        int clearEtVisibleInStateSearchModelViewVisibleViewGone = 0;
        com.tormenix.health.act.adapters.ActClassifyAdapter aAdapter = mAAdapter;
        int cslContentVisibleInStateSearchModelViewGoViewVisible = 0;
        boolean stateInSearchModelGetValueBoxStateInSearchModelGetValue = false;
        int cslContentVisibleInStateSearchModelViewVisibleViewGone = 0;

        // Runs on a title change, a new state, or full invalidation. With a null state,
        // stateSelectDateTitle stays null, slot 0 is unregistered and the text view is given null
        // text.
        if ((dirtyFlags & 0x29L) != 0) {

                if (state != null) {
                    // read state.selectDateTitle
                    stateSelectDateTitle = state.getSelectDateTitle();
                }
                // Registers the observer in slot 0 on the current LiveData, or drops it when that
                // is null, so later changes reach onChangeStateSelectDateTitle.
                updateLiveDataRegistration(0, stateSelectDateTitle);

                if (stateSelectDateTitle != null) {
                    // read state.selectDateTitle.getValue()
                    stateSelectDateTitleGetValue = stateSelectDateTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                if (state != null) {
                    // read state.inSearchModel
                    stateInSearchModelGetValue = state.getInSearchModel();
                }
                // Slot 1 follows the same registration rule for the search-mode LiveData.
                updateLiveDataRegistration(1, stateInSearchModelGetValue);

                // safeUnbox turns a null LiveData or a null value into false. With no state, the
                // normal content shows and the search content and clear button are hidden.
                stateInSearchModelGetValueBoxStateInSearchModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(stateInSearchModelGetValue != null ? stateInSearchModelGetValue.getValue() : null);
            if((dirtyFlags & 0x2aL) != 0) {
                if(stateInSearchModelGetValueBoxStateInSearchModelGetValue) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }

                // read state.inSearchModel.getValue() ? View.GONE : View.VISIBLE
                cslContentVisibleInStateSearchModelViewGoViewVisible = ((stateInSearchModelGetValueBoxStateInSearchModelGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read state.inSearchModel.getValue() ? View.VISIBLE : View.GONE
                cslContentVisibleInStateSearchModelViewVisibleViewGone = ((stateInSearchModelGetValueBoxStateInSearchModelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read state.inSearchModel.getValue() ? View.VISIBLE : View.GONE
                clearEtVisibleInStateSearchModelViewVisibleViewGone = ((stateInSearchModelGetValueBoxStateInSearchModelGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2aL) != 0) {

                // Example: when inSearchModel is true, clearEt and cslSearchContent are VISIBLE
                // and cslContent is GONE; when it is false, the reverse applies.
                this.clearEt.setVisibility(clearEtVisibleInStateSearchModelViewVisibleViewGone);

                this.cslContent.setVisibility(cslContentVisibleInStateSearchModelViewGoViewVisible);

                this.cslSearchContent.setVisibility(cslContentVisibleInStateSearchModelViewVisibleViewGone);
        }
        // The listeners are final, so they are attached only on a full invalidation and never
        // again on partial updates.
        if ((dirtyFlags & 0x20L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.clearEt, mCallback29);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.imgBack, mCallback28);
            // Applies the status-bar-height padding setting to mboundView1 with the value true.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateSelectDateTitleGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null adapter is passed through unchanged to the project's adapter helper.
                com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.rcyClassify, aAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback objects in the constructor. Any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // Config != null
                boolean configJavaLangObjectNull = false;
                // Config
                com.tormenix.health.act.activitys.AddActActivity.AddActConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                // A click that arrives before a config is set is ignored.
                if (configJavaLangObjectNull) {
                    // Config.back()
                    config.back();
                }
                break;
            }
            case 2: {
                // Config != null
                boolean configJavaLangObjectNull = false;
                // Config
                com.tormenix.health.act.activitys.AddActActivity.AddActConfig config = mConfig;

                configJavaLangObjectNull = (config) != (null);
                // As in case 1, the click is dropped when mConfig is null.
                if (configJavaLangObjectNull) {
                    // Config.clearSearchContent()
                    config.clearSearchContent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.selectDateTitle
        flag 1 (0x2L): state.inSearchModel
        flag 2 (0x4L): config
        flag 3 (0x8L): state
        flag 4 (0x10L): aAdapter
        flag 5 (0x20L): null
    flag mapping end*/
}
