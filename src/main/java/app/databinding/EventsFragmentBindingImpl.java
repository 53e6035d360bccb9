/*
 * Binds the events screen layout. The public constructor has the data binding library walk the
 * inflated view tree once into a 17-slot array. The private constructor casts those slots and
 * hands 15 of them to the base class. The remaining methods only track one dirty bit, which they
 * read and write under a lock on the instance. No variables or observable fields are bound, so a
 * rebind does nothing beyond clearing that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;
import com.zalrenia.ski.views.CategoryFilterView;
import com.zalrenia.ski.views.DateFilterView;
import com.zalrenia.ski.views.EventsEmptyState;
import com.zalrenia.ski.views.EventsRecycler;

public final class EventsFragmentBindingImpl extends FilterBindingBase  {
    /**
     * Maps each layout view id to its slot in the array built by mapBindings, with slot 0 left for
     * the root. For example, R.id.eventRecycler lands at 11 and is later cast to EventsRecycler,
     * so changing ids here means keeping the casts below in step.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.zalrenia.ski.R.id.notifications_fragment, 1);
        viewIdMap.put(com.zalrenia.ski.R.id.categoryTab, 2);
        viewIdMap.put(com.zalrenia.ski.R.id.reservations_tab, 3);
        viewIdMap.put(com.zalrenia.ski.R.id.dateTab, 4);
        viewIdMap.put(com.zalrenia.ski.R.id.categoryTabIndicator, 5);
        viewIdMap.put(com.zalrenia.ski.R.id.dateTabIndicator, 6);
        viewIdMap.put(com.zalrenia.ski.R.id.myReservationsTabIndicator, 7);
        viewIdMap.put(com.zalrenia.ski.R.id.searchLabel, 8);
        viewIdMap.put(com.zalrenia.ski.R.id.gridViewButton, 9);
        viewIdMap.put(com.zalrenia.ski.R.id.mapViewButton, 10);
        viewIdMap.put(com.zalrenia.ski.R.id.eventRecycler, 11);
        viewIdMap.put(com.zalrenia.ski.R.id.loader, 12);
        viewIdMap.put(com.zalrenia.ski.R.id.categoryFilterView, 13);
        viewIdMap.put(com.zalrenia.ski.R.id.dateFilterView, 14);
        viewIdMap.put(com.zalrenia.ski.R.id.mapLayoutHolder, 15);
        viewIdMap.put(com.zalrenia.ski.R.id.emptyStateEvent, 16);
    }

    /**
     * Nonzero means a rebind is due. The constructor narrows it to 0x1 and executeBindings clears
     * it to 0.
     */
    public long mDirtyFlags = -1L;

    public EventsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 is the highest slot used (16) plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    // Receives the views mapped once by the public constructor
    private EventsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CategoryFilterView) bindings[13],
            (TextView) bindings[2],
            (TextView) bindings[5],
            (DateFilterView) bindings[14],
            (TextView) bindings[4],
            (TextView) bindings[6],
            (EventsEmptyState) bindings[16],
            (EventsRecycler) bindings[11],
            (ImageButton) bindings[9],
            (ProgressBar) bindings[12],
            (MaterialCardView) bindings[15],
            (ImageButton) bindings[10],
            (TextView) bindings[7],
            (TextView) bindings[3],
            (TextView) bindings[8]
        );
        // Views the binding does not keep are still type-checked
        FragmentContainerView notificationsFragment = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view so the library can look it up from that view
        // later.
        root.setTag(com.zalrenia.ski.R.id.dataBinding, this);
        // Mark everything dirty
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The bit is set before scheduling, so hasPendingBindings reports true until the scheduled
        // executeBindings runs.
        requestRebind();
    }

    // Clears the dirty flags; this layout binds no variables
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    // Whether a rebind is pending
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // This layout declares no variables, so every id is refused and false tells the caller
        // nothing was applied.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can mark this binding dirty.
        return false;
    }
}
