/*
 * Declares the view fields of the schedule place-selection layout, along with static factories
 * that inflate or bind R.layout.fragment_schedule_place_select through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those call inflateInternal or bind, which build the concrete binding for that layout.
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

import com.elnobex.control.R;

public abstract class FragmentSchedulePlaceSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView schedulePlaceChoseCloseBtn;

  @NonNull
  public final RecyclerView schedulePlacesChoseRv;

  @NonNull
  public final TextView schedulePlacesConfirmChose;

  /**
   * The subclass passes in the views it found; the local field count tells ViewDataBinding how
   * many observables can be registered.
   */
  protected FragmentSchedulePlaceSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView schedulePlaceChoseCloseBtn,
      RecyclerView schedulePlacesChoseRv, TextView schedulePlacesConfirmChose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.schedulePlaceChoseCloseBtn = schedulePlaceChoseCloseBtn;
    this.schedulePlacesChoseRv = schedulePlacesChoseRv;
    this.schedulePlacesConfirmChose = schedulePlacesConfirmChose;
  }

  @NonNull
  public static FragmentSchedulePlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedulePlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchedulePlaceSelectBinding>inflateInternal(inflater, R.layout.fragment_schedule_place_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchedulePlaceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout is inflated unattached, as if root were null and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSchedulePlaceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSchedulePlaceSelectBinding>inflateInternal(inflater, R.layout.fragment_schedule_place_select, null, false, component);
  }

  public static FragmentSchedulePlaceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchedulePlaceSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the place-selection layout.
    return (FragmentSchedulePlaceSelectBinding)bind(component, view, R.layout.fragment_schedule_place_select);
  }
}
