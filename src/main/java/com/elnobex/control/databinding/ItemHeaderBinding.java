/*
 * Holds the item_header layout's userDescription TextView and a bindable UIHeader item. Setting
 * the item is left to a subclass, and static inflate and bind helpers hand R.layout.item_header to
 * ViewDataBinding.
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
import com.elnobex.control.model.ui.UIHeader;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView userDescription;

  /**
   * Read by getItem; it is set only through the subclass's setItem.
   */
  @Bindable
  protected UIHeader mItem;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userDescription = userDescription;
  }

  public abstract void setItem(@Nullable UIHeader item);

  @Nullable
  public UIHeader getItem() {
    return mItem;
  }

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_header under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view is left unattached.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_header.
    return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
  }
}
