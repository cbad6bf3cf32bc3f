/*
 * Abstract binding for the air-cleaner info bottom sheet, holding a close button, title, toolbar
 * and five included LayoutAirCleanerInfoBinding rows named best, good, medium, bad and danger. It
 * declares no binding variables, so callers only read these references. The static inflate and
 * bind overloads all resolve through ViewDataBinding against bottom_sheet_air_cleaner_info, using
 * the default component unless one is passed in.
 */
package com.elnobex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public abstract class BottomSheetAirCleanerInfoBinding extends ViewDataBinding {

    /**
     * Each row is a whole nested binding rather than a view, so its own views are reached through
     * it.
     */
    public final LayoutAirCleanerInfoBinding bad;
    public final LayoutAirCleanerInfoBinding best;
    public final ImageView closeBtn;
    public final LayoutAirCleanerInfoBinding danger;
    public final LayoutAirCleanerInfoBinding good;
    public final LayoutAirCleanerInfoBinding medium;
    public final TextView title;
    public final LinearLayout toolbar;

    /**
     * The Object argument goes to ViewDataBinding as the binding component; the other arguments
     * are stored as given.
     */
    protected BottomSheetAirCleanerInfoBinding(Object localFieldCount, View localRoot, int localFieldId, LayoutAirCleanerInfoBinding bad, LayoutAirCleanerInfoBinding best, ImageView closeBtn, LayoutAirCleanerInfoBinding danger, LayoutAirCleanerInfoBinding good, LayoutAirCleanerInfoBinding medium, TextView title, LinearLayout toolbar) {
        super(localFieldCount, localRoot, localFieldId);
        this.bad = bad;
        this.best = best;
        this.closeBtn = closeBtn;
        this.danger = danger;
        this.good = good;
        this.medium = medium;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Adds the default component and ends in the deprecated overload that inflates with no parent
     * and unattached.
     */
    public static BottomSheetAirCleanerInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BottomSheetAirCleanerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root and attachToRoot are passed straight through to inflateInternal together with this
     * layout id.
     */
    @Deprecated
    public static BottomSheetAirCleanerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object localFieldCount) {
        return (BottomSheetAirCleanerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_air_cleaner_info, root, attachToRoot, localFieldCount);
    }

    @Deprecated
    public static BottomSheetAirCleanerInfoBinding inflate(LayoutInflater inflater, Object localFieldCount) {
        return (BottomSheetAirCleanerInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_air_cleaner_info, null, false, localFieldCount);
    }

    /**
     * Binds an existing view of this layout instead of inflating one, using the default component.
     */
    public static BottomSheetAirCleanerInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetAirCleanerInfoBinding bind(View view, Object localFieldCount) {
        return (BottomSheetAirCleanerInfoBinding) ViewDataBinding.bind(localFieldCount, view, R.layout.bottom_sheet_air_cleaner_info);
    }
}
