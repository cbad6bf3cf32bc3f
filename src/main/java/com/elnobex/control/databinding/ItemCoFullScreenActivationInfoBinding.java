/*
 * Declares the abstract binding for the item_co_full_screen_activation_info layout. It gives typed
 * access to a guideline, two image views, two text views and a bindable
 * UICOFullScreenActivationInfo state. Inflation goes through ViewDataBinding.inflateInternal with
 * that layout id, and binding an existing view goes through ViewDataBinding.bind. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). setState is abstract,
 * leaving it to a subclass to store the state and refresh the views, while getState returns the
 * stored field.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.climateOnline.UICOFullScreenActivationInfo;

public abstract class ItemCoFullScreenActivationInfoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  /**
   * The field defaults to null, and getState returns it exactly as stored.
   */
  @Bindable
  protected UICOFullScreenActivationInfo mState;

  /**
   * Each view argument is kept unchanged in its matching public final field; _localFieldCount goes
   * to ViewDataBinding as the number of observable slots the subclass tracks.
   */
  protected ItemCoFullScreenActivationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView imageView20, ImageView imageView21,
      TextView textView32, TextView textView33) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView20 = imageView20;
    this.imageView21 = imageView21;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  public abstract void setState(@Nullable UICOFullScreenActivationInfo State);

  @Nullable
  public UICOFullScreenActivationInfo getState() {
    return mState;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemCoFullScreenActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCoFullScreenActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoFullScreenActivationInfoBinding>inflateInternal(inflater, R.layout.item_co_full_screen_activation_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoFullScreenActivationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCoFullScreenActivationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCoFullScreenActivationInfoBinding>inflateInternal(inflater, R.layout.item_co_full_screen_activation_info, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ItemCoFullScreenActivationInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCoFullScreenActivationInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_co_full_screen_activation_info, the layout id bind
    // uses to pick the binding class.
    return (ItemCoFullScreenActivationInfoBinding)bind(component, view, R.layout.item_co_full_screen_activation_info);
  }
}
