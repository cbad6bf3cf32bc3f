/*
 * Abstract binding for the multi-split creation layout. It holds the close icon, the list, the
 * toolbar and a nested binding for an included placeholder layout, plus a bindable screen state.
 * Subclasses must implement setState to store the state and schedule a rebind; getState reads back
 * the stored value. The static inflate and bind methods go through the data binding library with
 * this layout's id.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnobex.control.R;
import com.elnobex.control.placeCreation.cloud.multiSplit.MultiSplitCreationFragmentScreenState;

public abstract class FragmentMultisplitCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ftCloudMultisplitClose;

  @NonNull
  public final RecyclerView multiSplitCreationRv;

  @NonNull
  public final LinearLayout multiSplitCreationToolbar;

  /**
   * Binding of an included layout. Its views are reached through this object rather than as direct
   * fields.
   */
  @NonNull
  public final LayoutCloudMultiSplitCreationPlaceholderBinding placeholder;

  /**
   * Set only through the subclass's setState and read through getState. It may be null before any
   * state is assigned.
   */
  @Bindable
  protected MultiSplitCreationFragmentScreenState mState;

  /**
   * _localFieldCount is forwarded as the number of observable slots the subclass will register.
   */
  protected FragmentMultisplitCreationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ftCloudMultisplitClose, RecyclerView multiSplitCreationRv,
      LinearLayout multiSplitCreationToolbar,
      LayoutCloudMultiSplitCreationPlaceholderBinding placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ftCloudMultisplitClose = ftCloudMultisplitClose;
    this.multiSplitCreationRv = multiSplitCreationRv;
    this.multiSplitCreationToolbar = multiSplitCreationToolbar;
    this.placeholder = placeholder;
  }

  /**
   * Implementations store the value in mState and request a rebind. Null is allowed.
   */
  public abstract void setState(@Nullable MultiSplitCreationFragmentScreenState state);

  @Nullable
  public MultiSplitCreationFragmentScreenState getState() {
    // Returns whatever setState last stored, without copying it.
    return mState;
  }

  @NonNull
  public static FragmentMultisplitCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultisplitCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return (FragmentMultisplitCreationBinding)ViewDataBinding.<FragmentMultisplitCreationBinding>inflateInternal(inflater, R.layout.fragment_multisplit_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultisplitCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultisplitCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return (FragmentMultisplitCreationBinding)ViewDataBinding.<FragmentMultisplitCreationBinding>inflateInternal(inflater, R.layout.fragment_multisplit_creation, null, false, component);
  }

  public static FragmentMultisplitCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultisplitCreationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the library result to this type.
    return (FragmentMultisplitCreationBinding)bind(component, view, R.layout.fragment_multisplit_creation);
  }
}
