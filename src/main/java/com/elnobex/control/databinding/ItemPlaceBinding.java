/*
 * Abstract binding for the place list item layout. It holds final references to eighteen of that
 * layout's views, among them the swipe container, the timer progress view, the device switch and
 * several icons and labels, plus one bindable place model. The static inflate overloads build the
 * layout through the data binding library and return the typed binding. The bind overloads attach
 * a binding to a view that already exists. The overloads without a component pass the default
 * component to the deprecated variants. getPlace reads the place back, and the concrete subclass
 * decides how setPlace applies it to the views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.DSwitchView;
import com.elnobex.control.R;
import com.elnobex.control.TimerProgressView;
import com.elnobex.control.model.device.UIPlacePreview;
import com.zerobranch.layout.SwipeLayout;

@SuppressWarnings("unchecked")
public abstract class ItemPlaceBinding extends ViewDataBinding {
  @NonNull
  public final TimerProgressView deviceControlTimerProgress;

  @NonNull
  public final LinearLayout devicePresetRootLayout;

  @NonNull
  public final ImageView itemBleIcon;

  @NonNull
  public final DSwitchView itemDeviceSwitch;

  @NonNull
  public final ImageView itemPlaceArrowIcon;

  @NonNull
  public final TextView itemPlaceDelayedTimerDescription;

  @NonNull
  public final LinearLayout itemPlaceDelayedTimerLayout;

  @NonNull
  public final ImageView itemPlaceIconContextMenu;

  @NonNull
  public final ImageView itemPlaceIconPin;

  @NonNull
  public final LinearLayout itemPlaceLeftSwipeLayout;

  @NonNull
  public final ConstraintLayout itemPlaceMain;

  @NonNull
  public final ImageView itemPlacePinIcon;

  @NonNull
  public final ImageView itemPlaceSubDot;

  @NonNull
  public final TextView itemPlaceSubTitle;

  @NonNull
  public final SwipeLayout itemPlaceSwipeLayout;

  @NonNull
  public final LinearLayout itemPlaceSwipedLayout;

  @NonNull
  public final TextView itemPlaceTimerCommandDescription;

  @NonNull
  public final TextView tvPlaceCardLastOnline;

  /**
   * Holds the place last given to the binding; getPlace returns it unchanged, so callers must
   * expect null.
   */
  @Bindable
  protected UIPlacePreview mPlace;

  /**
   * The views arrive already resolved from the inflated hierarchy, and this constructor only
   * stores them. _localFieldCount tells the base class how many observable fields the concrete
   * binding will register.
   */
  protected ItemPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimerProgressView deviceControlTimerProgress, LinearLayout devicePresetRootLayout,
      ImageView itemBleIcon, DSwitchView itemDeviceSwitch, ImageView itemPlaceArrowIcon,
      TextView itemPlaceDelayedTimerDescription, LinearLayout itemPlaceDelayedTimerLayout,
      ImageView itemPlaceIconContextMenu, ImageView itemPlaceIconPin,
      LinearLayout itemPlaceLeftSwipeLayout, ConstraintLayout itemPlaceMain,
      ImageView itemPlacePinIcon, ImageView itemPlaceSubDot, TextView itemPlaceSubTitle,
      SwipeLayout itemPlaceSwipeLayout, LinearLayout itemPlaceSwipedLayout,
      TextView itemPlaceTimerCommandDescription, TextView tvPlaceCardLastOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceControlTimerProgress = deviceControlTimerProgress;
    this.devicePresetRootLayout = devicePresetRootLayout;
    this.itemBleIcon = itemBleIcon;
    this.itemDeviceSwitch = itemDeviceSwitch;
    this.itemPlaceArrowIcon = itemPlaceArrowIcon;
    this.itemPlaceDelayedTimerDescription = itemPlaceDelayedTimerDescription;
    this.itemPlaceDelayedTimerLayout = itemPlaceDelayedTimerLayout;
    this.itemPlaceIconContextMenu = itemPlaceIconContextMenu;
    this.itemPlaceIconPin = itemPlaceIconPin;
    this.itemPlaceLeftSwipeLayout = itemPlaceLeftSwipeLayout;
    this.itemPlaceMain = itemPlaceMain;
    this.itemPlacePinIcon = itemPlacePinIcon;
    this.itemPlaceSubDot = itemPlaceSubDot;
    this.itemPlaceSubTitle = itemPlaceSubTitle;
    this.itemPlaceSwipeLayout = itemPlaceSwipeLayout;
    this.itemPlaceSwipedLayout = itemPlaceSwipedLayout;
    this.itemPlaceTimerCommandDescription = itemPlaceTimerCommandDescription;
    this.tvPlaceCardLastOnline = tvPlaceCardLastOnline;
  }

  /**
   * Abstract, so the concrete binding decides how the place is stored and how the views are
   * refreshed; null is accepted.
   */
  public abstract void setPlace(@Nullable UIPlacePreview place);

  @Nullable
  public UIPlacePreview getPlace() {
    return mPlace;
  }

  /**
   * Inflates the item layout with the default component. As with LayoutInflater, root supplies
   * layout parameters, and it also becomes the parent when attachToRoot is true.
   */
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view has no parent layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceBinding>inflateInternal(inflater, R.layout.item_place, null, false, component);
  }

  /**
   * Wraps an existing view that should be the root of the item_place layout, using the default
   * binding component.
   */
  public static ItemPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPlaceBinding)bind(component, view, R.layout.item_place);
  }
}
