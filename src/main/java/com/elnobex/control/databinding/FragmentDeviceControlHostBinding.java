/*
 * Exposes the views of the device control host layout, including a child binding for the
 * subscription popup, together with bindable screen state and place inputs. Instances are created
 * from R.layout.fragment_device_control_host. The host carries a TabLayout and a
 * NonSwipingViewPager; this binding references the pager itself, not the content of its pages. As
 * in the control bindings, the setters are abstract and the getters read back the protected
 * fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.dashboardFragment.DeviceControlScreenState;
import com.elnobex.control.deviceControl.NonSwipingViewPager;
import com.elnobex.control.model.device.UIPlacePreview;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * All thirteen view and child-binding fields are final and set once in the constructor.
 */
public abstract class FragmentDeviceControlHostBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout dashboardTitleLayout;

  @NonNull
  public final ImageView deviceControlHostContextMenu;

  @NonNull
  public final TabLayout deviceControlTabLayout;

  @NonNull
  public final NonSwipingViewPager deviceControlViewPager;

  @NonNull
  public final AppBarLayout deviceHostAppbarLayout;

  @NonNull
  public final LinearLayout deviceHostToolbarLayout;

  @NonNull
  public final ImageView hostControlBackToDashboardButton;

  @NonNull
  public final ImageView itemBleIcon;

  @NonNull
  public final ImageView itemDeviceConnectionIcon;

  @NonNull
  public final ImageView itemDevicePinnedStateIcon;

  /**
   * This is a nested binding object rather than a view; the popup's own views are reached through
   * its fields.
   */
  @NonNull
  public final CloudDeviceSubscriptionInfoBinding supscriptionPopup;

  @NonNull
  public final TextView tvPlaceItemPreviewTemp;

  @Bindable
  protected DeviceControlScreenState mState;

  /**
   * Called mPlace here, with setPlace and getPlace, while both control bindings use mPlacePreview
   * and setPlacePreview for the same UIPlacePreview type. Code shared across these bindings
   * therefore cannot call a single setter name.
   */
  @Bindable
  protected UIPlacePreview mPlace;

  /**
   * Arguments follow alphabetical order of field name. Five of them are ImageViews, so a shifted
   * position would swap icons with no compile error.
   */
  protected FragmentDeviceControlHostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, LinearLayout dashboardTitleLayout,
      ImageView deviceControlHostContextMenu, TabLayout deviceControlTabLayout,
      NonSwipingViewPager deviceControlViewPager, AppBarLayout deviceHostAppbarLayout,
      LinearLayout deviceHostToolbarLayout, ImageView hostControlBackToDashboardButton,
      ImageView itemBleIcon, ImageView itemDeviceConnectionIcon,
      ImageView itemDevicePinnedStateIcon, CloudDeviceSubscriptionInfoBinding supscriptionPopup,
      TextView tvPlaceItemPreviewTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.dashboardTitleLayout = dashboardTitleLayout;
    this.deviceControlHostContextMenu = deviceControlHostContextMenu;
    this.deviceControlTabLayout = deviceControlTabLayout;
    this.deviceControlViewPager = deviceControlViewPager;
    this.deviceHostAppbarLayout = deviceHostAppbarLayout;
    this.deviceHostToolbarLayout = deviceHostToolbarLayout;
    this.hostControlBackToDashboardButton = hostControlBackToDashboardButton;
    this.itemBleIcon = itemBleIcon;
    this.itemDeviceConnectionIcon = itemDeviceConnectionIcon;
    this.itemDevicePinnedStateIcon = itemDevicePinnedStateIcon;
    this.supscriptionPopup = supscriptionPopup;
    this.tvPlaceItemPreviewTemp = tvPlaceItemPreviewTemp;
  }

  /**
   * Callers should go through this setter rather than write mState directly.
   */
  public abstract void setState(@Nullable DeviceControlScreenState state);

  @Nullable
  public DeviceControlScreenState getState() {
    // Null until setState has stored a value.
    return mState;
  }

  /**
   * Stores the place input; no default is applied, so a null argument leaves getPlace returning
   * null.
   */
  public abstract void setPlace(@Nullable UIPlacePreview place);

  @Nullable
  public UIPlacePreview getPlace() {
    // Returns whatever the last setPlace call stored, or null before any call.
    return mPlace;
  }

  @NonNull
  public static FragmentDeviceControlHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params; attachToRoot decides whether the view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes an explicit component instead of the default one that the short form supplies.
    return ViewDataBinding.<FragmentDeviceControlHostBinding>inflateInternal(inflater, R.layout.fragment_device_control_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceControlHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceControlHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root has no parent-derived LayoutParams until it is attached.
    return ViewDataBinding.<FragmentDeviceControlHostBinding>inflateInternal(inflater, R.layout.fragment_device_control_host, null, false, component);
  }

  public static FragmentDeviceControlHostBinding bind(@NonNull View view) {
    // Binds with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceControlHostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_device_control_host.
    return (FragmentDeviceControlHostBinding)bind(component, view, R.layout.fragment_device_control_host);
  }
}
