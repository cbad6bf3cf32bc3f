/*
 * Holds typed references to the story item screen's views, including two nested layout bindings
 * with their frame containers and a DStoryProgressView, and the UIStoryItem currently bound to it.
 * A concrete subclass supplies setStoryItem and the update logic. The static inflate methods
 * create the views from R.layout.item_story together with their binding, while the bind methods
 * attach a binding to a view that already exists. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.story.UIStoryItem;
import com.elnobex.control.stories.DStoryProgressView;

public abstract class ItemStoryBinding extends ViewDataBinding {
  @NonNull
  public final ItemStoryBaseLayoutBinding baseLayout;

  @NonNull
  public final FrameLayout baseLayoutContainer;

  @NonNull
  public final ItemStoryCoLayoutBinding coLayout;

  @NonNull
  public final FrameLayout coLayoutContainer;

  @NonNull
  public final TextView itemButtonRightTitle;

  @NonNull
  public final TextView itemButtonTitle;

  @NonNull
  public final ImageView itemStoriesBackground;

  @NonNull
  public final View itemStoryActionBtnView;

  @NonNull
  public final View itemStoryActionRightBtnView;

  @NonNull
  public final ImageView itemStoryCloseBtn;

  @NonNull
  public final View itemStoryReverse;

  @NonNull
  public final View itemStorySkip;

  @NonNull
  public final DStoryProgressView storyProgressView;

  @Bindable
  protected UIStoryItem mStoryItem;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks. The view
   * references are assigned once here and are never reassigned.
   */
  protected ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemStoryBaseLayoutBinding baseLayout, FrameLayout baseLayoutContainer,
      ItemStoryCoLayoutBinding coLayout, FrameLayout coLayoutContainer, TextView itemButtonRightTitle,
      TextView itemButtonTitle, ImageView itemStoriesBackground, View itemStoryActionBtnView,
      View itemStoryActionRightBtnView, ImageView itemStoryCloseBtn, View itemStoryReverse,
      View itemStorySkip, DStoryProgressView storyProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseLayout = baseLayout;
    this.baseLayoutContainer = baseLayoutContainer;
    this.coLayout = coLayout;
    this.coLayoutContainer = coLayoutContainer;
    this.itemButtonRightTitle = itemButtonRightTitle;
    this.itemButtonTitle = itemButtonTitle;
    this.itemStoriesBackground = itemStoriesBackground;
    this.itemStoryActionBtnView = itemStoryActionBtnView;
    this.itemStoryActionRightBtnView = itemStoryActionRightBtnView;
    this.itemStoryCloseBtn = itemStoryCloseBtn;
    this.itemStoryReverse = itemStoryReverse;
    this.itemStorySkip = itemStorySkip;
    this.storyProgressView = storyProgressView;
  }

  public abstract void setStoryItem(@Nullable UIStoryItem storyItem);

  @Nullable
  public UIStoryItem getStoryItem() {
    // Returns the last item passed to setStoryItem, or null if none has been set yet.
    return mStoryItem;
  }

  @Deprecated
  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the item_story layout and returns its binding. root and attachToRoot have the same
    // meaning as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the new view has no parent until the caller adds it.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, null, false, component);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View view) {
    // Uses the default component for a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view under the item_story layout id and casts it to
    // this type.
    return (ItemStoryBinding)bind(component, view, R.layout.item_story);
  }
}
