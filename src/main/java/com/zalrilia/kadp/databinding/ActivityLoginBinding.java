/*
 * Base type for the login screen's binding. It exposes the user name field, the password field and
 * the login button as final references, and it holds the LoginViewModel variable, which only a
 * subclass sets through setVm.
 */
package com.zalrilia.kadp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrilia.kadp.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText userName;

  /**
   * Holds the variable set through setVm. It is null until setVm is called.
   */
  @Bindable
  protected LoginViewModel mVm;

  /**
   * _localFieldCount passes straight to ViewDataBinding, and the three views arrive already cast
   * by the subclass.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button loginBtn, EditText password, EditText userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.password = password;
    this.userName = userName;
  }

  public abstract void setVm(@Nullable LoginViewModel vm);

  @Nullable
  public LoginViewModel getVm() {
    return mVm;
  }
}
