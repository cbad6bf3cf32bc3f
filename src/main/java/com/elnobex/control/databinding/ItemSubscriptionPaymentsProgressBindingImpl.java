/*
 * Keeps the views of a payment progress row in step with a UISubInfoPaymentStats item: a header
 * text, a TimerProgressView and two more texts. setItem stores the item and marks it dirty. Each
 * binding pass reads the item's four observables, registers each under its own slot 0 to 3, and
 * pushes their values into the views. When one observable is later set, onFieldChange raises only
 * its own bit, so the next executeBindings re-reads and redraws only that view. All dirty bits
 * live in mDirtyFlags and are read and written under the object's lock.
 */
package com.elnobex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSubscriptionPaymentsProgressBindingImpl extends ItemSubscriptionPaymentsProgressBinding {

    /**
     * Both are null: the layout has no included layouts and no views picked up by id, so
     * mapBindings finds every view on its own.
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
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.elnobex.control.TimerProgressView progressView;
    @NonNull
    private final android.widget.TextView doneView;
    @NonNull
    private final android.widget.TextView summaryView;

    public ItemSubscriptionPaymentsProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views: index 0 is the root LinearLayout, 1 the header title, 2
        // the progress view, and 3 and 4 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSubscriptionPaymentsProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding may register, matching the ids 0 to 3
        // used by updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag each view carried for lookup, now that its reference is held in a field.
        this.itemBaseHeaderTitle.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (com.elnobex.control.TimerProgressView) bindings[2];
        this.progressView.setTag(null);
        this.doneView = (android.widget.TextView) bindings[3];
        this.doneView.setTag(null);
        this.summaryView = (android.widget.TextView) bindings[4];
        this.summaryView.setTag(null);
        setRootTag(root);
        // Schedules the first bind right away, so the views are filled even before setItem is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone refreshes every view, because each mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38) contains that bit; it replaces any
                // earlier bits rather than adding to them.
                mDirtyFlags = 0x20L;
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
        // Only variable id 7 is handled; any other id returns false and nothing is stored.
        if (7 == variableId) {
            setItem((com.elnobex.control.model.subscription.UISubInfoPaymentStats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.elnobex.control.model.subscription.UISubInfoPaymentStats Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is in all four masks, so a new item makes every observable be re-read and
            // re-registered, moving the listeners off the previous item's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 progress, 1 header, 2 done, 3
        // summary; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemHeader((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemSummary((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemProgress(androidx.databinding.ObservableInt ItemProgress, int fieldId) {
        // fieldId 0 is the id ObservableInt and ObservableField report when their value is set;
        // other ids return false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHeader(androidx.databinding.ObservableField<java.lang.String> ItemHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDone(androidx.databinding.ObservableField<java.lang.String> ItemDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSummary(androidx.databinding.ObservableField<java.lang.String> ItemSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Takes a snapshot of the bits and clears them in one locked step, so a change that
            // arrives while the views are being set raises fresh bits for a later pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the item or one of its observables is null, these defaults stay: progress 0 and
        // null texts.
        int itemProgressGet = 0;
        androidx.databinding.ObservableInt ItemProgress = null;
        String itemHeaderGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemHeader = null;
        androidx.databinding.ObservableField<java.lang.String> ItemDone = null;
        java.lang.String itemDoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemSummary = null;
        java.lang.String itemSummaryGet = null;
        com.elnobex.control.model.subscription.UISubInfoPaymentStats item = mItem;

        // 0x3f covers all six bits; each inner block fires for its own bit plus the item bit 0x10
        // and the refresh-all bit 0x20. Example: after the summary is set, only 0x8 is dirty, 0x8
        // & 0x38 is non-zero and the other three masks give 0, so only the summary is re-read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.progress
                        ItemProgress = item.getProgress();
                    }
                    // Moves the slot 0 listener to the current progress observable, or drops it
                    // when there is none, so later set() calls on it reach onFieldChange.
                    updateRegistration(0, ItemProgress);


                    if (ItemProgress != null) {
                        // read item.progress.get()
                        itemProgressGet = ItemProgress.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (item != null) {
                        // read item.header
                        ItemHeader = item.getHeader();
                    }
                    updateRegistration(1, ItemHeader);


                    if (ItemHeader != null) {
                        // read item.header.get()
                        itemHeaderGet = ItemHeader.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (item != null) {
                        // read item.done
                        ItemDone = item.getDone();
                    }
                    updateRegistration(2, ItemDone);


                    if (ItemDone != null) {
                        // read item.done.get()
                        itemDoneGet = ItemDone.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (item != null) {
                        // read item.summary
                        ItemSummary = item.getSummary();
                    }
                    updateRegistration(3, ItemSummary);


                    if (ItemSummary != null) {
                        // read item.summary.get()
                        itemSummaryGet = ItemSummary.get();
                    }
            }
        }
        // Each view is updated only when its own mask is dirty, with the value gathered above; the
        // read and the write test the same mask, so a write never uses an unread default by
        // mistake.
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.itemBaseHeaderTitle, itemHeaderGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes the progress value, 0 when there is none, to the shared adapter; the third
            // argument is null here.
            com.elnobex.control.MyBindingAdapters.setProgressForTimer(this.progressView, itemProgressGet, null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.doneView, itemDoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.summaryView, itemSummaryGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.progress
        flag 1 (0x2L): item.header
        flag 2 (0x4L): item.done
        flag 3 (0x8L): item.summary
        flag 4 (0x10L): item
        flag 5 (0x20L): null
        flag mapping end*/
}
