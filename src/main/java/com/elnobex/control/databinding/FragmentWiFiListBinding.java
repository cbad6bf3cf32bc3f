/*
 * Gives direct access to the views of fragment_wi_fi_list: a RecyclerView, an ImageView and a
 * SwipeRefreshLayout. Callers get an instance in one of two ways. The inflate overloads inflate
 * R.layout.fragment_wi_fi_list through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The fields are filled once, by the protected constructor
 * that FragmentWiFiListBindingImpl calls.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

/**
 * Binding for R.layout.fragment_wi_fi_list.
 */
public abstract class FragmentWiFiListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView wiFiNetworksRv;

  @NonNull
  public final ImageView wiFiSelectionCloseBtn;

  @NonNull
  public final SwipeRefreshLayout wiFiSelectionSwipeRefreshLayout;

  /**
   * Takes the views in field order: the RecyclerView, the close ImageView and the
   * SwipeRefreshLayout. The Impl supplies them from slots 3, 1 and 2.
   */
  protected FragmentWiFiListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView wiFiNetworksRv, ImageView wiFiSelectionCloseBtn, SwipeRefreshLayout wiFiSelectionSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wiFiNetworksRv = wiFiNetworksRv;
    this.wiFiSelectionCloseBtn = wiFiSelectionCloseBtn;
    this.wiFiSelectionSwipeRefreshLayout = wiFiSelectionSwipeRefreshLayout;
  }

  @NonNull
  public static FragmentWiFiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWiFiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wi_fi_list and creates its binding.
    return ViewDataBinding.<FragmentWiFiListBinding>inflateInternal(inflater, R.layout.fragment_wi_fi_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWiFiListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view is built detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWiFiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWiFiListBinding>inflateInternal(inflater, R.layout.fragment_wi_fi_list, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_wi_fi_list.
   */
  public static FragmentWiFiListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWiFiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes to the base class with the view, and the cast holds only for a root view
    // of this layout.
    return (FragmentWiFiListBinding)bind(component, view, R.layout.fragment_wi_fi_list);
  }
}
