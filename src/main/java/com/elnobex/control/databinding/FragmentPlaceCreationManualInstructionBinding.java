/*
 * Holds typed references to the views of the fragment_place_creation_manual_instruction layout,
 * along with the bindable screen state for that layout. Static factories produce a concrete
 * binding either by inflating the layout or by attaching to a view already inflated from it. Every
 * factory passes this layout's resource id, so the returned binding's fields point at views inside
 * that one layout. Supplying a state through setState is what lets the concrete subclass push the
 * state's observable values into these views.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elnobex.control.R;
import com.elnobex.control.placeCreation.manual.infoFragment.PlaceCreationManualInformationScreenState;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Abstract so that the view fields are fixed here while change tracking and binding of the state
 * live in a subclass; every view field is final and non-null, set once in the constructor.
 */
public abstract class FragmentPlaceCreationManualInstructionBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 deviceManualIndicator;

  @NonNull
  public final ImageView deviceManualInfoBackToSerial;

  @NonNull
  public final ImageView deviceManualInfoClose;

  @NonNull
  public final ViewPager2 deviceManualInfoViewPager;

  @NonNull
  public final ImageView frPlaceCreationManualInstructionHelpBtn;

  @NonNull
  public final LinearLayout frPlaceCreationManualInstructionToolbar;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView mDeviceCreationConfirmDeviceCreation;

  @NonNull
  public final TextView mDeviceCreationGoToWifiSettings;

  @NonNull
  public final TextView mDeviceCreationSaveDeviceBt;

  /**
   * Protected and marked Bindable so the subclass can store into it from setState and announce the
   * change; it stays null until a state is supplied.
   */
  @Bindable
  protected PlaceCreationManualInformationScreenState mState;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register
   * listeners in; the view arguments arrive already located inside the inflated root.
   */
  protected FragmentPlaceCreationManualInstructionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator3 deviceManualIndicator,
      ImageView deviceManualInfoBackToSerial, ImageView deviceManualInfoClose,
      ViewPager2 deviceManualInfoViewPager, ImageView frPlaceCreationManualInstructionHelpBtn,
      LinearLayout frPlaceCreationManualInstructionToolbar, LinearLayout linearLayout5,
      TextView mDeviceCreationConfirmDeviceCreation, TextView mDeviceCreationGoToWifiSettings,
      TextView mDeviceCreationSaveDeviceBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceManualIndicator = deviceManualIndicator;
    this.deviceManualInfoBackToSerial = deviceManualInfoBackToSerial;
    this.deviceManualInfoClose = deviceManualInfoClose;
    this.deviceManualInfoViewPager = deviceManualInfoViewPager;
    this.frPlaceCreationManualInstructionHelpBtn = frPlaceCreationManualInstructionHelpBtn;
    this.frPlaceCreationManualInstructionToolbar = frPlaceCreationManualInstructionToolbar;
    this.linearLayout5 = linearLayout5;
    this.mDeviceCreationConfirmDeviceCreation = mDeviceCreationConfirmDeviceCreation;
    this.mDeviceCreationGoToWifiSettings = mDeviceCreationGoToWifiSettings;
    this.mDeviceCreationSaveDeviceBt = mDeviceCreationSaveDeviceBt;
  }

  /**
   * The subclass must both store the value and schedule a rebind; null is accepted, and the views
   * then receive default values.
   */
  public abstract void setState(@Nullable PlaceCreationManualInformationScreenState state);

  @Nullable
  public PlaceCreationManualInformationScreenState getState() {
    // Returns the last value passed to setState, or null before any call.
    return mState;
  }

  @NonNull
  public static FragmentPlaceCreationManualInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceCreationManualInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout with root as parent, attaching only when attachToRoot is true, and
    // returns the binding built for its root view.
    return ViewDataBinding.<FragmentPlaceCreationManualInstructionBinding>inflateInternal(inflater, R.layout.fragment_place_creation_manual_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceCreationManualInstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceCreationManualInstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the parent's layout params are not applied, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentPlaceCreationManualInstructionBinding>inflateInternal(inflater, R.layout.fragment_place_creation_manual_instruction, null, false, component);
  }

  public static FragmentPlaceCreationManualInstructionBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceCreationManualInstructionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the layout id tells the library which
    // binding type to build for that view.
    return (FragmentPlaceCreationManualInstructionBinding)bind(component, view, R.layout.fragment_place_creation_manual_instruction);
  }
}
