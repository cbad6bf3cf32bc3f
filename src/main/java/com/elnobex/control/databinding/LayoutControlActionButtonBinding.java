/*
 * Declares the binding for the layout_control_action_button layout: public references to the
 * title, description, help and layout views, a bindable ControlActionButtonState held in mState,
 * and static factories. Each inflate or bind overload without a component passes DataBindingUtil's
 * default component to the overload that takes one, which inflates or binds
 * R.layout.layout_control_action_button. setState is abstract, so each subclass decides how a new
 * state marks its views for refresh.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.ui.ControlActionButtonState;

public abstract class LayoutControlActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView controlActionBtnDescription;

  @NonNull
  public final ImageView controlActionBtnHelp;

  @NonNull
  public final ConstraintLayout controlActionBtnLayout;

  @NonNull
  public final TextView controlActionBtnTitle;

  @Bindable
  protected ControlActionButtonState mState;

  /**
   * Receives views a subclass has already located; _localFieldCount sets how many observable
   * listener slots the binding keeps.
   */
  protected LayoutControlActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView controlActionBtnDescription, ImageView controlActionBtnHelp,
      ConstraintLayout controlActionBtnLayout, TextView controlActionBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlActionBtnDescription = controlActionBtnDescription;
    this.controlActionBtnHelp = controlActionBtnHelp;
    this.controlActionBtnLayout = controlActionBtnLayout;
    this.controlActionBtnTitle = controlActionBtnTitle;
  }

  public abstract void setState(@Nullable ControlActionButtonState state);

  @Nullable
  public ControlActionButtonState getState() {
    return mState;
  }

  @NonNull
  public static LayoutControlActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<LayoutControlActionButtonBinding>inflateInternal(inflater, R.layout.layout_control_action_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutControlActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutControlActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached because there is no parent, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<LayoutControlActionButtonBinding>inflateInternal(inflater, R.layout.layout_control_action_button, null, false, component);
  }

  public static LayoutControlActionButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutControlActionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_control_action_button, because the cast assumes the binding
    // found for it is of this type.
    return (LayoutControlActionButtonBinding)bind(component, view, R.layout.layout_control_action_button);
  }
}
