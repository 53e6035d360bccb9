/*
 * Binds a list screen with a ConstraintLayout root. Four ids map to slots 1 to 4, and the
 * constructor casts an EventsEmptyState, a ReservationRecycler, an ImageView and a TextView for
 * ReservationsListBindingBase. It then clears the root's tag, stores this binding on the root and
 * schedules a pass. That pass only resets mDirtyFlags from 1 to 0, since the layout has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;

public final class ReservationsListBinding extends ReservationsListBindingBase  {

    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        // Slots 1 to 4 hold these ids; slot 0 is the ConstraintLayout root, giving the 5-slot
        // array requested below.
        viewIndexes.put(R.id.sort_by_date, 1);
        viewIndexes.put(R.id.sort_by_date_text, 2);
        viewIndexes.put(R.id.reservationRecycler, 3);
        viewIndexes.put(R.id.emptyStateEvent, 4);
    }

    public long mDirtyFlags = -1L;

    public ReservationsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private ReservationsListBinding(androidx.databinding.DataBindingComponent iBindingComponent, View _root,
            Object[] bindings) {
        // Slot 4 must be an EventsEmptyState and slot 3 a ReservationRecycler; slot 1
        // (sort_by_date) is the ImageView and slot 2 (sort_by_date_text) the TextView.
        super(iBindingComponent, _root, (com.zalrenia.ski.views.EventsEmptyState) bindings[4]
            , (com.zalrenia.ski.views.ReservationRecycler) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that ends in executeBindings; until then hasPendingBindings reports
        // true.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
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
