/*
 * Gives typed access to the views of the fragment_place_creation_manual layout. It has no bindable
 * variables, so it only looks up views. Every static inflate and bind factory passes that layout
 * id to ViewDataBinding, which returns the concrete subclass.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class FragmentPlaceCreationManualBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout mDeviceCreationEnterSerial;

  @NonNull
  public final TextView mDeviceCreationNextToInfo;

  @NonNull
  public final ProgressBar mDeviceCreationProgress;

  @NonNull
  public final ImageView mDeviceCreationQrBtn;

  @NonNull
  public final TextView mDeviceCreationSearchDevices;

  @NonNull
  public final EditText mDeviceCreationSerialEt;

  @NonNull
  public final TextView manualCreationDescriptionTextView;

  @NonNull
  public final ImageView pcManualBackToDashboard;

  @NonNull
  public final ImageView pcManualBackToStepTwo;

  @NonNull
  public final ImageView placeCreationManualImageView;

  /**
   * Stores each view unchanged in parameter order. A subclass must pass the views in exactly this
   * order or the fields will point at the wrong widgets.
   */
  protected FragmentPlaceCreationManualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, LinearLayout mDeviceCreationEnterSerial,
      TextView mDeviceCreationNextToInfo, ProgressBar mDeviceCreationProgress,
      ImageView mDeviceCreationQrBtn, TextView mDeviceCreationSearchDevices,
      EditText mDeviceCreationSerialEt, TextView manualCreationDescriptionTextView,
      ImageView pcManualBackToDashboard, ImageView pcManualBackToStepTwo,
      ImageView placeCreationManualImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.mDeviceCreationEnterSerial = mDeviceCreationEnterSerial;
    this.mDeviceCreationNextToInfo = mDeviceCreationNextToInfo;
    this.mDeviceCreationProgress = mDeviceCreationProgress;
    this.mDeviceCreationQrBtn = mDeviceCreationQrBtn;
    this.mDeviceCreationSearchDevices = mDeviceCreationSearchDevices;
    this.mDeviceCreationSerialEt = mDeviceCreationSerialEt;
    this.manualCreationDescriptionTextView = manualCreationDescriptionTextView;
    this.pcManualBackToDashboard = pcManualBackToDashboard;
    this.pcManualBackToStepTwo = pcManualBackToStepTwo;
    this.placeCreationManualImageView = placeCreationManualImageView;
  }

  /**
   * Uses the default component registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentPlaceCreationManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceCreationManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceCreationManualBinding>inflateInternal(inflater, R.layout.fragment_place_creation_manual, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent (root null, attachToRoot false), so the caller must attach
   * binding.getRoot() itself.
   */
  @NonNull
  public static FragmentPlaceCreationManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceCreationManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceCreationManualBinding>inflateInternal(inflater, R.layout.fragment_place_creation_manual, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. It must come from fragment_place_creation_manual,
   * because that layout id drives the lookup.
   */
  public static FragmentPlaceCreationManualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component typed as Object.
   */
  @Deprecated
  public static FragmentPlaceCreationManualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlaceCreationManualBinding)bind(component, view, R.layout.fragment_place_creation_manual);
  }
}
