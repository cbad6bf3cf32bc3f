/*
 * Declares the fragment_subscription_payments_history binding type: its public fields hold the
 * action button, back icon and recycler view, each set once by the constructor, and it has no
 * state variable. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which inflate the layout through
 * inflateInternal. bind attaches the type to a view already inflated from that layout.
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

/**
 * Binding for R.layout.fragment_subscription_payments_history.
 */
public abstract class FragmentSubscriptionPaymentsHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentPaymentsHistoryActionBtn;

  @NonNull
  public final ImageView fragmentPaymentsHistoryBack;

  @NonNull
  public final RecyclerView fragmentPaymentsHistoryRecyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observables a subclass will register; the
   * views arrive already looked up.
   */
  protected FragmentSubscriptionPaymentsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView fragmentPaymentsHistoryActionBtn, ImageView fragmentPaymentsHistoryBack, RecyclerView fragmentPaymentsHistoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPaymentsHistoryActionBtn = fragmentPaymentsHistoryActionBtn;
    this.fragmentPaymentsHistoryBack = fragmentPaymentsHistoryBack;
    this.fragmentPaymentsHistoryRecyclerView = fragmentPaymentsHistoryRecyclerView;
  }

  @NonNull
  public static FragmentSubscriptionPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<FragmentSubscriptionPaymentsHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscription_payments_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscriptionPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSubscriptionPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not applied and the view is returned
    // detached.
    return ViewDataBinding.<FragmentSubscriptionPaymentsHistoryBinding>inflateInternal(inflater, R.layout.fragment_subscription_payments_history, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_subscription_payments_history.
   */
  public static FragmentSubscriptionPaymentsHistoryBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionPaymentsHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding lookup match the view to this layout before the cast.
    return (FragmentSubscriptionPaymentsHistoryBinding)bind(component, view, R.layout.fragment_subscription_payments_history);
  }
}
