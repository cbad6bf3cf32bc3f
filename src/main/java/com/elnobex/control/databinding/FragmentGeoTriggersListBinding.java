/*
 * Exposes the views of the fragment_geo_triggers_list layout as typed public fields, and provides
 * static factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_geo_triggers_list. Every
 * bind overload ends in ViewDataBinding.bind with the same layout id. The overloads without a
 * component argument fill it with DataBindingUtil.getDefaultComponent(). The layout has no
 * variables, so no setters or getters exist.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;

public abstract class FragmentGeoTriggersListBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout despite the name, so it must not be cast to LinearLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView userListInfoButton;

  @NonNull
  public final ImageView userLocationBack;

  @NonNull
  public final RecyclerView userLocationRv;

  protected FragmentGeoTriggersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linearLayout6, TextView textView, TextView textView6,
      ImageView userListInfoButton, ImageView userLocationBack, RecyclerView userLocationRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
    this.textView6 = textView6;
    this.userListInfoButton = userListInfoButton;
    this.userLocationBack = userLocationBack;
    this.userLocationRv = userLocationRv;
  }

  @NonNull
  public static FragmentGeoTriggersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeoTriggersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the inflated view stays
    // unattached.
    return ViewDataBinding.<FragmentGeoTriggersListBinding>inflateInternal(inflater, R.layout.fragment_geo_triggers_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGeoTriggersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGeoTriggersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view without parent layout params.
    return ViewDataBinding.<FragmentGeoTriggersListBinding>inflateInternal(inflater, R.layout.fragment_geo_triggers_list, null, false, component);
  }

  public static FragmentGeoTriggersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGeoTriggersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_geo_triggers_list.
    return (FragmentGeoTriggersListBinding)bind(component, view, R.layout.fragment_geo_triggers_list);
  }
}
