/*
 * Keeps the fragment_cloud_contracts views in step with a FragmentCloudContractsScreenState.
 * setState stores the state and marks the whole-state flag. executeBindings then reads five
 * observables from the state, registers a listener on each in slots 0 to 4, and copies their
 * values to the swipe layout, the add button, the progress bar and the included placeholder; it
 * also hands the state's loading value to the included loading layout. When one observable fires,
 * onFieldChange sets only that observable's bit, so the next pass touches only the views fed by
 * it. The two included bindings are invalidated, queried, given the lifecycle owner and executed
 * together with this one.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds a FragmentCloudContractsScreenState (state): loading layout, list, placeholder, progress and the add button follow its observables.
 */
public class FragmentCloudContractsBindingImpl extends FragmentCloudContractsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, then the tagged views, the includes and the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The placeholder include sits inside the view at index 1 (the FrameLayout) and lands in
        // slot 5; the loading include sits in the root at index 0 and lands in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_cloud_creation_placeholder"},
            new int[] {5},
            new int[] {R.layout.layout_cloud_creation_placeholder});
        sIncludes.setIncludes(0, 
            new String[] {"layout_loading"},
            new int[] {6},
            new int[] {R.layout.layout_loading});
        // Views found only by id fill slots 7 to 9, while slots 1 to 4 are the tagged views that
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ft_cloud_contracts_back, 7);
        sViewsWithIds.put(R.id.ft_cloud_contracts_close, 8);
        sViewsWithIds.put(R.id.fr_cloud_contracts_rv, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The FrameLayout that holds the placeholder include.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * The included loading layout's binding, which, like placeholder, must be invalidated,
     * executed and given the lifecycle owner along with this binding.
     */
    @NonNull
    private final com.elnobex.control.databinding.LayoutLoadingBinding mboundView06;

    public FragmentCloudContractsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCloudContractsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one for each observable registered in executeBindings (slots 0 to 4).
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.elnobex.control.databinding.LayoutCloudCreationPlaceholderBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.frCloudContractsSwipeLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.placeholder);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.fragmentCloudsContractsAddBtn.setTag(null);
        this.mboundView06 = (com.elnobex.control.databinding.LayoutLoadingBinding) bindings[6];
        setContainedBinding(this.mboundView06);
        setRootTag(root);
        // Narrows mDirtyFlags from all ones to 0x40, so the first pass reads and applies every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70, 0x60), so a full invalidation rebinds every view.
                mDirtyFlags = 0x40L;
        }
        // The included bindings keep their own flags, so they have to be invalidated separately.
        this.placeholder.invalidateAll();
        this.mboundView06.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending work for this binding.
        if (this.placeholder.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView06.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the same id that setState reports through notifyPropertyChanged; any other id is
        // refused with false and nothing is stored.
        if (13 == variableId) {
            setState((com.elnobex.control.placeCreation.cloud.FragmentCloudContractsScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(@Nullable com.elnobex.control.placeCreation.cloud.FragmentCloudContractsScreenState State) {
        this.mState = State;
        synchronized(this) {
            // Example: after setState, bit 0x20 is set, and it is part of every mask in
            // executeBindings. The next pass therefore rereads all five observables from the new
            // state, moves their listeners and reapplies the loading value and the placeholder
            // button flag. The OR keeps any bits already set by observable changes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        // This only asks for a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same lifecycle owner.
        this.placeholder.setLifecycleOwner(lifecycleOwner);
        this.mboundView06.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is content
        // visibility, 1 placeholder visibility, 2 button text, 3 button visibility and 4 progress
        // visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeStateContentsScreenVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStatePlaceHolderVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateActionButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateContentsScreenVisibility(androidx.databinding.ObservableInt stateContentsScreenVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: setting the observable sets bit 0x1, and among the masks only 0x61
                    // contains it, so the next pass rereads this value and updates only the swipe
                    // layout's visibility.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was taken and a rebind is needed.
            return true;
        }
        return false;
    }
    private boolean onChangeStatePlaceHolderVisibility(androidx.databinding.ObservableInt statePlaceHolderVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in the 0x62 mask, which feeds the placeholder binding's
                    // state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonText(androidx.databinding.ObservableField<java.lang.String> stateActionButtonText, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 appears only in the 0x64 mask, which sets the add button's text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateActionButtonVisibility(androidx.databinding.ObservableInt stateActionButtonVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears only in the 0x68 mask, which sets the add button's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateProgressVisibility(androidx.databinding.ObservableInt stateProgressVisibility, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 appears only in the 0x70 mask, which sets the progress bar's
                    // visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mState is read once, so the whole pass works on a single state even if setState replaces
        // the field meanwhile.
        com.elnobex.control.placeCreation.cloud.FragmentCloudContractsScreenState state = mState;
        androidx.databinding.ObservableInt stateContentsScreenVisibilityObs = null;
        // With no state or no observable, the visibilities stay 0, which is View.VISIBLE, and the
        // text stays null.
        int stateContentsScreenVisibility = 0;
        androidx.databinding.ObservableInt statePlaceHolderVisibilityObs = null;
        int statePlaceHolderVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> stateActionButtonTextObs = null;
        java.lang.String stateActionButtonText = null;
        androidx.databinding.ObservableInt stateActionButtonVisibilityObs = null;
        int stateActionButtonVisibility = 0;
        androidx.databinding.ObservableInt stateProgressVisibilityObs = null;
        int stateProgressVisibility = 0;
        com.elnobex.control.model.ui.UILoadingScreenState stateLoading = null;

        // Runs on a full invalidation (0x40), a new state (0x20) or a change in content visibility
        // (0x1).
        if ((dirtyFlags & 0x61L) != 0) {
            if (state != null) {
                // read state.getContentsScreenVisibility()
                stateContentsScreenVisibilityObs = state.getContentsScreenVisibility();
            }
            // Moves the listener in slot 0 to the observable just read, so later sets on it reach
            // onFieldChange with localFieldId 0; it is called even when that observable is null.
            updateRegistration(0, stateContentsScreenVisibilityObs);
            if (stateContentsScreenVisibilityObs != null) {
                stateContentsScreenVisibility = stateContentsScreenVisibilityObs.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            if (state != null) {
                // read state.getPlaceHolderVisibility()
                statePlaceHolderVisibilityObs = state.getPlaceHolderVisibility();
            }
            updateRegistration(1, statePlaceHolderVisibilityObs);
            if (statePlaceHolderVisibilityObs != null) {
                statePlaceHolderVisibility = statePlaceHolderVisibilityObs.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            if (state != null) {
                // read state.getActionButtonText()
                stateActionButtonTextObs = state.getActionButtonText();
            }
            updateRegistration(2, stateActionButtonTextObs);
            if (stateActionButtonTextObs != null) {
                stateActionButtonText = stateActionButtonTextObs.get();
            }
        }

        if ((dirtyFlags & 0x68L) != 0) {
            if (state != null) {
                // read state.getActionButtonVisibility()
                stateActionButtonVisibilityObs = state.getActionButtonVisibility();
            }
            updateRegistration(3, stateActionButtonVisibilityObs);
            if (stateActionButtonVisibilityObs != null) {
                stateActionButtonVisibility = stateActionButtonVisibilityObs.get();
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            if (state != null) {
                // read state.getProgressVisibility()
                stateProgressVisibilityObs = state.getProgressVisibility();
            }
            updateRegistration(4, stateProgressVisibilityObs);
            if (stateProgressVisibilityObs != null) {
                stateProgressVisibility = stateProgressVisibilityObs.get();
            }
        }

        // The loading value comes from a plain getter, not an observable, so it is reread only for
        // a new state or a full invalidation (0x60) and never for an observable change.
        if ((dirtyFlags & 0x60L) != 0) {
            if (state != null) {
                // read state.getUILoadingScreenState()
                stateLoading = state.getUILoadingScreenState();
            }
        }
        // Views are written in a second phase, each under the same mask that read the value it
        // uses.
        if ((dirtyFlags & 0x61L) != 0) {
            this.frCloudContractsSwipeLayout.setVisibility(stateContentsScreenVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fragmentCloudsContractsAddBtn, stateActionButtonText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.fragmentCloudsContractsAddBtn.setVisibility(stateActionButtonVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mboundView3.setVisibility(stateProgressVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The placeholder visibility value goes to the included binding's setState rather than
            // to a view here.
            this.placeholder.setState(statePlaceHolderVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // A constant true, applied only for a new state or a full invalidation.
            this.placeholder.setBtnEnable(true);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView06.setState(stateLoading);
        }
        // The included bindings run their own pass after this binding has set their values, so
        // those values reach their views in this same pass.
        executeBindingsOn(this.placeholder);
        executeBindingsOn(this.mboundView06);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.getContentsScreenVisibility()
        flag 1 (0x2L): state.getPlaceHolderVisibility()
        flag 2 (0x4L): state.getActionButtonText()
        flag 3 (0x8L): state.getActionButtonVisibility()
        flag 4 (0x10L): state.getProgressVisibility()
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
