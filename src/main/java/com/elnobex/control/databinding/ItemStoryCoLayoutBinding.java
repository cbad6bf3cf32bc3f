/*
 * Binds a story item to a co layout of a container plus title, subtitle and description text
 * views. It holds those views and the bindable item, and offers static factories. The inflate
 * overloads inflate item_story_co_layout and return its binding, while bind wraps a view that is
 * already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;
import com.elnobex.control.model.story.UIStoryItem;

public abstract class ItemStoryCoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coDevicesContainer;

  @NonNull
  public final TextView itemStoriesDescription;

  @NonNull
  public final TextView itemStoriesSubtitle;

  @NonNull
  public final TextView itemStoriesTitle;

  /**
   * Subclasses store the item here in setStoryItem, and getStoryItem reads it back.
   */
  @Bindable
  protected UIStoryItem mStoryItem;

  /**
   * _localFieldCount sizes the listener slots that the subclass registers observables into.
   */
  protected ItemStoryCoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coDevicesContainer, TextView itemStoriesDescription,
      TextView itemStoriesSubtitle, TextView itemStoriesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coDevicesContainer = coDevicesContainer;
    this.itemStoriesDescription = itemStoriesDescription;
    this.itemStoriesSubtitle = itemStoriesSubtitle;
    this.itemStoriesTitle = itemStoriesTitle;
  }

  public abstract void setStoryItem(@Nullable UIStoryItem storyItem);

  @Nullable
  public UIStoryItem getStoryItem() {
    return mStoryItem;
  }

  @NonNull
  public static ItemStoryCoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryCoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryCoLayoutBinding>inflateInternal(inflater, R.layout.item_story_co_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryCoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryCoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemStoryCoLayoutBinding>inflateInternal(inflater, R.layout.item_story_co_layout, null, false, component);
  }

  @NonNull
  public static ItemStoryCoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryCoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_story_co_layout.
    return (ItemStoryCoLayoutBinding)bind(component, view, R.layout.item_story_co_layout);
  }
}
