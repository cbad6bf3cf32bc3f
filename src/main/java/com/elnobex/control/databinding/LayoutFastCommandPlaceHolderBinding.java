/*
 * Declares the handle for the empty-fast-commands placeholder layout, which exposes no view fields
 * or variables, only the root that ViewDataBinding keeps. inflate overloads build a new tree from
 * R.layout.layout_fast_command_place_holder, and bind overloads wrap an existing one. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Base binding for layout_fast_command_place_holder, the placeholder shown when there are no fast commands.
 */
public abstract class LayoutFastCommandPlaceHolderBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views to expose by id.
   */
  protected LayoutFastCommandPlaceHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFastCommandPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastCommandPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, lends layout params; attachToRoot decides whether the new root is also
    // added to it.
    return ViewDataBinding.<LayoutFastCommandPlaceHolderBinding>inflateInternal(inflater, R.layout.layout_fast_command_place_holder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFastCommandPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFastCommandPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the returned tree is detached and has no parent layout params.
    return ViewDataBinding.<LayoutFastCommandPlaceHolderBinding>inflateInternal(inflater, R.layout.layout_fast_command_place_holder, null, false, component);
  }

  public static LayoutFastCommandPlaceHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFastCommandPlaceHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_fast_command_place_holder.
    return (LayoutFastCommandPlaceHolderBinding)bind(component, view, R.layout.layout_fast_command_place_holder);
  }
}
