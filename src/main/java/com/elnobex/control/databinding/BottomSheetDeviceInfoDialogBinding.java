/*
 * Declares the typed view handles for a device info bottom sheet layout, together with two
 * bindable values, a building object and a place preview. The static factories all end in the base
 * class's inflateInternal or bind, using that layout's resource id. Overloads without a component
 * pass the default component from DataBindingUtil. Subclasses implement the two setters, which
 * store the values that the getters return.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.building.UIObject;
import com.elnobex.control.model.device.UIPlacePreview;

/**
 * Every view field is final and is set once in the constructor from the views the subclass hands
 * in.
 */
public abstract class BottomSheetDeviceInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeDeviceInfoDialog;

  @NonNull
  public final TextView deviceInfoBrand;

  @NonNull
  public final TextView deviceInfoBrandTitle;

  @NonNull
  public final TextView deviceInfoFrVersion;

  @NonNull
  public final TextView deviceInfoFrVersionTitle;

  @NonNull
  public final TextView deviceInfoModel;

  @NonNull
  public final TextView deviceInfoModelTitle;

  @NonNull
  public final TextView deviceInfoSerialNumber;

  @NonNull
  public final TextView deviceInfoSerialNumberTitle;

  @NonNull
  public final TextView deviceInfoSeries;

  @NonNull
  public final TextView deviceInfoSeriesTitle;

  @NonNull
  public final LinearLayout itemObjectTitleLayout;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvBuildingItemTitle;

  /**
   * Written only by the subclass setters; until one of them runs, getBuilding returns null.
   */
  @Bindable
  protected UIObject mBuilding;

  @Bindable
  protected UIPlacePreview mPlace;

  /**
   * _localFieldCount is passed to the base class and sets how many observable fields a subclass
   * can register for change tracking.
   */
  protected BottomSheetDeviceInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeDeviceInfoDialog, TextView deviceInfoBrand, TextView deviceInfoBrandTitle,
      TextView deviceInfoFrVersion, TextView deviceInfoFrVersionTitle, TextView deviceInfoModel,
      TextView deviceInfoModelTitle, TextView deviceInfoSerialNumber,
      TextView deviceInfoSerialNumberTitle, TextView deviceInfoSeries,
      TextView deviceInfoSeriesTitle, LinearLayout itemObjectTitleLayout,
      ConstraintLayout linearLayout6, TextView textView, TextView tvBuildingItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeDeviceInfoDialog = closeDeviceInfoDialog;
    this.deviceInfoBrand = deviceInfoBrand;
    this.deviceInfoBrandTitle = deviceInfoBrandTitle;
    this.deviceInfoFrVersion = deviceInfoFrVersion;
    this.deviceInfoFrVersionTitle = deviceInfoFrVersionTitle;
    this.deviceInfoModel = deviceInfoModel;
    this.deviceInfoModelTitle = deviceInfoModelTitle;
    this.deviceInfoSerialNumber = deviceInfoSerialNumber;
    this.deviceInfoSerialNumberTitle = deviceInfoSerialNumberTitle;
    this.deviceInfoSeries = deviceInfoSeries;
    this.deviceInfoSeriesTitle = deviceInfoSeriesTitle;
    this.itemObjectTitleLayout = itemObjectTitleLayout;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.tvBuildingItemTitle = tvBuildingItemTitle;
  }

  /**
   * A subclass stores the value in mBuilding and schedules a rebind; null is allowed.
   */
  public abstract void setBuilding(@Nullable UIObject Building);

  @Nullable
  public UIObject getBuilding() {
    return mBuilding;
  }

  public abstract void setPlace(@Nullable UIPlacePreview Place);

  @Nullable
  public UIPlacePreview getPlace() {
    return mPlace;
  }

  @NonNull
  public static BottomSheetDeviceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers don't need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeviceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with it false, root serves
    // only to supply layout parameters.
    return ViewDataBinding.<BottomSheetDeviceInfoDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_device_info_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDeviceInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDeviceInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<BottomSheetDeviceInfoDialogBinding>inflateInternal(inflater, R.layout.bottom_sheet_device_info_dialog, null, false, component);
  }

  public static BottomSheetDeviceInfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDeviceInfoDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that has already been inflated from this layout, and casts the result to
    // this type.
    return (BottomSheetDeviceInfoDialogBinding)bind(component, view, R.layout.bottom_sheet_device_info_dialog);
  }
}
