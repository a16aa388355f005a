/*
 * Builds the supervisor form binding from one mapBindings pass over the inflated tree. It casts
 * each slot and passes the views to the superclass in declared order. sViewsWithIds assigns slots
 * 1 to 23 to view ids, and slot 0 is the root ConstraintLayout. mDirtyFlags is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, always under the
 * instance lock. Only the SuperviorViewModel variable is accepted.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.R;

public class SupervisorMonitoringFormBindingImpl extends SupervisorMonitoringFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must equal the index the private constructor reads; for example,
        // R.id.day_of_work is slot 5 and bindings[5] becomes dayOfWork.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout2, 1);
        sViewsWithIds.put(R.id.back_button_custom, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.day_of_work_layout, 4);
        sViewsWithIds.put(R.id.day_of_work, 5);
        sViewsWithIds.put(R.id.divison_layout, 6);
        sViewsWithIds.put(R.id.divison, 7);
        sViewsWithIds.put(R.id.district_layout, 8);
        sViewsWithIds.put(R.id.district, 9);
        sViewsWithIds.put(R.id.tehsil_layout, 10);
        sViewsWithIds.put(R.id.tehsil, 11);
        sViewsWithIds.put(R.id.uc_layout, 12);
        sViewsWithIds.put(R.id.uc, 13);
        // Slot 14 is cast to LinearLayout and passed as timeLayout.
        sViewsWithIds.put(2131296731, 14);
        sViewsWithIds.put(R.id.in_time, 15);
        sViewsWithIds.put(R.id.btn_time, 16);
        sViewsWithIds.put(R.id.et_socio_econioc_satus, 17);
        sViewsWithIds.put(R.id.superviosr_name, 18);
        sViewsWithIds.put(R.id.designation_layout, 19);
        sViewsWithIds.put(R.id.designation_spinner, 20);
        sViewsWithIds.put(R.id.supervisor_agency_layout, 21);
        sViewsWithIds.put(R.id.supervisor_agency, 22);
        // Slot 23 is cast to Button and passed as nextBtn.
        sViewsWithIds.put(2131296567, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 24 is slot 0 for the root plus the 23 table slots; any new table entry needs this
     * raised.
     */
    public SupervisorMonitoringFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * A cast that disagrees with the layout's view type throws ClassCastException while
     * constructing.
     */
    private SupervisorMonitoringFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.Button) bindings[16]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag marks root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with 0x2 before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only non-zero matters, because executeBindings inspects no bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 sets the model; other ids return false, and a wrong non-null type fails the
        // cast.
        if (2 == variableId) {
            setVm((com.zalrilia.kadp.ui.forms.SuperviorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalrilia.kadp.ui.forms.SuperviorViewModel Vm) {
        // Stores the reference only, without marking anything dirty or requesting a rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so false is always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing under the lock makes hasPendingBindings false afterwards; no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
