/*
 * Declares the handle for the loading overlay, whose one bindable variable is a
 * UILoadingScreenState. The subclass's setState stores the state in mState and schedules a rebind,
 * while getState only reads mState back. inflate and bind overloads create or wrap a tree from
 * R.layout.layout_loading, each defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.ui.UILoadingScreenState;

/**
 * Base binding for layout_loading, the full-screen loading overlay. The state variable sets its visibility and title.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
  /**
   * Written only through setState; null is allowed and rebinds the overlay from default values.
   */
  @Bindable
  protected UILoadingScreenState mState;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store state and request a rebind; the views change on the next
   * executeBindings, not inside this call.
   */
  public abstract void setState(@Nullable UILoadingScreenState state);

  @Nullable
  public UILoadingScreenState getState() {
    // Returns the stored state without rebinding; it stays null until setState is called.
    return mState;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached tree: no parent and no parent layout params.
    return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from layout_loading for the cast to hold.
    return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
  }
}
