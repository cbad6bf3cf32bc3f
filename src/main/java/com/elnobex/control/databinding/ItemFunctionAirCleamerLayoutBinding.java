/*
 * Declares the typed views of the item_function_air_cleamer_layout binding and the ways to create
 * one, leaving the wiring of its state to a concrete subclass. Every inflate overload and bind
 * ends in the library's inflateInternal or bind with that layout id. The overloads without a
 * component use DataBindingUtil's default component.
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
import com.elnobex.control.model.functions.UIFunctionLottieCircle;

public abstract class ItemFunctionAirCleamerLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView airQualityBtn;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final LinearLayout valueContentLayout;

  /**
   * Holds the value that getState returns. It is protected, so only this class and its subclasses
   * can assign it.
   */
  @Bindable
  protected UIFunctionLottieCircle mState;

  /**
   * The views arrive already located and typed. _localFieldCount tells the base class how many
   * observable slots to track.
   */
  protected ItemFunctionAirCleamerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView airQualityBtn, LottieAnimationView animationView,
      ImageView backgroundView, LinearLayout valueContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airQualityBtn = airQualityBtn;
    this.animationView = animationView;
    this.backgroundView = backgroundView;
    this.valueContentLayout = valueContentLayout;
  }

  public abstract void setState(@Nullable UIFunctionLottieCircle state);

  @Nullable
  public UIFunctionLottieCircle getState() {
    return mState;
  }

  @NonNull
  public static ItemFunctionAirCleamerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionAirCleamerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through. With attachToRoot false the inflated view is not
    // added to root.
    return ViewDataBinding.<ItemFunctionAirCleamerLayoutBinding>inflateInternal(inflater, R.layout.item_function_air_cleamer_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFunctionAirCleamerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionAirCleamerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result to any view.
    return ViewDataBinding.<ItemFunctionAirCleamerLayoutBinding>inflateInternal(inflater, R.layout.item_function_air_cleamer_layout, null, false, component);
  }

  @NonNull
  public static ItemFunctionAirCleamerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFunctionAirCleamerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated from this layout, instead of inflating a new one.
    return (ItemFunctionAirCleamerLayoutBinding)bind(component, view, R.layout.item_function_air_cleamer_layout);
  }
}
