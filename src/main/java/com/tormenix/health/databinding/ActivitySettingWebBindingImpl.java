/*
 * Binds activity_setting_web by mapping the root LinearLayout, the web view and the included title
 * bar, and forwards the title variable into the title bar's binding. setTitle stores the value,
 * sets bit 0x1 and asks for a rebind. executeBindings then clears the flags, hands mTitle to
 * titleBar and runs its pending bindings. invalidateAll and hasPendingBindings reach into titleBar
 * as well, so the pair behaves as one unit.
 */
package com.tormenix.health.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tormenix.health.R;

/**
 * activity_setting_web: the title variable goes to the included title bar; the web view has no expression.
 */
public class ActivitySettingWebBindingImpl extends ActivitySettingWebBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the page_title_second_level include on the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"page_title_second_level"},
            new int[] {2},
            new int[] {com.tormenix.common.R.layout.page_title_second_level});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tormenix.common.databinding.PageTitleSecondLevelBinding titleBar;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 for the root, 1 for the web view from sViewsWithIds and 2 for the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySettingWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (com.tormenix.common.databinding.PageTitleSecondLevelBinding) bindings[2];
        // Registers titleBar as a child binding of this one.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if either this binding or the title bar still has work.
        return titleBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 99 is the id setTitle passes to notifyPropertyChanged. Any other id returns false and
        // leaves mTitle alone.
        if (99 == variableId) {
            setTitle((com.tormenix.common.data.entity.TitleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.tormenix.common.data.entity.TitleEntity Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        // The rebind runs executeBindings later, so several setTitle calls before then push only
        // the last value.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Passes mTitle on every run, whichever bit was set, then runs the title bar's bindings at
        // once instead of waiting for its own rebind.
        this.titleBar.setTitle(mTitle);
        executeBindingsOn(titleBar);
    }
}
