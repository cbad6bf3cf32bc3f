/*
 * Keeps seven TextViews inside a ConstraintLayout in step with a WeekDaysLayoutState, binding for
 * each view a background drawable, a text color and an enabled flag taken from 21 ObservableInt
 * and ObservableBoolean fields of that state. setState, invalidateAll and the per-field change
 * handlers never touch views; each only sets bits in mDirtyFlags under a lock on this object and
 * asks for a rebind. executeBindings later takes and clears those bits, re-reads just the matching
 * observables from mState, re-registers listeners on them, resolves the int fields as color or
 * drawable resource ids and writes the results into the views. The constructor must finish mapping
 * the views before its closing invalidateAll, which makes the first pass bind everything.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Bits 0–20 of mDirtyFlags stand for the 21 observed fields in local field id order, bit 21 for a
 * replaced state object and bit 22 for a full refresh; the same numbering links the
 * updateRegistration slots, the onFieldChange switch and the masks in executeBindings.
 */
public class WeekDaysLayoutBindingImpl extends WeekDaysLayoutBinding {

    /**
     * Null tells mapBindings there are no included layouts and no extra views to find by id, so
     * the bindings array is filled from the layout's binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root layout from slot 0 of the mapped array; it carries no bound attributes, and in this
     * class it is only used to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns an eight-slot array, slot 0 for the root
     * layout and slots 1 to 7 for the TextViews the private constructor casts and hands on.
     */
    public WeekDaysLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The 21 given to the superclass is the number of observable slots and must match local field
     * ids 0–20; adding a bound field means growing this count, the onFieldChange switch, the
     * handler bits and the executeBindings masks together.
     */
    private WeekDaysLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 21
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each setTag(null) drops the binding marker mapBindings relied on to find that view,
        // leaving the tag null once the view is held in a field.
        this.friTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monTextView.setTag(null);
        this.satTextView.setTag(null);
        this.sunTextView.setTag(null);
        this.thuTextView.setTag(null);
        this.tueTextView.setTag(null);
        this.wedTextView.setTag(null);
        // Links the root view to this binding instance so the binding can be looked up from the
        // view later.
        setRootTag(root);
        // Must stay last: the field initializer left mDirtyFlags at all ones, and this call
        // replaces it with the full-refresh bit and schedules the first pass, which reads the view
        // fields assigned above.
        invalidateAll();
    }

    /**
     * Assigns bit 22 (0x400000) instead of OR-ing: every guard in executeBindings includes that
     * bit, e.g. 0x600001 = 0x400000 | 0x200000 | 0x1, so one bit forces every block, and finer
     * bits already pending are covered by the full pass.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the snapshot-and-clear in
        // executeBindings or with a handler setting its bit from another thread.
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the pass runs lead to one pass.
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears the flags; it reads under
     * the same lock the writers use, so it never sees a half-updated value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 13 is the variable id this binding accepts for the state; any other id changes nothing
     * and returns false so the caller can tell the variable is not part of this layout. A value of
     * the wrong type for id 13 fails the cast with ClassCastException, while null passes through
     * to setState.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setState((com.elnobex.control.model.schedule.WeekDaysLayoutState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 21 (0x200000), which every guard includes, so the next pass re-reads all 21
     * observables from the new object and moves each registered listener off the old state's
     * fields; with null, every slot is unregistered on that pass.
     */
    @Override
    public void setState(@Nullable com.elnobex.control.model.schedule.WeekDaysLayoutState State) {
        // mState is assigned outside the lock; executeBindings copies it once per pass, so a
        // single pass uses either the old or the new object throughout.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        // Property id 13 here is the same id setVariable accepts; it shares only the number with
        // local field id 13, which is the mondayEnable slot.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires; localFieldId is the slot it was registered under
     * by updateRegistration, which selects both the cast and the dirty bit. Slot order does not
     * follow the days (0 is mondayTextColor, 1 is fridayEnable), so entries must be matched by
     * number. An unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStateMondayTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeStateFridayEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeStateMondayBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStateThursdayBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeStateFridayTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeStateThursdayEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeStateSaturdayTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeStateSundayTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeStateWednesdayBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeStateTuesdayEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeStateFridayBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeStateSaturdayBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeStateSaturdayEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeStateMondayEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeStateTuesdayTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeStateTuesdayBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeStateSundayEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeStateWednesdayEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeStateSundayBackground((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeStateThursdayTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 20 :
                return onChangeStateWednesdayTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 1 << 0 = 0x1. fieldId 0 is the whole-value notification that ObservableInt and
     * ObservableBoolean send from set(); any other property id returns false, so no rebind is
     * requested for it.
     */
    private boolean onChangeStateMondayTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which only the 0x600002 guards test, so just friTextView's enabled state is
     * re-read and reapplied.
     */
    private boolean onChangeStateFridayEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4; the 0x600004 guards then re-resolve the drawable and reset monTextView's
     * background.
     */
    private boolean onChangeStateMondayBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8, matched by the 0x600008 guards for thuTextView's background.
     */
    private boolean onChangeStateThursdayBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 (1 << 4), re-resolving friTextView's text color through the 0x600010
     * guards.
     */
    private boolean onChangeStateFridayTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20 for thuTextView's enabled state (guard 0x600020).
     */
    private boolean onChangeStateThursdayEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40; guard 0x600040 refreshes satTextView's text color.
     */
    private boolean onChangeStateSaturdayTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80; guard 0x600080 refreshes sunTextView's text color.
     */
    private boolean onChangeStateSundayTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, the first bit in the third hex digit; guard 0x600100 refreshes
     * wedTextView's background.
     */
    private boolean onChangeStateWednesdayBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200; guard 0x600200 refreshes tueTextView's enabled state.
     */
    private boolean onChangeStateTuesdayEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets 1 << 10 = 0x400. Traced: with dirtyFlags 0x400 the outer 0x7fffff test passes,
     * only the two 0x600400 guards match, so friTextView gets a newly resolved background and
     * nothing else is touched.
     */
    private boolean onChangeStateFridayBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800 for satTextView's background (guard 0x600800).
     */
    private boolean onChangeStateSaturdayBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, so its guard reads 0x601000: the value bit now sits in the fourth hex
     * digit while the 0x6 in front still stands for bits 21 and 22.
     */
    private boolean onChangeStateSaturdayEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000 for monTextView's enabled state (guard 0x602000).
     */
    private boolean onChangeStateMondayEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000; guard 0x604000 refreshes tueTextView's text color.
     */
    private boolean onChangeStateTuesdayTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000; guard 0x608000 refreshes tueTextView's background.
     */
    private boolean onChangeStateTuesdayBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000; guard 0x610000 refreshes sunTextView's enabled state.
     */
    private boolean onChangeStateSundayEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000; guard 0x620000 refreshes wedTextView's enabled state.
     */
    private boolean onChangeStateWednesdayEnable(androidx.databinding.ObservableBoolean State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets 0x40000; guard 0x640000 refreshes sunTextView's background.
     */
    private boolean onChangeStateSundayBackground(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets 0x80000; guard 0x680000 refreshes thuTextView's text color.
     */
    private boolean onChangeStateThursdayTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets 0x100000, the highest field bit, directly below the state bit 0x200000; its
     * guard is 0x700000.
     */
    private boolean onChangeStateWednesdayTextColor(androidx.databinding.ObservableInt State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a requested rebind executes. Copying and zeroing mDirtyFlags in one locked step
     * means a change that arrives mid-pass sets a fresh bit for a later pass instead of being lost
     * or wiped. Values are computed first into locals, then written to views, and both phases use
     * the same per-field masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one state object even if setState replaces it
        // meanwhile.
        com.elnobex.control.model.schedule.WeekDaysLayoutState state = mState;
        // These defaults are what a null state or observable leaves behind: null observables, 0
        // for resource ids and false for enabled flags.
        androidx.databinding.ObservableInt stateMondayTextColor = null;
        int stateMondayTextColorGet = 0;
        int stateMondayTextColorAndroidColorTransparentAndroidColorWhite = 0;
        androidx.databinding.ObservableBoolean stateFridayEnable = null;
        boolean stateFridayEnable0 = false;
        androidx.databinding.ObservableInt stateMondayBackground = null;
        int stateMondayBackgroundGet = 0;
        android.graphics.drawable.Drawable stateMondayBackgroundAndroidDrawableMonControlBgDaysSelector = null;
        androidx.databinding.ObservableInt stateThursdayBackground = null;
        int stateThursdayBackgroundGet = 0;
        android.graphics.drawable.Drawable stateThursdayBackgroundAndroidDrawableMonControlBgDaysSelector = null;
        androidx.databinding.ObservableInt stateFridayTextColor = null;
        int stateFridayTextColorGet = 0;
        int stateFridayTextColorAndroidColorTransparentAndroidColorWhite = 0;
        androidx.databinding.ObservableBoolean stateThursdayEnable = null;
        boolean stateThursdayEnable0 = false;
        androidx.databinding.ObservableInt stateSaturdayTextColor = null;
        int stateSaturdayTextColorGet = 0;
        int stateSaturdayTextColorAndroidColorTransparentAndroidColorWhite = 0;
        androidx.databinding.ObservableInt stateSundayTextColor = null;
        int stateSundayTextColorGet = 0;
        int stateSundayTextColorAndroidColorTransparentAndroidColorWhite = 0;
        androidx.databinding.ObservableInt stateWednesdayBackground = null;
        int stateWednesdayBackgroundGet = 0;
        android.graphics.drawable.Drawable stateWednesdayBackgroundAndroidDrawableMonControlBgDaysSelector = null;
        androidx.databinding.ObservableBoolean stateTuesdayEnable = null;
        boolean stateTuesdayEnable0 = false;
        androidx.databinding.ObservableInt stateFridayBackground = null;
        int stateFridayBackgroundGet = 0;
        android.graphics.drawable.Drawable stateFridayBackgroundAndroidDrawableMonControlBgDaysSelector = null;
        androidx.databinding.ObservableInt stateSaturdayBackground = null;
        int stateSaturdayBackgroundGet = 0;
        android.graphics.drawable.Drawable stateSaturdayBackgroundAndroidDrawableMonControlBgDaysSelector = null;
        androidx.databinding.ObservableBoolean stateSaturdayEnable = null;
        boolean stateSaturdayEnable0 = false;
        androidx.databinding.ObservableBoolean stateMondayEnable = null;
        boolean stateMondayEnable0 = false;
        androidx.databinding.ObservableInt stateTuesdayTextColor = null;
        int stateTuesdayTextColorGet = 0;
        int stateTuesdayTextColorAndroidColorTransparentAndroidColorWhite = 0;
        androidx.databinding.ObservableInt stateTuesdayBackground = null;
        int stateTuesdayBackgroundGet = 0;
        android.graphics.drawable.Drawable stateTuesdayBackgroundAndroidDrawableMonControlBgDaysSelector = null;
        androidx.databinding.ObservableBoolean stateSundayEnable = null;
        boolean stateSundayEnable0 = false;
        androidx.databinding.ObservableBoolean stateWednesdayEnable = null;
        boolean stateWednesdayEnable0 = false;
        androidx.databinding.ObservableInt stateSundayBackground = null;
        int stateSundayBackgroundGet = 0;
        android.graphics.drawable.Drawable stateSundayBackgroundAndroidDrawableMonControlBgDaysSelector = null;
        androidx.databinding.ObservableInt stateThursdayTextColor = null;
        int stateThursdayTextColorGet = 0;
        int stateThursdayTextColorAndroidColorTransparentAndroidColorWhite = 0;
        androidx.databinding.ObservableInt stateWednesdayTextColor = null;
        int stateWednesdayTextColorGet = 0;
        int stateWednesdayTextColorAndroidColorTransparentAndroidColorWhite = 0;

        // 0x7fffff covers bits 0–22, every bit this class sets; with no dirty bits the read phase
        // is skipped and, since the apply guards use the same masks, no view is touched.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // Each guard is the field's own bit OR bit 21 OR bit 22: 0x600001 = 0x400000 |
            // 0x200000 | 0x1. After setState this block runs; after a change only to slot 14
            // (0x4000) it does not.
            if ((dirtyFlags & 0x600001L) != 0) {
                // With a null state the observable stays null, the color id stays 0 and the
                // registration below clears slot 0.
                if (state != null) {
                    // read state.mondayTextColor
                    stateMondayTextColor = state.getMondayTextColor();
                }
                // Runs on every pass of this block, null included, so slot 0 always listens to the
                // current state's observable and never to one left from a replaced state.
                updateRegistration(0, stateMondayTextColor);
                if (stateMondayTextColor != null) {
                    // get() yields a color resource id, not an ARGB value; ContextCompat.getColor
                    // below turns it into the color using the root view's context.
                    stateMondayTextColorGet = stateMondayTextColor.get();
                }
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.mondayTextColor.get())
                stateMondayTextColorAndroidColorTransparentAndroidColorWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateMondayTextColorGet);
            }

            // Enable flags need no resource lookup: the boolean is stored as is, and a null state
            // or observable leaves false, which setEnabled later applies.
            if ((dirtyFlags & 0x600002L) != 0) {
                if (state != null) {
                    // read state.fridayEnable
                    stateFridayEnable = state.getFridayEnable();
                }
                updateRegistration(1, stateFridayEnable);
                if (stateFridayEnable != null) {
                    // read state.fridayEnable.get()
                    stateFridayEnable0 = stateFridayEnable.get();
                }
            }

            // Background ints are drawable resource ids; ContextCompat.getDrawable resolves each
            // against the root view's context, producing the Drawable handed to the view below.
            if ((dirtyFlags & 0x600004L) != 0) {
                if (state != null) {
                    // read state.mondayBackground
                    stateMondayBackground = state.getMondayBackground();
                }
                updateRegistration(2, stateMondayBackground);
                if (stateMondayBackground != null) {
                    stateMondayBackgroundGet = stateMondayBackground.get();
                }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.mondayBackground.get())
                stateMondayBackgroundAndroidDrawableMonControlBgDaysSelector = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateMondayBackgroundGet);
            }

            if ((dirtyFlags & 0x600008L) != 0) {
                if (state != null) {
                    // read state.thursdayBackground
                    stateThursdayBackground = state.getThursdayBackground();
                }
                updateRegistration(3, stateThursdayBackground);
                if (stateThursdayBackground != null) {
                    stateThursdayBackgroundGet = stateThursdayBackground.get();
                }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.thursdayBackground.get())
                stateThursdayBackgroundAndroidDrawableMonControlBgDaysSelector = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateThursdayBackgroundGet);
            }

            if ((dirtyFlags & 0x600010L) != 0) {
                if (state != null) {
                    // read state.fridayTextColor
                    stateFridayTextColor = state.getFridayTextColor();
                }
                updateRegistration(4, stateFridayTextColor);
                if (stateFridayTextColor != null) {
                    stateFridayTextColorGet = stateFridayTextColor.get();
                }
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.fridayTextColor.get())
                stateFridayTextColorAndroidColorTransparentAndroidColorWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateFridayTextColorGet);
            }

            if ((dirtyFlags & 0x600020L) != 0) {
                if (state != null) {
                    // read state.thursdayEnable
                    stateThursdayEnable = state.getThursdayEnable();
                }
                updateRegistration(5, stateThursdayEnable);
                if (stateThursdayEnable != null) {
                    // read state.thursdayEnable.get()
                    stateThursdayEnable0 = stateThursdayEnable.get();
                }
            }

            if ((dirtyFlags & 0x600040L) != 0) {
                if (state != null) {
                    // read state.saturdayTextColor
                    stateSaturdayTextColor = state.getSaturdayTextColor();
                }
                updateRegistration(6, stateSaturdayTextColor);
                if (stateSaturdayTextColor != null) {
                    stateSaturdayTextColorGet = stateSaturdayTextColor.get();
                }
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.saturdayTextColor.get())
                stateSaturdayTextColorAndroidColorTransparentAndroidColorWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateSaturdayTextColorGet);
            }

            if ((dirtyFlags & 0x600080L) != 0) {
                if (state != null) {
                    // read state.sundayTextColor
                    stateSundayTextColor = state.getSundayTextColor();
                }
                updateRegistration(7, stateSundayTextColor);
                if (stateSundayTextColor != null) {
                    stateSundayTextColorGet = stateSundayTextColor.get();
                }
                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), state.sundayTextColor.get())
                stateSundayTextColorAndroidColorTransparentAndroidColorWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateSundayTextColorGet);
            }

            if ((dirtyFlags & 0x600100L) != 0) {
                if (state != null) {
                    // read state.wednesdayBackground
                    stateWednesdayBackground = state.getWednesdayBackground();
                }
                updateRegistration(8, stateWednesdayBackground);
                if (stateWednesdayBackground != null) {
                    stateWednesdayBackgroundGet = stateWednesdayBackground.get();
                }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.wednesdayBackground.get())
                stateWednesdayBackgroundAndroidDrawableMonControlBgDaysSelector = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateWednesdayBackgroundGet);
            }

            if ((dirtyFlags & 0x600200L) != 0) {
                if (state != null) {
                    // read state.tuesdayEnable
                    stateTuesdayEnable = state.getTuesdayEnable();
                }
                updateRegistration(9, stateTuesdayEnable);
                if (stateTuesdayEnable != null) {
                    // read state.tuesdayEnable.get()
                    stateTuesdayEnable0 = stateTuesdayEnable.get();
                }
            }

            if ((dirtyFlags & 0x600400L) != 0) {
                if (state != null) {
                    // read state.fridayBackground
                    stateFridayBackground = state.getFridayBackground();
                }
                updateRegistration(10, stateFridayBackground);
                if (stateFridayBackground != null) {
                    stateFridayBackgroundGet = stateFridayBackground.get();
                }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.fridayBackground.get())
                stateFridayBackgroundAndroidDrawableMonControlBgDaysSelector = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateFridayBackgroundGet);
            }

            if ((dirtyFlags & 0x600800L) != 0) {
                if (state != null) {
                    // read state.saturdayBackground
                    stateSaturdayBackground = state.getSaturdayBackground();
                }
                updateRegistration(11, stateSaturdayBackground);
                if (stateSaturdayBackground != null) {
                    stateSaturdayBackgroundGet = stateSaturdayBackground.get();
                }
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), state.saturdayBackground.get())
                stateSaturdayBackgroundAndroidDrawableMonControlBgDaysSelector = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateSaturdayBackgroundGet);
            }

            if ((dirtyFlags & 0x601000L) != 0) {
                if (state != null) {
                    // read state.saturdayEnable
                    stateSaturdayEnable = state.getSaturdayEnable();
                }
                updateRegistration(12, stateSaturdayEnable);
                if (stateSaturdayEnable != null) {
                    // read state.saturdayEnable.get()
                    stateSaturdayEnable0 = stateSaturdayEnable.get();
                }
            }

            if ((dirtyFlags & 0x602000L) != 0) {
                if (state != null) {
                    // read state.mondayEnable
                    stateMondayEnable = state.getMondayEnable();
                }
                updateRegistration(13, stateMondayEnable);
                if (stateMondayEnable != null) {
                    // read state.mondayEnable.get()
                    stateMondayEnable0 = stateMondayEnable.get();
                }
            }

            // Blocks from slot 14 on follow the same read, register, get, resolve order as the
            // earlier ones; only the slot number and bit change.
            if ((dirtyFlags & 0x604000L) != 0) {
                if (state != null) {
                    stateTuesdayTextColor = state.getTuesdayTextColor();
                }
                updateRegistration(14, stateTuesdayTextColor);
                if (stateTuesdayTextColor != null) {
                    stateTuesdayTextColorGet = stateTuesdayTextColor.get();
                }
                stateTuesdayTextColorAndroidColorTransparentAndroidColorWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateTuesdayTextColorGet);
            }

            if ((dirtyFlags & 0x608000L) != 0) {
                if (state != null) {
                    stateTuesdayBackground = state.getTuesdayBackground();
                }
                updateRegistration(15, stateTuesdayBackground);
                if (stateTuesdayBackground != null) {
                    stateTuesdayBackgroundGet = stateTuesdayBackground.get();
                }
                stateTuesdayBackgroundAndroidDrawableMonControlBgDaysSelector = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateTuesdayBackgroundGet);
            }

            if ((dirtyFlags & 0x610000L) != 0) {
                if (state != null) {
                    stateSundayEnable = state.getSundayEnable();
                }
                updateRegistration(16, stateSundayEnable);
                if (stateSundayEnable != null) {
                    stateSundayEnable0 = stateSundayEnable.get();
                }
            }

            if ((dirtyFlags & 0x620000L) != 0) {
                if (state != null) {
                    stateWednesdayEnable = state.getWednesdayEnable();
                }
                updateRegistration(17, stateWednesdayEnable);
                if (stateWednesdayEnable != null) {
                    stateWednesdayEnable0 = stateWednesdayEnable.get();
                }
            }

            if ((dirtyFlags & 0x640000L) != 0) {
                if (state != null) {
                    stateSundayBackground = state.getSundayBackground();
                }
                updateRegistration(18, stateSundayBackground);
                if (stateSundayBackground != null) {
                    stateSundayBackgroundGet = stateSundayBackground.get();
                }
                stateSundayBackgroundAndroidDrawableMonControlBgDaysSelector = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), stateSundayBackgroundGet);
            }

            if ((dirtyFlags & 0x680000L) != 0) {
                if (state != null) {
                    stateThursdayTextColor = state.getThursdayTextColor();
                }
                updateRegistration(19, stateThursdayTextColor);
                if (stateThursdayTextColor != null) {
                    stateThursdayTextColorGet = stateThursdayTextColor.get();
                }
                stateThursdayTextColorAndroidColorTransparentAndroidColorWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateThursdayTextColorGet);
            }

            if ((dirtyFlags & 0x700000L) != 0) {
                if (state != null) {
                    stateWednesdayTextColor = state.getWednesdayTextColor();
                }
                updateRegistration(20, stateWednesdayTextColor);
                if (stateWednesdayTextColor != null) {
                    stateWednesdayTextColorGet = stateWednesdayTextColor.get();
                }
                stateWednesdayTextColorAndroidColorTransparentAndroidColorWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), stateWednesdayTextColorGet);
            }
        }
        // Apply phase: each setter uses the same mask as the block that computed its value, so a
        // view is written only with a value computed in this pass; 0x600400 here pairs with the
        // fridayBackground read.
        if ((dirtyFlags & 0x600400L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.friTextView, stateFridayBackgroundAndroidDrawableMonControlBgDaysSelector);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // setTextColor takes the resolved ARGB int from ContextCompat.getColor, not the
            // resource id held by the observable.
            this.friTextView.setTextColor(stateFridayTextColorAndroidColorTransparentAndroidColorWhite);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            // Gets the fridayEnable value, or false when the state or its observable was null
            // during the read.
            this.friTextView.setEnabled(stateFridayEnable0);
        }
        // Writes are grouped per view (fri, mon, sat, sun, thu, tue, wed) rather than in slot
        // order; each attribute still has its own guard.
        if ((dirtyFlags & 0x600004L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.monTextView, stateMondayBackgroundAndroidDrawableMonControlBgDaysSelector);
        }
        if ((dirtyFlags & 0x600001L) != 0) {
            this.monTextView.setTextColor(stateMondayTextColorAndroidColorTransparentAndroidColorWhite);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.monTextView.setEnabled(stateMondayEnable0);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.satTextView, stateSaturdayBackgroundAndroidDrawableMonControlBgDaysSelector);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            this.satTextView.setTextColor(stateSaturdayTextColorAndroidColorTransparentAndroidColorWhite);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            this.satTextView.setEnabled(stateSaturdayEnable0);
        }
        // Sunday's three attributes come from slots 18 (0x40000), 7 (0x80) and 16 (0x10000), so
        // any one of them can be refreshed without the other two.
        if ((dirtyFlags & 0x640000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.sunTextView, stateSundayBackgroundAndroidDrawableMonControlBgDaysSelector);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            this.sunTextView.setTextColor(stateSundayTextColorAndroidColorTransparentAndroidColorWhite);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.sunTextView.setEnabled(stateSundayEnable0);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thuTextView, stateThursdayBackgroundAndroidDrawableMonControlBgDaysSelector);
        }
        // Guard 0x680000 is slot 19 (0x80000) plus the state and full-refresh bits.
        if ((dirtyFlags & 0x680000L) != 0) {
            this.thuTextView.setTextColor(stateThursdayTextColorAndroidColorTransparentAndroidColorWhite);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.thuTextView.setEnabled(stateThursdayEnable0);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tueTextView, stateTuesdayBackgroundAndroidDrawableMonControlBgDaysSelector);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            this.tueTextView.setTextColor(stateTuesdayTextColorAndroidColorTransparentAndroidColorWhite);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            this.tueTextView.setEnabled(stateTuesdayEnable0);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.wedTextView, stateWednesdayBackgroundAndroidDrawableMonControlBgDaysSelector);
        }
        // Wednesday text color uses the top field bit, so its guard is 0x700000 = 0x400000 |
        // 0x200000 | 0x100000.
        if ((dirtyFlags & 0x700000L) != 0) {
            this.wedTextView.setTextColor(stateWednesdayTextColorAndroidColorTransparentAndroidColorWhite);
        }
        // Last write of the pass; bits set by changes during the pass were added after the
        // snapshot and stay in mDirtyFlags for a later pass.
        if ((dirtyFlags & 0x620000L) != 0) {
            this.wedTextView.setEnabled(stateWednesdayEnable0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.mondayTextColor
        flag 1 (0x2L): state.fridayEnable
        flag 2 (0x4L): state.mondayBackground
        flag 3 (0x8L): state.thursdayBackground
        flag 4 (0x10L): state.fridayTextColor
        flag 5 (0x20L): state.thursdayEnable
        flag 6 (0x40L): state.saturdayTextColor
        flag 7 (0x80L): state.sundayTextColor
        flag 8 (0x100L): state.wednesdayBackground
        flag 9 (0x200L): state.tuesdayEnable
        flag 10 (0x400L): state.fridayBackground
        flag 11 (0x800L): state.saturdayBackground
        flag 12 (0x1000L): state.saturdayEnable
        flag 13 (0x2000L): state.mondayEnable
        flag 14 (0x4000L): state.tuesdayTextColor
        flag 15 (0x8000L): state.tuesdayBackground
        flag 16 (0x10000L): state.sundayEnable
        flag 17 (0x20000L): state.wednesdayEnable
        flag 18 (0x40000L): state.sundayBackground
        flag 19 (0x80000L): state.thursdayTextColor
        flag 20 (0x100000L): state.wednesdayTextColor
        flag 21 (0x200000L): state
        flag 22 (0x400000L): null
    flag mapping end*/
}
