/*
 * Binds the feedback form layout to three variables: a config object, a view model state and an
 * adapter. It keeps a text box, an "n/500" counter, a label text, the enabled state of a submit
 * view, a grid list and an included title bar in step with them. Setters and observed-field
 * callbacks OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * takes and clears those bits, then recomputes and applies only the values whose bits are set.
 * Typed text flows back to state.inputContent, and clicks on two views reach the config through
 * _internalCallbackOnClick by source id.
 */
package com.tormenix.modulefeedback.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.modulefeedback.BR;
import com.tormenix.modulefeedback.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding implements com.tormenix.modulefeedback.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the size of the bindings array. The included title layout gets slot
        // 7 and is placed under the root view in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"page_title_second_level"},
            new int[] {7},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        // Views that have ids but no expressions get the fixed slots 8 to 12, so mapBindings can
        // put them in the array the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_activity_label_title_content, 8);
        sViewsWithIds.put(R.id.iv_activity_label_enter, 9);
        sViewsWithIds.put(R.id.tv_content_title, 10);
        sViewsWithIds.put(R.id.tv_activity_photo, 11);
        sViewsWithIds.put(R.id.tvImgNum, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the counter text, for example "3/500".
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * Its enabled state depends on the text and the chosen label, and a click on it runs callback
     * source 2.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Click dispatcher for source id 2, which calls config.submitData().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Click dispatcher for source id 1, which calls config.selectLabel().
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etActivityContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // If state or its inputContent field is null, the edit is dropped. Otherwise setting the
        // field fires its change callback, which sets dirty bit 0x2, so the counter is refreshed
        // on the next pass.
        @Override
        public void onChange() {
            // writes the edited text back to state.inputContent
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etActivityContent);
            com.tormenix.modulefeedback.viewmodel.FeedBackViewModel State = mState;
            if (State != null) {
                androidx.databinding.ObservableField<java.lang.String> StateInputContent = State.getInputContent();
                if (StateInputContent != null) {
                    StateInputContent.set(text);
                }
            }
        }
    };

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 13-slot array, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the title binding, inputContent and
        // selectedLabel. These are ids 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.cslLabel.setTag(null);
        this.etActivityContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recycleView.setTag(null);
        // Links the included title binding to this one, so it is executed and its lifecycle owner
        // set together with this one.
        setContainedBinding(this.titleActivity);
        this.tvActivityLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.tormenix.modulefeedback.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.tormenix.modulefeedback.generated.callback.OnClickListener(this, 1);
        // Runs last, after the click callbacks exist, because the first binding pass attaches
        // mCallback7 and mCallback8 to views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask that executeBindings tests (0x48, 0x56, 0x52,
                // 0x54, 0x60 and 0x40 itself), so a full invalidate recomputes every value and
                // also runs the one-time listener setup.
                mDirtyFlags = 0x40L;
        }
        titleActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any own dirty bit is set or the included title binding still has
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not used.
        boolean variableSet = true;
        if (BR.config == variableId) {
            setConfig((com.tormenix.modulefeedback.activity.FeedBackActivity.FeedBackConfig) variable);
        }
        else if (BR.state == variableId) {
            setState((com.tormenix.modulefeedback.viewmodel.FeedBackViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.tormenix.modulefeedback.adapter.FeedBackAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable com.tormenix.modulefeedback.activity.FeedBackActivity.FeedBackConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x48, so a new config only refreshes the title.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.tormenix.modulefeedback.viewmodel.FeedBackViewModel State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x10 appears in masks 0x56, 0x52 and 0x54, so a new state recomputes the text,
            // the counter, the enabled flag and the label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.tormenix.modulefeedback.adapter.FeedBackAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, which rebinds only the list adapter.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the title binding so its LiveData bindings observe with the same owner.
        titleActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration or updateLiveDataRegistration:
        // 0 is the title binding, 1 is inputContent and 2 is selectedLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleActivity((com.tormenix.common.databinding.PageTitleSecondLevelBinding) object, fieldId);
            case 1 :
                return onChangeStateInputContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateSelectedLabel((androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DeviceLabel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleActivity(com.tormenix.common.databinding.PageTitleSecondLevelBinding TitleActivity, int fieldId) {
        // A change is counted only when BR._all is reported. Any other property id returns false
        // and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateInputContent(androidx.databinding.ObservableField<java.lang.String> StateInputContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateSelectedLabel(androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DeviceLabel> StateSelectedLabel, int fieldId) {
        if (fieldId == BR._all) {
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
        // The bits are copied and cleared under the lock, so changes that arrive while this pass
        // runs set fresh bits and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.database.api.bean.DeviceLabel StateSelectedLabelGetValue = null;
        com.tormenix.common.data.entity.TitleEntity ConfigTitleEntity = null;
        java.lang.String StateSelectedLabelGetValueLabelName = null;
        com.tormenix.modulefeedback.viewmodel.FeedBackViewModel State = mState;
        boolean mboundView6IsEnabled = false;
        int stateInputContentInputContentLength = 0;
        boolean stateInputContentInputContentLengthGre0 = false;
        androidx.databinding.ObservableField<java.lang.String> StateInputContent = null;
        java.lang.String stateInputContentInputContentGet = null;
        androidx.lifecycle.LiveData<com.tormenix.database.api.bean.DeviceLabel> StateSelectedLabel = null;
        boolean StateSelectedLabelGetValueJavaLangObjectNull = false;
        java.lang.String stateInputContentInputContentLengthS500 = null;
        com.tormenix.modulefeedback.activity.FeedBackActivity.FeedBackConfig Config = mConfig;
        com.tormenix.modulefeedback.adapter.FeedBackAdapter Adapter = mAdapter;

        // Mask 0x48 means the config changed (0x8) or a full invalidate (0x40).
        if ((dirtyFlags & 0x48L) != 0) {
            if (Config != null) {
                // read Config.titleEntity
                ConfigTitleEntity = Config.getTitleEntity();
            }
        }
        // Mask 0x56 covers inputContent (0x2), selectedLabel (0x4), state (0x10) and a full
        // invalidate. A null text counts as length 0, and "abc" gives length 3, so the
        // greater-than-zero test is true.
        if ((dirtyFlags & 0x56L) != 0) {
            if (State != null) {
                // read State.inputContent
                StateInputContent = State.getInputContent();
            }
            // Points observation slot 1 at the current inputContent field, so edits made elsewhere
            // mark bit 0x2.
            updateRegistration(1, StateInputContent);
            if (StateInputContent != null) {
                // read State.inputContent.get()
                stateInputContentInputContentGet = StateInputContent.get();
            }


            // read State.inputContent.get().length()
            stateInputContentInputContentLength = stateInputContentInputContentGet != null ? stateInputContentInputContentGet.length() : 0;
            // read State.inputContent.get().length() > 0
            stateInputContentInputContentLengthGre0 = (stateInputContentInputContentLength) > (0);
            // Adds 0x100 when there is text and 0x80 when there is none. Only 0x100 is tested
            // below, so the selected label is checked for the enabled state only when text exists.
            if((dirtyFlags & 0x56L) != 0) {
                if(stateInputContentInputContentLengthGre0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


            // Builds the counter string from the length. For example, length 3 gives "3/500", and
            // null or empty text gives "0/500".
            if ((dirtyFlags & 0x52L) != 0) {
                // read (State.inputContent.get().length()) + ("/500")
                stateInputContentInputContentLengthS500 = (stateInputContentInputContentLength) + ("/500");
            }
            // If no label is chosen, or state is null, the label name stays null and null is
            // passed to the label text view.
            if ((dirtyFlags & 0x54L) != 0) {
                if (State != null) {
                    // read State.selectedLabel
                    StateSelectedLabel = State.getSelectedLabel();
                }
                // Points observation slot 2 at the selectedLabel LiveData, so a new value marks
                // bit 0x4.
                updateLiveDataRegistration(2, StateSelectedLabel);
                if (StateSelectedLabel != null) {
                    // read State.selectedLabel.getValue()
                    StateSelectedLabelGetValue = StateSelectedLabel.getValue();
                }


                if (StateSelectedLabelGetValue != null) {
                    // read State.selectedLabel.getValue().labelName
                    StateSelectedLabelGetValueLabelName = StateSelectedLabelGetValue.getLabelName();
                }
            }
        }
        // This runs only when the text is non-empty. It reads the label again and records whether
        // one is chosen.
        if ((dirtyFlags & 0x100L) != 0) {
                if (State != null) {
                    // read State.selectedLabel
                    StateSelectedLabel = State.getSelectedLabel();
                }
                updateLiveDataRegistration(2, StateSelectedLabel);
                if (StateSelectedLabel != null) {
                    // read State.selectedLabel.getValue()
                    StateSelectedLabelGetValue = StateSelectedLabel.getValue();
                }


                // read State.selectedLabel.getValue() == null
                StateSelectedLabelGetValueJavaLangObjectNull = (StateSelectedLabelGetValue) == (null);
                // read !(State.selectedLabel.getValue() == null)
                StateSelectedLabelGetValueJavaLangObjectNull = !StateSelectedLabelGetValueJavaLangObjectNull;
        }
        // The view is enabled only when there is text and a label is chosen. For example, "" gives
        // false, "hi" with no label gives false, and "hi" with a label gives true.
        if ((dirtyFlags & 0x56L) != 0) {

                // read ((State.inputContent.get().length() > 0)) ? !(State.selectedLabel.getValue() == null) : false
                mboundView6IsEnabled = ((stateInputContentInputContentLengthGre0) ? (StateSelectedLabelGetValueJavaLangObjectNull) : (false));
        }
        // This runs only on a full invalidate. It attaches the two click dispatchers and the text
        // watcher that feeds the inverse listener, and sets a grid of 4 columns.
        if ((dirtyFlags & 0x40L) != 0) {
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.cslLabel, mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etActivityContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etActivityContentandroidTextAttrChanged);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setAllSingleClick(this.mboundView6, mCallback8);
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setGridManager(this.recycleView, 4);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etActivityContent, stateInputContentInputContentGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateInputContentInputContentLengthS500);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            this.mboundView6.setEnabled(mboundView6IsEnabled);
        }
        // Mask 0x60 means a new adapter (0x20) or a full invalidate.
        if ((dirtyFlags & 0x60L) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.recycleView, Adapter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.titleActivity.setTitle(ConfigTitleEntity);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityLabel, StateSelectedLabelGetValueLabelName);
        }
        // The included title binding runs its own pending work after this layout's values are set.
        executeBindingsOn(titleActivity);
    }
    /**
     * Source 1 comes from the label row and calls selectLabel. Source 2 comes from the submit view
     * and calls submitData. A null config is ignored. The config is read once into a local so the
     * null check and the call use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Config
        com.tormenix.modulefeedback.activity.FeedBackActivity.FeedBackConfig Config = mConfig;
        // Config != null
        boolean ConfigJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // Config != null
                ConfigJavaLangObjectNull = (Config) != (null);
                // Config.selectLabel()
                if (ConfigJavaLangObjectNull) {



                    Config.selectLabel();
                }
                break;
            }
            case 2: {
                // Config != null
                ConfigJavaLangObjectNull = (Config) != (null);
                // Config.submitData()
                if (ConfigJavaLangObjectNull) {



                    Config.submitData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleActivity
        flag 1 (0x2L): state.inputContent
        flag 2 (0x4L): state.selectedLabel
        flag 3 (0x8L): config
        flag 4 (0x10L): state
        flag 5 (0x20L): adapter
        flag 6 (0x40L): null
        flag 7 (0x80L): state.inputContent.length() > 0 ? state.selectedLabel != null : false
        flag 8 (0x100L): state.inputContent.length() > 0 ? state.selectedLabel != null : false
    flag mapping end*/
}
