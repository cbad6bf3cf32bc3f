/*
 * Holds the view references for the update required layout, which exposes a single view, the
 * update button, and has no bindable variables. Instances are created either by inflating
 * R.layout.fragment_update_required, with or without a parent, or by wrapping an existing view
 * tree through bind. The overloads without a component pass DataBindingUtil's default component,
 * and the others receive it as a plain Object.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class FragmentUpdateRequiredBinding extends ViewDataBinding {
  @NonNull
  public final TextView updateRequiredBtnUpdate;

  /**
   * Stores the button that the subclass has already found in the inflated tree. The base setup
   * receives the count of observed fields, which the subclass gives as zero.
   */
  protected FragmentUpdateRequiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView updateRequiredBtnUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateRequiredBtnUpdate = updateRequiredBtnUpdate;
  }

  @NonNull
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to the given parent at once; the parent
    // also supplies layout parameters.
    return ViewDataBinding.<FragmentUpdateRequiredBinding>inflateInternal(inflater, R.layout.fragment_update_required, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the returned root view to a container.
    return ViewDataBinding.<FragmentUpdateRequiredBinding>inflateInternal(inflater, R.layout.fragment_update_required, null, false, component);
  }

  public static FragmentUpdateRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentUpdateRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_update_required.
    return (FragmentUpdateRequiredBinding)bind(component, view, R.layout.fragment_update_required);
  }
}
