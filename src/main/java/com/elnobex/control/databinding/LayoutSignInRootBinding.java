/*
 * Declares the handle for the sign-in screen: two policy text views, an action button with its
 * progress bar, an e-mail sign-in text view and the nested phone-input binding. Because phoneInput
 * is itself a LayoutPhoneInputBinding, callers reach the country button, flag and phone field
 * through it rather than through views of this layout. inflate overloads build from
 * R.layout.layout_sign_in_root and bind overloads wrap an existing tree, each forwarding to a
 * deprecated overload with DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Base binding for layout_sign_in_root: phone input, action button with its progress, e-mail sign-in and policy links.
 */
public abstract class LayoutSignInRootBinding extends ViewDataBinding {
  @NonNull
  public final TextView authActionPolicy;

  @NonNull
  public final TextView authActionPolicySecond;

  @NonNull
  public final TextView authCheckActionButton;

  @NonNull
  public final ProgressBar authCheckProgress;

  /**
   * This is the included layout's own binding, not a View; its root sits inside this layout's
   * tree, and the subclass keeps it in step with this binding.
   */
  @NonNull
  public final LayoutPhoneInputBinding phoneInput;

  @NonNull
  public final TextView signInWithEmail;

  /**
   * Arguments are stored as passed; their order differs from the subclass's slot order, which puts
   * phoneInput in slot 1.
   */
  protected LayoutSignInRootBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView authActionPolicy, TextView authActionPolicySecond, TextView authCheckActionButton, ProgressBar authCheckProgress, LayoutPhoneInputBinding phoneInput, TextView signInWithEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authActionPolicy = authActionPolicy;
    this.authActionPolicySecond = authActionPolicySecond;
    this.authCheckActionButton = authCheckActionButton;
    this.authCheckProgress = authCheckProgress;
    this.phoneInput = phoneInput;
    this.signInWithEmail = signInWithEmail;
  }

  @NonNull
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the new root is added to root; root alone still lends layout
    // params.
    return ViewDataBinding.<LayoutSignInRootBinding>inflateInternal(inflater, R.layout.layout_sign_in_root, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSignInRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: detached tree without parent layout params.
    return ViewDataBinding.<LayoutSignInRootBinding>inflateInternal(inflater, R.layout.layout_sign_in_root, null, false, component);
  }

  public static LayoutSignInRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSignInRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_sign_in_root.
    return (LayoutSignInRootBinding)bind(component, view, R.layout.layout_sign_in_root);
  }
}
