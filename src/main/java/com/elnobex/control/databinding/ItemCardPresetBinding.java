/*
 * Declares the binding for the item_card_preset layout. It exposes the layout's title TextView,
 * timer ImageView, LinearLayout and TimerProgressView along with the bound UIPlacePreset. Static
 * factories inflate that layout or wrap an existing view of it, and the abstract setPreset must
 * push the preset into the views.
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
import com.elnobex.control.TimerProgressView;
import com.elnobex.control.model.UIPlacePreset;

public abstract class ItemCardPresetBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemDeviceTitle;

  @NonNull
  public final ImageView itemPlaceDelayedTimerDescription;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final TimerProgressView timerProgressView;

  /**
   * Holds whatever setPreset last stored; getPreset returns it, or null before any preset is
   * given.
   */
  @Bindable
  protected UIPlacePreset mPreset;

  protected ItemCardPresetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemDeviceTitle, ImageView itemPlaceDelayedTimerDescription,
      LinearLayout linearLayout18, TimerProgressView timerProgressView) {
    // The parent keeps the observable slot count, and the four view references are final and set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDeviceTitle = itemDeviceTitle;
    this.itemPlaceDelayedTimerDescription = itemPlaceDelayedTimerDescription;
    this.linearLayout18 = linearLayout18;
    this.timerProgressView = timerProgressView;
  }

  public abstract void setPreset(@Nullable UIPlacePreset preset);

  @Nullable
  public UIPlacePreset getPreset() {
    return mPreset;
  }

  @NonNull
  public static ItemCardPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using DataBindingUtil's default component, the non-deprecated entry point.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemCardPresetBinding)ViewDataBinding.<ItemCardPresetBinding>inflateInternal(inflater, R.layout.item_card_preset, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCardPresetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return (ItemCardPresetBinding)ViewDataBinding.<ItemCardPresetBinding>inflateInternal(inflater, R.layout.item_card_preset, null, false, bindingComponent);
  }

  public static ItemCardPresetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardPresetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the general bind result; the view must be a root inflated from item_card_preset.
    return (ItemCardPresetBinding)bind(bindingComponent, view, R.layout.item_card_preset);
  }
}
