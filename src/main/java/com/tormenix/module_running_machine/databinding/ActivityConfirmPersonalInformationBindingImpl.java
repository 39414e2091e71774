/*
 * Binds the confirm-personal-information screen to a view model and an event listener. The
 * constructor maps the inflated views into the base-class fields and creates six OnClickListener
 * objects that route clicks back into _internalCallbackOnClick by source id. Setters and LiveData
 * change notifications set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, then refreshes only the views whose sources
 * changed: two text colours and a pair of selector states. The included title binding is
 * invalidated, given the lifecycle owner and rebound together with this one.
 */
package com.tormenix.module_running_machine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tormenix.module_running_machine.BR;
import com.tormenix.module_running_machine.R;
import com.tormenix.module_running_machine.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets every OnClickListener built with this object and a
 * source id call back into _internalCallbackOnClick with that id.
 */
public class ActivityConfirmPersonalInformationBindingImpl extends ActivityConfirmPersonalInformationBinding implements com.tormenix.module_running_machine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 19 entries, one per slot that mapBindings fills; the root (index
        // 0) holds the include_title layout, which is stored at slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {9},
            new int[] {com.tormenix.module_running_machine.R.layout.include_title});
        // Views with an id but no binding expression get fixed slots 10 to 18; the private
        // constructor casts from exactly these slots, so the numbers here and in the super call
        // must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_personal_information_title_tv, 10);
        sViewsWithIds.put(R.id.confirm_personal_information_cl, 11);
        sViewsWithIds.put(R.id.confirm_personal_information_birthday_next_iv, 12);
        sViewsWithIds.put(R.id.confirm_personal_information_birthday_tv, 13);
        sViewsWithIds.put(R.id.confirm_personal_information_height_next_iv, 14);
        sViewsWithIds.put(R.id.confirm_personal_information_height_tv, 15);
        sViewsWithIds.put(R.id.confirm_personal_information_weight_next_iv, 16);
        sViewsWithIds.put(R.id.confirm_personal_information_weight_tv, 17);
        sViewsWithIds.put(R.id.confirm_personal_information_hint_tv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListener mCallback1;
    /**
     * The field suffixes do not follow the source ids: mCallback1 carries 5, mCallback2 carries 1,
     * mCallback3 carries 4, mCallback4 carries 3, mCallback5 carries 6 and mCallback6 carries 2.
     * Only the id decides which EventListener method a click reaches.
     */
    private OnClickListener mCallback4;
    private OnClickListener mCallback2;
    private OnClickListener mCallback5;
    private OnClickListener mCallback3;
    private OnClickListener mCallback6;

    public ActivityConfirmPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 19-slot array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: slot 0 for the title binding and slots 1 to 3 for the
        // LiveData values, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.tormenix.module_running_machine.databinding.IncludeTitleBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover tag after mapping.
        this.confirmPersonalInformationAffirmTv.setTag(null);
        this.confirmPersonalInformationBirthdayCl.setTag(null);
        this.confirmPersonalInformationHeightCl.setTag(null);
        this.confirmPersonalInformationManTv.setTag(null);
        this.confirmPersonalInformationManView.setTag(null);
        // Registers the title binding as a child, so its changes arrive in onFieldChange as local
        // field 0.
        setContainedBinding(this.confirmPersonalInformationTitle);
        this.confirmPersonalInformationWeightCl.setTag(null);
        this.confirmPersonalInformationWomanTv.setTag(null);
        this.confirmPersonalInformationWomanView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.tormenix.module_running_machine.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, but it sits inside every read mask in executeBindings. For
                // example, 0x40 & 0x62 is nonzero, so the woman colour is read as well; the same
                // holds for the check state and the man colour.
                mDirtyFlags = 0x40L;
        }
        // The title binding is invalidated too, so a full refresh also covers the included bar.
        confirmPersonalInformationTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if this object still has dirty bits or if the included title has
        // pending work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (confirmPersonalInformationTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than eventListener and viewModel, so the caller can tell the
        // variable was not taken.
        if (BR.eventListener == variableId) {
            setEventListener((com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tormenix.module_running_machine.ui.home.fat.viewModel.ConfirmPersonalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventListener(@Nullable com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener EventListener) {
        this.mEventListener = EventListener;
        synchronized(this) {
            // Bit 0x10 appears in no mask in executeBindings, so a new listener updates no view.
            // The click handlers read mEventListener at click time instead.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.eventListener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tormenix.module_running_machine.ui.home.fat.viewModel.ConfirmPersonalInformationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 lies in all three read masks (0x62, 0x64, 0x68), so a new view model
            // re-reads all three LiveData values and moves the observers to them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The title binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        confirmPersonalInformationTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration in
        // executeBindings (1, 2, 3), plus 0 for the contained title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmPersonalInformationTitle((com.tormenix.module_running_machine.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWomanCheckColorStata((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelManCheckColorStata((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmPersonalInformationTitle(com.tormenix.module_running_machine.databinding.IncludeTitleBinding ConfirmPersonalInformationTitle, int fieldId) {
        // Only a whole-object change (BR._all) counts. Returning true tells the base class the
        // change matters and a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWomanCheckColorStata(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelWomanCheckColorStata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCheckState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelManCheckColorStata(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelManCheckColorStata, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared in one locked step. A change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelCheckState = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelWomanCheckColorStata = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCheckState1 = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelWomanCheckColorStata = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelManCheckColorStata = null;
        boolean viewModelCheckStateInt0GetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckState = false;
        com.tormenix.module_running_machine.ui.home.fat.viewModel.ConfirmPersonalInformationViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelManCheckColorStata = 0;
        java.lang.Integer viewModelManCheckColorStata1 = null;
        java.lang.Integer viewModelWomanCheckColorStata1 = null;

        // Mask 0x6e covers bits 1, 2, 3, 5 and 6, which are all the sources that need a view-model
        // read.
        if ((dirtyFlags & 0x6eL) != 0) {


            if ((dirtyFlags & 0x62L) != 0) {

                    // With no view model, the LiveData reference stays null and the observer for
                    // that slot is dropped below.
                    if (viewModel != null) {
                        // read viewModel.womanCheckColorStata
                        viewModelWomanCheckColorStata = viewModel.getWomanCheckColorStata();
                    }
                    // Points the observer for local field 1 at the current LiveData, or drops it
                    // when the reference is null.
                    updateLiveDataRegistration(1, viewModelWomanCheckColorStata);


                    // safeUnbox turns a null Integer into 0. A missing view model or an unset
                    // value therefore passes colour 0 to setTextViewColor.
                    if (viewModelWomanCheckColorStata != null) {
                        // read viewModel.womanCheckColorStata.getValue()
                        viewModelWomanCheckColorStata1 = viewModelWomanCheckColorStata.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.womanCheckColorStata.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelWomanCheckColorStata = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWomanCheckColorStata1);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkState
                        viewModelCheckState1 = viewModel.getCheckState();
                    }
                    updateLiveDataRegistration(2, viewModelCheckState1);


                    // With checkState true, the man view gets true and the woman view gets !true =
                    // false. With a null value, the man view gets null, while the woman view gets
                    // !safeUnbox(null) = !false = true.
                    if (viewModelCheckState1 != null) {
                        // read viewModel.checkState.getValue()
                        viewModelCheckState = viewModelCheckState1.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkState.getValue())
                    viewModelCheckStateInt0GetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckState = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckState);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.manCheckColorStata
                        viewModelManCheckColorStata = viewModel.getManCheckColorStata();
                    }
                    updateLiveDataRegistration(3, viewModelManCheckColorStata);


                    if (viewModelManCheckColorStata != null) {
                        // read viewModel.manCheckColorStata.getValue()
                        viewModelManCheckColorStata1 = viewModelManCheckColorStata.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.manCheckColorStata.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelManCheckColorStata = androidx.databinding.ViewDataBinding.safeUnbox(viewModelManCheckColorStata1);
            }
        }
        // Bit 0x40 is set only by invalidateAll and by the all-ones initial value, so listeners
        // are attached once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            this.confirmPersonalInformationAffirmTv.setOnClickListener(mCallback5);
            this.confirmPersonalInformationBirthdayCl.setOnClickListener(mCallback4);
            this.confirmPersonalInformationHeightCl.setOnClickListener(mCallback3);
            this.confirmPersonalInformationManView.setOnClickListener(mCallback2);
            this.confirmPersonalInformationWeightCl.setOnClickListener(mCallback1);
            this.confirmPersonalInformationWomanView.setOnClickListener(mCallback6);
        }
        // Each update block uses the same mask as the read that produced its value, so a view is
        // only touched when its source changed.
        if ((dirtyFlags & 0x68L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextViewColor(this.confirmPersonalInformationManTv, androidxDatabindingViewDataBindingSafeUnboxViewModelManCheckColorStata);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The man view receives the boxed Boolean, which may be null; the woman view receives
            // the negated, unboxed value. The two stay opposite whenever the value is non-null.
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewSelectorStatus(this.confirmPersonalInformationManView, viewModelCheckState);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setViewSelectorStatus(this.confirmPersonalInformationWomanView, viewModelCheckStateInt0GetValueAndroidxDatabindingViewDataBindingSafeUnboxViewModelCheckState);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setTextViewColor(this.confirmPersonalInformationWomanTv, androidxDatabindingViewDataBindingSafeUnboxViewModelWomanCheckColorStata);
        }
        // The included title is rebound after this binding's own views.
        executeBindingsOn(confirmPersonalInformationTitle);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to actions as follows: 1 is manCheck (man view), 2 is womanCheck (woman
        // view), 3 is birthdayOnclick, 4 is heightOnclick, 5 is weightOnclick and 6 is confirm
        // (affirm text).
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // eventListener != null
                boolean eventListenerJavaLangObjectNotNull_ = false;
                // eventListener
                com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener eventListener_ = mEventListener;


                eventListenerJavaLangObjectNotNull_ = (eventListener_) != (null);
                if (eventListenerJavaLangObjectNotNull_) {




                    eventListener_.weightOnclick();
                }
                break;
            }
            // Id 3 comes from the birthday row.
            case 3: {
                // localize variables for thread safety
                // eventListener != null
                boolean eventListenerJavaLangObjectNotNull_ = false;
                // eventListener
                com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener eventListener_ = mEventListener;


                eventListenerJavaLangObjectNotNull_ = (eventListener_) != (null);
                if (eventListenerJavaLangObjectNotNull_) {




                    eventListener_.birthdayOnclick();
                }
                break;
            }
            // Id 1 comes from the man selector view.
            case 1: {
                // localize variables for thread safety
                // eventListener != null
                boolean eventListenerJavaLangObjectNotNull_ = false;
                // eventListener
                com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener eventListener_ = mEventListener;


                eventListenerJavaLangObjectNotNull_ = (eventListener_) != (null);
                if (eventListenerJavaLangObjectNotNull_) {




                    eventListener_.manCheck();
                }
                break;
            }
            // Id 6 comes from the affirm text view.
            case 6: {
                // localize variables for thread safety
                // eventListener != null
                boolean eventListenerJavaLangObjectNotNull_ = false;
                // eventListener
                com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener eventListener_ = mEventListener;


                eventListenerJavaLangObjectNotNull_ = (eventListener_) != (null);
                if (eventListenerJavaLangObjectNotNull_) {




                    eventListener_.confirm();
                }
                break;
            }
            // Id 4 comes from the height row.
            case 4: {
                // localize variables for thread safety
                // eventListener != null
                boolean eventListenerJavaLangObjectNotNull_ = false;
                // eventListener
                com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener eventListener_ = mEventListener;


                eventListenerJavaLangObjectNotNull_ = (eventListener_) != (null);
                if (eventListenerJavaLangObjectNotNull_) {




                    eventListener_.heightOnclick();
                }
                break;
            }
            // Id 2 comes from the woman selector view.
            case 2: {
                // localize variables for thread safety
                // eventListener != null
                boolean eventListenerJavaLangObjectNotNull_ = false;
                // eventListener
                com.tormenix.module_running_machine.ui.home.fat.activity.ConfirmPersonalInformationActivity.EventListener eventListener_ = mEventListener;


                eventListenerJavaLangObjectNotNull_ = (eventListener_) != (null);
                if (eventListenerJavaLangObjectNotNull_) {




                    eventListener_.womanCheck();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmPersonalInformationTitle
        flag 1 (0x2L): viewModel.womanCheckColorStata
        flag 2 (0x4L): viewModel.checkState
        flag 3 (0x8L): viewModel.manCheckColorStata
        flag 4 (0x10L): eventListener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
