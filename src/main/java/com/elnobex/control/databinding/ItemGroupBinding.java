/*
 * Declares the typed view holder for the item_group layout, with a bindable UIGroupPreview. It
 * exposes eleven views: four ImageViews, two LinearLayouts, a ConstraintLayout, two TextViews, a
 * RecyclerView and a SwipeLayout. The static inflate and bind factories all resolve through
 * ViewDataBinding with R.layout.item_group. A concrete subclass supplies setGroup, and getGroup
 * returns whatever that setter last stored in mGroup.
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
import com.elnobex.control.model.UIGroupPreview;
import com.zerobranch.layout.SwipeLayout;

public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView itemGroupIconContextMenu;

  @NonNull
  public final ImageView itemGroupIconPin;

  @NonNull
  public final LinearLayout itemGroupLeftSwipeLayout;

  @NonNull
  public final ConstraintLayout itemGroupMainLayout;

  @NonNull
  public final TextView itemGroupMoreInfo;

  /**
   * A nested list inside each group item. Nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView itemGroupRvPlaces;

  @NonNull
  public final SwipeLayout itemGroupSwipeLayout;

  @NonNull
  public final LinearLayout itemGroupSwipedLayout;

  @NonNull
  public final TextView itemGroupTitle;

  @NonNull
  public final ImageView itemPlacePinIcon;

  /**
   * Read back through getGroup. Writes go through the abstract setGroup, so the subclass decides
   * how a new preview is stored and rebound.
   */
  @Bindable
  protected UIGroupPreview mGroup;

  /**
   * All eleven views arrive already looked up from the inflated tree, and each is assigned once to
   * its final field. _localFieldCount is passed on so the base class can size its observable
   * slots.
   */
  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView7, ImageView itemGroupIconContextMenu, ImageView itemGroupIconPin,
      LinearLayout itemGroupLeftSwipeLayout, ConstraintLayout itemGroupMainLayout,
      TextView itemGroupMoreInfo, RecyclerView itemGroupRvPlaces, SwipeLayout itemGroupSwipeLayout,
      LinearLayout itemGroupSwipedLayout, TextView itemGroupTitle, ImageView itemPlacePinIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView7 = imageView7;
    this.itemGroupIconContextMenu = itemGroupIconContextMenu;
    this.itemGroupIconPin = itemGroupIconPin;
    this.itemGroupLeftSwipeLayout = itemGroupLeftSwipeLayout;
    this.itemGroupMainLayout = itemGroupMainLayout;
    this.itemGroupMoreInfo = itemGroupMoreInfo;
    this.itemGroupRvPlaces = itemGroupRvPlaces;
    this.itemGroupSwipeLayout = itemGroupSwipeLayout;
    this.itemGroupSwipedLayout = itemGroupSwipedLayout;
    this.itemGroupTitle = itemGroupTitle;
    this.itemPlacePinIcon = itemPlacePinIcon;
  }

  public abstract void setGroup(@Nullable UIGroupPreview group);

  @Nullable
  public UIGroupPreview getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which is null unless
    // setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the tree is inflated against root's layout parameters but left for
    // the caller to attach.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is supplied, so no container layout parameters are applied to the top view.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, and the cast holds only if the view came from
    // item_group.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
