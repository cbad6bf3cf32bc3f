/*
 * Typed holder for the views of the fragment_group_and_places layout plus one bindable
 * screen-state variable. The static inflate and bind methods create or attach a binding through
 * ViewDataBinding, which returns an instance of the layout's concrete subclass. Callers then read
 * the public view fields and pass a PlacesAndGroupsScreenState to setState, whose implementation
 * turns that state into view visibility. The view fields are final and set once in the
 * constructor, while mState changes on each setState call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.groupAndPlacesFragment.PlacesAndGroupsScreenState;

public abstract class FragmentGroupAndPlacesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allGroupAndPlacesRv;

  @NonNull
  public final ImageView backToDashboardFromPlacesList;

  @NonNull
  public final ImageView groupAndPlacesActionButton;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final SwipeRefreshLayout placesAndGroupsRefreshLayout;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected PlacesAndGroupsScreenState mState;

  /**
   * Receives views the subclass has already located. _localFieldCount sizes the slots the
   * superclass keeps for observed fields, so it must match the registration ids the subclass uses.
   */
  protected FragmentGroupAndPlacesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allGroupAndPlacesRv, ImageView backToDashboardFromPlacesList,
      ImageView groupAndPlacesActionButton, ConstraintLayout linearLayout6,
      SwipeRefreshLayout placesAndGroupsRefreshLayout, SearchView searchView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allGroupAndPlacesRv = allGroupAndPlacesRv;
    this.backToDashboardFromPlacesList = backToDashboardFromPlacesList;
    this.groupAndPlacesActionButton = groupAndPlacesActionButton;
    this.linearLayout6 = linearLayout6;
    this.placesAndGroupsRefreshLayout = placesAndGroupsRefreshLayout;
    this.searchView = searchView;
    this.textView = textView;
  }

  /**
   * Fills in the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned tree is left unattached.
   */
  @NonNull
  public static FragmentGroupAndPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAndPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAndPlacesBinding>inflateInternal(inflater, R.layout.fragment_group_and_places, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentGroupAndPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupAndPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupAndPlacesBinding>inflateInternal(inflater, R.layout.fragment_group_and_places, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_group_and_places instead of inflating again,
   * using the default component.
   */
  public static FragmentGroupAndPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupAndPlacesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupAndPlacesBinding)bind(component, view, R.layout.fragment_group_and_places);
  }

  /**
   * Returns the last value passed to setState, or null if none was set.
   */
  @Nullable
  public PlacesAndGroupsScreenState getState() {
    return mState;
  }

  /**
   * Subclasses store the state and schedule a rebind so the views pick up the new values.
   */
  public abstract void setState(@Nullable PlacesAndGroupsScreenState state);
}
