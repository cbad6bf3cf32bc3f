/*
 * Declares the item_simple_header layout's one exposed view, a title text view, and the static
 * ways to get a binding for it. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * that layout id, and the bind overloads lead to ViewDataBinding.bind. Each fills in
 * DataBindingUtil.getDefaultComponent() when no component is given. No data variable is declared,
 * so text has to be set on itemBaseHeaderTitle directly.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class ItemSimpleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemBaseHeaderTitle;

  protected ItemSimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemBaseHeaderTitle) {
    // _localFieldCount counts observable slots; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemBaseHeaderTitle = itemBaseHeaderTitle;
  }

  @NonNull
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params; with true, the inflated view is
    // added to it.
    return ViewDataBinding.<ItemSimpleHeaderBinding>inflateInternal(inflater, R.layout.item_simple_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<ItemSimpleHeaderBinding>inflateInternal(inflater, R.layout.item_simple_header, null, false, component);
  }

  public static ItemSimpleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of the item_simple_header layout instead of inflating a new one.
    return (ItemSimpleHeaderBinding)bind(component, view, R.layout.item_simple_header);
  }
}
