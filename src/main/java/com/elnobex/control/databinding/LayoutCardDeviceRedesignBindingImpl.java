/*
 * Binds one UIPlacePreview object to a card layout of a place title, device icon, additional-state
 * text and a value row. Calling setState or setVariable, or changing any of the state's eight
 * observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * those bits, reads only the values they mark and pushes them into the views. A listener is
 * registered on each observable as it is read, so onFieldChange hears of its changes by local
 * field id 0 to 7. Bit 8 marks a new state object and bit 9 a full refresh, and either one forces
 * every value to be re-read.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCardDeviceRedesignBindingImpl extends LayoutCardDeviceRedesignBinding {

    /**
     * Both are left null, so mapBindings gets no included layouts and no extra id lookups for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root and the TextViews in slots 4 and 5 have no public field in the base class, so they
     * are kept here for executeBindings to write. Slot 4 shows valueAsText and slot 5 shows
     * dimension.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LayoutCardDeviceRedesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 7 views, and the private
        // constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCardDeviceRedesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters because the base constructor takes its views in this order: slot 6 is
        // additionalText, 1 is deviceIcon, 2 is placeTitle and 3 is stateValueLayout. A wrong slot
        // would either fail the cast or bind the wrong view. The 8 is the number of local
        // observable fields, ids 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each bound view has its parse-time tag cleared once it has been picked up.
        this.additionalText.setTag(null);
        this.deviceIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.placeTitle.setTag(null);
        this.stateValueLayout.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that root finds this instance.
        setRootTag(root);
        // Every value starts out pending, so the first executeBindings fills all views even before
        // any state is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by bit 9 alone.
                // Every mask tested in executeBindings includes 0x200, so this one bit makes all
                // values be re-read and all views be written.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, that is, between a change and the next
        // executeBindings, which clears all bits.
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
        // Only id 13 is handled, the same id setState reports to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable. A non-null object
        // that is not a UIPlacePreview throws ClassCastException at the cast.
        if (13 == variableId) {
            setState((com.elnobex.control.model.device.UIPlacePreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The new object replaces the old one without any comparison. Bit 8 (0x100) is in every read
     * mask, so on the next bind all eight values are re-read from it and their listeners move to
     * its observables. A null state leaves every text null and every visibility 0.
     */
    public void setState(@Nullable com.elnobex.control.model.device.UIPlacePreview State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs outside listeners of property id 13, and requestRebind
        // then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case N
        // handles the observable registered as N, and the casts hold only while that pairing
        // matches. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStateAdditionalStateValueVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeStateDeviceIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStateAdditionalStateDimension((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStateAdditionalStateAdditionalStateColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStateAdditionalStateAdditionalStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeStateAdditionalStateValueAsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStateAdditionalStateAdditionalState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateTitle(androidx.databinding.ObservableField<java.lang.String> StateTitle, int fieldId) {
        // Only fieldId 0, the id an observable reports when its whole value changes, sets bit 0x1
        // for the title; other ids return false and request nothing. The other seven handlers
        // follow the same pattern with bits 0x2 to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalStateValueVisibility(androidx.databinding.ObservableInt StateAdditionalStateValueVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateDeviceIcon(androidx.databinding.ObservableField<java.lang.String> StateDeviceIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalStateDimension(androidx.databinding.ObservableField<java.lang.String> StateAdditionalStateDimension, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalStateAdditionalStateColor(androidx.databinding.ObservableField<java.lang.String> StateAdditionalStateAdditionalStateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalStateAdditionalStateVisibility(androidx.databinding.ObservableInt StateAdditionalStateAdditionalStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalStateValueAsText(androidx.databinding.ObservableField<java.lang.String> StateAdditionalStateValueAsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateAdditionalStateAdditionalState(androidx.databinding.ObservableField<java.lang.String> StateAdditionalStateAdditionalState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock. A change that arrives while
            // views are being written therefore sets fresh bits and leads to another rebind
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateTitleGet = null;
        int stateAdditionalStateValueVisibilityGet = 0;
        java.lang.String stateDeviceIconGet = null;
        java.lang.String stateAdditionalStateDimensionGet = null;
        java.lang.String stateAdditionalStateAdditionalStateColorGet = null;
        int stateAdditionalStateAdditionalStateVisibilityGet = 0;
        java.lang.String stateAdditionalStateValueAsTextGet = null;
        com.elnobex.control.model.device.UIDeviceAdditionalState stateAdditionalState = null;
        java.lang.String stateAdditionalStateAdditionalStateGet = null;
        // mState is read once into a local, so the whole pass uses one state object even if
        // setState runs meanwhile.
        com.elnobex.control.model.device.UIPlacePreview state = mState;
        androidx.databinding.ObservableField<java.lang.String> stateAdditionalStateDimension = null;
        androidx.databinding.ObservableField<java.lang.String> stateAdditionalStateAdditionalStateColor = null;
        androidx.databinding.ObservableInt stateAdditionalStateValueVisibility = null;
        androidx.databinding.ObservableInt stateAdditionalStateAdditionalStateVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> stateDeviceIcon = null;
        androidx.databinding.ObservableField<java.lang.String> stateAdditionalStateValueAsText = null;
        androidx.databinding.ObservableField<java.lang.String> stateTitle = null;
        androidx.databinding.ObservableField<java.lang.String> stateAdditionalStateAdditionalState2 = null;

        // 0x3ff covers all ten bits. For example, after only the title changes dirtyFlags is 0x1:
        // it passes here, fails 0x3fa and passes 0x301, so only state.title is read and only
        // placeTitle is written.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x3fa holds bit 1 and bits 3 to 9, which are the six additionalState values plus
                // the state and full-refresh bits. The additionalState object is fetched only when
                // one of these is set.
                if ((dirtyFlags & 0x3faL) != 0) {

                        if (state != null) {
                            // read state.additionalState
                            stateAdditionalState = state.getAdditionalState();
                        }


                        // Each mask below pairs one field bit with 0x300. A value is therefore
                        // re-read when it changed itself, when the state object was replaced, or
                        // on a full refresh.
                        if ((dirtyFlags & 0x302L) != 0) {

                                if (stateAdditionalState != null) {
                                    // read state.additionalState.valueVisibility
                                    stateAdditionalStateValueVisibility = stateAdditionalState.getValueVisibility();
                                }
                                // updateRegistration points the listener for local id 1 at this
                                // observable and drops it from any earlier one. With a null
                                // observable, id 1 is left with no listener.
                                updateRegistration(1, stateAdditionalStateValueVisibility);

                                // A null observable leaves the visibility at 0, which is
                                // View.VISIBLE, so stateValueLayout is shown.
                                if (stateAdditionalStateValueVisibility != null) {
                                    // read state.additionalState.valueVisibility.get()
                                    stateAdditionalStateValueVisibilityGet = stateAdditionalStateValueVisibility.get();
                                }
                        }
                        if ((dirtyFlags & 0x308L) != 0) {

                                if (stateAdditionalState != null) {
                                    // read state.additionalState.dimension
                                    stateAdditionalStateDimension = stateAdditionalState.getDimension();
                                }
                                updateRegistration(3, stateAdditionalStateDimension);

                                if (stateAdditionalStateDimension != null) {
                                    // read state.additionalState.dimension.get()
                                    stateAdditionalStateDimensionGet = stateAdditionalStateDimension.get();
                                }
                        }
                        if ((dirtyFlags & 0x310L) != 0) {

                                if (stateAdditionalState != null) {
                                    // read state.additionalState.additionalStateColor
                                    stateAdditionalStateAdditionalStateColor = stateAdditionalState.getAdditionalStateColor();
                                }
                                updateRegistration(4, stateAdditionalStateAdditionalStateColor);

                                if (stateAdditionalStateAdditionalStateColor != null) {
                                    // read state.additionalState.additionalStateColor.get()
                                    stateAdditionalStateAdditionalStateColorGet = stateAdditionalStateAdditionalStateColor.get();
                                }
                        }
                        if ((dirtyFlags & 0x320L) != 0) {

                                if (stateAdditionalState != null) {
                                    // read state.additionalState.additionalStateVisibility
                                    stateAdditionalStateAdditionalStateVisibility = stateAdditionalState.getAdditionalStateVisibility();
                                }
                                updateRegistration(5, stateAdditionalStateAdditionalStateVisibility);

                                if (stateAdditionalStateAdditionalStateVisibility != null) {
                                    // read state.additionalState.additionalStateVisibility.get()
                                    stateAdditionalStateAdditionalStateVisibilityGet = stateAdditionalStateAdditionalStateVisibility.get();
                                }
                        }
                        if ((dirtyFlags & 0x340L) != 0) {

                                if (stateAdditionalState != null) {
                                    // read state.additionalState.valueAsText
                                    stateAdditionalStateValueAsText = stateAdditionalState.getValueAsText();
                                }
                                updateRegistration(6, stateAdditionalStateValueAsText);

                                if (stateAdditionalStateValueAsText != null) {
                                    // read state.additionalState.valueAsText.get()
                                    stateAdditionalStateValueAsTextGet = stateAdditionalStateValueAsText.get();
                                }
                        }
                        if ((dirtyFlags & 0x380L) != 0) {

                                if (stateAdditionalState != null) {
                                    // read state.additionalState.additionalState
                                    stateAdditionalStateAdditionalState2 = stateAdditionalState.getAdditionalState();
                                }
                                updateRegistration(7, stateAdditionalStateAdditionalState2);

                                if (stateAdditionalStateAdditionalState2 != null) {
                                    // read state.additionalState.additionalState.get()
                                    stateAdditionalStateAdditionalStateGet = stateAdditionalStateAdditionalState2.get();
                                }
                        }
                }

                // Title and device icon are read straight from state, outside the additionalState
                // block, so they still load when state.additionalState is null.
                if ((dirtyFlags & 0x301L) != 0) {

                        if (state != null) {
                            // read state.title
                            stateTitle = state.getTitle();
                        }
                        updateRegistration(0, stateTitle);

                        if (stateTitle != null) {
                            // read state.title.get()
                            stateTitleGet = stateTitle.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (state != null) {
                            // read state.deviceIcon
                            stateDeviceIcon = state.getDeviceIcon();
                        }
                        updateRegistration(2, stateDeviceIcon);

                        if (stateDeviceIcon != null) {
                            // read state.deviceIcon.get()
                            stateDeviceIconGet = stateDeviceIcon.get();
                        }
                }
        }
        // Views are written only for bits set in this pass. Each write uses the same mask as the
        // read of its value, so no view gets a value that was not read in this pass.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalText, stateAdditionalStateAdditionalStateGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The int from additionalStateVisibility goes straight to setVisibility, so the
            // observable has to hold a View visibility constant.
            this.additionalText.setVisibility(stateAdditionalStateAdditionalStateVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // additionalText takes its text, visibility and color under three separate bits, so a
            // change to the color alone leaves its text untouched.
            com.elnobex.control.MyBindingAdapters.setTextColorAsString(this.additionalText, stateAdditionalStateAdditionalStateColorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The icon is passed as a String to MyBindingAdapters.setImageSrc, which decides how
            // that string becomes an image.
            com.elnobex.control.MyBindingAdapters.setImageSrc(this.deviceIcon, stateDeviceIconGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateAdditionalStateValueAsTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateAdditionalStateDimensionGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTitle, stateTitleGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // stateValueLayout takes the valueVisibility int, while mboundView4 and mboundView5
            // get valueAsText and dimension under their own bits.
            this.stateValueLayout.setVisibility(stateAdditionalStateValueVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state.title
        flag 1 (0x2L): state.additionalState.valueVisibility
        flag 2 (0x4L): state.deviceIcon
        flag 3 (0x8L): state.additionalState.dimension
        flag 4 (0x10L): state.additionalState.additionalStateColor
        flag 5 (0x20L): state.additionalState.additionalStateVisibility
        flag 6 (0x40L): state.additionalState.valueAsText
        flag 7 (0x80L): state.additionalState.additionalState
        flag 8 (0x100L): state
        flag 9 (0x200L): null
    flag mapping end*/
}
