/*
 * Concrete binding for the statistics row: each of its two FrameLayouts hosts an included
 * co_statistic_item binding, and this class feeds the row's v1 and v2 into those bindings while an
 * observable int drives the second container's visibility. Dirty bits from setState, invalidateAll
 * and visibility callbacks trigger a rebind, and executeBindings updates only what those bits
 * require before it flushes both nested bindings. Invalidation, pending-work checks and the
 * lifecycle owner are all forwarded to the nested bindings so they stay in step with the row.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemCoStatisticsBindingImpl extends ItemCoStatisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for five binding slots: slots 1 and 2 are the FrameLayouts, and each includes one
        // co_statistic_item whose binding is stored in slot 3 or 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"co_statistic_item"},
            new int[] {3},
            new int[] {R.layout.co_statistic_item});
        sIncludes.setIncludes(2, 
            new String[] {"co_statistic_item"},
            new int[] {4},
            new int[] {R.layout.co_statistic_item});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.elnobex.control.databinding.CoStatisticItemBinding mboundView1;
    @NonNull
    private final com.elnobex.control.databinding.CoStatisticItemBinding mboundView2;

    public ItemCoStatisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id; all five slots are filled from binding tags and the
        // include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoStatisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the v2Visibility observable, which is registered as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.frameLayout4.setTag(null);
        this.frameLayout5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.elnobex.control.databinding.CoStatisticItemBinding) bindings[3];
        // Registered as a contained binding so that the child's rebinds are run by this parent.
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.elnobex.control.databinding.CoStatisticItemBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so a full refresh also redraws both statistic items.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending work for the row.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setState((com.elnobex.control.model.climateOnline.UICOStatisticsRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.model.climateOnline.UICOStatisticsRow State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both nested bindings observe with the same lifecycle owner as the row.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateV2Visibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateV2Visibility(androidx.databinding.ObservableInt StateV2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int v2VisibilityGet = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt stateV2Visibility = null;
        com.elnobex.control.model.climateOnline.UICOStatisticsRow state = mState;
        com.elnobex.control.model.climateOnline.UICOStatistic stateV2 = null;
        com.elnobex.control.model.climateOnline.UICOStatistic stateV1 = null;

        // 0x7 means any dirty bit re-reads the visibility; a null row or observable leaves it at
        // 0, which setVisibility treats as View.VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read state.v2Visibility
            stateV2Visibility = state != null ? state.getV2Visibility() : null;
            // Moves the listener to the current row's observable, or removes it when there is
            // none.
            updateRegistration(0, stateV2Visibility);


            if (stateV2Visibility != null) {
                // read state.v2Visibility.get()
                v2VisibilityGet = stateV2Visibility.get();
            }
        }
        // 0x6 leaves out the visibility bit. Example: when only 0x1 is set, 0x1 & 0x6 = 0, so v1
        // and v2 are not sent to the children again and only frameLayout5.setVisibility runs.
        if ((dirtyFlags & 0x6L) != 0) {

                if (state != null) {
                    // read state.v2
                    stateV2 = state.getV2();
                    // read state.v1
                    stateV1 = state.getV1();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.frameLayout5.setVisibility(v2VisibilityGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the row is null, both children receive null.
            this.mboundView1.setState(stateV1);
            this.mboundView2.setState(stateV2);
        }
        // Runs on every pass, even with no dirty bits here, so changes pending inside the children
        // are applied within this pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.v2Visibility
        flag 1 (0x2L): state
        flag 2 (0x4L): null
    flag mapping end*/
}
