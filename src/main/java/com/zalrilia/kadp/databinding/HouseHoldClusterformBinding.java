/*
 * Declares the typed view references of the household cluster form layout: a back button, a submit
 * button and a category RecyclerView. They are final, filled once by the subclass constructor and
 * never reassigned. The HouseHoldViewModel is kept in mVm, with subclasses deciding how setVm
 * stores it and getVm reading it back.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.ui.forms.HouseHoldViewModel;

public abstract class HouseHoldClusterformBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmitHousehold;

  @NonNull
  public final RecyclerView catagoryRecycler;

  /**
   * Holds the variable set through setVm. It is null until setVm is called.
   */
  @Bindable
  protected HouseHoldViewModel mVm;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks.
   */
  protected HouseHoldClusterformBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButtonCustom, Button btSubmitHousehold, RecyclerView catagoryRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCustom = backButtonCustom;
    this.btSubmitHousehold = btSubmitHousehold;
    this.catagoryRecycler = catagoryRecycler;
  }

  public abstract void setVm(@Nullable HouseHoldViewModel vm);

  @Nullable
  public HouseHoldViewModel getVm() {
    return mVm;
  }
}
