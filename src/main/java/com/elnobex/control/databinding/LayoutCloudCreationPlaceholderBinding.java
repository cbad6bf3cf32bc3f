/*
 * Abstract binding for the cloud creation placeholder layout. It exposes the add and buy
 * TextViews, holds the btnEnable and state variables, and provides static inflate and bind methods
 * that all use R.layout.layout_cloud_creation_placeholder. The Impl subclass supplies the setters,
 * which store a value and schedule a rebind.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class LayoutCloudCreationPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final TextView cloudCreationPlaceHolderAddBtn;

  @NonNull
  public final TextView cloudCreationPlaceHolderBuyBtn;

  /**
   * Both variables are boxed and may be null; the getters return them as stored, and the subclass
   * decides how null is shown.
   */
  @Bindable
  protected Boolean mBtnEnable;

  @Bindable
  protected Integer mState;

  /**
   * The two buttons arrive already found in the inflated layout, and _localFieldCount is passed on
   * to ViewDataBinding unchanged.
   */
  protected LayoutCloudCreationPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cloudCreationPlaceHolderAddBtn,
      TextView cloudCreationPlaceHolderBuyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudCreationPlaceHolderAddBtn = cloudCreationPlaceHolderAddBtn;
    this.cloudCreationPlaceHolderBuyBtn = cloudCreationPlaceHolderBuyBtn;
  }

  public abstract void setBtnEnable(@Nullable Boolean btnEnable);

  @Nullable
  public Boolean getBtnEnable() {
    return mBtnEnable;
  }

  public abstract void setState(@Nullable Integer state);

  @Nullable
  public Integer getState() {
    return mState;
  }

  @NonNull
  public static LayoutCloudCreationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloudCreationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCloudCreationPlaceholderBinding>inflateInternal(inflater, R.layout.layout_cloud_creation_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCloudCreationPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloudCreationPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is not attached anywhere, so the
    // caller must add getRoot() to its container.
    return ViewDataBinding.<LayoutCloudCreationPlaceholderBinding>inflateInternal(inflater, R.layout.layout_cloud_creation_placeholder, null, false, component);
  }

  @NonNull
  public static LayoutCloudCreationPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCloudCreationPlaceholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout.
    return (LayoutCloudCreationPlaceholderBinding)bind(component, view, R.layout.layout_cloud_creation_placeholder);
  }
}
