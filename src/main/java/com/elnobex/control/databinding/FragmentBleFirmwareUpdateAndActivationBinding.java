/*
 * Abstract binding for the fragment_ble_firmware_update_and_activation layout, exposing its ten
 * views and one bindable value, state, of type BLEFirmwareUpdateFragmentState. setState is
 * abstract, so storing the value and any view refresh it causes are left to a subclass. getState
 * only reads the protected mState field. The inflate and bind overloads all resolve to the same
 * layout resource; the overloads that take no component pass DataBindingUtil's default component.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;
import com.elnobex.control.ui.fragments.ble.firmwareUpdate.BLEFirmwareUpdateFragmentState;
import com.elnobex.control.ui.views.progressView.DProgressView;

public abstract class FragmentBleFirmwareUpdateAndActivationBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final FrameLayout lottieLayout;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final DProgressView progressView;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @Bindable
  protected BLEFirmwareUpdateFragmentState mState;

  protected FragmentBleFirmwareUpdateAndActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionBtn, ImageView closeBtn, TextView description,
      LinearLayout loadingLayout, LottieAnimationView lottieAnimationView, FrameLayout lottieLayout,
      TextView progressTitle, DProgressView progressView, TextView title, LinearLayout toolbar) {
    // The subclass decides the local field count according to how many observable values it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.description = description;
    this.loadingLayout = loadingLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.lottieLayout = lottieLayout;
    this.progressTitle = progressTitle;
    this.progressView = progressView;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Accepts null, so an implementation must handle a binding that has no state.
   */
  public abstract void setState(@Nullable BLEFirmwareUpdateFragmentState state);

  @Nullable
  public BLEFirmwareUpdateFragmentState getState() {
    // Returns null until setState has stored a value.
    return mState;
  }

  @NonNull
  public static FragmentBleFirmwareUpdateAndActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBleFirmwareUpdateAndActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Uses the given parent and attachToRoot as passed, so attaching happens during inflation when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBleFirmwareUpdateAndActivationBinding>inflateInternal(inflater, R.layout.fragment_ble_firmware_update_and_activation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBleFirmwareUpdateAndActivationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBleFirmwareUpdateAndActivationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentBleFirmwareUpdateAndActivationBinding>inflateInternal(inflater, R.layout.fragment_ble_firmware_update_and_activation, null, false, component);
  }

  public static FragmentBleFirmwareUpdateAndActivationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBleFirmwareUpdateAndActivationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general result of the base bind to this layout's binding type.
    return (FragmentBleFirmwareUpdateAndActivationBinding)bind(component, view, R.layout.fragment_ble_firmware_update_and_activation);
  }
}
