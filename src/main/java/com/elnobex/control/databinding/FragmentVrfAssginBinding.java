/*
 * Abstract binding for the fragment_vrf_assgin layout. It holds four clickable views as public
 * final fields and two bindable variables, a UIUser and a VRFFragmentScreenState. The setters are
 * abstract, so a subclass decides how setting a variable marks views for rebinding, while the
 * getters here return the stored fields as set. The inflate and bind overloads route to the
 * ViewDataBinding superclass with this layout's id, and the shorter forms supply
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

import com.elnobex.control.R;
import com.elnobex.control.model.UIUser;
import com.elnobex.control.userCabinetFragment.vrf.VRFFragmentScreenState;

/**
 * Binding for R.layout.fragment_vrf_assgin.
 */
public abstract class FragmentVrfAssginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backFromVrfBtn;

  @NonNull
  public final TextView vrfFrAssignBtn;

  @NonNull
  public final TextView vrfUnAssignBtn;

  @NonNull
  public final TextView vrfUnRefreshBtn;

  @Bindable
  protected UIUser mUser;

  /**
   * Written only by the subclass setter; null is allowed and leaves the views that depend on it at
   * their default values.
   */
  @Bindable
  protected VRFFragmentScreenState mState;

  /**
   * _localFieldCount tells the superclass how many observables the subclass registers; the
   * subclass passes 4.
   */
  protected FragmentVrfAssginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backFromVrfBtn, TextView vrfFrAssignBtn, TextView vrfUnAssignBtn, TextView vrfUnRefreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFromVrfBtn = backFromVrfBtn;
    this.vrfFrAssignBtn = vrfFrAssignBtn;
    this.vrfUnAssignBtn = vrfUnAssignBtn;
    this.vrfUnRefreshBtn = vrfUnRefreshBtn;
  }

  /**
   * Null is accepted, in which case every value read from the user falls back to false or null
   * during binding.
   */
  public abstract void setUser(@Nullable UIUser user);

  @Nullable
  public UIUser getUser() {
    // Returns whatever the last setUser stored, with no copy made here.
    return mUser;
  }

  /**
   * A null state makes the loading value read as false during binding.
   */
  public abstract void setState(@Nullable VRFFragmentScreenState state);

  @Nullable
  public VRFFragmentScreenState getState() {
    return mState;
  }

  @NonNull
  public static FragmentVrfAssginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry that hides the component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentVrfAssginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentVrfAssginBinding>inflateInternal(inflater, R.layout.fragment_vrf_assgin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVrfAssginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentVrfAssginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated root detached and without parent layout params.
    return ViewDataBinding.<FragmentVrfAssginBinding>inflateInternal(inflater, R.layout.fragment_vrf_assgin, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_vrf_assgin.
   */
  public static FragmentVrfAssginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVrfAssginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the concrete class created by the superclass.
    return (FragmentVrfAssginBinding)bind(component, view, R.layout.fragment_vrf_assgin);
  }
}
