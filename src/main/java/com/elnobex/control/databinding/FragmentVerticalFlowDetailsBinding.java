/*
 * Abstract binding for the fragment_vertical_flow_details layout. It holds the close ImageView,
 * the SwipeRefreshLayout and the RecyclerView as public final fields, set once by the constructor.
 * The inflate overloads all route to ViewDataBinding.inflateInternal with this layout's id, and
 * the forms without a component fill in DataBindingUtil.getDefaultComponent(). The bind methods
 * attach a binding to a view tree that was already inflated from this layout.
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
 * Base binding for fragment_vertical_flow_details, the bottom sheet listing the vertical flow options.
 */
public abstract class FragmentVerticalFlowDetailsBinding extends ViewDataBinding {
  /**
   * Set from the view with id close, which the subclass finds in slot 1.
   */
  @NonNull
  public final ImageView close;

  /**
   * Set from the view with id refreshLayout, which the subclass finds in slot 2.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Set from the view with id schedulesRV, which the subclass finds in slot 3.
   */
  @NonNull
  public final RecyclerView schedulesRV;

  /**
   * The views arrive already found and cast by the subclass; _localFieldCount is how many
   * observables the superclass tracks, and the subclass passes 0.
   */
  protected FragmentVerticalFlowDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close, SwipeRefreshLayout refreshLayout, RecyclerView schedulesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.refreshLayout = refreshLayout;
    this.schedulesRV = schedulesRV;
  }

  @NonNull
  public static FragmentVerticalFlowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the non-deprecated entry, hiding the component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerticalFlowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root; with true,
    // the inflated view is added to root.
    return ViewDataBinding.<FragmentVerticalFlowDetailsBinding>inflateInternal(inflater, R.layout.fragment_vertical_flow_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerticalFlowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerticalFlowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root without parent layout params, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentVerticalFlowDetailsBinding>inflateInternal(inflater, R.layout.fragment_vertical_flow_details, null, false, component);
  }

  public static FragmentVerticalFlowDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerticalFlowDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete class the superclass creates, which makes this cast
    // hold for views inflated from this layout.
    return (FragmentVerticalFlowDetailsBinding)bind(component, view, R.layout.fragment_vertical_flow_details);
  }
}
