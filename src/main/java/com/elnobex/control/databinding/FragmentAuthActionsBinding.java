/*
 * Declares the views of the sign-in actions layout and its state variable, plus static factories
 * that inflate or bind fragment_auth_actions. The protected constructor stores each reference once
 * in a final field. A subclass implements setState, and getState reads back mState. Besides plain
 * views it holds phoneInput, the binding of an included phone input layout. That part's views are
 * reached through phoneInput's own fields rather than directly.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.ui.fragments.auth.actions.AuthActionsFragmentState;
import com.elnobex.control.ui.views.pinView.PinView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for fragment_auth_actions: identifier, phone, PIN and password inputs with the action buttons of the sign-in flow.
 */
public abstract class FragmentAuthActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authActionBackBtn;

  @NonNull
  public final TextView authActionButton;

  @NonNull
  public final TextInputLayout authActionIdentifierLayout;

  @NonNull
  public final TextInputEditText authActionIdentifierTextField;

  @NonNull
  public final TextInputEditText authActionPasswordConfirmationTextField;

  @NonNull
  public final TextInputEditText authActionPasswordTextField;

  @NonNull
  public final TextView authActionPolicy;

  @NonNull
  public final ProgressBar authActionProgressBar;

  @NonNull
  public final TextView authActionSecondaryButton;

  @NonNull
  public final Guideline guideline3;

  /**
   * A binding object, not a view: the included layout's views and variables are reached through
   * it.
   */
  @NonNull
  public final LayoutPhoneInputBinding phoneInput;

  @NonNull
  public final TextView phoneInputError;

  @NonNull
  public final TextView pinInputError;

  /**
   * PinView is the app's own view class from its pinView package.
   */
  @NonNull
  public final PinView pinView;

  /**
   * Null until a subclass's setState stores a state.
   */
  @Bindable
  protected AuthActionsFragmentState mState;

  /**
   * Stores fourteen references in parameter order; the three TextInputEditText fields and the
   * several TextViews share types, so swapped arguments still compile but bind the wrong input or
   * label.
   */
  protected FragmentAuthActionsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView authActionBackBtn, TextView authActionButton, TextInputLayout authActionIdentifierLayout, TextInputEditText authActionIdentifierTextField, TextInputEditText authActionPasswordConfirmationTextField, TextInputEditText authActionPasswordTextField, TextView authActionPolicy, ProgressBar authActionProgressBar, TextView authActionSecondaryButton, Guideline guideline3, LayoutPhoneInputBinding phoneInput, TextView phoneInputError, TextView pinInputError, PinView pinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authActionBackBtn = authActionBackBtn;
    this.authActionButton = authActionButton;
    this.authActionIdentifierLayout = authActionIdentifierLayout;
    this.authActionIdentifierTextField = authActionIdentifierTextField;
    this.authActionPasswordConfirmationTextField = authActionPasswordConfirmationTextField;
    this.authActionPasswordTextField = authActionPasswordTextField;
    this.authActionPolicy = authActionPolicy;
    this.authActionProgressBar = authActionProgressBar;
    this.authActionSecondaryButton = authActionSecondaryButton;
    this.guideline3 = guideline3;
    this.phoneInput = phoneInput;
    this.phoneInputError = phoneInputError;
    this.pinInputError = pinInputError;
    this.pinView = pinView;
  }

  /**
   * Null is allowed here, so implementations must handle a missing state.
   */
  public abstract void setState(@Nullable AuthActionsFragmentState state);

  @Nullable
  public AuthActionsFragmentState getState() {
    return mState;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentAuthActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts component to a DataBindingComponent and inflates the fixed fragment_auth_actions
   * resource.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthActionsBinding>inflateInternal(inflater, R.layout.fragment_auth_actions, root, attachToRoot, component);
  }

  /**
   * Without a parent the view is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static FragmentAuthActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthActionsBinding>inflateInternal(inflater, R.layout.fragment_auth_actions, null, false, component);
  }

  /**
   * The view must be the root of a fragment_auth_actions inflation, since the layout id picks the
   * binding class.
   */
  public static FragmentAuthActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthActionsBinding)bind(component, view, R.layout.fragment_auth_actions);
  }
}
