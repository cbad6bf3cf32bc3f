/*
 * Declares the fragment_qr_code_scan binding type: public fields hold the barcode scanner view,
 * the scanned-data field and the buttons around it, and mState holds the QrCodeScanScreenState
 * that the layout reads. The constructor sets the views once; a subclass supplies setState, while
 * getState returns whatever was last stored. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and bind attaches the type to a view already inflated
 * from the layout.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.qrCodeScanner.QrCodeScanScreenState;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Base binding for fragment_qr_code_scan: the scanner view, scanned data and manual entry.
 */
public abstract class FragmentQrCodeScanBinding extends ViewDataBinding {
  /**
   * Scanner view from the journeyapps barcode scanner library.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout mDeviceCreationEnterSerial;

  @NonNull
  public final TextView qrScanActionBtn;

  @NonNull
  public final ImageView qrScanBackToScanBtn;

  @NonNull
  public final ImageView qrScanDataCloseBtn;

  /**
   * Declared as EditText, not TextView as its name suggests.
   */
  @NonNull
  public final EditText qrScanDataTextView;

  @NonNull
  public final TextView qrScanManualApplyBtn;

  /**
   * Starts as null, and getState returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected QrCodeScanScreenState mState;

  /**
   * _localFieldCount is the number of observables the subclass will register with ViewDataBinding.
   */
  protected FragmentQrCodeScanBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView barcodeView, ImageView imageView16, LinearLayout linearLayout15, LinearLayout mDeviceCreationEnterSerial, TextView qrScanActionBtn, ImageView qrScanBackToScanBtn, ImageView qrScanDataCloseBtn, EditText qrScanDataTextView, TextView qrScanManualApplyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeView = barcodeView;
    this.imageView16 = imageView16;
    this.linearLayout15 = linearLayout15;
    this.mDeviceCreationEnterSerial = mDeviceCreationEnterSerial;
    this.qrScanActionBtn = qrScanActionBtn;
    this.qrScanBackToScanBtn = qrScanBackToScanBtn;
    this.qrScanDataCloseBtn = qrScanDataCloseBtn;
    this.qrScanDataTextView = qrScanDataTextView;
    this.qrScanManualApplyBtn = qrScanManualApplyBtn;
  }

  /**
   * Accepts null; the subclass decides how the new state reaches the views.
   */
  public abstract void setState(@Nullable QrCodeScanScreenState state);

  @Nullable
  public QrCodeScanScreenState getState() {
    return mState;
  }

  @NonNull
  public static FragmentQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_qr_code_scan and returns the binding made for it, cast to
    // this type.
    return ViewDataBinding.<FragmentQrCodeScanBinding>inflateInternal(inflater, R.layout.fragment_qr_code_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQrCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied and the view is returned
    // detached.
    return ViewDataBinding.<FragmentQrCodeScanBinding>inflateInternal(inflater, R.layout.fragment_qr_code_scan, null, false, component);
  }

  public static FragmentQrCodeScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view is expected to come from.
    return (FragmentQrCodeScanBinding)bind(component, view, R.layout.fragment_qr_code_scan);
  }
}
