/*
 * Exposes the views of the fragment_geolocation_settings layout as typed public fields and
 * declares three layout variables: a UIObject building, a UIBuildingGeoSettings data object and a
 * GeoLocationSettingsScreenState state. The setters for these variables are abstract, so a
 * subclass decides how a new value is stored and reflected in the views. The getters read the
 * protected fields directly. The static inflate and bind factories resolve through
 * R.layout.fragment_geolocation_settings, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.DSwitchView;
import com.elnobex.control.R;
import com.elnobex.control.geolocation.GeoLocationSettingsScreenState;
import com.elnobex.control.model.building.UIObject;
import com.elnobex.control.model.geo.UIBuildingGeoSettings;

public abstract class FragmentGeolocationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToDashboardFromGeolocationSettings;

  @NonNull
  public final TextView geoSBuildingAddressDescription;

  @NonNull
  public final ImageView geoSBuildingAddressIcon;

  /**
   * The address row container. Like the other ConstraintLayout fields here, it is reached only
   * through this reference, never looked up by id again.
   */
  @NonNull
  public final ConstraintLayout geoSBuildingAddressLayout;

  @NonNull
  public final TextView geoSBuildingAddressTitle;

  @NonNull
  public final ConstraintLayout geoSInsideBtnLayout;

  @NonNull
  public final ConstraintLayout geoSOutsideBtnLayout;

  @NonNull
  public final TextView geoSRangeDescription;

  @NonNull
  public final ImageView geoSRangeIcon;

  @NonNull
  public final ConstraintLayout geoSRangeLayout;

  @NonNull
  public final TextView geoSRangeTitle;

  /**
   * The layout's SwipeRefreshLayout. Any refresh listener or refreshing state must be set by the
   * code that owns this binding, because nothing in this class touches it.
   */
  @NonNull
  public final SwipeRefreshLayout geoSRefreshLayout;

  @NonNull
  public final ConstraintLayout geoSTriggerLayout;

  @NonNull
  public final TextView geoSTriggerTitle;

  /**
   * A project view type, DSwitchView, not a framework switch, so listeners must use its own API.
   */
  @NonNull
  public final DSwitchView geoSUseOnThisDeviceSwitch;

  @NonNull
  public final ImageView geoSUserDebug;

  @NonNull
  public final TextView geoSUserDebugText;

  @NonNull
  public final ImageView geoSUserLocationIcon;

  @NonNull
  public final TextView geoSUserLocationText;

  @NonNull
  public final ImageView geolocationSettingsHelpBtn;

  /**
   * The goeS prefix is part of the layout id as written, so renaming the field here without
   * renaming the id would break the mapping.
   */
  @NonNull
  public final ConstraintLayout goeSUserDebugLayout;

  @NonNull
  public final ConstraintLayout goeSUserLocationLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  /**
   * Typed as ConstraintLayout despite its name.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView20;

  @Bindable
  protected UIObject mBuilding;

  /**
   * Backs the data variable and is read by getData. It is null when no value has been set.
   */
  @Bindable
  protected UIBuildingGeoSettings mData;

  /**
   * Backs the state variable that getState returns. It is null until assigned.
   */
  @Bindable
  protected GeoLocationSettingsScreenState mState;

  protected FragmentGeolocationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backToDashboardFromGeolocationSettings,
      TextView geoSBuildingAddressDescription, ImageView geoSBuildingAddressIcon,
      ConstraintLayout geoSBuildingAddressLayout, TextView geoSBuildingAddressTitle,
      ConstraintLayout geoSInsideBtnLayout, ConstraintLayout geoSOutsideBtnLayout,
      TextView geoSRangeDescription, ImageView geoSRangeIcon, ConstraintLayout geoSRangeLayout,
      TextView geoSRangeTitle, SwipeRefreshLayout geoSRefreshLayout,
      ConstraintLayout geoSTriggerLayout, TextView geoSTriggerTitle,
      DSwitchView geoSUseOnThisDeviceSwitch, ImageView geoSUserDebug, TextView geoSUserDebugText,
      ImageView geoSUserLocationIcon, TextView geoSUserLocationText,
      ImageView geolocationSettingsHelpBtn, ConstraintLayout goeSUserDebugLayout,
      ConstraintLayout goeSUserLocationLayout, ImageView imageView10, ImageView imageView11,
      ConstraintLayout linearLayout6, TextView textView, TextView textView13, TextView textView14,
      TextView textView20) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToDashboardFromGeolocationSettings = backToDashboardFromGeolocationSettings;
    this.geoSBuildingAddressDescription = geoSBuildingAddressDescription;
    this.geoSBuildingAddressIcon = geoSBuildingAddressIcon;
    this.geoSBuildingAddressLayout = geoSBuildingAddressLayout;
    this.geoSBuildingAddressTitle = geoSBuildingAddressTitle;
    this.geoSInsideBtnLayout = geoSInsideBtnLayout;
    this.geoSOutsideBtnLayout = geoSOutsideBtnLayout;
    this.geoSRangeDescription = geoSRangeDescription;
    this.geoSRangeIcon = geoSRangeIcon;
    this.geoSRangeLayout = geoSRangeLayout;
    this.geoSRangeTitle = geoSRangeTitle;
    this.geoSRefreshLayout = geoSRefreshLayout;
    this.geoSTriggerLayout = geoSTriggerLayout;
    this.geoSTriggerTitle = geoSTriggerTitle;
    this.geoSUseOnThisDeviceSwitch = geoSUseOnThisDeviceSwitch;
    this.geoSUserDebug = geoSUserDebug;
    this.geoSUserDebugText = geoSUserDebugText;
    this.geoSUserLocationIcon = geoSUserLocationIcon;
    this.geoSUserLocationText = geoSUserLocationText;
    this.geolocationSettingsHelpBtn = geolocationSettingsHelpBtn;
    this.goeSUserDebugLayout = goeSUserDebugLayout;
    this.goeSUserLocationLayout = goeSUserLocationLayout;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView20 = textView20;
  }

  /**
   * Abstract, so whether the new value triggers a rebind depends on the subclass. Null is allowed
   * by the annotation.
   */
  public abstract void setBuilding(@Nullable UIObject building);

  @Nullable
  public UIObject getBuilding() {
    // Returns the field as it stands, with no copy or default, so callers must handle null.
    return mBuilding;
  }

  @NonNull
  public static FragmentGeolocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeolocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentGeolocationSettingsBinding>inflateInternal(inflater, R.layout.fragment_geolocation_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeolocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeolocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached view without parent layout params.
    return ViewDataBinding.<FragmentGeolocationSettingsBinding>inflateInternal(inflater, R.layout.fragment_geolocation_settings, null, false, component);
  }

  public static FragmentGeolocationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeolocationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for views inflated from fragment_geolocation_settings.
    return (FragmentGeolocationSettingsBinding)bind(component, view, R.layout.fragment_geolocation_settings);
  }

  /**
   * Abstract; the subclass decides how the UIBuildingGeoSettings value reaches the views. Null is
   * accepted.
   */
  public abstract void setData(@Nullable UIBuildingGeoSettings data);

  @Nullable
  public UIBuildingGeoSettings getData() {
    // Returns mData directly, which may be null.
    return mData;
  }

  /**
   * Abstract setter for the screen state. Its handling, including null, is left to the subclass.
   */
  public abstract void setState(@Nullable GeoLocationSettingsScreenState state);

  @Nullable
  public GeoLocationSettingsScreenState getState() {
    // Returns mState as stored, or null if nothing has set it.
    return mState;
  }
}
