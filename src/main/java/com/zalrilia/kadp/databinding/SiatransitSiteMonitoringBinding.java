/*
 * Declares the typed handle for the transit site monitoring layout: one final field for each
 * identified view, plus a model slot that getVm reads and the subclass fills. The static inflate
 * and bind methods resolve R.layout.siatransit_site_monitoring through ViewDataBinding and return
 * the concrete subclass. That subclass passes every view to the protected constructor in a fixed
 * positional order. setVm is abstract, so storing the model is left to the implementation.
 */
package com.zalrilia.kadp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.zalrilia.kadp.ui.forms.TransitSiteViewModel;

public abstract class SiatransitSiteMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButtonCustom;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final Button date;

  @NonNull
  public final TextInputEditText designation;

  @NonNull
  public final TextInputLayout designationLayout;

  /**
   * district, divison, tehsil and uc are Spinners, and each has a RelativeLayout field with the
   * same name plus Layout.
   */
  @NonNull
  public final Spinner district;

  @NonNull
  public final RelativeLayout districtLayout;

  @NonNull
  public final Spinner divison;

  @NonNull
  public final RelativeLayout divisonLayout;

  @NonNull
  public final EditText inData;

  @NonNull
  public final TextView inTime;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  /**
   * nameOfPost is a TextInputLayout, while postName below is the TextInputEditText; the types, not
   * the names, tell the two apart.
   */
  @NonNull
  public final TextInputLayout nameOfPost;

  @NonNull
  public final TextInputEditText nameOfTeamMember;

  @NonNull
  public final TextInputEditText nameOfTeamMember2;

  @NonNull
  public final TextInputLayout nameOfTeamMemberLayout;

  @NonNull
  public final TextInputLayout nameOfTeamMemberLayout2;

  @NonNull
  public final TextInputEditText noOfTimeVisit;

  @NonNull
  public final TextInputLayout noOfTimeVisitLayout;

  @NonNull
  public final TextInputEditText postName;

  /**
   * This TextInputEditText is spelled superviosrName, and the TextInputLayout below is
   * supervisorName, so check the type before using either one.
   */
  @NonNull
  public final TextInputEditText superviosrName;

  @NonNull
  public final TextInputLayout supervisorName;

  @NonNull
  public final Spinner tehsil;

  @NonNull
  public final RelativeLayout tehsilLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final Spinner typeOfPost;

  @NonNull
  public final Spinner uc;

  @NonNull
  public final RelativeLayout ucLayout;

  /**
   * Null until setVm is called, because the implementation's constructor never assigns it; getVm
   * returns it as is.
   */
  @Bindable
  protected TransitSiteViewModel mVm;

  /**
   * Stores each view in its final field, and the subclass must pass them in exactly this parameter
   * order. Many neighbours share a type, such as district and divison, which are both Spinner. A
   * swapped argument still compiles but wires the wrong view to the field.
   */
  protected SiatransitSiteMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButtonCustom, Button btSubmit, Button btnTime, Button date,
      TextInputEditText designation, TextInputLayout designationLayout, Spinner district,
      RelativeLayout districtLayout, Spinner divison, RelativeLayout divisonLayout, EditText inData,
      TextView inTime, LinearLayout linearLayout2, TextInputEditText name,
      TextInputLayout nameLayout, TextInputLayout nameOfPost, TextInputEditText nameOfTeamMember,
      TextInputEditText nameOfTeamMember2, TextInputLayout nameOfTeamMemberLayout,
      TextInputLayout nameOfTeamMemberLayout2, TextInputEditText noOfTimeVisit,
      TextInputLayout noOfTimeVisitLayout, TextInputEditText postName,
      TextInputEditText superviosrName, TextInputLayout supervisorName, Spinner tehsil,
      RelativeLayout tehsilLayout, TextView textView5, LinearLayout timeLayout, Spinner typeOfPost,
      Spinner uc, RelativeLayout ucLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonCustom = backButtonCustom;
    this.btSubmit = btSubmit;
    this.btnTime = btnTime;
    this.date = date;
    this.designation = designation;
    this.designationLayout = designationLayout;
    this.district = district;
    this.districtLayout = districtLayout;
    this.divison = divison;
    this.divisonLayout = divisonLayout;
    this.inData = inData;
    this.inTime = inTime;
    this.linearLayout2 = linearLayout2;
    this.name = name;
    this.nameLayout = nameLayout;
    this.nameOfPost = nameOfPost;
    this.nameOfTeamMember = nameOfTeamMember;
    this.nameOfTeamMember2 = nameOfTeamMember2;
    this.nameOfTeamMemberLayout = nameOfTeamMemberLayout;
    this.nameOfTeamMemberLayout2 = nameOfTeamMemberLayout2;
    this.noOfTimeVisit = noOfTimeVisit;
    this.noOfTimeVisitLayout = noOfTimeVisitLayout;
    this.postName = postName;
    this.superviosrName = superviosrName;
    this.supervisorName = supervisorName;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
    this.textView5 = textView5;
    this.timeLayout = timeLayout;
    this.typeOfPost = typeOfPost;
    this.uc = uc;
    this.ucLayout = ucLayout;
  }

  /**
   * The implementation assigns vm to mVm, and null is accepted, which clears the model.
   */
  public abstract void setVm(@Nullable TransitSiteViewModel vm);

  @Nullable
  public TransitSiteViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; root supplies layout params and, when attachToRoot is
   * true, receives the inflated view.
   */
  @NonNull
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument component form, and both call
   * inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SiatransitSiteMonitoringBinding>inflateInternal(inflater, R.layout.siatransit_site_monitoring, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the same as passing a null root and attachToRoot false.
   */
  @NonNull
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SiatransitSiteMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SiatransitSiteMonitoringBinding>inflateInternal(inflater, R.layout.siatransit_site_monitoring, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static SiatransitSiteMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SiatransitSiteMonitoringBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding for view against this layout id, and the cast narrows the result
    // to this class.
    return (SiatransitSiteMonitoringBinding)bind(component, view, R.layout.siatransit_site_monitoring);
  }
}
