/*
 * Gives typed access to the single ViewPager2 in the stories view layout. It creates the binding
 * either by inflating fragment_stories_view or by attaching to a view inflated from it. Overloads
 * without a component fetch DataBindingUtil's default component and forward to those that take
 * one, which delegate to ViewDataBinding. The two-argument inflate adds nothing to a parent.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elnobex.control.R;

public abstract class FragmentStoriesViewBinding extends ViewDataBinding {
  /**
   * The constructor sets this non-null pager once; no adapter is attached here.
   */
  @NonNull
  public final ViewPager2 storiesViewPager;

  protected FragmentStoriesViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 storiesViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storiesViewPager = storiesViewPager;
  }

  @NonNull
  public static FragmentStoriesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoriesViewBinding>inflateInternal(inflater, R.layout.fragment_stories_view, null, false, component);
  }

  @NonNull
  public static FragmentStoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoriesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStoriesViewBinding>inflateInternal(inflater, R.layout.fragment_stories_view, root, attachToRoot, component);
  }

  public static FragmentStoriesViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoriesViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_stories_view layout id, so the view should come
    // from that layout.
    return (FragmentStoriesViewBinding)bind(component, view, R.layout.fragment_stories_view);
  }
}
