/*
 * Binds the login layout to a LoginViewModel. A static table gives each view id its slot in the
 * array that mapBindings fills, and the constructor passes those views to the base class, attaches
 * text watchers and schedules a first rebind. setVm marks a dirty bit, and the next
 * executeBindings copies the model's user name and password into the fields where they differ.
 * After that, every edit is written back into the model by the watchers.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.R;

/**
 * Concrete binding for the activity_login layout. The user name and password fields are bound both
 * ways to the model's userName and password.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 1);
        sViewsWithIds.put(R.id.password, 2);
        sViewsWithIds.put(R.id.login_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slot 0 for the root layout and slots 1 to 3 for the views numbered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (button, password, user name), so they
        // come from slots 3, 2 and 1. The 0 means no observed local fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The watchers are attached before any model is set. Text typed then is not copied, and a
        // later setVm overwrites it with the model's values where they differ.
        this.password.addTextChangedListener(inverseBinding(true));
        this.userName.addTextChangedListener(inverseBinding(false));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, which replaces the all-ones starting value.
                // hasPendingBindings reports true until the next executeBindings, which clears the
                // bit without copying anything, because only bit 0x1 triggers the copy.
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
        // Only variable id 2 is recognised. Any other id leaves the binding unchanged and returns
        // false.
        if (2 == variableId) {
            setVm((com.zalrilia.kadp.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zalrilia.kadp.ui.login.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // executeBindings checks bit 0x1, so setting a model, even the same one again,
            // recopies its values on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /**
     * Copies what is typed into the model's password or userName.
     */
    private android.text.TextWatcher inverseBinding(final boolean isPassword) {
        return new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // With no model set, the edit is dropped. Each change writes the whole current
                // text, so typing "ab" stores "a" and then "ab".
                if (mVm != null) {
                    (isPassword ? mVm.getPassword() : mVm.getUserName()).setValue(s.toString());
                }
            }
        };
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
            // The flags are read and cleared under the lock. A setVm that arrives during the copy
            // therefore sets a new bit and requests a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model's values go into the fields when it is set; typing then keeps the two equal.
        if ((dirtyFlags & 0x1L) != 0 && mVm != null) {
            // Comparing first skips setText when the text already matches. Otherwise setText would
            // fire this binding's watcher and write the same value back into the model.
            if (!mVm.getUserName().getValue().equals(userName.getText().toString())) {
                userName.setText(mVm.getUserName().getValue());
            }
            if (!mVm.getPassword().getValue().equals(password.getText().toString())) {
                password.setText(mVm.getPassword().getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
