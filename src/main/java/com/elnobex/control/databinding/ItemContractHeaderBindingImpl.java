/*
 * Implements the contract header binding over ten views: a root LinearLayout, the exposed title
 * TextView, three LinearLayout rows whose visibility follows the item, and TextViews for client
 * name, phone, email, device count and paid description. Each of the nine observable properties of
 * UIContractHeader owns one dirty bit and one listener slot; setItem owns bit 9 and invalidateAll
 * owns bit 10. executeBindings copies and clears the bits under the lock, re-reads the item,
 * re-registers each observable whose bit is set and updates just the views tied to those bits. A
 * property bit can only be set through onFieldChange, after updateRegistration has attached a
 * listener to that observable.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemContractHeaderBindingImpl extends ItemContractHeaderBinding {

    /**
     * Null includes and id map: all ten views are found by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose visibility comes from item.clientNameVisibility; mboundView4 and mboundView6 do
     * the same for phone and email.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemContractHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 10 views by bound position; index 1 is the title TextView handed to
        // the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemContractHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[1]
            );
        // Clears the mapping tag on each bound view once it is stored in a field.
        this.itemBaseHeaderTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules a first full pass; the item is still null then, so texts bind to null and
        // visibilities to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 10 (0x400) is in every mask of executeBindings, so the next pass rebinds all
                // nine properties; assigning also drops any other pending bits, which that full
                // pass covers anyway.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, whether from setItem, invalidateAll or an observable
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is item, the only id handled; any other id returns false with no effect.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.contract.UIContractHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elnobex.control.model.subscription.contract.UIContractHeader Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 9 (0x200) belongs to every property mask, so a new item, or null, refreshes all
            // nine bound properties.
            mDirtyFlags |= 0x200L;
        }
        // Property id 7 matches the variable id tested in setVariable.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 emailVisibility, 1 phoneVisibility,
        // 2 clientName, 3 devicesCount, 4 paidDescription, 5 phone, 6 title, 7 email, 8
        // clientNameVisibility. Slot n sets bit 1 << n, so slot 8 sets 0x100.
        switch (localFieldId) {
            case 0 :
                return onChangeItemEmailVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemPhoneVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemDevicesCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemPaidDescription((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemClientNameVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemEmailVisibility(androidx.databinding.ObservableInt Item_emailVisibility, int fieldId) {
        // Only fieldId 0, the id sent when the whole value changes, sets the bit; every handler
        // below repeats this check with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhoneVisibility(androidx.databinding.ObservableInt Item_phoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClientName(androidx.databinding.ObservableField<java.lang.String> Item_clientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDevicesCount(androidx.databinding.ObservableField<java.lang.String> Item_devicesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPaidDescription(androidx.databinding.ObservableInt Item_paidDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPhone(androidx.databinding.ObservableField<java.lang.String> Item_phone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> Item_title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEmail(androidx.databinding.ObservableField<java.lang.String> Item_email, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemClientNameVisibility(androidx.databinding.ObservableInt Item_clientNameVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives while views update
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemEmailVisibilityInt0 = 0;
        int itemPhoneVisibilityInt0 = 0;
        int itemPaidDescriptionInt0 = 0;
        int itemClientNameVisibilityInt0 = 0;
        com.elnobex.control.model.subscription.contract.UIContractHeader item = mItem;
        java.lang.String itemClientNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableInt itemEmailVisibility = null;
        androidx.databinding.ObservableInt itemPhoneVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> itemClientName = null;
        androidx.databinding.ObservableField<java.lang.String> itemDevicesCount = null;
        java.lang.String itemDevicesCountGet = null;
        java.lang.String itemPhoneGet = null;
        androidx.databinding.ObservableInt itemPaidDescription = null;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemPhone = null;
        java.lang.String itemEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemEmail = null;
        androidx.databinding.ObservableInt itemClientNameVisibility = null;

        // 0x7ff spans bits 0 to 10, so any pending change fetches all nine observables from the
        // item again.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // A null item leaves every observable null; strings then bind as null and ints as
                // 0.
                if (item != null) {
                    // read item.emailVisibility
                    itemEmailVisibility = item.getEmailVisibility();
                    // read item.phoneVisibility
                    itemPhoneVisibility = item.getPhoneVisibility();
                    // read item.clientName
                    itemClientName = item.getClientName();
                    // read item.devicesCount
                    itemDevicesCount = item.getDevicesCount();
                    // read item.paidDescription
                    itemPaidDescription = item.getPaidDescription();
                    // read item.phone
                    itemPhone = item.getPhone();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.email
                    itemEmail = item.getEmail();
                    // read item.clientNameVisibility
                    itemClientNameVisibility = item.getClientNameVisibility();
                }
            // Each property mask is 0x600 (the item and invalidate bits) plus the property's own
            // bit, here 0x601 for emailVisibility. Example: an email text change sets 0x80, which
            // matches only 0x680, so only mboundView7 is updated.
            if ((dirtyFlags & 0x601L) != 0) {


                    // Moves the slot 0 listener to the current item's emailVisibility and releases
                    // the previous item's field; null only unregisters.
                    updateRegistration(0, itemEmailVisibility);


                // A missing observable leaves the int at 0, which equals View.VISIBLE, so the
                // email row stays shown.
                if (itemEmailVisibility != null) {
                    // read item.emailVisibility.get()
                    itemEmailVisibilityInt0 = itemEmailVisibility.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    updateRegistration(1, itemPhoneVisibility);


                if (itemPhoneVisibility != null) {
                    // read item.phoneVisibility.get()
                    itemPhoneVisibilityInt0 = itemPhoneVisibility.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    updateRegistration(2, itemClientName);


                if (itemClientName != null) {
                    // read item.clientName.get()
                    itemClientNameGet = itemClientName.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                    updateRegistration(3, itemDevicesCount);


                if (itemDevicesCount != null) {
                    // read item.devicesCount.get()
                    itemDevicesCountGet = itemDevicesCount.get();
                }
            }
            // paidDescription is read as an int and later passed to TextView.setText(int), so it
            // carries a string resource id rather than text.
            if ((dirtyFlags & 0x610L) != 0) {


                    updateRegistration(4, itemPaidDescription);


                if (itemPaidDescription != null) {
                    // read item.paidDescription.get()
                    itemPaidDescriptionInt0 = itemPaidDescription.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {


                    updateRegistration(5, itemPhone);


                if (itemPhone != null) {
                    // read item.phone.get()
                    itemPhoneGet = itemPhone.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    updateRegistration(6, itemTitle);


                if (itemTitle != null) {
                    // read item.title.get()
                    itemTitleGet = itemTitle.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    updateRegistration(7, itemEmail);


                if (itemEmail != null) {
                    // read item.email.get()
                    itemEmailGet = itemEmail.get();
                }
            }
            // The last slot, 8, uses bit 0x100 and mask 0x700.
            if ((dirtyFlags & 0x700L) != 0) {


                    updateRegistration(8, itemClientNameVisibility);


                if (itemClientNameVisibility != null) {
                    // read item.clientNameVisibility.get()
                    itemClientNameVisibilityInt0 = itemClientNameVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {

            // The write phase tests the same masks as the read phase, so every value used here was
            // computed in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBaseHeaderTitle, itemTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The int goes straight to setVisibility, so the observable is expected to carry
            // View.VISIBLE, INVISIBLE or GONE.
            this.mboundView2.setVisibility(itemClientNameVisibilityInt0);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemClientNameGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Phone row visibility; the phone text in mboundView5 is set under its own mask,
            // 0x620.
            this.mboundView4.setVisibility(itemPhoneVisibilityInt0);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemPhoneGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Email row visibility follows item.emailVisibility under mask 0x601.
            this.mboundView6.setVisibility(itemEmailVisibilityInt0);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemEmailGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // devicesCount is an ObservableField<String>, so the count arrives as ready text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemDevicesCountGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Unlike the other texts, this goes through setText(int), which looks the id up as a
            // string resource in the view's context.
            this.mboundView9.setText(itemPaidDescriptionInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.emailVisibility
        flag 1 (0x2L): item.phoneVisibility
        flag 2 (0x4L): item.clientName
        flag 3 (0x8L): item.devicesCount
        flag 4 (0x10L): item.paidDescription
        flag 5 (0x20L): item.phone
        flag 6 (0x40L): item.title
        flag 7 (0x80L): item.email
        flag 8 (0x100L): item.clientNameVisibility
        flag 9 (0x200L): item
        flag 10 (0x400L): null
    flag mapping end*/
}
