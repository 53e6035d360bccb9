/*
 * Exposes the recycler and the root ConstraintLayout of the events list layout as final fields,
 * set once by the constructor, with 0 observed fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrenia.ski.views.EventsRecycler;

public abstract class EventsRecyclerBindingBase extends ViewDataBinding {
    public final EventsRecycler eventsRecycler;
    public final ConstraintLayout rootLayout;
    public EventsRecyclerBindingBase(Object bindingComponent, View root, EventsRecycler eventsRecycler, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.eventsRecycler = eventsRecycler;
        this.rootLayout = rootLayout;
    }
}
