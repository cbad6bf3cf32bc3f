/*
 * Binds the layout R.layout.test to a UILoadingScreenState that drives one title TextView. The
 * static inflate and bind factories create the binding, a subclass implements setState, and
 * getState returns whatever was last stored in mState. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the work to
 * ViewDataBinding.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.ui.UILoadingScreenState;

public abstract class TestBinding extends ViewDataBinding {
  @NonNull
  public final TextView spinnerTitle;

  @Bindable
  protected UILoadingScreenState mState;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; spinnerTitle must be
   * the title view found in the inflated layout.
   */
  protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView spinnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerTitle = spinnerTitle;
  }

  public abstract void setState(@Nullable UILoadingScreenState state);

  @Nullable
  public UILoadingScreenState getState() {
    return mState;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<TestBinding>inflateInternal(inflater, R.layout.test, root, attachToRoot, component);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new view is not attached anywhere and the caller must add
    // binding's root itself.
    return ViewDataBinding.<TestBinding>inflateInternal(inflater, R.layout.test, null, false, component);
  }

  @NonNull
  public static TestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast holds only if the view came from
    // R.layout.test.
    return (TestBinding)bind(component, view, R.layout.test);
  }
}
