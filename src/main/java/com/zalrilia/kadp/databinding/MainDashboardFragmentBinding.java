/*
 * Holds typed references to the dashboard layout's seven views with ids: text views for the name,
 * week, title, forms to sync and total count, and LinearLayouts for the week and sync areas. Every
 * field is final and set once by the constructor. The DashboardViewModel is held in mVm, with
 * setVm left to the subclass.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.ui.dashboard.DashboardViewModel;

public abstract class MainDashboardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView formToSync;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final LinearLayout syncData;

  @NonNull
  public final TextView titleWeek;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final LinearLayout weekBtn;

  @NonNull
  public final TextView weekNo;

  /**
   * Holds the variable set through setVm. It is null until setVm is called.
   */
  @Bindable
  protected DashboardViewModel mVm;

  /**
   * Parameters arrive in alphabetical field order, not layout order, and the subclass picks the
   * matching array slot for each one.
   */
  protected MainDashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView formToSync, TextView fullName, LinearLayout syncData, TextView titleWeek, TextView totalCount, LinearLayout weekBtn, TextView weekNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formToSync = formToSync;
    this.fullName = fullName;
    this.syncData = syncData;
    this.titleWeek = titleWeek;
    this.totalCount = totalCount;
    this.weekBtn = weekBtn;
    this.weekNo = weekNo;
  }

  public abstract void setVm(@Nullable DashboardViewModel vm);

  @Nullable
  public DashboardViewModel getVm() {
    return mVm;
  }
}
