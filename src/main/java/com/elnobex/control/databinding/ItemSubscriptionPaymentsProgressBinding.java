/*
 * Declares the binding for the item_subscription_payments_progress layout. It exposes the header
 * TextView and holds a UISubInfoPaymentStats item, and setItem is implemented by a subclass. Two
 * inflate overloads and one bind overload add DataBindingUtil's default component and forward to
 * deprecated overloads taking a component. Those overloads call ViewDataBinding's inflateInternal
 * or bind with this layout id.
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
import com.elnobex.control.model.subscription.UISubInfoPaymentStats;

public abstract class ItemSubscriptionPaymentsProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBaseHeaderTitle;

  /**
   * Only the subclass's setItem writes this field. getItem hands back the same reference, or null
   * before any item is set.
   */
  @Bindable
  protected UISubInfoPaymentStats mItem;

  protected ItemSubscriptionPaymentsProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemBaseHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes the header TextView in after locating it in the layout.
    this.itemBaseHeaderTitle = itemBaseHeaderTitle;
  }

  public abstract void setItem(@Nullable UISubInfoPaymentStats item);

  @Nullable
  public UISubInfoPaymentStats getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSubscriptionPaymentsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag through unchanged and adds only the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPaymentsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionPaymentsProgressBinding>inflateInternal(inflater, R.layout.item_subscription_payments_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionPaymentsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionPaymentsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so placing the returned root view is left to
    // the caller.
    return ViewDataBinding.<ItemSubscriptionPaymentsProgressBinding>inflateInternal(inflater, R.layout.item_subscription_payments_progress, null, false, component);
  }

  public static ItemSubscriptionPaymentsProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionPaymentsProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic result of bind is cast to this type, so the view should be the root of
    // item_subscription_payments_progress.
    return (ItemSubscriptionPaymentsProgressBinding)bind(component, view, R.layout.item_subscription_payments_progress);
  }
}
