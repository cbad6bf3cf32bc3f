/*
 * Exposes the five id-bearing views of the country selection layout as typed final fields, and
 * builds instances either by inflating that layout or by binding a view tree that is already
 * inflated. Every inflate and bind overload ends in one of two library calls keyed by
 * R.layout.fragment_country_selection. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

/**
 * The constructor is protected, so callers never create this type directly; inflate and bind
 * return a subclass instance whose views are already filled in.
 */
public abstract class FragmentCountrySelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView countriesRV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  /**
   * Each view argument is stored once and never reassigned. _localFieldCount tells the base class
   * how many observable fields to track, and the implementation passes zero.
   */
  protected FragmentCountrySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, RecyclerView countriesRV, SwipeRefreshLayout refreshLayout,
      SearchView searchView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.countriesRV = countriesRV;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.title = title;
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated view take its layout parameters from that parent; with
    // attachToRoot true the view is also added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCountrySelectionBinding>inflateInternal(inflater, R.layout.fragment_country_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCountrySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the returned root has no parent-derived
    // layout params until it is added to a container.
    return ViewDataBinding.<FragmentCountrySelectionBinding>inflateInternal(inflater, R.layout.fragment_country_selection, null, false, component);
  }

  public static FragmentCountrySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCountrySelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, because the lookup is keyed by the layout
    // id and not by the view's own class.
    return (FragmentCountrySelectionBinding)bind(component, view, R.layout.fragment_country_selection);
  }
}
