/*
 * Declares the typed view holder for the timer creation screen layout: it keeps direct references
 * to nine views and to the bindable screen state, and offers static ways to create it. The inflate
 * overloads build a new view tree from R.layout.fragment_timer_creation, while bind wraps a view
 * tree that already exists. The overloads without a component pass the default one from
 * DataBindingUtil. Subclasses supply setState, which stores the state and schedules the views to
 * be refreshed from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnobex.control.R;
import com.elnobex.control.ui.fragments.extendedInfo.timer.TimerCreationFragmentState;

public abstract class FragmentTimerCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout createTimerBtn;

  @NonNull
  public final RecyclerView extendedInfoRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView timerCreateFromGeoBtn;

  @NonNull
  public final TextView timerRemoveFromGeoBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final LinearLayout twinBtnLayout;

  /**
   * Last state handed to setState; getState returns it as is, so it stays null until a state has
   * been set.
   */
  @Bindable
  protected TimerCreationFragmentState mState;

  /**
   * Runs the base setup with the component, the root and the count of observed fields, then stores
   * each view reference. The subclass passes views it has already located in the inflated tree, so
   * nothing is looked up or checked here.
   */
  protected FragmentTimerCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, LinearLayout createTimerBtn, RecyclerView extendedInfoRecyclerView,
      SwipeRefreshLayout refreshLayout, TextView timerCreateFromGeoBtn,
      TextView timerRemoveFromGeoBtn, TextView title, LinearLayout toolbarLayout,
      LinearLayout twinBtnLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.createTimerBtn = createTimerBtn;
    this.extendedInfoRecyclerView = extendedInfoRecyclerView;
    this.refreshLayout = refreshLayout;
    this.timerCreateFromGeoBtn = timerCreateFromGeoBtn;
    this.timerRemoveFromGeoBtn = timerRemoveFromGeoBtn;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
    this.twinBtnLayout = twinBtnLayout;
  }

  /**
   * Implementations store the state in mState and request a rebind; null is accepted and leaves
   * the views at default values.
   */
  public abstract void setState(@Nullable TimerCreationFragmentState state);

  @Nullable
  public TimerCreationFragmentState getState() {
    return mState;
  }

  @NonNull
  public static FragmentTimerCreationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the new root view is
    // added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTimerCreationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTimerCreationBinding>inflateInternal(inflater, R.layout.fragment_timer_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimerCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentTimerCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentTimerCreationBinding>inflateInternal(inflater, R.layout.fragment_timer_creation, null, false, component);
  }

  public static FragmentTimerCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentTimerCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_timer_creation; the cast expects the view to
    // come from that layout.
    return (FragmentTimerCreationBinding)bind(component, view, R.layout.fragment_timer_creation);
  }
}
