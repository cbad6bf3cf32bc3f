/*
 * Typed holder for the fragment_group_preset_main layout: eight view fields, among them a
 * RecyclerView, a LinearLayout row and several text and image views, plus a bindable
 * GroupPresetMainScreenState. Static inflate and bind methods produce the binding through
 * ViewDataBinding, and the forms without a component argument supply DataBindingUtil's default
 * component. After creation, callers use the view fields directly and pass the screen state to
 * setState, which concrete subclasses implement; getState reads the stored value back.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;
import com.elnobex.control.placePresetsAndGroupPresets.groupPresetCreation.GroupPresetMainScreenState;

public abstract class FragmentGroupPresetMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBtnLayout;

  @NonNull
  public final ImageView backToDashboardFromGroupPreset;

  @NonNull
  public final TextView groupPresetContentActionButton;

  @NonNull
  public final TextView groupPresetContentApplyToAll;

  @NonNull
  public final ImageView groupPresetContentHelpBtn;

  @NonNull
  public final RecyclerView groupPresetContentRv;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView textView;

  @Bindable
  protected GroupPresetMainScreenState mState;

  /**
   * Views arrive already resolved and are kept in final fields, so they cannot be swapped after
   * construction.
   */
  protected FragmentGroupPresetMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBtnLayout, ImageView backToDashboardFromGroupPreset,
      TextView groupPresetContentActionButton, TextView groupPresetContentApplyToAll,
      ImageView groupPresetContentHelpBtn, RecyclerView groupPresetContentRv,
      ConstraintLayout linearLayout6, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnLayout = actionBtnLayout;
    this.backToDashboardFromGroupPreset = backToDashboardFromGroupPreset;
    this.groupPresetContentActionButton = groupPresetContentActionButton;
    this.groupPresetContentApplyToAll = groupPresetContentApplyToAll;
    this.groupPresetContentHelpBtn = groupPresetContentHelpBtn;
    this.groupPresetContentRv = groupPresetContentRv;
    this.linearLayout6 = linearLayout6;
    this.textView = textView;
  }

  /**
   * Fills in the default component. root may be null, in which case there is no container to
   * attach to or take layout parameters from.
   */
  @NonNull
  public static FragmentGroupPresetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPresetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupPresetMainBinding>inflateInternal(inflater, R.layout.fragment_group_preset_main, root, attachToRoot, component);
  }

  /**
   * Inflates standalone with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentGroupPresetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupPresetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupPresetMainBinding>inflateInternal(inflater, R.layout.fragment_group_preset_main, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one.
   */
  public static FragmentGroupPresetMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupPresetMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGroupPresetMainBinding)bind(component, view, R.layout.fragment_group_preset_main);
  }

  /**
   * Returns the stored state or null; no default is created.
   */
  @Nullable
  public GroupPresetMainScreenState getState() {
    return mState;
  }

  /**
   * Implementations store the state and request a rebind so the views reflect it.
   */
  public abstract void setState(@Nullable GroupPresetMainScreenState state);
}
