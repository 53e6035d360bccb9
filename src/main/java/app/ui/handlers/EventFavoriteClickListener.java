package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import android.view.View;

import app.event.Event;
import com.zalrenia.ski.fragments.EventFragment;

public final class EventFavoriteClickListener extends Lambda implements Function1 {

    public final EventFragment fragment;
    public final Event filterState;

    public EventFavoriteClickListener(EventFragment eventFragment, Event favorite) {
        super(1);
        this.fragment = eventFragment;
        this.filterState = favorite;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // Runs EventFavoriteCoroutine with the event captured at construction, not one re-read at
        // click time.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventFavoriteCoroutine(fragment, filterState, null));
        return Unit.INSTANCE;
    }
}
