/*
 * Base type for the custom-indicator screen's binding. It keeps final references to the add-family
 * and submit buttons, the back image button, the button row, the counter text view and the
 * indicator list. It also holds the CustomIndicatorViewModel variable, which a subclass sets
 * through setVm. Only the getter is implemented here, and it returns whatever the subclass last
 * stored.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.ui.customIndicators.CustomIndicatorViewModel;

public abstract class CustomIndicatorFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addFamily;

  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView formSumbitCounter;

  @NonNull
  public final RecyclerView indicatorRecyclerView;

  @NonNull
  public final Button submitForm;

  /**
   * Holds the variable set through setVm. It is null until setVm is called.
   */
  @Bindable
  protected CustomIndicatorViewModel mVm;

  /**
   * Each view reference is assigned once here and never changes afterwards, and _localFieldCount
   * passes unchanged to ViewDataBinding.
   */
  protected CustomIndicatorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFamily, ImageButton backButtonCustom, LinearLayout buttonLayout, TextView formSumbitCounter, RecyclerView indicatorRecyclerView, Button submitForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamily = addFamily;
    this.backButtonCustom = backButtonCustom;
    this.buttonLayout = buttonLayout;
    this.formSumbitCounter = formSumbitCounter;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.submitForm = submitForm;
  }

  public abstract void setVm(@Nullable CustomIndicatorViewModel vm);

  @Nullable
  public CustomIndicatorViewModel getVm() {
    return mVm;
  }
}
