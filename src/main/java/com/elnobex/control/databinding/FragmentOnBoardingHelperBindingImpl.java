/*
 * Binds an OnBoardingHelperFragmentScreenState to the onboarding helper layout. The constructor
 * picks the views and the included "test" binding out of the mapped array, then marks everything
 * dirty. Setting the state, or a change to any of its five observable fields, sets a bit in
 * mDirtyFlags and leads to a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose mask matches. The included binding shares this binding's lifecycle owner,
 * pending check and rebind pass, and all reads and writes of mDirtyFlags happen inside
 * synchronized(this).
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

@SuppressWarnings("unchecked")
public class FragmentOnBoardingHelperBindingImpl extends FragmentOnBoardingHelperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the 12 passed to mapBindings; slot 0, the root, holds one included
        // layout, "test", whose binding is placed at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"test"},
            new int[] {8},
            new int[] {com.elnobex.control.R.layout.test});
        // These views have ids but no bound expressions; mapBindings stores them at indices 9, 10
        // and 11, which the constructor casts to the layout, the close button and the reload
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 9);
        sViewsWithIds.put(R.id.helper_on_boarding_close_btn, 10);
        sViewsWithIds.put(R.id.on_boarding_reload_data_btn, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * invalidateAll, hasPendingBindings and executeBindings all dereference this without a null
     * check.
     */
    @Nullable
    private final com.elnobex.control.databinding.TestBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public FragmentOnBoardingHelperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the views in an array indexed as laid
        // out by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingHelperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each state field handled by
        // onFieldChange cases 0 to 4.
        super(bindingComponent, root, 5
            , (me.relex.circleindicator.CircleIndicator2) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (im.ene.toro.widget.Container) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it.
        this.firstStartOnBoardingIndicator.setTag(null);
        this.helperOnBoardingBackBtn.setTag(null);
        this.helperOnBoardingNextBtn.setTag(null);
        this.helperOnBoardingViewPager.setTag(null);
        this.linearLayout5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Must be assigned before invalidateAll at the end of the constructor, which calls
        // mboundView0.invalidateAll().
        this.mboundView0 = (com.elnobex.control.databinding.TestBinding) bindings[8];
        setContainedBinding(this.mboundView0);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.textView.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Sets flag 6, whose bit is in every mask in executeBindings, so the first pass writes
        // every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x40 alone already matches every mask, so any
                // field bits still pending add nothing.
                mDirtyFlags = 0x40L;
        }
        // Makes the included layout fully redraw on the same next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports work pending in the included binding even when this binding's own flags are
        // clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id under which the state is set; any other id changes nothing and returns
        // false, telling the caller the variable was not accepted.
        if (13 == variableId) {
            setState((com.elnobex.control.onBoardingFragment.OnBoardingHelperFragmentScreenState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.elnobex.control.onBoardingFragment.OnBoardingHelperFragmentScreenState State) {
        this.mState = State;
        synchronized(this) {
            // Flag 5 is part of every field mask, so a new state object makes all five fields be
            // re-read and re-registered, not only those that changed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each handler
        // reacts only to fieldId 0 (BR._all), the id an observable sends when its whole value
        // changes, and returning true makes the base binding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateNextButtonText((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStateContentVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateErrorLayoutVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateBackButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateNextButtonText(androidx.databinding.ObservableInt StateNextButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a title change sets 0x2; in the next executeBindings only the 0x62 mask matches
     * it, so only the title text view is rewritten.
     */
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateContentVisibility(androidx.databinding.ObservableInt StateContentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateErrorLayoutVisibility(androidx.databinding.ObservableInt StateErrorLayoutVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateBackButtonEnable(androidx.databinding.ObservableBoolean StateBackButtonEnable, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // written sets a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        androidx.databinding.ObservableBoolean stateBackButtonEnable = null;
        androidx.databinding.ObservableInt stateErrorLayoutVisibility = null;
        // Defaults used when the state or a field is null: text null, visibility 0 (View.VISIBLE),
        // enabled false, and resource id 0 for the next button.
        int stateNextButtonTextGet = 0;
        com.elnobex.control.onBoardingFragment.OnBoardingHelperFragmentScreenState state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        int stateContentVisibilityGet = 0;
        boolean stateBackButtonEnableGet = false;
        androidx.databinding.ObservableInt stateNextButtonText = null;
        androidx.databinding.ObservableInt stateContentVisibility = null;
        int stateErrorLayoutVisibilityGet = 0;
        com.elnobex.control.model.ui.UILoadingScreenState uiLoadingState = null;

        // 0x7f covers all seven flags, so any dirty bit leads into the read block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is flag 0 plus flags 5 and 6; each field below follows the same pattern of its
            // own bit OR 0x60.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read state != null
                    stateNextButtonText = (state != null) ? state.getNextButtonText() : null;
                    // Moves slot 0's listener onto the current field object, or drops it when the
                    // field is null, so later changes reach onFieldChange with localFieldId 0.
                    updateRegistration(0, stateNextButtonText);


                    if (stateNextButtonText != null) {
                        // read state.nextButtonText.get()
                        stateNextButtonTextGet = stateNextButtonText.get();
                    }
            }
            // The loading state is not observable, so it is re-read only when the state object is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read state != null
                    uiLoadingState = ((state) != null) ? state.getUILoadingState() : null;
            }

                if ((dirtyFlags & 0x62L) != 0) {
                        // read state != null
                        stateTitle = (state != null) ? state.getTitle() : null;
                        updateRegistration(1, stateTitle);


                        if (stateTitle != null) {
                            // read state.title.get()
                            stateTitleGet = stateTitle.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read state != null
                        stateContentVisibility = (state != null) ? state.getContentVisibility() : null;
                        updateRegistration(2, stateContentVisibility);


                        if (stateContentVisibility != null) {
                            // read state.contentVisibility.get()
                            stateContentVisibilityGet = stateContentVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // read state != null
                        stateErrorLayoutVisibility = (state != null) ? state.getErrorLayoutVisibility() : null;
                        updateRegistration(3, stateErrorLayoutVisibility);


                        if (stateErrorLayoutVisibility != null) {
                            // read state.errorLayoutVisibility.get()
                            stateErrorLayoutVisibilityGet = stateErrorLayoutVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        // read state != null
                        stateBackButtonEnable = (state != null) ? state.getBackButtonEnable() : null;
                        updateRegistration(4, stateBackButtonEnable);


                        if (stateBackButtonEnable != null) {
                            // read state.backButtonEnable.get()
                            stateBackButtonEnableGet = stateBackButtonEnable.get();
                        }
                }

        }
        // One visibility value is applied to the indicator, the view pager and linearLayout5
        // together.
        if ((dirtyFlags & 0x64L) != 0) {

            this.firstStartOnBoardingIndicator.setVisibility(stateContentVisibilityGet);
            this.helperOnBoardingViewPager.setVisibility(stateContentVisibilityGet);
            this.linearLayout5.setVisibility(stateContentVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.helperOnBoardingBackBtn.setEnabled(stateBackButtonEnableGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.helperOnBoardingNextBtn.setText(stateNextButtonTextGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Hands the loading state to the included layout, whose own pass runs just after
            // through executeBindingsOn.
            this.mboundView0.setState(uiLoadingState);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView7.setVisibility(stateErrorLayoutVisibilityGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, stateTitleGet);
        }
        // Runs the included binding's pending work in this same pass so it shows the state just
        // set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.nextButtonText
        flag 1 (0x2L): state.title
        flag 2 (0x4L): state.contentVisibility
        flag 3 (0x8L): state.errorLayoutVisibility
        flag 4 (0x10L): state.backButtonEnable
        flag 5 (0x20L): state
        flag 6 (0x40L): null
    flag mapping end*/
}
