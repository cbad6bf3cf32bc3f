/*
 * Binds the item_card_device layout: it exposes eighteen of its views, including a DSwitchView, a
 * ScheduleProgressView and a TimerProgressView, as final fields, and holds a bindable
 * UIPlacePreview for the implementing subclass to show. Instances come from the static inflate
 * factories, which build a fresh view tree, or from bind, which wraps one already inflated; both
 * go through the item_card_device layout id. Data is handed over through setPlacePreview, while
 * the exposed fields let callers reach the views directly.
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

import com.elnobex.control.DSwitchView;
import com.elnobex.control.R;
import com.elnobex.control.ScheduleProgressView;
import com.elnobex.control.TimerProgressView;
import com.elnobex.control.model.device.UIPlacePreview;

public abstract class ItemCardDeviceBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, and the annotation promises callers
   * a non-null reference.
   */
  @NonNull
  public final ImageView itemBleIcon;

  @NonNull
  public final ImageView itemDeviceConnectionIcon;

  @NonNull
  public final ImageView itemDeviceSubDot;

  @NonNull
  public final TextView itemDeviceTitle;

  @NonNull
  public final TextView itemPlaceCardScheduleActivePeriod;

  @NonNull
  public final ScheduleProgressView itemPlaceCardScheduleProgress;

  @NonNull
  public final LinearLayout itemPlaceCardScheduleTitle;

  @NonNull
  public final TextView itemPlaceCardTimerOffTime;

  @NonNull
  public final TextView itemPlaceCardTimerOnTime;

  @NonNull
  public final TextView itemPlaceDelayedTimerDescription;

  @NonNull
  public final TextView itemPlaceTimerCommandDescription;

  @NonNull
  public final ImageView ivPlaceCardScheduleActiveIcon;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final DSwitchView switchPlaceCardIsOn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TimerProgressView timerProgressView;

  @NonNull
  public final TextView tvPlaceCardCommandName;

  @NonNull
  public final TextView tvPlaceCardLastOnline;

  /**
   * Protected so the subclass reads it while binding; getPlacePreview returns it as is, null
   * before the first set.
   */
  @Bindable
  protected UIPlacePreview mPlacePreview;

  /**
   * Parameters follow the field names in alphabetical order and are positional; nine TextViews,
   * four ImageViews and two LinearLayouts share types, so a swapped pair still compiles but binds
   * the wrong views.
   */
  protected ItemCardDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBleIcon, ImageView itemDeviceConnectionIcon, ImageView itemDeviceSubDot,
      TextView itemDeviceTitle, TextView itemPlaceCardScheduleActivePeriod,
      ScheduleProgressView itemPlaceCardScheduleProgress, LinearLayout itemPlaceCardScheduleTitle,
      TextView itemPlaceCardTimerOffTime, TextView itemPlaceCardTimerOnTime,
      TextView itemPlaceDelayedTimerDescription, TextView itemPlaceTimerCommandDescription,
      ImageView ivPlaceCardScheduleActiveIcon, LinearLayout linearLayout2,
      DSwitchView switchPlaceCardIsOn, TextView textView3, TimerProgressView timerProgressView,
      TextView tvPlaceCardCommandName, TextView tvPlaceCardLastOnline) {
    // The base class receives the component, the root and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBleIcon = itemBleIcon;
    this.itemDeviceConnectionIcon = itemDeviceConnectionIcon;
    this.itemDeviceSubDot = itemDeviceSubDot;
    this.itemDeviceTitle = itemDeviceTitle;
    this.itemPlaceCardScheduleActivePeriod = itemPlaceCardScheduleActivePeriod;
    this.itemPlaceCardScheduleProgress = itemPlaceCardScheduleProgress;
    this.itemPlaceCardScheduleTitle = itemPlaceCardScheduleTitle;
    this.itemPlaceCardTimerOffTime = itemPlaceCardTimerOffTime;
    this.itemPlaceCardTimerOnTime = itemPlaceCardTimerOnTime;
    this.itemPlaceDelayedTimerDescription = itemPlaceDelayedTimerDescription;
    this.itemPlaceTimerCommandDescription = itemPlaceTimerCommandDescription;
    this.ivPlaceCardScheduleActiveIcon = ivPlaceCardScheduleActiveIcon;
    this.linearLayout2 = linearLayout2;
    this.switchPlaceCardIsOn = switchPlaceCardIsOn;
    this.textView3 = textView3;
    this.timerProgressView = timerProgressView;
    this.tvPlaceCardCommandName = tvPlaceCardCommandName;
    this.tvPlaceCardLastOnline = tvPlaceCardLastOnline;
  }

  /**
   * Implementations must update mPlacePreview and schedule a rebind; until then the views keep
   * their previous content.
   */
  public abstract void setPlacePreview(@Nullable UIPlacePreview placePreview);

  @Nullable
  public UIPlacePreview getPlacePreview() {
    return mPlacePreview;
  }

  @NonNull
  public static ItemCardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only provides layout
    // parameters.
    return ViewDataBinding.<ItemCardDeviceBinding>inflateInternal(inflater, R.layout.item_card_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above but with no parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout parameters apply to the top view.
    return ViewDataBinding.<ItemCardDeviceBinding>inflateInternal(inflater, R.layout.item_card_device, null, false, component);
  }

  public static ItemCardDeviceBinding bind(@NonNull View view) {
    // Forwards with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on the item_card_device id resolving to this binding
    // class.
    return (ItemCardDeviceBinding)bind(component, view, R.layout.item_card_device);
  }
}
