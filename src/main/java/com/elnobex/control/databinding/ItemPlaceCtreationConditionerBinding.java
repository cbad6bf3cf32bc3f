/*
 * Abstract binding for the conditioner item layout. It exposes one image view that has an id, plus
 * a bindable conditioner item that getItem returns. The inflate and bind overloads without a
 * component pass the default component to the deprecated variants. Those variants hand
 * R.layout.item_place_ctreation_conditioner to the data binding library, and setItem is left to
 * the concrete binding.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.subscription.UISubscriptionConditionerItem;

@SuppressWarnings("unchecked")
public abstract class ItemPlaceCtreationConditionerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemPcConditionerImageView;

  /**
   * The item last set on the binding, returned as-is by getItem; it may be null.
   */
  @Bindable
  protected UISubscriptionConditionerItem mItem;

  /**
   * Only stores the image view; the count of observable fields is passed through to the base
   * class.
   */
  protected ItemPlaceCtreationConditionerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemPcConditionerImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPcConditionerImageView = itemPcConditionerImageView;
  }

  public abstract void setItem(@Nullable UISubscriptionConditionerItem item);

  @Nullable
  public UISubscriptionConditionerItem getItem() {
    return mItem;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static ItemPlaceCtreationConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceCtreationConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceCtreationConditionerBinding>inflateInternal(inflater, R.layout.item_place_ctreation_conditioner, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no root, so the caller must add the view to a parent itself.
   */
  @NonNull
  public static ItemPlaceCtreationConditionerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlaceCtreationConditionerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlaceCtreationConditionerBinding>inflateInternal(inflater, R.layout.item_place_ctreation_conditioner, null, false, component);
  }

  /**
   * The view passed in should be the root of the conditioner item layout.
   */
  public static ItemPlaceCtreationConditionerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlaceCtreationConditionerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPlaceCtreationConditionerBinding)bind(component, view, R.layout.item_place_ctreation_conditioner);
  }
}
