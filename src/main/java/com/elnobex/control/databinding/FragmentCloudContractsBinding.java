/*
 * Declares the view fields of the fragment_cloud_contracts layout, one bindable value (a
 * FragmentCloudContractsScreenState), and the static inflate and bind entry points. The views
 * arrive through the constructor from the subclass that finds them. The subclass's setState stores
 * the state in mState, and getState reads it back. The inflate and bind overloads all end in
 * ViewDataBinding calls with this layout's id, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.placeCreation.cloud.FragmentCloudContractsScreenState;

/**
 * Binding for R.layout.fragment_cloud_contracts.
 */
public abstract class FragmentCloudContractsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView frCloudContractsRv;

  @NonNull
  public final SwipeRefreshLayout frCloudContractsSwipeLayout;

  @NonNull
  public final TextView fragmentCloudsContractsAddBtn;

  @NonNull
  public final ImageView ftCloudContractsBack;

  @NonNull
  public final ImageView ftCloudContractsClose;

  /**
   * The included placeholder layout arrives as its own binding object rather than a view, so its
   * values are set through that binding.
   */
  @NonNull
  public final LayoutCloudCreationPlaceholderBinding placeholder;

  /**
   * Written only by the subclass's setState; getState returns it as stored, which is null until a
   * state is set.
   */
  @Bindable
  protected FragmentCloudContractsScreenState mState;

  protected FragmentCloudContractsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView frCloudContractsRv, SwipeRefreshLayout frCloudContractsSwipeLayout, TextView fragmentCloudsContractsAddBtn, ImageView ftCloudContractsBack, ImageView ftCloudContractsClose, LayoutCloudCreationPlaceholderBinding placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frCloudContractsRv = frCloudContractsRv;
    this.frCloudContractsSwipeLayout = frCloudContractsSwipeLayout;
    this.fragmentCloudsContractsAddBtn = fragmentCloudsContractsAddBtn;
    this.ftCloudContractsBack = ftCloudContractsBack;
    this.ftCloudContractsClose = ftCloudContractsClose;
    this.placeholder = placeholder;
  }

  /**
   * Abstract so that the implementation can mark its dirty flags and request a rebind at the same
   * time as it stores the value.
   */
  public abstract void setState(@Nullable FragmentCloudContractsScreenState state);

  @Nullable
  public FragmentCloudContractsScreenState getState() {
    return mState;
  }

  @NonNull
  public static FragmentCloudContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // stays detached from it.
    return ViewDataBinding.<FragmentCloudContractsBinding>inflateInternal(inflater, R.layout.fragment_cloud_contracts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudContractsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCloudContractsBinding>inflateInternal(inflater, R.layout.fragment_cloud_contracts, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_cloud_contracts.
   */
  public static FragmentCloudContractsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudContractsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which is why the view has to come
    // from this layout.
    return (FragmentCloudContractsBinding)bind(component, view, R.layout.fragment_cloud_contracts);
  }
}
