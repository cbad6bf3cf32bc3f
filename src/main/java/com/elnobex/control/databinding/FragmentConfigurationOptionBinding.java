/*
 * Declares the typed view references and the state variable for the configuration-options layout,
 * plus static helpers that inflate or attach that layout and return the binding. The constructor
 * only stores views that a subclass has already resolved. setState is abstract, so the subclass
 * decides how the state is stored and when the views are updated. Each inflate and bind overload
 * without a component argument forwards to its counterpart with DataBindingUtil's default
 * component, and that counterpart calls into ViewDataBinding with
 * R.layout.fragment_configuration_option.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.elnobex.control.ui.fragments.configurationOptions.ConfigurationOptionsFragmentState;

public abstract class FragmentConfigurationOptionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionBtnLayout;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final FrameLayout configurationActionsLayout;

  @NonNull
  public final RecyclerView configurationOptionsRv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView schedulePeriodsRemove;

  @NonNull
  public final TextView schedulePeriodsSaveAfterEditBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Last state passed to setState, returned unchanged by getState; it stays null until setState is
   * called.
   */
  @Bindable
  protected ConfigurationOptionsFragmentState mState;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses; each view
   * is assigned once here and never replaced.
   */
  protected FragmentConfigurationOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionBtnLayout, TextView applyBtn, ImageView closeBtn,
      FrameLayout configurationActionsLayout, RecyclerView configurationOptionsRv,
      SwipeRefreshLayout refreshLayout, TextView schedulePeriodsRemove,
      TextView schedulePeriodsSaveAfterEditBtn, TextView title, LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtnLayout = actionBtnLayout;
    this.applyBtn = applyBtn;
    this.closeBtn = closeBtn;
    this.configurationActionsLayout = configurationActionsLayout;
    this.configurationOptionsRv = configurationOptionsRv;
    this.refreshLayout = refreshLayout;
    this.schedulePeriodsRemove = schedulePeriodsRemove;
    this.schedulePeriodsSaveAfterEditBtn = schedulePeriodsSaveAfterEditBtn;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Nullable
  public ConfigurationOptionsFragmentState getState() {
    return mState;
  }

  /**
   * The subclass stores the value in mState and schedules a rebind.
   */
  public abstract void setState(@Nullable ConfigurationOptionsFragmentState state);

  @NonNull
  public static FragmentConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component kept by DataBindingUtil, which is null
    // unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_configuration_option, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated layout is added to root.
    return ViewDataBinding.<FragmentConfigurationOptionBinding>inflateInternal(inflater, R.layout.fragment_configuration_option, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a container are not applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_configuration_option, null, false, component)
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentConfigurationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigurationOptionBinding>inflateInternal(inflater, R.layout.fragment_configuration_option, null, false, component);
  }

  public static FragmentConfigurationOptionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentConfigurationOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding class through the layout id and casts the result to this type.
    return (FragmentConfigurationOptionBinding)bind(component, view, R.layout.fragment_configuration_option);
  }
}
