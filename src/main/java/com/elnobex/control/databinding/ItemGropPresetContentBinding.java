/*
 * Declares the typed view holder for the item_grop_preset_content layout, with a bindable
 * UIItemState. It exposes a SwipeLayout, two LinearLayouts, a delete ImageView and a
 * ConstraintLayout. The static inflate and bind factories resolve through ViewDataBinding with
 * that layout id, and a concrete subclass implements setState to store the state and request a
 * rebind.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.groupPreset.UIItemState;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemGropPresetContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final LinearLayout itemPlaceStateRootLayout;

  @NonNull
  public final LinearLayout itemPlaceStateSwipedLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Returned by getState. Only the subclass's setState writes it.
   */
  @Bindable
  protected UIItemState mState;

  /**
   * The five views come already resolved from the inflated tree. The count tells the base class
   * how many observable slots to reserve for the subclass.
   */
  protected ItemGropPresetContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView deleteBtn, LinearLayout itemPlaceStateRootLayout,
      LinearLayout itemPlaceStateSwipedLayout, ConstraintLayout rootLayout,
      SwipeLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.itemPlaceStateRootLayout = itemPlaceStateRootLayout;
    this.itemPlaceStateSwipedLayout = itemPlaceStateSwipedLayout;
    this.rootLayout = rootLayout;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setState(@Nullable UIItemState state);

  @Nullable
  public UIItemState getState() {
    return mState;
  }

  @NonNull
  public static ItemGropPresetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the component registered through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGropPresetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is still used for layout parameters, but the tree is not
    // added to it.
    return ViewDataBinding.<ItemGropPresetContentBinding>inflateInternal(inflater, R.layout.item_grop_preset_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGropPresetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGropPresetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the returned root carries no container layout parameters.
    return ViewDataBinding.<ItemGropPresetContentBinding>inflateInternal(inflater, R.layout.item_grop_preset_content, null, false, component);
  }

  public static ItemGropPresetContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGropPresetContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_grop_preset_content for the cast to this type to hold.
    return (ItemGropPresetContentBinding)bind(component, view, R.layout.item_grop_preset_content);
  }
}
