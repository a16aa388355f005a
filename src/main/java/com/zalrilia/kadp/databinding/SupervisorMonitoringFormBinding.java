/*
 * Declares the typed handle for the supervisor monitoring form layout: one final field for each
 * identified view, plus a model slot for SuperviorViewModel. The static inflate and bind methods
 * resolve R.layout.supervisor_monitoring_form through ViewDataBinding and return the concrete
 * subclass. That subclass passes every view to the protected constructor in a fixed order. getVm
 * reads mVm here, while the subclass's setVm writes it.
 */
package com.zalrilia.kadp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.kadp.R;
import com.zalrilia.kadp.ui.forms.SuperviorViewModel;

public abstract class SupervisorMonitoringFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Spinner dayOfWork;

  @NonNull
  public final RelativeLayout dayOfWorkLayout;

  /**
   * Unlike the transit form, designationLayout here is a RelativeLayout wrapping a selection, with
   * designationSpinner as the Spinner beside it.
   */
  @NonNull
  public final RelativeLayout designationLayout;

  @NonNull
  public final Spinner designationSpinner;

  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtLayout;

  @NonNull
  public final Spinner divison;

  @NonNull
  public final RelativeLayout divisonLayout;

  /**
   * This field is a TextInputLayout, not an edit text; superviosrName below is the only
   * TextInputEditText in this form.
   */
  @NonNull
  public final TextInputLayout etSocioEconiocSatus;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * nextBtn is the only Button besides btnTime, and it receives the last slot the subclass maps.
   */
  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextInputEditText superviosrName;

  @NonNull
  public final Spinner supervisorAgency;

  @NonNull
  public final RelativeLayout supervisorAgencyLayout;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  /**
   * Null until setVm is called, because the implementation's constructor never assigns it.
   */
  @Bindable
  protected SuperviorViewModel mVm;

  /**
   * Stores each view in its final field, in the parameter order the subclass must follow. Several
   * adjacent parameters share a type, such as district, divison, tehsil and uc, which are all
   * Spinner. A swap among them compiles but binds the wrong view.
   */
  protected SupervisorMonitoringFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backButtonCustom, Button btnTime, Spinner dayOfWork,
      RelativeLayout dayOfWorkLayout, RelativeLayout designationLayout, Spinner designationSpinner,
      Spinner district, RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout,
      TextInputLayout etSocioEconiocSatus, TextView inTime, LinearLayout linearLayout2,
      Button nextBtn, TextInputEditText superviosrName, Spinner supervisorAgency,
      RelativeLayout supervisorAgencyLayout, Spinner tehsil, RelativeLayout tehsilLayout,
      TextView textView3, LinearLayout timeLayout, Spinner uc, RelativeLayout ucLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCustom = backButtonCustom;
    this.btnTime = btnTime;
    this.dayOfWork = dayOfWork;
    this.dayOfWorkLayout = dayOfWorkLayout;
    this.designationLayout = designationLayout;
    this.designationSpinner = designationSpinner;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.etSocioEconiocSatus = etSocioEconiocSatus;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.nextBtn = nextBtn;
    this.superviosrName = superviosrName;
    this.supervisorAgency = supervisorAgency;
    this.supervisorAgencyLayout = supervisorAgencyLayout;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.textView3 = textView3;
    this.timeLayout = timeLayout;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * The implementation assigns vm to mVm, and null clears the model.
   */
  public abstract void setVm(@Nullable SuperviorViewModel vm);

  @Nullable
  public SuperviorViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component; root supplies layout params and receives the view only when
   * attachToRoot is true.
   */
  @NonNull
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component-taking overloads call inflateInternal with this layout id, and the other
   * overloads delegate to them.
   */
  @NonNull
  @Deprecated
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupervisorMonitoringFormBinding>inflateInternal(inflater, R.layout.supervisor_monitoring_form, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as a null root and attachToRoot false.
   */
  @NonNull
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupervisorMonitoringFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SupervisorMonitoringFormBinding>inflateInternal(inflater, R.layout.supervisor_monitoring_form, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static SupervisorMonitoringFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupervisorMonitoringFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the binding that bind resolves for this layout id.
    return (SupervisorMonitoringFormBinding)bind(component, view, R.layout.supervisor_monitoring_form);
  }
}
