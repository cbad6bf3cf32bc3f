/*
 * Concrete binding for the week-days sheet that forwards its WeekDaysLayoutState into an included
 * week_days_layout binding. Construction maps the inflated tree into seven slots, marks everything
 * dirty and requests a rebind. setWeekDays and invalidateAll set bits in mDirtyFlags;
 * executeBindings later snapshots and clears them, pushes the state to the child when either bit
 * is set, and always lets the child run its own pending bindings.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elnobex.control.BR;
import com.elnobex.control.R;
import com.elnobex.control.model.schedule.WeekDaysLayoutState;

public class BottomScheetWeekDaysDialogBindingImpl extends BottomScheetWeekDaysDialogBinding {
    /**
     * Seven slots: 0 root, 1 the frame holding the include, 2 the included binding, 3 to 6 the
     * views with ids below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means weekDays changed, bit 2 means full invalidation; read and written under this
     * object's lock.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final WeekDaysLayoutBinding mboundView1;

    static {
        // The include sits inside slot 1 and its binding goes to slot 2, so slot 1 is the
        // FrameLayout passed up as frameLayout2.
        sIncludes.setIncludes(1, new String[]{"week_days_layout"}, new int[]{2}, new int[]{R.layout.week_days_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.bs_week_days_close_btn, 4);
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.bs_week_days_apply_btn, 6);
    }

    public BottomScheetWeekDaysDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomScheetWeekDaysDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[4], (FrameLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.frameLayout2.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        WeekDaysLayoutBinding weekDaysLayoutBinding = (WeekDaysLayoutBinding) bindings[2];
        this.mboundView1 = weekDaysLayoutBinding;
        setContainedBinding(weekDaysLayoutBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the invalidation bit, then invalidates the child too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.weekDays; any other id returns false, telling the caller this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (BR.weekDays != variableId) {
            return false;
        }
        setWeekDays((WeekDaysLayoutState) variable);
        return true;
    }

    public void setWeekDays(WeekDaysLayoutState weekDays) {
        this.mWeekDays = weekDays;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.weekDays);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The field count passed up is 0, so nothing is observed and no field change triggers a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter running during this pass leaves a
        // fresh bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WeekDaysLayoutState weekDaysLayoutState = this.mWeekDays;
        // Mask 3 covers both bits: after setWeekDays flags are 1, 1 & 3 = 1; after invalidateAll
        // they are 2, 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setState(weekDaysLayoutState);
        }
        // Runs even when nothing here changed, so the child applies its own pending work.
        executeBindingsOn(this.mboundView1);
    }
}
