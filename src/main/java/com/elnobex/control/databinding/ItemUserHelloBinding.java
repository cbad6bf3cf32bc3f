/*
 * Abstract binding for the item_user_hello layout. It exposes an image and two text views, holds
 * the bindable UIHeader list item, and builds instances either by inflating that layout or by
 * wrapping an already inflated view. setListItem is abstract, so a subclass decides how the item
 * reaches the views.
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
import com.elnobex.control.userCabinetFragment.model.UIHeader;

public abstract class ItemUserHelloBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView itemUHelloDescription;

  @NonNull
  public final TextView itemUHelloText;

  /**
   * getListItem returns this field; the subclass's setListItem assigns it.
   */
  @Bindable
  protected UIHeader mListItem;

  /**
   * The views arrive already located in the inflated layout. _localFieldCount is the number of
   * observables the subclass may watch.
   */
  protected ItemUserHelloBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView9, TextView itemUHelloDescription, TextView itemUHelloText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.itemUHelloDescription = itemUHelloDescription;
    this.itemUHelloText = itemUHelloText;
  }

  public abstract void setListItem(@Nullable UIHeader listItem);

  @Nullable
  public UIHeader getListItem() {
    return mListItem;
  }

  /**
   * Inflates item_user_hello with the default component. When attachToRoot is true, the result is
   * added to root.
   */
  @NonNull
  public static ItemUserHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserHelloBinding>inflateInternal(inflater, R.layout.item_user_hello, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemUserHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserHelloBinding>inflateInternal(inflater, R.layout.item_user_hello, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_user_hello, using the default component.
   */
  public static ItemUserHelloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHelloBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUserHelloBinding)bind(component, view, R.layout.item_user_hello);
  }
}
