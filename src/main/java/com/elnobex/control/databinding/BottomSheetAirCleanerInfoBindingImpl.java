/*
 * Binds a bottom sheet whose inner LinearLayout holds five copies of the same air cleaner info
 * layout, plus a toolbar, a title and a close button found by id. The five included bindings are
 * medium, good, best, bad and danger, and a whole-binding change in any of them sets that
 * binding's own bit in mDirtyFlags through onFieldChange. The sheet has no variables or
 * expressions of its own. Invalidation, the lifecycle owner, pending checks and execution are all
 * passed on to the five children, and executeBindings only clears the flags and runs each child's
 * bindings.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BottomSheetAirCleanerInfoBindingImpl extends BottomSheetAirCleanerInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in the mapped bindings array: 0 is the ConstraintLayout, 1 the LinearLayout
        // holding the includes, 2 to 6 the included layouts, and 7 to 9 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // All five includes sit inside view slot 1 and use the same layout resource, so only their
        // slot numbers 2 to 6 tell them apart, and those numbers must stay in step with the casts
        // in the private constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_air_cleaner_info", "layout_air_cleaner_info", "layout_air_cleaner_info", "layout_air_cleaner_info", "layout_air_cleaner_info"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.elnobex.control.R.layout.layout_air_cleaner_info, com.elnobex.control.R.layout.layout_air_cleaner_info,
                com.elnobex.control.R.layout.layout_air_cleaner_info, com.elnobex.control.R.layout.layout_air_cleaner_info,
                com.elnobex.control.R.layout.layout_air_cleaner_info});
        // Views that carry plain ids rather than binding tags are placed at these slots, and the
        // private constructor reads them back from slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elnobex.control.R.id.toolbar, 7);
        sViewsWithIds.put(com.elnobex.control.R.id.title, 8);
        sViewsWithIds.put(com.elnobex.control.R.id.close_btn, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public BottomSheetAirCleanerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 10, filled by tag and
        // by the id table above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetAirCleanerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields, one per included binding, matching
        // localFieldId cases 0 to 4 in onFieldChange; the casts show slots 2 to 6 are included
        // bindings, 9 an ImageView, 8 a TextView and 7 a LinearLayout.
        super(bindingComponent, root, 5
            , (com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) bindings[5]
            , (com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) bindings[6]
            , (com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) bindings[3]
            , (com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Links each included binding to this one as its container, so their rebind requests go
        // through this binding; medium is linked a few steps later, and all five are linked before
        // invalidateAll runs.
        setContainedBinding(this.bad);
        setContainedBinding(this.best);
        setContainedBinding(this.danger);
        setContainedBinding(this.good);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; view slot 1 gets the
        // same treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.medium);
        setRootTag(root);
        // Every new instance starts with a full pass, so each child layout is bound at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 has no variable behind it and only makes
                // hasPendingBindings report work, while child bits can be dropped because the
                // children are invalidated directly below.
                mDirtyFlags = 0x20L;
        }
        best.invalidateAll();
        good.invalidateAll();
        medium.invalidateAll();
        bad.invalidateAll();
        danger.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock, then each child is asked in turn, and the first one
        // with pending work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (best.hasPendingBindings()) {
            return true;
        }
        if (good.hasPendingBindings()) {
            return true;
        }
        if (medium.hasPendingBindings()) {
            return true;
        }
        if (bad.hasPendingBindings()) {
            return true;
        }
        if (danger.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted, the value is ignored and true is
        // returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so anything it observes follows this sheet's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        best.setLifecycleOwner(lifecycleOwner);
        good.setLifecycleOwner(lifecycleOwner);
        medium.setLifecycleOwner(lifecycleOwner);
        bad.setLifecycleOwner(lifecycleOwner);
        danger.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding that changed: 0 medium, 1 good, 2 best, 3 bad, 4
        // danger; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeMedium((com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) object, fieldId);
            case 1 :
                return onChangeGood((com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) object, fieldId);
            case 2 :
                return onChangeBest((com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) object, fieldId);
            case 3 :
                return onChangeBad((com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) object, fieldId);
            case 4 :
                return onChangeDanger((com.elnobex.control.databinding.LayoutAirCleanerInfoBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole contained binding changed
    private boolean onChangeMedium(com.elnobex.control.databinding.LayoutAirCleanerInfoBinding MediumBinding, int fieldId) {
        // Only a whole-binding change sets bit 0x1 and returns true so a rebind follows; changes
        // to single fields inside medium return false and are left to that binding, and the four
        // handlers below do the same with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGood(com.elnobex.control.databinding.LayoutAirCleanerInfoBinding GoodBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBest(com.elnobex.control.databinding.LayoutAirCleanerInfoBinding BestBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBad(com.elnobex.control.databinding.LayoutAirCleanerInfoBinding BadBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDanger(com.elnobex.control.databinding.LayoutAirCleanerInfoBinding DangerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The dirty bits are not checked, so every child runs on each pass, in the same order that
        // hasPendingBindings asks them.
        executeBindingsOn(best);
        executeBindingsOn(good);
        executeBindingsOn(medium);
        executeBindingsOn(bad);
        executeBindingsOn(danger);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Medium
        flag 1 (0x2L): Good
        flag 2 (0x4L): Best
        flag 3 (0x8L): Bad
        flag 4 (0x10L): Danger
        flag 5 (0x20L): null
    flag mapping end*/
}
