/*
 * Builds the household cluster form binding. mapBindings fills a four-slot array from the layout,
 * with slot 0 for the root LinearLayout and slots 1 to 3 for the views with ids, and the
 * constructor passes those views to the base class. setVm only keeps the model in mVm, and
 * executeBindings clears the dirty flags without updating any view.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.R;

/**
 * Concrete binding for the house_hold_clusterform layout. It fills the base fields from the mapped views.
 */
public class HouseHoldClusterformBindingImpl extends HouseHoldClusterformBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts below: back_button_custom is 1
        // (ImageButton), catagory_recycler is 2 (RecyclerView) and bt_submit_household is 3
        // (Button).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button_custom, 1);
        sViewsWithIds.put(R.id.catagory_recycler, 2);
        sViewsWithIds.put(R.id.bt_submit_household, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HouseHoldClusterformBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HouseHoldClusterformBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order (back button, submit
        // button, recycler), so slots 1, 3 and 2 are passed in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a rebind as pending, and requestRebind schedules
                // executeBindings, which sets the flags back to 0.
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
        // Id 2 selects the view model, and any other id returns false. An object of another type
        // makes the cast throw ClassCastException.
        if (2 == variableId) {
            setVm((com.zalrilia.kadp.ui.forms.HouseHoldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalrilia.kadp.ui.forms.HouseHoldViewModel Vm) {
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
