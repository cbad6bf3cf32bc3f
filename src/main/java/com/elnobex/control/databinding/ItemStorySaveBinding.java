/*
 * Holds typed references to the views of the item_story_save layout and to the bindable story
 * item, together with static factories that either inflate that layout or attach to a view already
 * inflated from it. The constructor stores the views a subclass hands in. setStoryItem is
 * abstract, so the subclass decides how the item reaches those views, while getStoryItem reads
 * mStoryItem back. Each shorter inflate or bind overload passes the default binding component to a
 * longer overload, and that overload calls ViewDataBinding with the layout id.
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

import com.elnobex.control.R;
import com.elnobex.control.model.story.UIStoryItem;
import com.elnobex.control.stories.DStoryProgressView;

/**
 * Abstract: an instance comes from inflate or bind, which return the subclass for this layout.
 */
public abstract class ItemStorySaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemButtonRightTitle;

  @NonNull
  public final TextView itemButtonTitle;

  @NonNull
  public final ImageView itemStoriesBackground;

  @NonNull
  public final TextView itemStoriesDescription;

  @NonNull
  public final TextView itemStoriesSubtitle;

  @NonNull
  public final TextView itemStoriesTitle;

  @NonNull
  public final View itemStoryActionBtnView;

  @NonNull
  public final View itemStoryActionRightBtnView;

  @NonNull
  public final LinearLayout itemStoryCheckList;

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
   * _localFieldCount is passed on unchanged to ViewDataBinding and sets how many observable slots
   * the subclass can register.
   */
  protected ItemStorySaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemButtonRightTitle, TextView itemButtonTitle, ImageView itemStoriesBackground,
      TextView itemStoriesDescription, TextView itemStoriesSubtitle, TextView itemStoriesTitle,
      View itemStoryActionBtnView, View itemStoryActionRightBtnView,
      LinearLayout itemStoryCheckList, ImageView itemStoryCloseBtn, View itemStoryReverse,
      View itemStorySkip, DStoryProgressView storyProgressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemButtonRightTitle = itemButtonRightTitle;
    this.itemButtonTitle = itemButtonTitle;
    this.itemStoriesBackground = itemStoriesBackground;
    this.itemStoriesDescription = itemStoriesDescription;
    this.itemStoriesSubtitle = itemStoriesSubtitle;
    this.itemStoriesTitle = itemStoriesTitle;
    this.itemStoryActionBtnView = itemStoryActionBtnView;
    this.itemStoryActionRightBtnView = itemStoryActionRightBtnView;
    this.itemStoryCheckList = itemStoryCheckList;
    this.itemStoryCloseBtn = itemStoryCloseBtn;
    this.itemStoryReverse = itemStoryReverse;
    this.itemStorySkip = itemStorySkip;
    this.storyProgressView = storyProgressView;
  }

  /**
   * How and when the views pick up the new item depends on the subclass; this class only declares
   * the setter.
   */
  public abstract void setStoryItem(@Nullable UIStoryItem storyItem);

  /**
   * Returns null until an item has been set.
   */
  @Nullable
  public UIStoryItem getStoryItem() {
    return mStoryItem;
  }

  @NonNull
  public static ItemStorySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use
   * {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemStorySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root can be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemStorySaveBinding>inflateInternal(inflater, R.layout.item_story_save, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStorySaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static ItemStorySaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<ItemStorySaveBinding>inflateInternal(inflater, R.layout.item_story_save, null, false, component);
  }

  public static ItemStorySaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * DataBinding library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   */
  @Deprecated
  public static ItemStorySaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_story_save; otherwise the cast or the lookup by
    // layout id fails.
    return (ItemStorySaveBinding)bind(component, view, R.layout.item_story_save);
  }
}
