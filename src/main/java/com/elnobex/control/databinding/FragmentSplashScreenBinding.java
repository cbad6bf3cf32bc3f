/*
 * Holds the splash screen's two views, the Lottie animation view and a constraint layout, as typed
 * fields. It creates that binding by inflating fragment_splash_screen or by attaching to a view
 * inflated from it. The overloads without a component pass DataBindingUtil's default component on
 * to the ones that take one, which hand creation to ViewDataBinding. No variables are declared, so
 * after creation the binding only gives typed access to the views.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.elnobex.control.R;

public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
  /**
   * Both fields are non-null view references set once in the constructor.
   */
  @NonNull
  public final LottieAnimationView lottieSplashAnimationView;

  @NonNull
  public final ConstraintLayout splashMtsLayout;

  protected FragmentSplashScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView lottieSplashAnimationView,
      ConstraintLayout splashMtsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieSplashAnimationView = lottieSplashAnimationView;
    this.splashMtsLayout = splashMtsLayout;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller adds the root to a container itself.
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, null, false, component);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, root, attachToRoot, component);
  }

  public static FragmentSplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_splash_screen layout id, so the view should come
    // from that layout.
    return (FragmentSplashScreenBinding)bind(component, view, R.layout.fragment_splash_screen);
  }
}
