/*
 * Declares the typed binding for the item_contract_header layout. It holds one bindable
 * UIContractHeader and exposes the header title TextView as a public field. Its static inflate and
 * bind overloads supply DataBindingUtil's default component and forward to deprecated overloads,
 * which call the ViewDataBinding helpers with that layout; the subclass implements setItem.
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
import com.elnobex.control.model.subscription.contract.UIContractHeader;

public abstract class ItemContractHeaderBinding extends ViewDataBinding {
  /**
   * Public handle on the title view; the subclass fills it from mapped view 1 and sets its text
   * from item.title.
   */
  @NonNull
  public final TextView itemBaseHeaderTitle;

  /**
   * Current header item, returned by getItem; it is null until setItem is called.
   */
  @Bindable
  protected UIContractHeader mItem;

  /**
   * The subclass passes its slot count and the title view it has already mapped.
   */
  protected ItemContractHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBaseHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBaseHeaderTitle = itemBaseHeaderTitle;
  }

  /**
   * Implemented by the subclass, which stores the item, marks it dirty and schedules a rebind;
   * null is accepted.
   */
  public abstract void setItem(@Nullable UIContractHeader item);

  @Nullable
  public UIContractHeader getItem() {
    return mItem;
  }

  @NonNull
  public static ItemContractHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root, if given, only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemContractHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractHeaderBinding>inflateInternal(inflater, R.layout.item_contract_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemContractHeaderBinding>inflateInternal(inflater, R.layout.item_contract_header, null, false, component);
  }

  public static ItemContractHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_contract_header; the cast expects the base helper to
   * return this type.
   */
  @Deprecated
  public static ItemContractHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContractHeaderBinding)bind(component, view, R.layout.item_contract_header);
  }
}
