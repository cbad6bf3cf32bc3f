/*
 * Concrete binding for a configuration option row: it shows the item's title and selection in a
 * TextView and CheckBox, and it uses observable ints to set the visibility of a StateViewLayout
 * and an ImageView. It also feeds that StateViewLayout the icons and title of the item's nested
 * state. Each of the six watched observables owns one dirty bit, and setItem and invalidateAll add
 * bits for a new item and a full refresh. executeBindings re-reads and re-registers only the
 * observables whose bits, or the item or full-refresh bits, are set, and then writes only the
 * matching views.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemConfigurationOptionsBindingImpl extends ItemConfigurationOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * StateViewLayout in slot 3; it receives a visibility, icon entries and a state title.
     */
    @NonNull
    private final com.elnobex.control.ui.views.stateView.StateViewLayout mboundView3;
    /**
     * ImageView in slot 4; its visibility follows item.rightIconVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemConfigurationOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All five slots are filled from binding tags, because neither an include table nor an id
        // map is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemConfigurationOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one for each watched observable, registered in slots 0 to 5 as
        // selected, title, rightIconVisibility, state.icons, stateVisibility and state.title.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.itemPlaceSelectCheckBox.setTag(null);
        this.itemPlaceSelectTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.elnobex.control.ui.views.stateView.StateViewLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Only variable id 7 is routed to setItem; any other id returns false.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.UIConfigurationOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elnobex.control.model.UIConfigurationOption Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x40 marks a new item; every inner mask includes it, so all values are read again
            // from the new item.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to dirty bits in order, 0 to 0x1 through 5 to 0x20, matching the
        // slots passed to updateRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemRightIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemStateIcons((androidx.databinding.ObservableField<java.lang.String[]>) object, fieldId);
            case 4 :
                return onChangeItemStateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemStateTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        // Only a field id of 0 counts as a change, and the same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRightIconVisibility(androidx.databinding.ObservableInt ItemRightIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStateIcons(androidx.databinding.ObservableField<java.lang.String[]> ItemStateIcons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStateVisibility(androidx.databinding.ObservableInt ItemStateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemStateTitle(androidx.databinding.ObservableField<java.lang.String> ItemStateTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemTitleGetValue = null;
        int itemRightIconVisibilityGet = 0;
        androidx.databinding.ObservableField<java.lang.String[]> itemStateIcons = null;
        int itemStateVisibilityGet = 0;
        java.lang.String stateTitleGet = null;
        // Bits are taken and cleared under the lock, so a change that arrives during the pass sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemSelected = null;
        com.elnobex.control.model.UIConfigurationOption item = mItem;
        java.lang.String[] stateIconsGet = null;
        boolean itemSelectedGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemStateTitle = null;
        com.elnobex.control.model.UIStateInfo state = null;
        androidx.databinding.ObservableInt itemStateVisibility = null;
        androidx.databinding.ObservableInt itemRightIconVisibility = null;

        // 0xff skips all reads when nothing is dirty. Each inner mask is the watched bit plus 0x40
        // and 0x80; for example, 0xc1 = 0x80 | 0x40 | 0x1 for item.selected.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                // read item.selected
                itemSelected = item != null ? item.getSelected() : null;
                // Re-registering swaps the listener to the current item's observable, or drops it
                // when the item is null.
                updateRegistration(0, itemSelected);


                // A null item or observable leaves checked false, the title null and both
                // visibilities 0, which is View.VISIBLE.
                if (itemSelected != null) {
                    // read item.selected.get()
                    itemSelectedGet = itemSelected.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                // read item.title
                itemTitle = item != null ? item.getTitle() : null;
                updateRegistration(1, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGetValue = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                // read item.rightIconVisibility
                itemRightIconVisibility = item != null ? item.getRightIconVisibility() : null;
                updateRegistration(2, itemRightIconVisibility);


                if (itemRightIconVisibility != null) {
                    // read item.rightIconVisibility.get()
                    itemRightIconVisibilityGet = itemRightIconVisibility.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                // read item.stateVisibility
                itemStateVisibility = item != null ? item.getStateVisibility() : null;
                updateRegistration(4, itemStateVisibility);


                if (itemStateVisibility != null) {
                    // read item.stateVisibility.get()
                    itemStateVisibilityGet = itemStateVisibility.get();
                }
            }
        }
        // 0xe8 = 0x80 | 0x40 | 0x20 | 0x8, so item.state is read when either of its watched
        // children, the item or everything is dirty. item.state itself is read but not observed,
        // so a different state object shows only after setItem or invalidateAll.
        if ((dirtyFlags & 0xe8L) != 0) {

                if (item != null) {
                    // read item.state
                    state = item.getState();
                }


                // Example: a state.title change sets 0x20; 0x20 & 0xc8 is 0, so the icons are
                // skipped, while 0x20 & 0xe0 passes and only the title is read again and applied.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (state != null) {
                            // read state.icons
                            itemStateIcons = state.getIcons();
                        }
                        // With a null state, slot 3 is registered as null, so the icons of an
                        // earlier state no longer trigger rebinds.
                        updateRegistration(3, itemStateIcons);


                        if (itemStateIcons != null) {
                            // read state.icons.get()
                            stateIconsGet = itemStateIcons.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (state != null) {
                            // read state.title
                            itemStateTitle = state.getTitle();
                        }
                        updateRegistration(5, itemStateTitle);


                        if (itemStateTitle != null) {
                            // read state.title.get()
                            stateTitleGet = itemStateTitle.get();
                        }
                }
        }

        // Each view is written only when its own mask matches, so a change to a single observable
        // reaches only its own view.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemPlaceSelectCheckBox, itemSelectedGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceSelectTitle, itemTitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // mboundView3 gets three separate updates, visibility, icon entries and state title,
            // and each is gated by its own bits.
            this.mboundView3.setVisibility(itemStateVisibilityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView3.setEntries(stateIconsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Passes the state title to setProcessStateForView; the title is null when the item,
            // its state or the title is null.
            com.elnobex.control.MyBindingAdapters.setProcessStateForView(this.mboundView3, stateTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.mboundView4.setVisibility(itemRightIconVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.selected
        flag 1 (0x2L): item.title
        flag 2 (0x4L): item.rightIconVisibility
        flag 3 (0x8L): item.state.icons
        flag 4 (0x10L): item.stateVisibility
        flag 5 (0x20L): item.state.title
        flag 6 (0x40L): item
        flag 7 (0x80L): null
    flag mapping end*/
}
