/*
 * Gives typed access to the ten views of the fragment_co_error_recommendation layout and creates
 * bindings for it. Callers get an instance either from an inflate overload or from bind on a view
 * that is already inflated. Each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, which selects the concrete binding class. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The
 * constructor assigns the final view fields once, so they always refer to the hierarchy this
 * binding was created for.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;

/**
 * Binding for R.layout.fragment_co_error_recommendation.
 */
public abstract class FragmentCoErrorRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView subDescription;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The concrete binding passes views already found in the layout, in this exact order;
   * _localFieldCount sets how many observable slots the base class keeps.
   */
  protected FragmentCoErrorRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionBtn, ImageView closeBtn, TextView description, ImageView icon, FrameLayout iconLayout, SwipeRefreshLayout refreshLayout, TextView subDescription, TextView subTitle, TextView title, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.description = description;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.refreshLayout = refreshLayout;
    this.subDescription = subDescription;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static FragmentCoErrorRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCoErrorRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true; otherwise it just provides layout
    // parameters for the inflated root.
    return ViewDataBinding.<FragmentCoErrorRecommendationBinding>inflateInternal(inflater, R.layout.fragment_co_error_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoErrorRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the two-argument form with no parent, so the result is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentCoErrorRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentCoErrorRecommendationBinding>inflateInternal(inflater, R.layout.fragment_co_error_recommendation, null, false, component);
  }

  /**
   * The view must come from R.layout.fragment_co_error_recommendation.
   */
  public static FragmentCoErrorRecommendationBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCoErrorRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the layout id maps to a subclass of this binding.
    return (FragmentCoErrorRecommendationBinding)bind(component, view, R.layout.fragment_co_error_recommendation);
  }
}
