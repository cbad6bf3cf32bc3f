/*
 * Declares the typed view handles and the state variable for the service-engineer places screen,
 * and offers static factories that build the binding. A binding is made either by inflating
 * fragment_service_engineer_places or by attaching to a view already inflated from it. The inflate
 * and bind overloads without a component fetch DataBindingUtil's default component and forward to
 * the overloads that take one, which hand the work to ViewDataBinding. The constructor only stores
 * the views it is given. Callers then supply a state through setState, and getState returns the
 * last one stored.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.serviceEngineer.servicePlaces.ServiceEngineerPlacesFragmentState;

public abstract class FragmentServiceEngineerPlacesBinding extends ViewDataBinding {
  /**
   * A nested binding for the layout included as the empty placeholder, not a plain view, so it has
   * its own pending work and lifecycle.
   */
  @NonNull
  public final ServiceEngineerPlacesEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView frServiceEngineerPlacesActionBtn;

  @NonNull
  public final ImageView placesEngineerGoToAccount;

  @NonNull
  public final LinearLayout placesEngineerToolbarLayout;

  @NonNull
  public final SwipeRefreshLayout serviceEngineerPlacesRefreshLayout;

  @NonNull
  public final RecyclerView serviceEngineerPlacesRv;

  /**
   * Holds the last state passed to setState, and is null until one is set. getState returns it,
   * and the subclass reads it when it rebinds.
   */
  @Bindable
  protected ServiceEngineerPlacesFragmentState mState;

  protected FragmentServiceEngineerPlacesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ServiceEngineerPlacesEmptyLayoutBinding emptyLayout,
      ImageView frServiceEngineerPlacesActionBtn, ImageView placesEngineerGoToAccount,
      LinearLayout placesEngineerToolbarLayout, SwipeRefreshLayout serviceEngineerPlacesRefreshLayout,
      RecyclerView serviceEngineerPlacesRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.frServiceEngineerPlacesActionBtn = frServiceEngineerPlacesActionBtn;
    this.placesEngineerGoToAccount = placesEngineerGoToAccount;
    this.placesEngineerToolbarLayout = placesEngineerToolbarLayout;
    this.serviceEngineerPlacesRefreshLayout = serviceEngineerPlacesRefreshLayout;
    this.serviceEngineerPlacesRv = serviceEngineerPlacesRv;
  }

  /**
   * The subclass implements this by storing the state and scheduling a rebind; null is accepted.
   */
  public abstract void setState(@Nullable ServiceEngineerPlacesFragmentState state);

  @Nullable
  public ServiceEngineerPlacesFragmentState getState() {
    return mState;
  }

  @NonNull
  public static FragmentServiceEngineerPlacesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineerPlacesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view is not added to any
    // parent and gets no layout parameters from one.
    return ViewDataBinding.<FragmentServiceEngineerPlacesBinding>inflateInternal(inflater, R.layout.fragment_service_engineer_places, null, false, component);
  }

  @NonNull
  public static FragmentServiceEngineerPlacesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceEngineerPlacesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentServiceEngineerPlacesBinding>inflateInternal(inflater, R.layout.fragment_service_engineer_places, root, attachToRoot, component);
  }

  public static FragmentServiceEngineerPlacesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceEngineerPlacesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by the fragment_service_engineer_places layout id, so the view
    // should come from that layout.
    return (FragmentServiceEngineerPlacesBinding)bind(component, view, R.layout.fragment_service_engineer_places);
  }
}
