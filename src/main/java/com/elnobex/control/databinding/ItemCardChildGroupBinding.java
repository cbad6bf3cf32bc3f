/*
 * Binds the item_card_child_group layout: it exposes eight of its views as final fields and holds
 * a bindable UIPlacePreview that an implementing subclass pushes into them. Callers get an
 * instance from the static inflate or bind factories, both working from the layout id, and then
 * supply data through setPlacePreview.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.device.UIPlacePreview;

public abstract class ItemCardChildGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemBleIcon;

  @NonNull
  public final ImageView itemPlacePreviewDelayedTimerIcon;

  @NonNull
  public final ImageView itemPlacePreviewScheduleIcon;

  @NonNull
  public final ImageView itemPlaceSubDot;

  @NonNull
  public final TextView itemPlaceSubTitle;

  @NonNull
  public final TextView tvPlaceCardCommandName;

  @NonNull
  public final TextView tvPlaceCardLastOnline;

  @NonNull
  public final TextView tvPlaceCardPreviewTitle;

  /**
   * Protected so the implementing subclass can read it when binding; it stays null until
   * setPlacePreview is first called.
   */
  @Bindable
  protected UIPlacePreview mPlacePreview;

  /**
   * Views arrive positionally, and four are ImageViews and four TextViews, so swapping two of the
   * same type still compiles but points fields at the wrong views.
   */
  protected ItemCardChildGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBleIcon, ImageView itemPlacePreviewDelayedTimerIcon,
      ImageView itemPlacePreviewScheduleIcon, ImageView itemPlaceSubDot,
      TextView itemPlaceSubTitle, TextView tvPlaceCardCommandName, TextView tvPlaceCardLastOnline,
      TextView tvPlaceCardPreviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBleIcon = itemBleIcon;
    this.itemPlacePreviewDelayedTimerIcon = itemPlacePreviewDelayedTimerIcon;
    this.itemPlacePreviewScheduleIcon = itemPlacePreviewScheduleIcon;
    this.itemPlaceSubDot = itemPlaceSubDot;
    this.itemPlaceSubTitle = itemPlaceSubTitle;
    this.tvPlaceCardCommandName = tvPlaceCardCommandName;
    this.tvPlaceCardLastOnline = tvPlaceCardLastOnline;
    this.tvPlaceCardPreviewTitle = tvPlaceCardPreviewTitle;
  }

  /**
   * Implementations must store the preview in mPlacePreview and request a rebind; the getter below
   * only reads that field.
   */
  public abstract void setPlacePreview(@Nullable UIPlacePreview placePreview);

  @Nullable
  public UIPlacePreview getPlacePreview() {
    return mPlacePreview;
  }

  @NonNull
  public static ItemCardChildGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardChildGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only lends its
    // layout parameters.
    return ViewDataBinding.<ItemCardChildGroupBinding>inflateInternal(inflater, R.layout.item_card_child_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardChildGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardChildGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's top element gets no container layout parameters.
    return ViewDataBinding.<ItemCardChildGroupBinding>inflateInternal(inflater, R.layout.item_card_child_group, null, false, component);
  }

  public static ItemCardChildGroupBinding bind(@NonNull View view) {
    // Forwards with the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardChildGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a tree inflated elsewhere; the cast depends on the item_card_child_group id resolving
    // to this binding class.
    return (ItemCardChildGroupBinding)bind(component, view, R.layout.item_card_child_group);
  }
}
