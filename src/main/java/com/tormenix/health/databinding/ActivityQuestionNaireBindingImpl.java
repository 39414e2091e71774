/*
 * Concrete binding for the questionnaire screen. It tracks pending work as bits in mDirtyFlags,
 * and executeBindings reads and clears those bits to push the view model's LiveData into the
 * views. The setters for state, config and adapter store the value, set their bit and request a
 * rebind. LiveData registered under local ids 0 to 2 reports changes through onFieldChange, which
 * sets bit 0x1, 0x2 or 0x4. Clicks on the skip and next views go through two callback objects into
 * _internalCallbackOnClick, which reads the current config at click time; invalidateAll sets bit
 * 0x40, which every update mask includes, so all views are refreshed and the one-time setup runs.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.health.R;

public class ActivityQuestionNaireBindingImpl extends ActivityQuestionNaireBinding implements com.tormenix.health.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts two id-only views in slots 6 and 7 of the bindings array; the views driven by
        // expressions take slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_remind, 6);
        sViewsWithIds.put(R.id.indicatorView, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;
    /**
     * mCallback50 and mCallback51 carry source ids 1 and 2, and _internalCallbackOnClick switches
     * on those ids to call jumpOver or jumpNext.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to
     * 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityQuestionNaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view referenced here (indices 0
        // to 7).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionNaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, which matches the LiveData slots 0, 1 and 2
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlJumpOver.setTag(null);
        this.tvJumpOver.setTag(null);
        this.tvNest.setTag(null);
        this.tvQuestionTitle.setTag(null);
        // Stores this binding on the root so a later lookup of the root view finds the same
        // binding.
        setRootTag(root);
        // listeners
        mCallback50 = new com.tormenix.health.generated.callback.OnClickListener(this, 1);
        mCallback51 = new com.tormenix.health.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks are created, so the 0x40 pass in executeBindings hands out
        // listeners that already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, because every update mask in executeBindings
                // contains 0x40, so no narrower bit adds anything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears it, including 0x8 from
            // setConfig, which no update mask tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids change nothing and return false, which tells the caller the id does
        // not belong to this layout.
        boolean variableSet = true;
        if (12 == variableId) {
            setConfig((com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity.QuestionnaireConfig) variable);
        }
        else if (60 == variableId) {
            setState((com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((com.tormenix.health.ui.questionnaire.adapter.QuestionnaireAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfig(@Nullable com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity.QuestionnaireConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x8, so this rebind refreshes no view; config
            // is read only inside _internalCallbackOnClick when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public void setState(@Nullable com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 is in masks 0x51, 0x52 and 0x54, so a new view model makes all three
            // LiveData fields be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    public void setAdapter(@Nullable com.tormenix.health.ui.questionnaire.adapter.QuestionnaireAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Only mask 0x60 tests bit 0x20, and that branch attaches the adapter to the
            // RecyclerView again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is nextBtnEnable, 1 is
        // currentPage and 2 is questionnaireDisplayTitle; returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeStateNextBtnEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStateCurrentPage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStateQuestionnaireDisplayTitle((androidx.lifecycle.MutableLiveData<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateNextBtnEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> StateNextBtnEnable, int fieldId) {
        // Only fieldId 0 sets the bit; any other fieldId returns false and causes no rebind, and
        // the two handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCurrentPage(androidx.lifecycle.MutableLiveData<java.lang.Integer> StateCurrentPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateQuestionnaireDisplayTitle(androidx.lifecycle.MutableLiveData<android.text.SpannableString> StateQuestionnaireDisplayTitle, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a change that arrives during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateCurrentPageJavaLangObjectNullCountString = 0;
        java.lang.Boolean stateNextBtnEnableGetValue = null;
        int stateCurrentPageValue = 0;
        boolean stateCurrentPageValueGetWUseCase2StateNextBtnEnableBooleanTrueBooleanFals = false;
        int stateCurrentPageJavaLangObjectNullCountInt = 0;
        com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity.QuestionnaireConfig config = mConfig;
        android.text.SpannableString stateQuestionnaireDisplayTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> stateCurrentPage = null;
        com.tormenix.health.ui.questionnaire.viewmodel.QuestionnaireViewModel state = mState;
        int stateCurrentPageJavaLangObjectNullCountVISIBLE = 0;
        com.tormenix.health.ui.questionnaire.adapter.QuestionnaireAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<android.text.SpannableString> stateQuestionnaireDisplayTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> stateNextBtnEnable = null;

        // 0x57 is the union of the three LiveData masks, so all reads are skipped unless one of
        // 0x1, 0x2, 0x4, 0x10 or 0x40 is set.
        if ((dirtyFlags & 0x57L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (state != null) {
                        // read state.nextBtnEnable
                        stateNextBtnEnable = state.getNextBtnEnable();
                    }
                    // When state is null this registers null in slot 0, which drops the observer
                    // on the old LiveData, so a replaced view model no longer drives the view.
                    updateLiveDataRegistration(0, stateNextBtnEnable);


                    if (stateNextBtnEnable != null) {
                        // read state.nextBtnEnable.getValue()
                        stateNextBtnEnableGetValue = stateNextBtnEnable.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so the next view stays disabled
                    // until the view model holds true.
                    stateCurrentPageValueGetWUseCase2StateNextBtnEnableBooleanTrueBooleanFals = androidx.databinding.ViewDataBinding.safeUnbox(stateNextBtnEnableGetValue);
            }
            // Example: currentPage 2 gives countInt 1 and countString 0, so tvNest shows key_done2
            // and tvJumpOver becomes INVISIBLE. Page 0 shows key_next_question with tvJumpOver
            // VISIBLE, and any other page shows key_next_question with tvJumpOver INVISIBLE.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (state != null) {
                        // read state.currentPage
                        stateCurrentPage = state.getCurrentPage();
                    }
                    updateLiveDataRegistration(1, stateCurrentPage);


                    // A null LiveData or a null Integer leaves stateCurrentPageValue at 0, which
                    // the checks below treat as the first page.
                    if (stateCurrentPage != null) {
                        // read state.currentPage.getValue()
                        stateCurrentPageValue = androidx.databinding.ViewDataBinding.safeUnbox(stateCurrentPage.getValue());
                    }



                    // read state.currentPage.getValue() == 2
                    stateCurrentPageJavaLangObjectNullCountInt = ((stateCurrentPageValue)==(2))?(1):(0);
                    // read state.currentPage.getValue() == 0
                    stateCurrentPageJavaLangObjectNullCountString = ((stateCurrentPageValue)==(0))?(1):(0);

                // Bits 0x80 to 0x400 record which branch was taken; they are set only on the local
                // copy, and no later mask in this method tests them.
                if((dirtyFlags & 0x52L) != 0) {
                    if(stateCurrentPageJavaLangObjectNullCountInt != 0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(stateCurrentPageJavaLangObjectNullCountString != 0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read state.currentPage.getValue()==0 ? View.VISIBLE : View.INVISIBLE
                    stateCurrentPageJavaLangObjectNullCountVISIBLE = ((stateCurrentPageJavaLangObjectNullCountString) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (state != null) {
                        // read state.questionnaireDisplayTitle
                        stateQuestionnaireDisplayTitle = state.getQuestionnaireDisplayTitle();
                    }
                    // Slot 2 follows the same registration rule as slot 0, so a null state stops
                    // observing the old title LiveData.
                    updateLiveDataRegistration(2, stateQuestionnaireDisplayTitle);


                    if (stateQuestionnaireDisplayTitle != null) {
                        // read state.questionnaireDisplayTitle.getValue()
                        stateQuestionnaireDisplayTitleGetValue = stateQuestionnaireDisplayTitle.getValue();
                    }
            }
        }

                // Only a full invalidation reaches this branch: the layout manager, status-bar
                // padding and both click listeners need setting once, not on every data change.
                if ((dirtyFlags & 0x40L) != 0) {

                    androidx.recyclerview.widget.RecyclerView recyclerView = this.mboundView4;
                    boolean loadMode = false;
                    com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setLinearManager(recyclerView, loadMode);
                    boolean screenStatusHeight = true;
                    com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.rlJumpOver, screenStatusHeight);
                    com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.tvJumpOver, mCallback50);
                    this.tvNest.setOnClickListener(mCallback51);
                }
                // Runs on a new adapter or on a full invalidation; a null adapter is passed to
                // setQuickAdapter as it is.
                if ((dirtyFlags & 0x60L) != 0) {

                    com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.mboundView4, adapter);
                }
                // With a null state the values computed above stay 0, so a full invalidation shows
                // tvJumpOver and the next-question text.
                if ((dirtyFlags & 0x52L) != 0) {

                    this.tvJumpOver.setVisibility(stateCurrentPageJavaLangObjectNullCountVISIBLE);
                    com.tormenix.common.bind_adaper.TextViewBindingAdapter.setTextContent(this.tvNest, stateCurrentPageJavaLangObjectNullCountInt != 0 ? R.string.key_done2 : R.string.key_next_question);
                }
                if ((dirtyFlags & 0x51L) != 0) {

                    // tvNest is enabled only when nextBtnEnable holds true; a missing state or a
                    // null value leaves it disabled.
                    this.tvNest.setEnabled(stateCurrentPageValueGetWUseCase2StateNextBtnEnableBooleanTrueBooleanFals);
                }
                if ((dirtyFlags & 0x54L) != 0) {

                    // A missing state or title LiveData passes null as the text.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionTitle, stateQuestionnaireDisplayTitleGetValue);
                }
    }
    /**
     * Reads mConfig into a local once, so both the null check and the call use the same object.
     * With no config set both clicks do nothing, and source ids other than 1 and 2 match no case.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // config != null
        boolean configJavaLangObjectNull = false;
        // config
        com.tormenix.health.ui.questionnaire.activity.QuestionnaireActivity.QuestionnaireConfig config = mConfig;



        switch(sourceId) {
            case 1: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.jumpOver();
                }
                break;
            }
            case 2: {
                // config != null
                configJavaLangObjectNull = (config) != (null);
                if (configJavaLangObjectNull) {


                    config.jumpNext();
                }
                break;
            }
        }
    }
}
