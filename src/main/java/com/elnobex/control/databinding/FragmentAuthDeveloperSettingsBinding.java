/*
 * Exposes the views of the fragment_auth_developer_settings layout: a radio group with two radio
 * buttons, a token text field together with its input layout, and an action text view. No bindable
 * variable is declared, so the binding provides typed view references only. All inflate and bind
 * overloads resolve to R.layout.fragment_auth_developer_settings, and the overloads that take no
 * component use DataBindingUtil's default component. The concrete subclass passes each view
 * through the protected constructor in the declared order.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentAuthDeveloperSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final RadioButton serverDev;

  @NonNull
  public final RadioGroup serverGroup;

  @NonNull
  public final RadioButton serverProduction;

  @NonNull
  public final TextInputEditText tokenEditText;

  @NonNull
  public final TextInputLayout tokenInputLayout;

  protected FragmentAuthDeveloperSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, RadioButton serverDev, RadioGroup serverGroup,
      RadioButton serverProduction, TextInputEditText tokenEditText,
      TextInputLayout tokenInputLayout) {
    // The local field count is passed through unchanged; the subclass supplies 0 because this
    // layout has nothing to observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.serverDev = serverDev;
    this.serverGroup = serverGroup;
    this.serverProduction = serverProduction;
    this.tokenEditText = tokenEditText;
    this.tokenInputLayout = tokenInputLayout;
  }

  @NonNull
  public static FragmentAuthDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root at once; the binding is returned
    // in both cases.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthDeveloperSettingsBinding>inflateInternal(inflater, R.layout.fragment_auth_developer_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthDeveloperSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout params apply and the
    // caller must attach the root.
    return ViewDataBinding.<FragmentAuthDeveloperSettingsBinding>inflateInternal(inflater, R.layout.fragment_auth_developer_settings, null, false, component);
  }

  public static FragmentAuthDeveloperSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthDeveloperSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the base result to this
    // type.
    return (FragmentAuthDeveloperSettingsBinding)bind(component, view, R.layout.fragment_auth_developer_settings);
  }
}
