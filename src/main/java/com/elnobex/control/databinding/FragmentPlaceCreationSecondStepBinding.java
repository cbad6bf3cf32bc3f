/*
 * Holds typed references to the eight views of the fragment_place_creation_second_step layout,
 * including a Lottie animation view. Static factories inflate that layout or bind to a view
 * already inflated from it. No bindable state is declared, so nothing here pushes data into the
 * views; the binding only gives typed access to them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;

/**
 * Each field is final and non-null and refers to a view inside the one inflated layout.
 */
public abstract class FragmentPlaceCreationSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deviceCreationBackToFirstStep;

  @NonNull
  public final TextView deviceCreationNextToStep3;

  @NonNull
  public final TextView deviceCreationStep2Description;

  @NonNull
  public final TextView deviceCreationStep2InstructionBtn;

  @NonNull
  public final TextView deviceCreationStep2ShopBtn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView placeCreationStepTwoCloseButton;

  /**
   * _localFieldCount is passed through to the base class; the subclass passes 0 because it has
   * nothing observable to watch.
   */
  protected FragmentPlaceCreationSecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deviceCreationBackToFirstStep,
      TextView deviceCreationNextToStep3, TextView deviceCreationStep2Description,
      TextView deviceCreationStep2InstructionBtn, TextView deviceCreationStep2ShopBtn,
      LinearLayout linearLayout, LottieAnimationView lottieAnimationView,
      ImageView placeCreationStepTwoCloseButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCreationBackToFirstStep = deviceCreationBackToFirstStep;
    this.deviceCreationNextToStep3 = deviceCreationNextToStep3;
    this.deviceCreationStep2Description = deviceCreationStep2Description;
    this.deviceCreationStep2InstructionBtn = deviceCreationStep2InstructionBtn;
    this.deviceCreationStep2ShopBtn = deviceCreationStep2ShopBtn;
    this.linearLayout = linearLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.placeCreationStepTwoCloseButton = placeCreationStepTwoCloseButton;
  }

  @NonNull
  public static FragmentPlaceCreationSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceCreationSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the second-step layout with root as parent, attaching only when attachToRoot is
    // true, and returns its binding.
    return ViewDataBinding.<FragmentPlaceCreationSecondStepBinding>inflateInternal(inflater, R.layout.fragment_place_creation_second_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlaceCreationSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlaceCreationSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentPlaceCreationSecondStepBinding>inflateInternal(inflater, R.layout.fragment_place_creation_second_step, null, false, component);
  }

  public static FragmentPlaceCreationSecondStepBinding bind(@NonNull View view) {
    // Same default-component fallback as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlaceCreationSecondStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for a view already inflated from the second-step layout; the layout id
    // selects the binding type.
    return (FragmentPlaceCreationSecondStepBinding)bind(component, view, R.layout.fragment_place_creation_second_step);
  }
}
