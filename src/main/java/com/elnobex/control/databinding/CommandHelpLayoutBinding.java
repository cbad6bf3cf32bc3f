/*
 * Declares the public face of the command_help_layout binding: the five help-panel views (title,
 * description, icon, close button and toolbar) as final fields, the bindable
 * ControlActionHelperDialogState and the factory methods. The inflate and bind variants without a
 * component delegate to the ones taking DataBindingUtil's default component, and those call
 * inflateInternal or bind with R.layout.command_help_layout. setState is abstract; a subclass
 * stores the state and schedules the rebind.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.ui.ControlActionHelperDialogState;

public abstract class CommandHelpLayoutBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ControlActionHelperDialogState mState;

  /**
   * Views are assigned once in the constructor; the subclass decides which of them receive bound
   * values.
   */
  public final TextView commandDescription;

  public final ImageView commandHelpClose;

  public final ImageView commandHelpIcon;

  public final LinearLayout commandHelpToolbar;

  public final TextView commandTitle;

  /**
   * The subclass passes views from its bindings array in this parameter order, so any change to
   * the order must be matched there.
   */
  protected CommandHelpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commandDescription, ImageView commandHelpClose, ImageView commandHelpIcon,
      LinearLayout commandHelpToolbar, TextView commandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commandDescription = commandDescription;
    this.commandHelpClose = commandHelpClose;
    this.commandHelpIcon = commandHelpIcon;
    this.commandHelpToolbar = commandHelpToolbar;
    this.commandTitle = commandTitle;
  }

  @NonNull
  public static CommandHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static CommandHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.command_help_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CommandHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static CommandHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.command_help_layout, null, false, component);
  }

  public static CommandHelpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This Method is deprecated.
   * Use {@link #bind(View)}
   */
  @Deprecated
  public static CommandHelpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated command_help_layout tree for this cast to hold.
    return (CommandHelpLayoutBinding) bind(component, view, R.layout.command_help_layout);
  }

  /**
   * Implementations store the state and request a rebind.
   */
  public abstract void setState(@Nullable ControlActionHelperDialogState State);

  @Nullable
  public ControlActionHelperDialogState getState() {
    return mState;
  }
}
