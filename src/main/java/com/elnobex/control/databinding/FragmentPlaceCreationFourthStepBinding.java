/*
 * Gives typed access to the views of the fragment_place_creation_fourth_step layout and holds one
 * bindable PlaceCreationForthStepState that drives them. The static inflate and bind factories all
 * pass that layout id to ViewDataBinding's inflateInternal or bind, which hand back the concrete
 * subclass the framework picks. State changes go through the abstract setState, which the subclass
 * implements, and getState only reads the stored field. The view fields are final and fixed at
 * construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;
import com.elnobex.control.placeCreation.selectNetwork.PlaceCreationForthStepState;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentPlaceCreationFourthStepBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout bcdTitleEditTextLayout;

  @NonNull
  public final ImageView deviceCreationBackToThirdStep;

  @NonNull
  public final LinearLayout deviceCreationChosePasswordLayout;

  @NonNull
  public final LinearLayout deviceCreationChoseWifiLayout;

  @NonNull
  public final TextView deviceCreationFinalStep;

  @NonNull
  public final TextView deviceCreationOfflineModeBtn;

  @NonNull
  public final TextInputEditText deviceCreationWiFiSsid;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView placeCreationCloseButtonFromFourthStep;

  @NonNull
  public final LinearLayout placeCreationLoadingLayout;

  @NonNull
  public final TextInputLayout ssidInputLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputEditText wifiPasswordEditText;

  /**
   * Written by the subclass's setState and returned as-is by getState, so it stays null until
   * setState is called.
   */
  @Bindable
  protected PlaceCreationForthStepState mState;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks for change
   * listeners. Each view argument is stored unchanged, so a subclass must pass the views in
   * exactly this parameter order.
   */
  protected FragmentPlaceCreationFourthStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout bcdTitleEditTextLayout,
      ImageView deviceCreationBackToThirdStep, LinearLayout deviceCreationChosePasswordLayout,
      LinearLayout deviceCreationChoseWifiLayout, TextView deviceCreationFinalStep,
      TextView deviceCreationOfflineModeBtn, TextInputEditText deviceCreationWiFiSsid,
      ImageView imageView, LinearLayout linearLayout, LottieAnimationView lottieAnimationView,
      ImageView placeCreationCloseButtonFromFourthStep, LinearLayout placeCreationLoadingLayout,
      TextInputLayout ssidInputLayout, TextView textView2,
      TextInputEditText wifiPasswordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bcdTitleEditTextLayout = bcdTitleEditTextLayout;
    this.deviceCreationBackToThirdStep = deviceCreationBackToThirdStep;
    this.deviceCreationChosePasswordLayout = deviceCreationChosePasswordLayout;
    this.deviceCreationChoseWifiLayout = deviceCreationChoseWifiLayout;
    this.deviceCreationFinalStep = deviceCreationFinalStep;
    this.deviceCreationOfflineModeBtn = deviceCreationOfflineModeBtn;
    this.deviceCreationWiFiSsid = deviceCreationWiFiSsid;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.placeCreationCloseButtonFromFourthStep = placeCreationCloseButtonFromFourthStep;
    this.placeCreationLoadingLayout = placeCreationLoadingLayout;
    this.ssidInputLayout = ssidInputLayout;
    this.textView2 = textView2;
    this.wifiPasswordEditText = wifiPasswordEditText;
  }

  /**
   * Implementations also mark the binding dirty and request a rebind, as
   * FragmentPlaceCreationFourthStepBindingImpl does. Writing mState directly would skip that, and
   * the views would not refresh.
   */
  public abstract void setState(PlaceCreationForthStepState state);

  public PlaceCreationForthStepState getState() {
    return mState;
  }

  /**
   * Uses the default component registered with DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static FragmentPlaceCreationFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceCreationFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceCreationFourthStepBinding>inflateInternal(inflater, R.layout.fragment_place_creation_fourth_step, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is inflated unattached (root null, attachToRoot false), and
   * the caller must add binding.getRoot() itself.
   */
  @NonNull
  public static FragmentPlaceCreationFourthStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component typed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlaceCreationFourthStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlaceCreationFourthStepBinding>inflateInternal(inflater, R.layout.fragment_place_creation_fourth_step, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The view must come from
   * fragment_place_creation_fourth_step, because that layout id is what the lookup uses.
   */
  public static FragmentPlaceCreationFourthStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component typed as Object.
   */
  @Deprecated
  public static FragmentPlaceCreationFourthStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPlaceCreationFourthStepBinding)bind(component, view, R.layout.fragment_place_creation_fourth_step);
  }
}
