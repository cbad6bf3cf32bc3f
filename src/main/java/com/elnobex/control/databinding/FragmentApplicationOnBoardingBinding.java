/*
 * Declares the view fields of the onboarding layout, a ViewPager2 with a CircleIndicator3, next
 * and skip TextViews and a LinearLayout, and the static ways to get a binding for
 * fragment_application_on_boarding. Each overload without a component argument forwards to one
 * that passes DataBindingUtil's default component. The inflate forms create the layout, and bind
 * wraps a view that has already been inflated. No variables or observables are declared here, so
 * any update logic belongs to a subclass, which also supplies the found views to the constructor.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elnobex.control.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentApplicationOnBoardingBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator3 firstStartOnBoardingIndicator;
    @NonNull
    public final TextView firstStartOnBoardingNextBtn;
    @NonNull
    public final TextView firstStartOnBoardingSkipBtn;
    @NonNull
    public final ViewPager2 firstStartOnBoardingViewPager;
    @NonNull
    public final LinearLayout linearLayout5;

    /**
     * Called only by subclasses. _localFieldCount tells the base class how many observable slots
     * the subclass registers.
     */
    protected FragmentApplicationOnBoardingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleIndicator3 firstStartOnBoardingIndicator,
        TextView firstStartOnBoardingNextBtn, TextView firstStartOnBoardingSkipBtn,
        ViewPager2 firstStartOnBoardingViewPager, LinearLayout linearLayout5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstStartOnBoardingIndicator = firstStartOnBoardingIndicator;
        this.firstStartOnBoardingNextBtn = firstStartOnBoardingNextBtn;
        this.firstStartOnBoardingSkipBtn = firstStartOnBoardingSkipBtn;
        this.firstStartOnBoardingViewPager = firstStartOnBoardingViewPager;
        this.linearLayout5 = linearLayout5;
    }

    /**
     * root supplies the layout params, and the new view is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static FragmentApplicationOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplicationOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentApplicationOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_application_on_boarding, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view.
     */
    @NonNull
    public static FragmentApplicationOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentApplicationOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentApplicationOnBoardingBinding>inflateInternal(inflater, R.layout.fragment_application_on_boarding, null, false, component);
    }

    /**
     * Used when the layout is already inflated; it wraps that view and creates no new one.
     */
    public static FragmentApplicationOnBoardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentApplicationOnBoardingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentApplicationOnBoardingBinding)bind(component, view, R.layout.fragment_application_on_boarding);
    }
}
