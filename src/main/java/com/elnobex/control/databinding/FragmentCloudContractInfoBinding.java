/*
 * Declares the view fields of the fragment_cloud_contract_info layout and the static ways to
 * obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout's id, and every bind overload ends in ViewDataBinding.bind. The overloads that omit
 * a component pass DataBindingUtil.getDefaultComponent(). The fields are final and are set once by
 * the subclass constructor, which hands over the views it has already found; no layout variables
 * are declared here.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

/**
 * Binding for R.layout.fragment_cloud_contract_info.
 */
public abstract class FragmentCloudContractInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentContractInfoActionButton;

  @NonNull
  public final ImageView fragmentContractInfoClose;

  @NonNull
  public final RecyclerView fragmentContractInfoRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentContractInfoRefreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentCloudContractInfoBindingImpl passes 0.
   */
  protected FragmentCloudContractInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fragmentContractInfoActionButton, ImageView fragmentContractInfoClose, RecyclerView fragmentContractInfoRecyclerView, SwipeRefreshLayout fragmentContractInfoRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContractInfoActionButton = fragmentContractInfoActionButton;
    this.fragmentContractInfoClose = fragmentContractInfoClose;
    this.fragmentContractInfoRecyclerView = fragmentContractInfoRecyclerView;
    this.fragmentContractInfoRefreshLayout = fragmentContractInfoRefreshLayout;
  }

  @NonNull
  public static FragmentCloudContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters, and the returned binding's root
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudContractInfoBinding>inflateInternal(inflater, R.layout.fragment_cloud_contract_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCloudContractInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCloudContractInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCloudContractInfoBinding>inflateInternal(inflater, R.layout.fragment_cloud_contract_info, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_cloud_contract_info.
   */
  public static FragmentCloudContractInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCloudContractInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (FragmentCloudContractInfoBinding)bind(component, view, R.layout.fragment_cloud_contract_info);
  }
}
