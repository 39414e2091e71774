/*
 * Binds the include_history_data_title layout to a TitleHistoryDataBean, attaching its back,
 * download and share listeners to three image views through a single-click adapter.
 * setHistoryTitle and setVariable store the bean, set bit 0x1 in mDirtyFlags and request a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and
 * reapplies the listeners when either bit is set. Only for bit 0x2 does it give the header
 * ConstraintLayout its gradient background and status-bar padding. The head image, name text and
 * group carry no expressions and are only looked up by id.
 */
package com.tormenix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormenix.common.BR;
import com.tormenix.common.R;

public class IncludeHistoryDataTitleBindingImpl extends IncludeHistoryDataTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without binding expressions carry no binding tag, so they are mapped by id to
        // slots 4, 5 and 6, after the tagged slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_history_data_head_iv, 4);
        sViewsWithIds.put(R.id.include_history_data_name_tv, 5);
        sViewsWithIds.put(R.id.include_history_data_group, 6);
    }


    public IncludeHistoryDataTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: tags fill 0 (header layout), 1 (back), 2 (share) and 3 (download),
        // and the id table fills 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeHistoryDataTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Only the four tagged views have a binding tag to clear; the id-mapped views keep their
        // own tags.
        this.includeHistoryDataBackIv.setTag(null);
        this.includeHistoryDataCl.setTag(null);
        this.includeHistoryDataDownloadIv.setTag(null);
        this.includeHistoryDataShareIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone; it passes the 0x3 mask as well, so a full invalidation also
                // reapplies the listeners.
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
        // Returns false for any id other than BR.historyTitle, so the caller knows the variable
        // was not taken.
        if (BR.historyTitle == variableId) {
            setHistoryTitle((com.tormenix.database.api.bean.TitleHistoryDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryTitle(@Nullable com.tormenix.database.api.bean.TitleHistoryDataBean HistoryTitle) {
        // The bean is stored before the flag is set, so the pass triggered by bit 0x1 sees it.
        this.mHistoryTitle = HistoryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.historyTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local observable fields, no field change is ever registered for this binding
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setter call during this pass starts a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.tormenix.database.api.bean.TitleHistoryDataBean historyTitle = mHistoryTitle;
        android.view.View.OnClickListener historyTitleDownloadListener = null;
        android.view.View.OnClickListener historyTitleShareListener = null;
        android.view.View.OnClickListener historyTitleBackListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three listeners null, and the adapter is still called
                // with null for each image.
                if (historyTitle != null) {
                    // read historyTitle.downloadListener
                    historyTitleDownloadListener = historyTitle.getDownloadListener();
                    // read historyTitle.shareListener
                    historyTitleShareListener = historyTitle.getShareListener();
                    // read historyTitle.backListener
                    historyTitleBackListener = historyTitle.getBackListener();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeHistoryDataBackIv, historyTitleBackListener);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeHistoryDataDownloadIv, historyTitleDownloadListener);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setSingleClick(this.includeHistoryDataShareIv, historyTitleShareListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The background and padding depend on no variable, so they run only on the
            // construction pass and after invalidateAll. Example: after setHistoryTitle alone the
            // flags are 0x1, which passes the 0x3 mask above but not 0x2.
            com.tormenix.common.skin.SkinViewBindingAdapter.setCurrentGradientBtnBackground(this.includeHistoryDataCl, 0.0f);
            com.tormenix.module.binding_adapter.CommonViewBindingAdapter.setPaddingStatusBarHeight(this.includeHistoryDataCl, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): historyTitle
        flag 1 (0x2L): null
        flag mapping end*/
}
