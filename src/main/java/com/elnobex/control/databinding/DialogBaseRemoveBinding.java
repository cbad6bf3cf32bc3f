/*
 * Declares the view handles for the dialog_base_remove layout, which holds a title, a description
 * and two buttons, along with the static ways to get a binding for it. The inflate methods build a
 * new view tree from the layout, and the bind methods attach to an existing one. The overloads
 * that take no component pass DataBindingUtil's default component.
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

public abstract class DialogBaseRemoveBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final TextView title;

  /**
   * The subclass passes the four views in already found. _localFieldCount is the number of
   * observable slots the subclass listens to.
   */
  protected DialogBaseRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeBtn, TextView description, TextView removeBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.description = description;
    this.removeBtn = removeBtn;
    this.title = title;
  }

  @NonNull
  public static DialogBaseRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBaseRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return ViewDataBinding.<DialogBaseRemoveBinding>inflateInternal(inflater, R.layout.dialog_base_remove, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBaseRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBaseRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogBaseRemoveBinding>inflateInternal(inflater, R.layout.dialog_base_remove, null, false, component);
  }

  @NonNull
  public static DialogBaseRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogBaseRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view by the dialog_base_remove layout id, instead of
    // inflating a new tree.
    return (DialogBaseRemoveBinding)bind(component, view, R.layout.dialog_base_remove);
  }
}
