/*
 * Finds the five views of the user-manager screen once, at construction, then applies the adapter
 * and config lazily through a bit mask of dirty flags. The setters and the included title bar's
 * change callback set bits under the instance lock and request a rebind. executeBindings takes and
 * clears the mask in one locked step, updates only the views whose inputs changed, and finally
 * runs the included title binding. Clicks on the add-member button arrive through a single
 * callback and are forwarded to whichever config is current at click time.
 */
package com.tormenix.member.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tormenix.member.BR;

public class ActivityUserManagerBindingImpl extends ActivityUserManagerBinding implements com.tormenix.member.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots; slot 0, the root, contains one included title layout, and
        // that binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_single_title"},
            new int[] {3},
            new int[] {com.tormenix.common.R.layout.include_common_single_title});
        // The add-member container is the only view located by id rather than by binding tag, and
        // it lands in slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tormenix.member.R.id.cls_add_member, 4);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityUserManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included title bar is observed as local field 0
        // (see onFieldChange). The slots are passed as 4 container, 0 root, 2 button, 1 list, 3
        // title, to match the base constructor's order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.tormenix.common.databinding.IncludeCommonSingleTitleBinding) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.cslUserManager.setTag(null);
        this.userManagerAddMemberBtn.setTag(null);
        this.userManagerSrv.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.userManagerTitleBar);
        setRootTag(root);
        mCallback11 = new com.tormenix.member.generated.callback.OnClickListener(this, 1);
        // Starts with the full-refresh bit set, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and belongs to every mask tested in executeBindings,
                // so all views are rebound; the title bar is invalidated as well so its own views
                // refresh.
                mDirtyFlags = 0x8L;
        }
        userManagerTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since executeBindings runs it.
        if (userManagerTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied.
        if (BR.adapter == variableId) {
            setAdapter((com.tormenix.common.adapter.CommonUserManagerAdapter) variable);
        }
        else if (BR.config == variableId) {
            setConfig((com.tormenix.member.activity.UserManagerActivity.UserManagerConfig) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tormenix.common.adapter.CommonUserManagerAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 passes only the 0xa test in executeBindings, so the next pass reapplies just
            // the list adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setConfig(@Nullable com.tormenix.member.activity.UserManagerActivity.UserManagerConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x4 passes only the 0xc test, so the next pass refreshes the title from
            // config.getTitleBean() and skips the button and adapter steps.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes lifecycle-aware data with the same owner.
        userManagerTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserManagerTitleBar((com.tormenix.common.databinding.IncludeCommonSingleTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserManagerTitleBar(com.tormenix.common.databinding.IncludeCommonSingleTitleBinding UserManagerTitleBar, int fieldId) {
        // Only BR._all from the title binding raises bit 0x1 and reports a change; any other field
        // id returns false.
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
            // Snapshots and clears the flags under the lock, so a setter running at the same time
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormenix.common.adapter.CommonUserManagerAdapter adapter = mAdapter;
        com.tormenix.member.activity.UserManagerActivity.UserManagerConfig config = mConfig;
        com.tormenix.database.api.bean.TitleBean configTitleBean = null;

        // Mask 0xc covers config (0x4) or full refresh (0x8). For example, after only setConfig,
        // dirtyFlags is 0x4, 0x4 & 0xc is nonzero, and the title bean is read; a null config
        // leaves configTitleBean null.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean configJavaLangObjectNull = false;
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {
                configTitleBean = config.getTitleBean();
            }
        }
        // The button's styling and click wiring depend on no variable, so they run only on a full
        // refresh, such as the first pass after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.userManagerAddMemberBtn, 12.0f);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.userManagerAddMemberBtn, mCallback11);
        }
        // Mask 0xa covers adapter (0x2) or full refresh (0x8); a null adapter is passed on as is.
        if ((dirtyFlags & 0xaL) != 0) {
            com.tormenix.module.binding_adapter.RecyclerViewBindingAdapter.setQuickAdapter(this.userManagerSrv, adapter);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null config results in setTitle(null).
            this.userManagerTitleBar.setTitle(configTitleBean);
        }
        // Runs the included title binding's own pending updates in the same pass, after its title
        // has been set.
        executeBindingsOn(userManagerTitleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mConfig at click time, so a config set after binding is used without a rebind, and
        // with no config the click does nothing. sourceId goes unchecked because mCallback11 is
        // the only callback.
        com.tormenix.member.activity.UserManagerActivity.UserManagerConfig config = mConfig;
        boolean configJavaLangObjectNull = false;

        configJavaLangObjectNull = (config) != (null);
        if (configJavaLangObjectNull) {
            config.addMember();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userManagerTitleBar
        flag 1 (0x2L): adapter
        flag 2 (0x4L): config
        flag 3 (0x8L): null
    flag mapping end*/
}
