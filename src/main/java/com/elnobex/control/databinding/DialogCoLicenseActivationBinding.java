/*
 * Typed view holder for the dialog_co_license_activation layout, exposing its title, description,
 * two button TextViews and the license-key input field with its surrounding TextInputLayout. The
 * protected constructor assigns each view once. The static inflate and bind methods without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * give R.layout.dialog_co_license_activation to ViewDataBinding.inflateInternal or bind.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogCoLicenseActivationBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView description;

  /**
   * The editable text field nested in licenseKeyInputLayout; the two are separate references to
   * separate views.
   */
  @NonNull
  public final TextInputEditText licenseKeyEditText;

  @NonNull
  public final TextInputLayout licenseKeyInputLayout;

  @NonNull
  public final TextView primaryBtn;

  @NonNull
  public final TextView title;

  /**
   * The six views arrive already cast by a subclass and are stored unchanged; _localFieldCount
   * goes to ViewDataBinding and sets how many observable fields it tracks.
   */
  protected DialogCoLicenseActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeBtn, TextView description,
      TextInputEditText licenseKeyEditText, TextInputLayout licenseKeyInputLayout,
      TextView primaryBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.description = description;
    this.licenseKeyEditText = licenseKeyEditText;
    this.licenseKeyInputLayout = licenseKeyInputLayout;
    this.primaryBtn = primaryBtn;
    this.title = title;
  }

  @NonNull
  public static DialogCoLicenseActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoLicenseActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with it false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogCoLicenseActivationBinding>inflateInternal(inflater, R.layout.dialog_co_license_activation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCoLicenseActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCoLicenseActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<DialogCoLicenseActivationBinding>inflateInternal(inflater, R.layout.dialog_co_license_activation, null, false, component);
  }

  public static DialogCoLicenseActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCoLicenseActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists, instead of inflating a new one.
    return (DialogCoLicenseActivationBinding)bind(component, view, R.layout.dialog_co_license_activation);
  }
}
