/*
 * Concrete binding that shows a conditioner item. It sets a title from a string resource, model
 * and serial number texts, the serial number's visibility and colour, and a left icon with its
 * visibility. Each of the item's seven observable fields is registered under its own local id and
 * owns one dirty bit; 0x80 marks a new item and 0x100 a full invalidation. Setters and change
 * callbacks only set bits and request a rebind. executeBindings later reads the bits, re-reads and
 * re-registers just the affected fields, and pushes their values into the views. Every read and
 * write of mDirtyFlags happens under the binding's lock.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnobex.control.R;

public class ItemPlaceCtreationConditionerBindingImpl extends ItemPlaceCtreationConditionerBinding {

    /**
     * The layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the image view that has an id into slot 5 of the bindings array, which is where the
        // constructor reads it from.
        sViewsWithIds.put(R.id.item_pc_conditioner_image_view, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have no ids and are found through their binding tags. Slot 1 shows the title, 2
     * the model, 3 the serial number and 4 the left icon.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // one bit per observed field, one for the item and one for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root with room for 6 views (indices 0 to 5), filling in the tagged
     * views and the image view mapped by id.
     */
    public ItemPlaceCtreationConditionerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 7 matches the observable ids 0 to 6 handled in onFieldChange. Each
     * captured view has its lookup tag cleared. setRootTag links the root to this binding so later
     * bind calls find it. invalidateAll at the end schedules the first full pass.
     */
    private ItemPlaceCtreationConditionerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it in, so any pending bits are dropped. That loses nothing,
     * because 0x100 is part of every mask in executeBindings and the next pass refreshes every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, from construction or any setter, field change or
     * invalidation, until executeBindings clears the bits.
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
     * Entry point for setting a variable by id: id 7 goes to setItem, and any other id returns
     * false and changes nothing. The cast means a value of the wrong type throws
     * ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.UISubscriptionConditionerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x80, which is in every read mask, so a new item (or null) makes all seven fields
     * be re-read and their registrations move to the new item's observables. requestRebind
     * schedules executeBindings instead of running it here.
     */
    public void setItem(@Nullable com.elnobex.control.model.subscription.UISubscriptionConditionerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration, so these cases must stay in step with
     * the registrations in executeBindings, from 0 for leftIcon to 6 for serialNumberVisibility. A
     * true result tells the base class that a bit was set and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLeftIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemSerialNumberTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemLeftIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemSerialNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemModel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemSerialNumberVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, the whole-value change that these observables report; any other
     * id returns false and sets no bit. The seven handlers differ only in the bit they set.
     */
    private boolean onChangeItemLeftIcon(androidx.databinding.ObservableInt ItemLeftIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSerialNumberTextColor(androidx.databinding.ObservableInt ItemSerialNumberTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableInt ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLeftIconVisibility(androidx.databinding.ObservableInt ItemLeftIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSerialNumber(androidx.databinding.ObservableField<java.lang.String> ItemSerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemModel(androidx.databinding.ObservableField<java.lang.String> ItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSerialNumberVisibility(androidx.databinding.ObservableInt ItemSerialNumberVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Swaps the flags for 0 under the lock before reading anything, so a change that arrives while
     * the views are being updated sets fresh bits and triggers another pass. For example, if only
     * serialNumber changed, dirtyFlags is 0x10 and only the 0x190 branches match. mboundView3 then
     * gets new text, while its visibility (0x1c0) and colour (0x182) are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.subscription.UISubscriptionConditionerItem item = mItem;
        android.graphics.drawable.Drawable itemLeftIconDrawable = null;
        int itemSerialNumberTextColorValue = 0;
        int itemTitleGet = 0;
        int itemLeftIconVisibilityGet = 0;
        java.lang.String itemSerialNumberGet = null;
        java.lang.String itemModelGet = null;
        int itemSerialNumberVisibilityGet = 0;

        // 0x1ff covers all nine bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each branch re-registers its observable under its local id. After a new item, the
            // listener moves to that item's observable, and a null item registers null, which
            // drops the old listener. A missing item or field yields 0, or null for strings.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read item.leftIcon
                    androidx.databinding.ObservableInt itemLeftIcon = (item != null) ? item.getLeftIcon() : null;
                    updateRegistration(0, itemLeftIcon);
                    // read ContextCompat.getDrawable(context, item.leftIcon.get())
                    int itemLeftIconGet = (itemLeftIcon != null) ? itemLeftIcon.get() : 0;
                    itemLeftIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemLeftIconGet);
                }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read item.serialNumberTextColor
                    androidx.databinding.ObservableInt itemSerialNumberTextColor = (item != null) ? item.getSerialNumberTextColor() : null;
                    updateRegistration(1, itemSerialNumberTextColor);
                    // read ContextCompat.getColor(context, item.serialNumberTextColor.get())
                    int itemSerialNumberTextColorGet = (itemSerialNumberTextColor != null) ? itemSerialNumberTextColor.get() : 0;
                    // getColor treats the observable's value as a colour resource id rather than a
                    // raw colour value.
                    itemSerialNumberTextColorValue = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemSerialNumberTextColorGet);
                }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read item.title
                    androidx.databinding.ObservableInt itemTitle = (item != null) ? item.getTitle() : null;
                    updateRegistration(2, itemTitle);
                    // read item.title.get()
                    itemTitleGet = (itemTitle != null) ? itemTitle.get() : 0;
                }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read item.leftIconVisibility
                    androidx.databinding.ObservableInt itemLeftIconVisibility = (item != null) ? item.getLeftIconVisibility() : null;
                    updateRegistration(3, itemLeftIconVisibility);
                    // read item.leftIconVisibility.get()
                    itemLeftIconVisibilityGet = (itemLeftIconVisibility != null) ? itemLeftIconVisibility.get() : 0;
                }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read item.serialNumber
                    androidx.databinding.ObservableField<java.lang.String> itemSerialNumber = (item != null) ? item.getSerialNumber() : null;
                    updateRegistration(4, itemSerialNumber);
                    // read item.serialNumber.get()
                    itemSerialNumberGet = (itemSerialNumber != null) ? itemSerialNumber.get() : null;
                }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read item.model
                    androidx.databinding.ObservableField<java.lang.String> itemModel = (item != null) ? item.getModel() : null;
                    updateRegistration(5, itemModel);
                    // read item.model.get()
                    itemModelGet = (itemModel != null) ? itemModel.get() : null;
                }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read item.serialNumberVisibility
                    androidx.databinding.ObservableInt itemSerialNumberVisibility = (item != null) ? item.getSerialNumberVisibility() : null;
                    updateRegistration(6, itemSerialNumberVisibility);
                    // read item.serialNumberVisibility.get()
                    itemSerialNumberVisibilityGet = (itemSerialNumberVisibility != null) ? itemSerialNumberVisibility.get() : 0;
                }
        }
        // All writes come after all reads, and each write uses the same mask as its read. A view
        // is therefore touched only when its own field bit, the item bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x184L) != 0) {

            // setText with an int treats the title value as a string resource id.
            this.mboundView1.setText(itemTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The adapter returns early when the new text equals the current text, so the view is
            // not reset needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemModelGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSerialNumberGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The visibility value is passed through as read, so the field must hold View.VISIBLE,
            // INVISIBLE or GONE. An absent item gives 0, which is VISIBLE.
            this.mboundView3.setVisibility(itemSerialNumberVisibilityGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.mboundView3.setTextColor(itemSerialNumberTextColorValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setVisibility(itemLeftIconVisibilityGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, itemLeftIconDrawable);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): item.leftIcon
//   flag 1 (0x2L): item.serialNumberTextColor
//   flag 2 (0x4L): item.title
//   flag 3 (0x8L): item.leftIconVisibility
//   flag 4 (0x10L): item.serialNumber
//   flag 5 (0x20L): item.model
//   flag 6 (0x40L): item.serialNumberVisibility
//   flag 7 (0x80L): item
//   flag 8 (0x100L): invalidate all
//  flag mapping end
