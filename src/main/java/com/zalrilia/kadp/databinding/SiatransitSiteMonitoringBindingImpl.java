/*
 * Builds the transit site monitoring binding by walking the inflated tree once with mapBindings.
 * It casts each view found and hands them to the superclass constructor in declared order. The
 * static sViewsWithIds table maps view ids to slots in the bindings array, and slot 0 is the root
 * ConstraintLayout. mDirtyFlags tracks pending work: invalidateAll sets it, hasPendingBindings
 * tests it and executeBindings clears it, all under the instance lock. setVariable accepts only
 * the TransitSiteViewModel, which setVm stores.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.R;

public class SiatransitSiteMonitoringBindingImpl extends SiatransitSiteMonitoringBinding {

    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indices the private constructor reads. For example,
        // R.id.date goes in slot 4, and bindings[4] is passed as the date Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView5, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.back_button_custom, 3);
        sViewsWithIds.put(R.id.date, 4);
        sViewsWithIds.put(R.id.in_data, 5);
        // Slot 6 is cast to LinearLayout and passed as timeLayout.
        sViewsWithIds.put(2131296731, 6);
        sViewsWithIds.put(R.id.in_time, 7);
        sViewsWithIds.put(R.id.btn_time, 8);
        sViewsWithIds.put(R.id.name_layout, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.designation_layout, 11);
        sViewsWithIds.put(R.id.designation, 12);
        sViewsWithIds.put(R.id.divison_layout, 13);
        sViewsWithIds.put(R.id.divison, 14);
        sViewsWithIds.put(R.id.district_layout, 15);
        sViewsWithIds.put(R.id.district, 16);
        sViewsWithIds.put(R.id.tehsil_layout, 17);
        sViewsWithIds.put(R.id.tehsil, 18);
        sViewsWithIds.put(R.id.uc_layout, 19);
        sViewsWithIds.put(R.id.uc, 20);
        sViewsWithIds.put(R.id.supervisor_name, 21);
        sViewsWithIds.put(R.id.superviosr_name, 22);
        sViewsWithIds.put(R.id.name_of_post, 23);
        // Slot 24 is passed as postName, and the next entry, slot 25, is passed as the typeOfPost
        // Spinner.
        sViewsWithIds.put(2131296599, 24);
        sViewsWithIds.put(2131296758, 25);
        sViewsWithIds.put(R.id.name_of_team_member_layout, 26);
        sViewsWithIds.put(R.id.name_of_team_member, 27);
        sViewsWithIds.put(R.id.name_of_team_member_layout2, 28);
        sViewsWithIds.put(R.id.name_of_team_member2, 29);
        sViewsWithIds.put(R.id.no_of_time_visit_layout, 30);
        sViewsWithIds.put(R.id.no_of_time_visit, 31);
        sViewsWithIds.put(R.id.bt_submit, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 33 covers slot 0 for the root plus slots 1 through 32 from sViewsWithIds. An id
     * added to the table needs a matching increase here.
     */
    public SiatransitSiteMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout; a mismatch throws ClassCastException
     * during construction.
     */
    private SiatransitSiteMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view, and setRootTag then marks root with this binding
        // so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran after super returned, so this call replaces its all-ones
        // value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests no individual bit, so the value only matters for being
                // non-zero in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which clears the flags again.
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
        // Only variable id 2 is handled. Any other id returns false, so the caller learns the
        // variable does not belong here. A non-null object of another type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setVm((com.zalrilia.kadp.ui.forms.TransitSiteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalrilia.kadp.ui.forms.TransitSiteViewModel Vm) {
        // Only the reference is stored: no flag is set and no rebind is requested, so the views do
        // not change here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed, and this always
        // reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so hasPendingBindings returns false
            // afterwards; nothing is applied to the views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
