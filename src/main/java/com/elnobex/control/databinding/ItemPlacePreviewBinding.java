/*
 * Binds the item_place_preview layout: six of its views are exposed as final fields, and one
 * UIPlacePreview is held as the bindable variable. Every static factory ends in a ViewDataBinding
 * call for that same layout id. The inflate overloads create fresh views and the bind overloads
 * attach to views that are already inflated. The shorter overloads fill in DataBindingUtil's
 * default component. setPlacePreview is left abstract, and this class never writes mPlacePreview
 * itself, so getPlacePreview returns null until a subclass assigns it.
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

public abstract class ItemPlacePreviewBinding extends ViewDataBinding {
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
  public final TextView popupDescription;

  @Bindable
  protected UIPlacePreview mPlacePreview;

  /**
   * The view arguments arrive already resolved from the layout. _localFieldCount goes to
   * ViewDataBinding, which sizes one listener slot per observable field that a subclass later
   * registers.
   */
  protected ItemPlacePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemBleIcon, ImageView itemPlacePreviewDelayedTimerIcon,
      ImageView itemPlacePreviewScheduleIcon, ImageView itemPlaceSubDot,
      TextView itemPlaceSubTitle, TextView popupDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBleIcon = itemBleIcon;
    this.itemPlacePreviewDelayedTimerIcon = itemPlacePreviewDelayedTimerIcon;
    this.itemPlacePreviewScheduleIcon = itemPlacePreviewScheduleIcon;
    this.itemPlaceSubDot = itemPlaceSubDot;
    this.itemPlaceSubTitle = itemPlaceSubTitle;
    this.popupDescription = popupDescription;
  }

  public abstract void setPlacePreview(@Nullable UIPlacePreview placePreview);

  @Nullable
  public UIPlacePreview getPlacePreview() {
    return mPlacePreview;
  }

  @NonNull
  public static ItemPlacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom DataBindingComponent get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPlacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_place_preview and returns its binding. When
    // attachToRoot is false, root only supplies layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ItemPlacePreviewBinding>inflateInternal(inflater, R.layout.item_place_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPlacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root view detached, so the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<ItemPlacePreviewBinding>inflateInternal(inflater, R.layout.item_place_preview, null, false, component);
  }

  public static ItemPlacePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPlacePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind finds or builds the binding for a view inflated from
    // item_place_preview, and the cast narrows the result to this type.
    return (ItemPlacePreviewBinding)bind(component, view, R.layout.item_place_preview);
  }
}
