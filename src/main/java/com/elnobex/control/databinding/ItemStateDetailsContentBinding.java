/*
 * Declares the item_state_details_content layout's views: a guideline, a title, an icon and a
 * description, together with inflate and bind helpers. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * call inflateInternal or bind with R.layout.item_state_details_content. No variable is declared,
 * so callers set the text and image on these views themselves.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class ItemStateDetailsContentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centeredGl;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected ItemStateDetailsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline centeredGl, TextView description, ImageView icon,
      TextView title) {
    // _localFieldCount is the number of observable slots; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.centeredGl = centeredGl;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static ItemStateDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStateDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return ViewDataBinding.<ItemStateDetailsContentBinding>inflateInternal(inflater, R.layout.item_state_details_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStateDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStateDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the view detached, and its root layout params are not resolved until it
    // is added somewhere.
    return ViewDataBinding.<ItemStateDetailsContentBinding>inflateInternal(inflater, R.layout.item_state_details_content, null, false, component);
  }

  public static ItemStateDetailsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStateDetailsContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_state_details_content instead of inflating a new
    // one.
    return (ItemStateDetailsContentBinding)bind(component, view, R.layout.item_state_details_content);
  }
}
