/*
 * Gives typed access to the close button, progress bar and WebView of the
 * fragment_co_purchase_web_view layout. Instances come from an inflate overload or from bind on a
 * view that is already inflated. Both paths end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which picks the concrete class. The overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binding for R.layout.fragment_co_purchase_web_view.
 */
public abstract class FragmentCoPurchaseWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Receives the located views in this order from the concrete binding; _localFieldCount is the
   * number of observable slots the base class reserves.
   */
  protected FragmentCoPurchaseWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @NonNull
  public static FragmentCoPurchaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCoPurchaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout joins root only if attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCoPurchaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_co_purchase_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoPurchaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the result stands alone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCoPurchaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentCoPurchaseWebViewBinding>inflateInternal(inflater, R.layout.fragment_co_purchase_web_view, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_co_purchase_web_view.
   */
  public static FragmentCoPurchaseWebViewBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoPurchaseWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id resolving to a subclass of this type.
    return (FragmentCoPurchaseWebViewBinding)bind(component, view, R.layout.fragment_co_purchase_web_view);
  }
}
