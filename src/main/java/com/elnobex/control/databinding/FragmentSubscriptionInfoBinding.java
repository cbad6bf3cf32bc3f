/*
 * Declares the fragment_subscription_info binding type: public fields hold the action button,
 * close icon, recycler view and swipe refresh layout, and mState holds the
 * SubscriptionFragmentScreenState that the layout reads. The constructor sets the views once;
 * setState is left to a subclass, and getState returns the stored value, which may be null. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which do the work.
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
import com.elnobex.control.subscription.SubscriptionFragmentScreenState;

/**
 * Binding for R.layout.fragment_subscription_info.
 */
public abstract class FragmentSubscriptionInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentSubInfoActionButton;

  @NonNull
  public final ImageView fragmentSubInfoClose;

  @NonNull
  public final RecyclerView fragmentSubInfoRecyclerView;

  @NonNull
  public final SwipeRefreshLayout fragmentSubInfoRefreshLayout;

  @Bindable
  protected SubscriptionFragmentScreenState mState;

  /**
   * _localFieldCount is how many observables the subclass will register with ViewDataBinding.
   */
  protected FragmentSubscriptionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fragmentSubInfoActionButton, ImageView fragmentSubInfoClose, RecyclerView fragmentSubInfoRecyclerView, SwipeRefreshLayout fragmentSubInfoRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentSubInfoActionButton = fragmentSubInfoActionButton;
    this.fragmentSubInfoClose = fragmentSubInfoClose;
    this.fragmentSubInfoRecyclerView = fragmentSubInfoRecyclerView;
    this.fragmentSubInfoRefreshLayout = fragmentSubInfoRefreshLayout;
  }

  /**
   * The subclass decides how a new state, or null, reaches the views.
   */
  public abstract void setState(@Nullable SubscriptionFragmentScreenState state);

  @Nullable
  public SubscriptionFragmentScreenState getState() {
    return mState;
  }

  @NonNull
  public static FragmentSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it.
    return ViewDataBinding.<FragmentSubscriptionInfoBinding>inflateInternal(inflater, R.layout.fragment_subscription_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied and the view is returned
    // detached.
    return ViewDataBinding.<FragmentSubscriptionInfoBinding>inflateInternal(inflater, R.layout.fragment_subscription_info, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_subscription_info.
   */
  public static FragmentSubscriptionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup match the view to fragment_subscription_info before
    // the cast.
    return (FragmentSubscriptionInfoBinding)bind(component, view, R.layout.fragment_subscription_info);
  }
}
