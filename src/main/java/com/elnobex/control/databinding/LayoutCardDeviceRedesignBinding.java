/*
 * Exposes the four views of the device card layout and the UIPlacePreview it shows, and creates
 * the binding by inflating R.layout.layout_card_device_redesign or by wrapping a view of that
 * layout. Subclasses locate the icon, title, extra text and the state-value layout, then pass them
 * to the constructor. They also implement setState, which writes the @Bindable mState field
 * returned by getState. Each inflate and bind overload without a component uses DataBindingUtil's
 * default component, and the deprecated overloads do the actual inflateInternal or bind call.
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

import com.elnobex.control.R;
import com.elnobex.control.model.device.UIPlacePreview;

public abstract class LayoutCardDeviceRedesignBinding extends ViewDataBinding {
  @NonNull
  public final TextView additionalText;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView placeTitle;

  @NonNull
  public final LinearLayout stateValueLayout;

  /**
   * Holds the preview last given to setState. It is null until then, and getState returns it as
   * is.
   */
  @Bindable
  protected UIPlacePreview mState;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them as
   * additionalText, deviceIcon, placeTitle, stateValueLayout.
   */
  protected LayoutCardDeviceRedesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView additionalText, ImageView deviceIcon, TextView placeTitle,
      LinearLayout stateValueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalText = additionalText;
    this.deviceIcon = deviceIcon;
    this.placeTitle = placeTitle;
    this.stateValueLayout = stateValueLayout;
  }

  public abstract void setState(@Nullable UIPlacePreview state);

  @Nullable
  public UIPlacePreview getState() {
    return mState;
  }

  @NonNull
  public static LayoutCardDeviceRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardDeviceRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardDeviceRedesignBinding>inflateInternal(inflater, R.layout.layout_card_device_redesign, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardDeviceRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardDeviceRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attachment leaves the root view without parent layout
    // parameters.
    return ViewDataBinding.<LayoutCardDeviceRedesignBinding>inflateInternal(inflater, R.layout.layout_card_device_redesign, null, false, component);
  }

  public static LayoutCardDeviceRedesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardDeviceRedesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the card layout is a LayoutCardDeviceRedesignBinding.
    // A view from another layout would make the cast fail.
    return (LayoutCardDeviceRedesignBinding)bind(component, view, R.layout.layout_card_device_redesign);
  }
}
