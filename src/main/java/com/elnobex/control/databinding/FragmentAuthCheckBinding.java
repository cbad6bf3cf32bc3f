/*
 * Exposes the views of the fragment_auth_check layout as final fields, and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_auth_check.
 * The overloads that take no component pass DataBindingUtil's default component. A concrete
 * subclass supplies the views through the protected constructor.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class FragmentAuthCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final TextView demo;

  @NonNull
  public final ImageView goToDevSettingsBtn;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout signInContainer;

  /**
   * The included sign-in layout arrives as its own binding object rather than a View, so its inner
   * views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutSignInRootBinding signInRoot;

  protected FragmentAuthCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImageView, TextView demo, ImageView goToDevSettingsBtn, Guideline guideline3,
      ImageView imageView2, FrameLayout signInContainer, LayoutSignInRootBinding signInRoot) {
    // The base class keeps the root view and component and uses the local field count to size its
    // set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.demo = demo;
    this.goToDevSettingsBtn = goToDevSettingsBtn;
    this.guideline3 = guideline3;
    this.imageView2 = imageView2;
    this.signInContainer = signInContainer;
    this.signInRoot = signInRoot;
  }

  @NonNull
  public static FragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthCheckBinding>inflateInternal(inflater, R.layout.fragment_auth_check, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentAuthCheckBinding>inflateInternal(inflater, R.layout.fragment_auth_check, null, false, component);
  }

  public static FragmentAuthCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (FragmentAuthCheckBinding)bind(component, view, R.layout.fragment_auth_check);
  }
}
