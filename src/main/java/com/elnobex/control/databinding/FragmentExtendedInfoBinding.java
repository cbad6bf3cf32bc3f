/*
 * Holds typed references to the views of the fragment_extended_info layout together with its one
 * bindable variable, an ExtendedInfoFragmentState. The factories mirror the other bindings:
 * overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to
 * inflateInternal or bind with this layout id. The concrete subclass owns setState, which marks
 * the binding dirty and schedules a rebind. getState only returns the stored value.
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
import com.elnobex.control.ui.fragments.extendedInfo.ExtendedInfoFragmentState;

public abstract class FragmentExtendedInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView editBtn;

  @NonNull
  public final RecyclerView extendedInfoRecyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbarLayout;

  /**
   * Last state handed to setState; null until one is set, and the views it drives fall back to
   * default values while it is null.
   */
  @Bindable
  protected ExtendedInfoFragmentState mState;

  /**
   * Positional view arguments, several of them TextViews, so a swapped pair would compile and bind
   * the wrong view.
   */
  protected FragmentExtendedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsLayout, TextView applyBtn, ImageView closeBtn, TextView editBtn,
      RecyclerView extendedInfoRecyclerView, SwipeRefreshLayout refreshLayout, TextView saveBtn,
      TextView title, LinearLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsLayout = actionsLayout;
    this.applyBtn = applyBtn;
    this.closeBtn = closeBtn;
    this.editBtn = editBtn;
    this.extendedInfoRecyclerView = extendedInfoRecyclerView;
    this.refreshLayout = refreshLayout;
    this.saveBtn = saveBtn;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Left abstract so the concrete class can raise its dirty flag, notify observers and request a
   * rebind whenever the state object is replaced.
   */
  public abstract void setState(@Nullable ExtendedInfoFragmentState state);

  /**
   * Reads the field directly; it neither triggers a rebind nor reflects changes made inside the
   * state's observables.
   */
  @Nullable
  public ExtendedInfoFragmentState getState() {
    return mState;
  }

  /**
   * When attachToRoot is true the tree is added to root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentExtendedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExtendedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtendedInfoBinding>inflateInternal(inflater, R.layout.fragment_extended_info, root, attachToRoot, component);
  }

  /**
   * No parent, so the inflated root stays detached and its XML layout params are not applied.
   */
  @NonNull
  public static FragmentExtendedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExtendedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExtendedInfoBinding>inflateInternal(inflater, R.layout.fragment_extended_info, null, false, component);
  }

  /**
   * Attaches to a tree already inflated from fragment_extended_info instead of inflating it again.
   */
  public static FragmentExtendedInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExtendedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExtendedInfoBinding)bind(component, view, R.layout.fragment_extended_info);
  }
}
