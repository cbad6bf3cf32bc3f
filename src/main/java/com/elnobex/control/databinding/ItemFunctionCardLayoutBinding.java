/*
 * Abstract binding for the function card layout: it holds five views from the layout and a
 * bindable UIFunctionCard that a subclass applies through setFunction. The inflate overloads build
 * item_function_card_layout and return its binding; bind wraps a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil's default component.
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
import com.elnobex.control.model.functions.UIFunctionCard;
import com.elnobex.control.ui.views.imageView.DImageView;
import com.elnobex.control.ui.views.layouts.DConstraintLayout;

public abstract class ItemFunctionCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView controlActionBtnDescription;

  @NonNull
  public final ImageView controlActionBtnHelp;

  @NonNull
  public final TextView controlActionBtnTitle;

  @NonNull
  public final DConstraintLayout functionRootLayout;

  @NonNull
  public final DImageView icon;

  /**
   * Set only through the subclass's setFunction; getFunction returns null until then.
   */
  @Bindable
  protected UIFunctionCard mFunction;

  protected ItemFunctionCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView controlActionBtnDescription, ImageView controlActionBtnHelp,
      TextView controlActionBtnTitle, DConstraintLayout functionRootLayout, DImageView icon) {
    // The local field count is passed to the base class, which sizes its observable listener slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.controlActionBtnDescription = controlActionBtnDescription;
    this.controlActionBtnHelp = controlActionBtnHelp;
    this.controlActionBtnTitle = controlActionBtnTitle;
    this.functionRootLayout = functionRootLayout;
    this.icon = icon;
  }

  public abstract void setFunction(@Nullable UIFunctionCard function);

  @Nullable
  public UIFunctionCard getFunction() {
    return mFunction;
  }

  @NonNull
  public static ItemFunctionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout params and the root is not
    // added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemFunctionCardLayoutBinding>inflateInternal(inflater, R.layout.item_function_card_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ItemFunctionCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return ViewDataBinding.<ItemFunctionCardLayoutBinding>inflateInternal(inflater, R.layout.item_function_card_layout, null, false, component);
  }

  @NonNull
  public static ItemFunctionCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFunctionCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the given view and casts the result
    // to this type.
    return (ItemFunctionCardLayoutBinding)bind(component, view, R.layout.item_function_card_layout);
  }
}
