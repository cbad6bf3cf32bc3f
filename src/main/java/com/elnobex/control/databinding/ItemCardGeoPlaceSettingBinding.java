/*
 * Binds the item_card_geo_place_setting layout: it exposes seven of its views as final fields and
 * keeps a bindable UIGeoPlace preset that the implementing subclass writes into the layout. The
 * static inflate factories create a new view tree from the layout id and the bind factories attach
 * to an existing one. In both cases the preset is then supplied through setPreset.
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
import com.elnobex.control.model.geo.UIGeoPlace;

public abstract class ItemCardGeoPlaceSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout geoPlaceCardTimerLayout;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView itemDeviceTitle;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Protected for the subclass; getPreset returns it unchanged and it is null until setPreset
   * runs.
   */
  @Bindable
  protected UIGeoPlace mPreset;

  /**
   * View arguments are positional and five of them are TextViews, so their order must match the
   * fields or the names point at the wrong views.
   */
  protected ItemCardGeoPlaceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout geoPlaceCardTimerLayout, ImageView imageView12,
      TextView itemDeviceTitle, TextView textView15, TextView textView16, TextView textView17,
      TextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.geoPlaceCardTimerLayout = geoPlaceCardTimerLayout;
    this.imageView12 = imageView12;
    this.itemDeviceTitle = itemDeviceTitle;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
  }

  /**
   * Implementations store the preset in mPreset and request a rebind so the views pick it up.
   */
  public abstract void setPreset(@Nullable UIGeoPlace preset);

  @Nullable
  public UIGeoPlace getPreset() {
    return mPreset;
  }

  @NonNull
  public static ItemCardGeoPlaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGeoPlaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or only borrows its layout parameters.
    return ViewDataBinding.<ItemCardGeoPlaceSettingBinding>inflateInternal(inflater, R.layout.item_card_geo_place_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGeoPlaceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGeoPlaceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the top view's layout parameters are not resolved against a container.
    return ViewDataBinding.<ItemCardGeoPlaceSettingBinding>inflateInternal(inflater, R.layout.item_card_geo_place_setting, null, false, component);
  }

  public static ItemCardGeoPlaceSettingBinding bind(@NonNull View view) {
    // Forwards with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGeoPlaceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated tree; the cast assumes the layout id maps to this binding class.
    return (ItemCardGeoPlaceSettingBinding)bind(component, view, R.layout.item_card_geo_place_setting);
  }
}
