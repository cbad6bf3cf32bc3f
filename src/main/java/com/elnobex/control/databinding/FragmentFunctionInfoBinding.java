/*
 * Holds typed references to the views of the fragment_function_info layout and offers static
 * factories to inflate it or attach to an existing tree from it. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins. Those twins hand the
 * layout id to ViewDataBinding's inflateInternal or bind, which create the concrete subclass.
 * There are no bindable variables, so the fields are the whole surface.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class FragmentFunctionInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView functionDescription;

  @NonNull
  public final TextView functionTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Positional arguments include three TextViews and two ImageViews, so swapping two of the same
   * type would compile and mislabel the views.
   */
  protected FragmentFunctionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, TextView functionDescription, TextView functionTitle, ImageView icon,
      TextView title, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.functionDescription = functionDescription;
    this.functionTitle = functionTitle;
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFunctionInfoBinding>inflateInternal(inflater, R.layout.fragment_function_info, root, attachToRoot, component);
  }

  /**
   * No parent, so the inflated root stays detached and its XML layout params are not applied.
   */
  @NonNull
  public static FragmentFunctionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFunctionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFunctionInfoBinding>inflateInternal(inflater, R.layout.fragment_function_info, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from fragment_function_info instead of inflating it again.
   */
  public static FragmentFunctionInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFunctionInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFunctionInfoBinding)bind(component, view, R.layout.fragment_function_info);
  }
}
