/*
 * Shows a UIGooglePrediction's title and subtitle in two TextViews and keeps them current as the
 * prediction's ObservableField values change. setData and invalidateAll mark bits in mDirtyFlags
 * and request a rebind, and changes inside the title or subtitle field arrive through
 * onFieldChange, which marks their own bit. executeBindings takes and clears the bits under the
 * lock, rereads only the marked fields, moves listeners onto the current observables and sets the
 * texts. The ImageView is found but gets no binding here.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

public class ItemTitleSubtitleBindingImpl extends ItemTitleSubtitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * item_add_to_search has an id and no expression, so it is found by id and placed in slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_add_to_search, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Four slots: the root at 0, the title text at 1, the subtitle text at 2, the search ImageView
     * at 3.
     */
    public ItemTitleSubtitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTitleSubtitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be listened to: local id 0 for the title and 1 for subTitle.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemUInviteDescription.setTag(null);
        this.itemUInviteText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so both texts are rebound.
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
        boolean variableSet = true;
        // 3 is the variable id taken as data; any other id returns false and is ignored. A value
        // for id 3 that is not a UIGooglePrediction throws ClassCastException.
        if (3 == variableId) {
            setData((com.elnobex.control.model.geo.UIGooglePrediction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elnobex.control.model.geo.UIGooglePrediction Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both masks, so new data, or null, rereads both fields and moves the
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTitle(androidx.databinding.ObservableField<java.lang.String> Data_title, int fieldId) {
        // Only field id 0 marks a title change; returning true lets the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubTitle(androidx.databinding.ObservableField<java.lang.String> Data_subTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock; bits set during the pass are left for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnobex.control.model.geo.UIGooglePrediction data = mData;
        androidx.databinding.ObservableField<java.lang.String> dataSubTitle = null;
        java.lang.String dataSubTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> dataTitle = null;
        java.lang.String dataTitleGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. Example: setting only the subtitle gives 0x2; 0x2 & 0xd is
            // 0, so the title is neither reread nor rewritten, while 0x2 & 0xe selects the
            // subtitle block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read Data.title
                        dataTitle = data.getTitle();
                    }
                    // Passing null unregisters slot 0, so a previous prediction's title stops
                    // driving this row.
                    updateRegistration(0, dataTitle);


                    if (dataTitle != null) {
                        // read Data.title.get()
                        dataTitleGet = dataTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read Data.subTitle
                        dataSubTitle = data.getSubTitle();
                    }
                    updateRegistration(1, dataSubTitle);


                    if (dataSubTitle != null) {
                        // read Data.subTitle.get()
                        dataSubTitleGet = dataSubTitle.get();
                    }
            }
        }
        // The subtitle goes to itemUInviteDescription and the title below to itemUInviteText; null
        // data or a null field gives null text.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUInviteDescription, dataSubTitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemUInviteText, dataTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.title
        flag 1 (0x2L): data.subTitle
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
