/*
 * Keeps the VRF assignment views in step with two bound variables, a UIUser and a
 * VRFFragmentScreenState, through a seven-bit dirty mask. Setting either variable, or a change
 * reported by one of the four observables read from them, ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the mask under the lock. It re-reads and
 * re-registers only the observables whose masks match, and writes text and visibility only to the
 * views those values feed. Each observable is registered under a local field id from 0 to 3, and
 * onFieldChange maps that id back to its bit.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

/**
 * Binds a UIUser (user) and a VRFFragmentScreenState (state). A linked account shows its title with the unassign and refresh buttons; otherwise the login fields and the assign button show. The progress bar follows state.isLoading.
 */
public class FragmentVrfAssginBindingImpl extends FragmentVrfAssginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, then the tagged views, the includes and the views found by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back button is found by id, at slot 8. Slots 1 to 7 hold views that carry
        // binding expressions, which mapBindings places by their binding tags.
        sViewsWithIds.put(R.id.back_from_vrf_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the VRF title text and shows only when isVRFEnable is true.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the VRF description text; its visibility is not bound.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Its visibility is the inverse of mboundView1's: it is shown when isVRFEnable is false.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shown only while state.isLoading() is true.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView7;

    public FragmentVrfAssginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the seven tagged views at 1 to 7 and the back button at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVrfAssginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables registered later through updateRegistration, ids 0 to
        // 3; onFieldChange switches over the same ids.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The three buttons also carry binding expressions, so their binding tags are cleared like
        // the private views' tags.
        this.vrfFrAssignBtn.setTag(null);
        this.vrfUnAssignBtn.setTag(null);
        this.vrfUnRefreshBtn.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is assigned, so the first rebind has all the views
        // it writes to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit, included in every mask that executeBindings tests
                // (0x51, 0x52, 0x54, 0x68), so one pass refreshes all views. Assigning instead of
                // OR-ing also replaces the all-ones start value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18 is the id this binding itself announces in setUser, and 13 the id it announces in
        // setState.
        if (18 == variableId) {
            setUser((com.elnobex.control.model.UIUser) variable);
        }
        else if (13 == variableId) {
            setState((com.elnobex.control.userCabinetFragment.vrf.VRFFragmentScreenState) variable);
        }
        else {
            // Any other id is reported as unknown, and no field changes.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.elnobex.control.model.UIUser User) {
        this.mUser = User;
        synchronized(this) {
            // 0x10 is part of the masks 0x51, 0x52 and 0x54, so a new user re-reads and
            // re-registers all three user observables. It is not part of 0x68, so the progress bar
            // is left alone.
            mDirtyFlags |= 0x10L;
        }
        // Lets listeners registered on this binding learn that the user variable changed.
        notifyPropertyChanged(18);
        // Only schedules executeBindings; the views change when that pass runs.
        super.requestRebind();
    }

    public void setState(@Nullable com.elnobex.control.userCabinetFragment.vrf.VRFFragmentScreenState State) {
        this.mState = State;
        synchronized(this) {
            // 0x20 appears only in the mask 0x68, so a new state rebinds just the progress bar.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the first arguments given to updateRegistration in executeBindings. For
        // example, a change from the loading observable arrives as id 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeUserIsVRFEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUserVrfTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserVrfDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // False tells the superclass that nothing here needs a rebind.
        return false;
    }
    private boolean onChangeUserIsVRFEnable(androidx.databinding.ObservableBoolean userIsVRFEnable, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies only in the mask 0x51, so just the five visibility writes run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVrfTitle(androidx.databinding.ObservableField<java.lang.String> userVrfTitle, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies only in the mask 0x52, so only the title text is rewritten.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserVrfDescription(androidx.databinding.ObservableField<java.lang.String> userVrfDescription, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 lies only in the mask 0x54, so only the description text is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateIsLoading(androidx.databinding.ObservableBoolean stateIsLoading, int fieldId) {
        // fieldId 0 (BR._all) is what the observable reports when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 lies only in the mask 0x68, so only the progress bar visibility changes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so the rest of the pass uses one consistent pair,
        // even if a setter runs meanwhile.
        com.elnobex.control.model.UIUser user = mUser;
        com.elnobex.control.userCabinetFragment.vrf.VRFFragmentScreenState state = mState;
        androidx.databinding.ObservableBoolean userIsVRFEnableObs = null;
        // These defaults are what the views receive when a variable or observable is null. For
        // example, a null user gives false here, hiding the title and showing the login block and
        // the assign button.
        boolean userIsVRFEnable = false;
        androidx.databinding.ObservableField<java.lang.String> userVrfTitleObs = null;
        java.lang.String userVrfTitle = null;
        androidx.databinding.ObservableField<java.lang.String> userVrfDescriptionObs = null;
        java.lang.String userVrfDescription = null;
        androidx.databinding.ObservableBoolean stateIsLoadingObs = null;
        boolean stateIsLoading = false;

        // 0x51 is the full-rebind bit 0x40, the user bit 0x10 and the isVRFEnable bit 0x1.
        if ((dirtyFlags & 0x51L) != 0) {
            if (user != null) {
                // read user.isVRFEnable()
                userIsVRFEnableObs = user.isVRFEnable();
            }
            // Moves the slot 0 listener to the current observable and drops the previous one, so a
            // replaced user stops triggering rebinds. A null observable leaves the slot with no
            // listener.
            updateRegistration(0, userIsVRFEnableObs);
            if (userIsVRFEnableObs != null) {
                userIsVRFEnable = userIsVRFEnableObs.get();
            }
        }

        // 0x52 combines the full-rebind bit, the user bit and the title bit 0x2.
        if ((dirtyFlags & 0x52L) != 0) {
            if (user != null) {
                // read user.getVrfTitle()
                userVrfTitleObs = user.getVrfTitle();
            }
            updateRegistration(1, userVrfTitleObs);
            if (userVrfTitleObs != null) {
                userVrfTitle = userVrfTitleObs.get();
            }
        }

        // 0x54 combines the full-rebind bit, the user bit and the description bit 0x4.
        if ((dirtyFlags & 0x54L) != 0) {
            if (user != null) {
                // read user.getVrfDescription()
                userVrfDescriptionObs = user.getVrfDescription();
            }
            updateRegistration(2, userVrfDescriptionObs);
            if (userVrfDescriptionObs != null) {
                userVrfDescription = userVrfDescriptionObs.get();
            }
        }

        // 0x68 combines the full-rebind bit 0x40, the state bit 0x20 and the loading bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {
            if (state != null) {
                // read state.isLoading()
                stateIsLoadingObs = state.isLoading();
            }
            updateRegistration(3, stateIsLoadingObs);
            if (stateIsLoadingObs != null) {
                stateIsLoading = stateIsLoadingObs.get();
            }
        }
        // View writes follow all the reads, and each one is guarded by the same mask as the read
        // that fed it.
        if ((dirtyFlags & 0x52L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userVrfTitle);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // With isVRFEnable true, mboundView1, the unassign button and the refresh button
            // become visible, while mboundView3 and the assign button go GONE. With false, the
            // reverse holds.
            this.mboundView1.setVisibility(userIsVRFEnable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userVrfDescription);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView3.setVisibility(userIsVRFEnable ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.vrfFrAssignBtn.setVisibility(userIsVRFEnable ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.vrfUnAssignBtn.setVisibility(userIsVRFEnable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.vrfUnRefreshBtn.setVisibility(userIsVRFEnable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Uses GONE rather than INVISIBLE, so the bar takes no layout space while not loading.
            this.mboundView7.setVisibility(stateIsLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.isVRFEnable()
        flag 1 (0x2L): user.getVrfTitle()
        flag 2 (0x4L): user.getVrfDescription()
        flag 3 (0x8L): state.isLoading()
        flag 4 (0x10L): user
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
