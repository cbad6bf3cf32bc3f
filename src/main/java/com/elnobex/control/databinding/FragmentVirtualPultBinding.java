/*
 * Abstract binding for the fragment_virtual_pult layout. It exposes the error TextView, the save
 * TextView, the toolbar close ImageView and a FunctionPultViewLayout as public final fields, set
 * once by the constructor. The inflate overloads route to ViewDataBinding.inflateInternal with
 * this layout's id, and the shorter forms supply DataBindingUtil.getDefaultComponent(). The bind
 * methods wrap a tree that was already inflated from this layout.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.ui.views.functionPult.FunctionPultViewLayout;

/**
 * Binding for R.layout.fragment_virtual_pult. The pult and the error message start gone; the fragment shows one of them when the pult request answers.
 */
public abstract class FragmentVirtualPultBinding extends ViewDataBinding {
  /**
   * Filled from the view with id error_message.
   */
  @NonNull
  public final TextView errorMessage;

  /**
   * Filled from the view with id save_btn.
   */
  @NonNull
  public final TextView saveBtn;

  /**
   * Filled from the view with id toolbar_close_btn.
   */
  @NonNull
  public final ImageView toolbarCloseBtn;

  /**
   * Filled from the view with id virtual_function_pult, a custom view type from this program
   * rather than a framework widget.
   */
  @NonNull
  public final FunctionPultViewLayout virtualFunctionPult;

  /**
   * The parameters are alphabetical by field name, which is why the subclass passes its slots as
   * 3, 2, 1, 4 rather than in numeric order.
   */
  protected FragmentVirtualPultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView errorMessage, TextView saveBtn, ImageView toolbarCloseBtn, FunctionPultViewLayout virtualFunctionPult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorMessage = errorMessage;
    this.saveBtn = saveBtn;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.virtualFunctionPult = virtualFunctionPult;
  }

  @NonNull
  public static FragmentVirtualPultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form that hides the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentVirtualPultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentVirtualPultBinding>inflateInternal(inflater, R.layout.fragment_virtual_pult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVirtualPultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentVirtualPultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params and stays detached.
    return ViewDataBinding.<FragmentVirtualPultBinding>inflateInternal(inflater, R.layout.fragment_virtual_pult, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_virtual_pult.
   */
  public static FragmentVirtualPultBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind forms end in the same superclass call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualPultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the concrete class the superclass returns.
    return (FragmentVirtualPultBinding)bind(component, view, R.layout.fragment_virtual_pult);
  }
}
