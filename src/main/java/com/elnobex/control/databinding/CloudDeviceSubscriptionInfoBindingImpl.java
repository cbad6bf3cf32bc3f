/*
 * Drives the subscription popup views from one UISubscriptionInfo held in mSubscription. That
 * object exposes nine observables: five ObservableInt values (three visibilities and two color
 * resource ids) and four ObservableField<String> values. setSubscription sets bit 0x200 and
 * invalidateAll sets 0x400, while a change to one of the nine observables sets its own bit, 0x1 to
 * 0x100, through onFieldChange. executeBindings takes and clears the bits under the lock and
 * rereads only the sections whose masks match. It resolves the two color ids through
 * ContextCompat.getColor, then writes text, visibility, tint and text color to the title, the
 * description, the action button and an unnamed ImageView at bindings slot 1.
 */
package com.elnobex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.elnobex.control.R;

@SuppressWarnings("unchecked")
public class CloudDeviceSubscriptionInfoBindingImpl extends CloudDeviceSubscriptionInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // backgroundImage and linearLayout14 have ids but no bound value, so they take the fixed
        // slots 5 and 6; slots 1 to 4 hold the bound views and slot 0 the root.
        sViewsWithIds.put(R.id.backgroundImage, 5);
        sViewsWithIds.put(R.id.linearLayout14, 6);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public CloudDeviceSubscriptionInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudDeviceSubscriptionInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots watched, matching updateRegistration indices 0 to 8.
        // The views go to the parent in its parameter order: slot 5 backgroundImage, 6
        // linearLayout14, 3 popupDescription, 2 popupTitle, 4 subPopupActionBtn.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is an ImageView with no id, reachable only through this field; it carries the
        // dot's visibility and tint.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.popupDescription.setTag(null);
        this.popupTitle.setTag(null);
        // Clears the lookup tags mapBindings used for the bound views; setRootTag then ties the
        // root to this binding.
        this.subPopupActionBtn.setTag(null);
        setRootTag(root);
        // Starts with every section dirty, so the views are filled before any subscription is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x400 is in every section mask, so it alone makes all nine
                // sections reread and rewrite.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled, and it is routed to setSubscription; any other id
        // returns false.
        if (16 == variableId) {
            setSubscription((com.elnobex.control.model.UISubscriptionInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubscription(@Nullable com.elnobex.control.model.UISubscriptionInfo Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // 0x200 is in every section mask, so a new subscription rereads all nine observables
            // and moves each listener onto the new object.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(16);
        // Schedules the rebind only; executeBindings applies the values later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the updateRegistration slot: 0 button visibility, 1 dot visibility, 2
        // description color, 3 dot color, 4 description, 5 title, 6 button text, 7 description
        // visibility, 8 title color. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionPopupButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSubscriptionPopupDotVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeSubscriptionPopupDescriptionColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSubscriptionPopupDotColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSubscriptionPopupDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSubscriptionPopupTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubscriptionPopupButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSubscriptionPopupDescriptionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeSubscriptionPopupTitleColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit, 1 shifted left by the slot number, only when fieldId is 0,
     * and returns whether it did; for example, slot 7 sets 0x80.
     */
    private boolean onChangeSubscriptionPopupButtonVisibility(androidx.databinding.ObservableInt SubscriptionPopupButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPopupDotVisibility(androidx.databinding.ObservableInt SubscriptionPopupDotVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPopupDescriptionColor(androidx.databinding.ObservableInt SubscriptionPopupDescriptionColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPopupDotColor(androidx.databinding.ObservableField<java.lang.String> SubscriptionPopupDotColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPopupDescription(androidx.databinding.ObservableField<java.lang.String> SubscriptionPopupDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPopupTitle(androidx.databinding.ObservableField<java.lang.String> SubscriptionPopupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPopupButtonText(androidx.databinding.ObservableField<java.lang.String> SubscriptionPopupButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPopupDescriptionVisibility(androidx.databinding.ObservableInt SubscriptionPopupDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionPopupTitleColor(androidx.databinding.ObservableInt SubscriptionPopupTitleColor, int fieldId) {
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
            // Copy and clear happen in one locked step, so changes that land while the views are
            // written set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subscriptionPopupDescriptionColorGet = 0;
        int subscriptionPopupDotVisibilityGet = 0;
        java.lang.String subscriptionPopupDescriptionGet = null;
        int subscriptionPopupDescriptionVisibilityGet = 0;
        // When a visibility observable is missing, its int stays 0, which equals View.VISIBLE, so
        // that view is shown.
        int subscriptionPopupButtonVisibilityGet = 0;
        java.lang.String subscriptionPopupTitleGet = null;
        int subscriptionPopupTitleColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> subscriptionPopupDescription = null;
        androidx.databinding.ObservableInt subscriptionPopupButtonVisibility = null;
        androidx.databinding.ObservableInt subscriptionPopupDescriptionColor = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptionPopupDotColor = null;
        androidx.databinding.ObservableInt subscriptionPopupTitleColor = null;
        java.lang.String subscriptionPopupButtonTextGet = null;
        androidx.databinding.ObservableInt subscriptionPopupDescriptionVisibility = null;
        // mSubscription is read once into a local, so every section in this pass uses the same
        // object even if setSubscription runs meanwhile.
        com.elnobex.control.model.UISubscriptionInfo subscription = mSubscription;
        androidx.databinding.ObservableInt subscriptionPopupDotVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptionPopupTitle = null;
        androidx.databinding.ObservableField<java.lang.String> subscriptionPopupButtonText = null;
        int subscriptionPopupDescriptionColorGetColor = 0;
        java.lang.String subscriptionPopupDotColorGet = null;
        int subscriptionPopupTitleColorGetColor = 0;

        // 0x7ff covers all eleven flags, 0x1 to 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Every section mask is its own bit plus 0x600 (subscription and invalidateAll).
            // Example: only popupTitle changed sets 0x20; 0x20 & 0x620 is nonzero and every other
            // mask gives zero, so only the title text is reread and rewritten.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupButtonVisibility
                        subscriptionPopupButtonVisibility = subscription.getPopupButtonVisibility();
                    }
                    // Registering on every pass through this section keeps the listener on the
                    // current subscription's observable after setSubscription swaps the object.
                    updateRegistration(0, subscriptionPopupButtonVisibility);


                    if (subscriptionPopupButtonVisibility != null) {
                        // read subscription.popupButtonVisibility.get()
                        subscriptionPopupButtonVisibilityGet = subscriptionPopupButtonVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupDotVisibility
                        subscriptionPopupDotVisibility = subscription.getPopupDotVisibility();
                    }
                    updateRegistration(1, subscriptionPopupDotVisibility);


                    if (subscriptionPopupDotVisibility != null) {
                        // read subscription.popupDotVisibility.get()
                        subscriptionPopupDotVisibilityGet = subscriptionPopupDotVisibility.get();
                    }
            }
            // popupDescriptionColor holds a resource id, and setTextColor further down needs the
            // resolved value, which is why a second int is kept.
            if ((dirtyFlags & 0x604L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupDescriptionColor
                        subscriptionPopupDescriptionColor = subscription.getPopupDescriptionColor();
                    }
                    updateRegistration(2, subscriptionPopupDescriptionColor);


                    if (subscriptionPopupDescriptionColor != null) {
                        // read subscription.popupDescriptionColor.get()
                        subscriptionPopupDescriptionColorGet = subscriptionPopupDescriptionColor.get();
                    }

                // resolve the color resource id to a color value
                subscriptionPopupDescriptionColorGetColor = ContextCompat.getColor(getRoot().getContext(), subscriptionPopupDescriptionColorGet);
            }
            // popupDotColor is a String, not an id, and is passed as is to
            // MyBindingAdapters.setImageTint.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupDotColor
                        subscriptionPopupDotColor = subscription.getPopupDotColor();
                    }
                    updateRegistration(3, subscriptionPopupDotColor);


                    if (subscriptionPopupDotColor != null) {
                        // read subscription.popupDotColor.get()
                        subscriptionPopupDotColorGet = subscriptionPopupDotColor.get();
                    }
            }
            // A null subscription or field leaves the string null, and the description view is
            // given null text.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupDescription
                        subscriptionPopupDescription = subscription.getPopupDescription();
                    }
                    updateRegistration(4, subscriptionPopupDescription);


                    if (subscriptionPopupDescription != null) {
                        // read subscription.popupDescription.get()
                        subscriptionPopupDescriptionGet = subscriptionPopupDescription.get();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupTitle
                        subscriptionPopupTitle = subscription.getPopupTitle();
                    }
                    updateRegistration(5, subscriptionPopupTitle);


                    if (subscriptionPopupTitle != null) {
                        // read subscription.popupTitle.get()
                        subscriptionPopupTitleGet = subscriptionPopupTitle.get();
                    }
            }
            // Button text has no bit in common with the button visibility mask 0x601, so a text
            // change leaves visibility alone.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupButtonText
                        subscriptionPopupButtonText = subscription.getPopupButtonText();
                    }
                    updateRegistration(6, subscriptionPopupButtonText);


                    if (subscriptionPopupButtonText != null) {
                        // read subscription.popupButtonText.get()
                        subscriptionPopupButtonTextGet = subscriptionPopupButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupDescriptionVisibility
                        subscriptionPopupDescriptionVisibility = subscription.getPopupDescriptionVisibility();
                    }
                    updateRegistration(7, subscriptionPopupDescriptionVisibility);


                    if (subscriptionPopupDescriptionVisibility != null) {
                        // read subscription.popupDescriptionVisibility.get()
                        subscriptionPopupDescriptionVisibilityGet = subscriptionPopupDescriptionVisibility.get();
                    }
            }
            // Same two-step read as the description color: slot 8 holds an id that is resolved
            // against the root view's Context.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (subscription != null) {
                        // read subscription.popupTitleColor
                        subscriptionPopupTitleColor = subscription.getPopupTitleColor();
                    }
                    updateRegistration(8, subscriptionPopupTitleColor);


                    if (subscriptionPopupTitleColor != null) {
                        // read subscription.popupTitleColor.get()
                        subscriptionPopupTitleColorGet = subscriptionPopupTitleColor.get();
                    }


                // resolve the color resource id to a color value
                subscriptionPopupTitleColorGetColor = ContextCompat.getColor(getRoot().getContext(), subscriptionPopupTitleColorGet);
            }
        }
        // The apply steps reuse the read masks, so a view property is written only when its value
        // was read in this pass.
        if ((dirtyFlags & 0x602L) != 0) {

            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(subscriptionPopupDotVisibilityGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The dot ImageView gets both its visibility above and this tint; either one can
            // change without the other being rewritten.
            com.elnobex.control.MyBindingAdapters.setImageTint(this.mboundView1, subscriptionPopupDotColorGet);
        }
        // popupDescription receives three properties, text here, then visibility and text color,
        // each under its own mask.
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupDescription, subscriptionPopupDescriptionGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.popupDescription.setVisibility(subscriptionPopupDescriptionVisibilityGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The text color written here is the value resolved from the id, not the id itself.
            this.popupDescription.setTextColor(subscriptionPopupDescriptionColorGetColor);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popupTitle, subscriptionPopupTitleGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.popupTitle.setTextColor(subscriptionPopupTitleColorGetColor);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subPopupActionBtn, subscriptionPopupButtonTextGet);
        }
        // The action button's text and visibility come from separate slots, 6 and 0, and update
        // independently.
        if ((dirtyFlags & 0x601L) != 0) {

            this.subPopupActionBtn.setVisibility(subscriptionPopupButtonVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscription.popupButtonVisibility
        flag 1 (0x2L): subscription.popupDotVisibility
        flag 2 (0x4L): subscription.popupDescriptionColor
        flag 3 (0x8L): subscription.popupDotColor
        flag 4 (0x10L): subscription.popupDescription
        flag 5 (0x20L): subscription.popupTitle
        flag 6 (0x40L): subscription.popupButtonText
        flag 7 (0x80L): subscription.popupDescriptionVisibility
        flag 8 (0x100L): subscription.popupTitleColor
        flag 9 (0x200L): subscription
        flag 10 (0x400L): null
    flag mapping end*/
}
