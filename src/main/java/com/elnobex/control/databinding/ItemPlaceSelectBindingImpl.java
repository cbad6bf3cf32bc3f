/*
 * Keeps the check box and title of item_place_select in step with a UISelectableItem whose title
 * is an ObservableField<String> and whose selected state is an ObservableBoolean. Setters and
 * field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads just the parts whose bits are set, moves
 * listeners onto the current observables and pushes the values into the views. Listener slot 0 is
 * the title and slot 1 is the selected flag, so onFieldChange must dispatch on those same numbers.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemPlaceSelectBindingImpl extends ItemPlaceSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPlaceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the three views into an array: index 0 is the root ConstraintLayout,
        // 1 is the check box and 2 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPlaceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 listener slots: slot 0 for item.title and slot 1 for item.selected, matching the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The views are now held in fields, so their tags are reset to null.
        this.itemPlaceSelectCheckBox.setTag(null);
        this.itemPlaceSelectTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks flag 3, so the first pass refreshes both views even before any item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside both the 0xd and 0xe masks, so
                // it already forces every branch.
                mDirtyFlags = 0x8L;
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
        // A false result tells the caller that this binding has no variable with that id.
        boolean variableSet = true;
        // 7 is the id of the "item" variable
        if (7 == variableId) {
            setItem((com.elnobex.control.model.UISelectableItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elnobex.control.model.UISelectableItem Item) {
        // Flag 2 (0x4) lies in both masks, so replacing the item re-reads both title and selected
        // and moves both listener registrations to the new item's observables.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the item variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration. A true result makes
        // ViewDataBinding request a rebind; false leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the title bit, so the next pass skips re-reading selected.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSelected(androidx.databinding.ObservableBoolean ItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only the selected bit, so the next pass touches the check box and
                    // leaves the title alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemGetSelected = false;
        java.lang.String ItemGetTitleGet = null;
        androidx.databinding.ObservableBoolean ItemSelected = null;
        androidx.databinding.ObservableField<java.lang.String> ItemTitle = null;
        com.elnobex.control.model.UISelectableItem Item = mItem;

        // 0xf covers all four flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1 | 0x4 | 0x8: the title is re-read when the title field changed, when
                // the item was replaced, or on a full invalidation.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (Item != null) {
                            // read Item.title
                            ItemTitle = Item.getTitle();
                        }
                        // Runs even when ItemTitle is null, so a listener left on a previous
                        // item's title is dropped.
                        updateRegistration(0, ItemTitle);

                        if (ItemTitle != null) {
                            // read Item.title.get()
                            ItemGetTitleGet = ItemTitle.get();
                        }
                }
                // 0xe is 0x2 | 0x4 | 0x8: the selected flag is re-read when it changed, when the
                // item was replaced, or on a full invalidation.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (Item != null) {
                            // read Item.selected
                            ItemSelected = Item.getSelected();
                        }
                        // Like slot 0, a null value here removes any listener left on an older
                        // selected observable.
                        updateRegistration(1, ItemSelected);

                        if (ItemSelected != null) {
                            // read Item.selected.get()
                            ItemGetSelected = ItemSelected.get();
                        }
                }
        }
        // Example: toggling selected alone gives dirty 0x2. Since 0x2 & 0xe is nonzero and 0x2 &
        // 0xd is zero, only setChecked runs.
        if ((dirtyFlags & 0xeL) != 0) {

            // If the item or its selected field is null, ItemGetSelected keeps its default of
            // false and the box shows unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemPlaceSelectCheckBox, ItemGetSelected);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // If the item or its title is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPlaceSelectTitle, ItemGetTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.selected
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
