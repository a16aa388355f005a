/*
 * Creates the dashboard binding. mapBindings collects an eight-slot array, with slot 0 for the
 * root LinearLayout and slots 1 to 7 for the views in the static id table, and the constructor
 * hands them to the base constructor. The DashboardViewModel set through setVariable or setVm is
 * only stored, and executeBindings clears the dirty flags without writing to any view.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.R;

/**
 * Concrete binding for the main_dashboard_fragment layout. It fills the base fields from the mapped views.
 */
public class MainDashboardFragmentBindingImpl extends MainDashboardFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow layout order: full_name 1, week_btn 2, week_no 3, title_week 4,
        // sync_data 5, form_to_sync 6, total_count 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.full_name, 1);
        sViewsWithIds.put(R.id.week_btn, 2);
        sViewsWithIds.put(R.id.week_no, 3);
        sViewsWithIds.put(R.id.title_week, 4);
        sViewsWithIds.put(R.id.sync_data, 5);
        sViewsWithIds.put(R.id.form_to_sync, 6);
        sViewsWithIds.put(R.id.total_count, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainDashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root slot plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainDashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base parameters. For example, formToSync comes first and
        // takes slot 6, the form_to_sync TextView, while fullName takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending, which hasPendingBindings reports as true until
                // executeBindings clears the flags.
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
        // Only id 2 is handled, and any other id leaves mVm as it was and returns false.
        if (2 == variableId) {
            setVm((com.zalrilia.kadp.ui.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalrilia.kadp.ui.dashboard.DashboardViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
