/*
 * Holds the five views of the energy info layout, namely the back and settings images, the tab
 * bar, the swipe refresh container and the list, and builds itself through static factories. Each
 * inflate variant without a component argument adds DataBindingUtil.getDefaultComponent(). It then
 * falls through to a deprecated overload, which hands the layout id to inflateInternal. bind
 * follows the same two steps for a view tree that already exists.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.fragment_energy_info.
 */
public abstract class FragmentEnergyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView energyRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Only a subclass calls this, passing the views it has located and how many observable fields it
   * watches; each view field is set here once.
   */
  protected FragmentEnergyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, RecyclerView energyRV, SwipeRefreshLayout refreshLayout, ImageView settings, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.energyRV = energyRV;
    this.refreshLayout = refreshLayout;
    this.settings = settings;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentEnergyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller chooses the parent and whether to attach to it; the parent may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEnergyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnergyInfoBinding>inflateInternal(inflater, R.layout.fragment_energy_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnergyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentEnergyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the root comes back unattached, so the caller places
    // it in a container.
    return ViewDataBinding.<FragmentEnergyInfoBinding>inflateInternal(inflater, R.layout.fragment_energy_info, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_energy_info.
   */
  public static FragmentEnergyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnergyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding created for this layout id is a FragmentEnergyInfoBinding
    // subclass.
    return (FragmentEnergyInfoBinding)bind(component, view, R.layout.fragment_energy_info);
  }
}
