/*
 * Declares the data binding class for the fragment_device_installation_info layout. It holds final
 * references to the layout's views and a bindable DeviceInstallationInfoFragmentState whose setter
 * a concrete subclass supplies. Static factories either inflate the layout or bind an already
 * inflated view, each handing this layout's resource id to the data binding library.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.serviceEngineer.deviceInstallationInfo.DeviceInstallationInfoFragmentState;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentDeviceInstallationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView installationInfoCloseBtn;

  @NonNull
  public final TextInputEditText installationInfoOrganizationCity;

  @NonNull
  public final TextInputEditText installationInfoOrganizationFlat;

  @NonNull
  public final TextInputEditText installationInfoOrganizationHouse;

  @NonNull
  public final TextView installationInfoOrganizationName;

  @NonNull
  public final TextInputEditText installationInfoOrganizationStreet;

  @NonNull
  public final SwipeRefreshLayout installationInfoRefreshLayout;

  @NonNull
  public final TextView installationInfoSaveBtn;

  @NonNull
  public final LinearLayout presetCreationCloseBtn;

  @NonNull
  public final TextView textView;

  /**
   * Holds the state for this layout's bindings; it stays null until a state is stored, and
   * getState returns it unchanged.
   */
  @Bindable
  protected DeviceInstallationInfoFragmentState mState;

  protected FragmentDeviceInstallationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView installationInfoCloseBtn,
      TextInputEditText installationInfoOrganizationCity,
      TextInputEditText installationInfoOrganizationFlat,
      TextInputEditText installationInfoOrganizationHouse,
      TextView installationInfoOrganizationName,
      TextInputEditText installationInfoOrganizationStreet,
      SwipeRefreshLayout installationInfoRefreshLayout, TextView installationInfoSaveBtn,
      LinearLayout presetCreationCloseBtn, TextView textView) {
    // _localFieldCount is the number of observable slots the concrete binding tracks. The view
    // references below are assigned once here and cannot change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.installationInfoCloseBtn = installationInfoCloseBtn;
    this.installationInfoOrganizationCity = installationInfoOrganizationCity;
    this.installationInfoOrganizationFlat = installationInfoOrganizationFlat;
    this.installationInfoOrganizationHouse = installationInfoOrganizationHouse;
    this.installationInfoOrganizationName = installationInfoOrganizationName;
    this.installationInfoOrganizationStreet = installationInfoOrganizationStreet;
    this.installationInfoRefreshLayout = installationInfoRefreshLayout;
    this.installationInfoSaveBtn = installationInfoSaveBtn;
    this.presetCreationCloseBtn = presetCreationCloseBtn;
    this.textView = textView;
  }

  public abstract void setState(@Nullable DeviceInstallationInfoFragmentState state);

  @Nullable
  public DeviceInstallationInfoFragmentState getState() {
    return mState;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component; the deprecated
   * overloads take it explicitly.
   */
  @NonNull
  public static FragmentDeviceInstallationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceInstallationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<FragmentDeviceInstallationInfoBinding>inflateInternal(inflater, R.layout.fragment_device_installation_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceInstallationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceInstallationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root view gets no container layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<FragmentDeviceInstallationInfoBinding>inflateInternal(inflater, R.layout.fragment_device_installation_info, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDeviceInstallationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceInstallationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_device_installation_info layout.
    return (FragmentDeviceInstallationInfoBinding)bind(component, view, R.layout.fragment_device_installation_info);
  }
}
