/*
 * Binds a large screen with a ConstraintLayout root. A static table maps 25 view ids to slots 1 to
 * 25, and mapBindings fills a 26-slot array from the inflated tree. The constructor casts slots to
 * TextViews, an ImageView, a RecyclerView, ConstraintLayouts, a plain View and a
 * GoOutCustomConfirmationDialog for ReservationBindingBase. After tagging the root, it marks
 * itself dirty and requests a rebind; with no variables or observed fields, executeBindings only
 * resets mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ReservationBinding extends ReservationBindingBase  {

    public static final SparseIntArray viewIndexes;

    static {
        // Slot 0 is left for the root view, so indexes start at 1; R.id.rootView at slot 1 is a
        // child ConstraintLayout, not that root.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.zalrenia.ski.R.id.rootView, 1);
        viewIndexes.put(com.zalrenia.ski.R.id.header_layout, 2);
        viewIndexes.put(com.zalrenia.ski.R.id.event_thumb, 3);
        viewIndexes.put(com.zalrenia.ski.R.id.eventImage, 4);
        viewIndexes.put(com.zalrenia.ski.R.id.event_name, 5);
        viewIndexes.put(com.zalrenia.ski.R.id.reservation_event_name, 6);
        viewIndexes.put(com.zalrenia.ski.R.id.host_name, 7);
        viewIndexes.put(com.zalrenia.ski.R.id.status_container, 8);
        viewIndexes.put(com.zalrenia.ski.R.id.status, 9);
        viewIndexes.put(com.zalrenia.ski.R.id.status_line, 10);
        viewIndexes.put(com.zalrenia.ski.R.id.when_and_where_label, 11);
        viewIndexes.put(com.zalrenia.ski.R.id.when_text, 12);
        viewIndexes.put(com.zalrenia.ski.R.id.where_text, 13);
        viewIndexes.put(com.zalrenia.ski.R.id.type_of_seating_label, 14);
        viewIndexes.put(com.zalrenia.ski.R.id.type_of_seating_container, 15);
        viewIndexes.put(com.zalrenia.ski.R.id.user_requested_type_of_seating, 16);
        viewIndexes.put(com.zalrenia.ski.R.id.alt_offer_type_of_seating, 17);
        viewIndexes.put(com.zalrenia.ski.R.id.number_of_people, 18);
        viewIndexes.put(com.zalrenia.ski.R.id.call_to_action_button, 19);
        viewIndexes.put(com.zalrenia.ski.R.id.negative_call_to_action_button, 20);
        viewIndexes.put(com.zalrenia.ski.R.id.scan_bill_label, 21);
        viewIndexes.put(com.zalrenia.ski.R.id.scan_qr_button, 22);
        viewIndexes.put(com.zalrenia.ski.R.id.other_events_label, 23);
        viewIndexes.put(com.zalrenia.ski.R.id.eventRecycler, 24);
        viewIndexes.put(com.zalrenia.ski.R.id.confirmationDialog, 25);
    }

    /**
     * Starts with every bit set; the constructor narrows it to 1 and executeBindings clears it, so
     * after a pass it reads 0 and hasPendingBindings returns false.
     */
    public long mDirtyFlags = -1L;

    public ReservationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the root slot plus the 25 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIndexes));
    }
    private ReservationBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // Arguments follow the base constructor's alphabetical field order, not slot order; for
        // example, alternativeOfferTypeOfSeating is slot 17 and callToActionButton is slot 19.
        // Swapping two TextView slots would still compile and cast but bind the wrong views.
        super(iBindingComponent, _root, (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (com.zalrenia.ski.views.GoOutCustomConfirmationDialog) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets data binding find this object from the root view under R.id.dataBinding.
        _root.setTag(com.zalrenia.ski.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0 is the only flag used, and invalidateAll sets the same value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        // The lock keeps this reset and the write in invalidateAll from interleaving if they run
        // on different threads.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
