/*
 * Declares the typed handle for the onboarding item layout: nine view references that the concrete
 * subclass pulls out of the inflated tree, plus a bindable UIOnBoardingManualDevice that drives
 * those views. Callers get an instance through the static inflate or bind methods, and each one
 * resolves to the layout id item_custom_onboarding_with_lottie and lets ViewDataBinding build the
 * matching subclass. Callers then pass a state object to setState, whose implementation in the
 * subclass records the change and schedules a rebind.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;
import com.elnobex.control.model.UIOnBoardingManualDevice;

public abstract class ItemCustomOnboardingWithLottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imageView;

  @NonNull
  public final TextView itemCustomLtObDescription;

  @NonNull
  public final ConstraintLayout itemCustomLtObDeviceFoundLayout;

  @NonNull
  public final TextView itemCustomLtObSerialTitle;

  @NonNull
  public final TextView itemCustomLtObSerialValue;

  @NonNull
  public final LinearLayout itemCustomLtObSpinnerLayout;

  @NonNull
  public final TextView itemCustomLtObTitle;

  @NonNull
  public final LottieAnimationView itemCustomObLottie;

  @NonNull
  public final LottieAnimationView itemCustomObLottiePlaceFound;

  /**
   * Written by setState in the subclass and read back by getState; it stays null until a state is
   * supplied.
   */
  @Bindable
  protected UIOnBoardingManualDevice mState;

  /**
   * Stores the view references the subclass found. _localFieldCount tells the base class how many
   * observable slots to reserve for change listeners.
   */
  protected ItemCustomOnboardingWithLottieBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView imageView, TextView itemCustomLtObDescription,
      ConstraintLayout itemCustomLtObDeviceFoundLayout, TextView itemCustomLtObSerialTitle,
      TextView itemCustomLtObSerialValue, LinearLayout itemCustomLtObSpinnerLayout,
      TextView itemCustomLtObTitle, LottieAnimationView itemCustomObLottie,
      LottieAnimationView itemCustomObLottiePlaceFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.itemCustomLtObDescription = itemCustomLtObDescription;
    this.itemCustomLtObDeviceFoundLayout = itemCustomLtObDeviceFoundLayout;
    this.itemCustomLtObSerialTitle = itemCustomLtObSerialTitle;
    this.itemCustomLtObSerialValue = itemCustomLtObSerialValue;
    this.itemCustomLtObSpinnerLayout = itemCustomLtObSpinnerLayout;
    this.itemCustomLtObTitle = itemCustomLtObTitle;
    this.itemCustomObLottie = itemCustomObLottie;
    this.itemCustomObLottiePlaceFound = itemCustomObLottiePlaceFound;
  }

  /**
   * Implemented by the concrete subclass; getState only reads mState and does no binding work.
   */
  public abstract void setState(@Nullable UIOnBoardingManualDevice state);

  @Nullable
  public UIOnBoardingManualDevice getState() {
    return mState;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the inflated view
   * is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemCustomOnboardingWithLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomOnboardingWithLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomOnboardingWithLottieBinding>inflateInternal(inflater, R.layout.item_custom_onboarding_with_lottie, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, for callers that attach the result themselves.
   */
  @NonNull
  public static ItemCustomOnboardingWithLottieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomOnboardingWithLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomOnboardingWithLottieBinding>inflateInternal(inflater, R.layout.item_custom_onboarding_with_lottie, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_custom_onboarding_with_lottie instead of
   * inflating a new one, using the default component.
   */
  public static ItemCustomOnboardingWithLottieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomOnboardingWithLottieBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCustomOnboardingWithLottieBinding)bind(component, view, R.layout.item_custom_onboarding_with_lottie);
  }
}
