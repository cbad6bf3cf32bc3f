/*
 * Declares the binding for the item_subscription_payments_info layout. It keeps a reference to the
 * header TextView and a UISubInfoPayment item, and the concrete subclass supplies setItem. Every
 * inflate and bind overload resolves to ViewDataBinding with this one layout id, and the shorter
 * overloads pass DataBindingUtil's default component to the longer ones.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.subscription.UISubInfoPayment;

public abstract class ItemSubscriptionPaymentsInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBaseHeaderTitle;

  /**
   * The value is written only by the subclass's setItem, and getItem returns it unchanged, which
   * is null before any item is set.
   */
  @Bindable
  protected UISubInfoPayment mItem;

  protected ItemSubscriptionPaymentsInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemBaseHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The TextView comes already cast from the subclass's view array, at index 1.
    this.itemBaseHeaderTitle = itemBaseHeaderTitle;
  }

  public abstract void setItem(@Nullable UISubInfoPayment item);

  @Nullable
  public UISubInfoPayment getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionPaymentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so this overload and the one-argument inflate avoid
    // the deprecated component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPaymentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionPaymentsInfoBinding>inflateInternal(inflater, R.layout.item_subscription_payments_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionPaymentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPaymentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemSubscriptionPaymentsInfoBinding>inflateInternal(inflater, R.layout.item_subscription_payments_info, null, false, component);
  }

  public static ItemSubscriptionPaymentsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPaymentsInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this class, so the view passed in should be this
    // layout's root.
    return (ItemSubscriptionPaymentsInfoBinding)bind(component, view, R.layout.item_subscription_payments_info);
  }
}
