/*
 * Binds a layout holding only a root ConstraintLayout and one EventsRecycler: mapBindings fills a
 * two-slot array, the constructor passes both slots to the base class, and mDirtyFlags records a
 * pending rebind that executeBindings clears without setting any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.R;
import com.zalrenia.ski.views.EventsRecycler;

public final class EventsRecyclerBinding extends EventsRecyclerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the recycler; slot 0 is the root, which is why mapBindings is asked for 2
        // entries.
        sViewsWithIds.put(R.id.eventsRecycler, 1);
    }
    public long mDirtyFlags = -1L;

    public EventsRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // collects the layout's views, indexed as in sViewsWithIds
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EventsRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (EventsRecycler) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        // Clears the root layout's view tag through the base field, now that the views have been
        // mapped.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the first binding pass; until it runs, hasPendingBindings returns true because
        // the flag is 0x1.
        requestRebind();
    }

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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
