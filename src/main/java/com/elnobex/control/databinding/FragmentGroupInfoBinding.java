/*
 * Typed access to the five named views of the fragment_group_info layout: two ImageViews, a
 * TextView, a ConstraintLayout and a RecyclerView. It holds no bindable variable, so callers only
 * inflate or bind it and then use the public view fields directly. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones, which create the instance through ViewDataBinding.inflateInternal or bind.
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

public abstract class FragmentGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backToPlacesListFromGroupInfo;

  @NonNull
  public final ImageView groupInfoActionBtn;

  @NonNull
  public final RecyclerView groupInfoRvWithPlaces;

  @NonNull
  public final TextView groupInfoTitle;

  @NonNull
  public final ConstraintLayout groupInfoToolbarLayout;

  /**
   * Fields are final and assigned once from views the subclass has already found; _localFieldCount
   * goes straight to the superclass.
   */
  protected FragmentGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backToPlacesListFromGroupInfo, ImageView groupInfoActionBtn,
      RecyclerView groupInfoRvWithPlaces, TextView groupInfoTitle,
      ConstraintLayout groupInfoToolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToPlacesListFromGroupInfo = backToPlacesListFromGroupInfo;
    this.groupInfoActionBtn = groupInfoActionBtn;
    this.groupInfoRvWithPlaces = groupInfoRvWithPlaces;
    this.groupInfoTitle = groupInfoTitle;
    this.groupInfoToolbarLayout = groupInfoToolbarLayout;
  }

  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given and attachToRoot is true, the inflated tree is added to root; either way
   * the binding for the new layout is returned.
   */
  @Deprecated
  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_group_info, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, so no layout parameters come from
   * a container.
   */
  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupInfoBinding>inflateInternal(inflater, R.layout.fragment_group_info, null, false, component);
  }

  /**
   * Creates the binding for a view that already holds this layout's tree, without inflating again.
   */
  public static FragmentGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupInfoBinding)bind(component, view, R.layout.fragment_group_info);
  }
}
