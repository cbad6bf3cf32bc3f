/*
 * Gives typed access to the views of fragment_comfor_sleep and carries the
 * ComfortSleepFragmentState variable of that layout. An instance comes from an inflate overload or
 * from bind on a view that is already inflated. Each path reaches ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id, which selects the concrete subclass. The subclass
 * supplies setState, and getState only reads back the protected mState field. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.ui.fragments.comfortSleep.ComfortSleepFragmentState;
import com.elnobex.control.ui.views.ComfortSleepGraphView;
import com.elnobex.control.ui.views.VerticalNumberPickerViewLayout;

/**
 * Base binding for fragment_comfor_sleep: the comfort sleep graph, time and temperature controls.
 */
public abstract class FragmentComforSleepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView enableComfortSleepBtn;

  /**
   * Declared with the app's own ComfortSleepGraphView type, so the cast in the concrete binding
   * must match the view class in the layout.
   */
  @NonNull
  public final ComfortSleepGraphView graphView;

  @NonNull
  public final LinearLayout pickerLayout;

  /**
   * Held as the app's VerticalNumberPickerViewLayout rather than a framework widget.
   */
  @NonNull
  public final VerticalNumberPickerViewLayout pickerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sleepTimeLayout;

  @NonNull
  public final TextView sleepTimeValueTextView;

  @NonNull
  public final ImageButton tempMinusBtn;

  @NonNull
  public final ImageButton tempPlusBtn;

  @NonNull
  public final TextView tempValueTextView;

  @NonNull
  public final LinearLayout temperatureControlLayout;

  @NonNull
  public final LinearLayout toolbarLayout;

  @Bindable
  protected ComfortSleepFragmentState mState;

  /**
   * The concrete binding supplies all fourteen views in this order; _localFieldCount sets how many
   * observable slots the base class keeps for expressions that use state.
   */
  protected FragmentComforSleepBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeBtn, TextView description, TextView enableComfortSleepBtn, ComfortSleepGraphView graphView, LinearLayout pickerLayout, VerticalNumberPickerViewLayout pickerView, SwipeRefreshLayout refreshLayout, LinearLayout sleepTimeLayout, TextView sleepTimeValueTextView, ImageButton tempMinusBtn, ImageButton tempPlusBtn, TextView tempValueTextView, LinearLayout temperatureControlLayout, LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.description = description;
    this.enableComfortSleepBtn = enableComfortSleepBtn;
    this.graphView = graphView;
    this.pickerLayout = pickerLayout;
    this.pickerView = pickerView;
    this.refreshLayout = refreshLayout;
    this.sleepTimeLayout = sleepTimeLayout;
    this.sleepTimeValueTextView = sleepTimeValueTextView;
    this.tempMinusBtn = tempMinusBtn;
    this.tempPlusBtn = tempPlusBtn;
    this.tempValueTextView = tempValueTextView;
    this.temperatureControlLayout = temperatureControlLayout;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementing this is left to the concrete binding; the parameter may be null.
   */
  public abstract void setState(@Nullable ComfortSleepFragmentState state);

  @Nullable
  public ComfortSleepFragmentState getState() {
    // Returns null until something assigns mState.
    return mState;
  }

  @NonNull
  public static FragmentComforSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComforSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent only when attachToRoot is true; otherwise it only provides layout
    // parameters.
    return ViewDataBinding.<FragmentComforSleepBinding>inflateInternal(inflater, R.layout.fragment_comfor_sleep, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentComforSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentComforSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root has no container.
    return ViewDataBinding.<FragmentComforSleepBinding>inflateInternal(inflater, R.layout.fragment_comfor_sleep, null, false, component);
  }

  public static FragmentComforSleepBinding bind(@NonNull View view) {
    // Supplies the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentComforSleepBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (FragmentComforSleepBinding)bind(component, view, R.layout.fragment_comfor_sleep);
  }
}
