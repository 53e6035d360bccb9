/*
 * Shows reservations as a vertical list: the constructor installs a LinearLayoutManager and a
 * decoration that puts a fixed gap under every row. The two public properties are only stored
 * here. One is a list-end callback; the other wraps a reservation result, either a list of
 * Reservation or an UnknownError. Callers must assign both through the setters before the getters
 * are read, because a getter on an unset property throws instead of returning null.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.Event;
import app.event.Result;

import com.example.networking.ResponseErrorType;
import com.zalrenia.common.Reservation;
import com.zalrenia.ski.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import lifecycle.observe.LiveDataWrapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ReservationRecycler extends RecyclerView {

    /**
     * Adds space below each item and none on the other three sides, so rows are separated and the
     * last row also keeps a gap at the end of the list.
     */
    public static final class BottomMarginDecoration extends ItemDecoration {
        public final int bottomMargin;

        public BottomMarginDecoration(final Context context) {
            // Resolved once per decoration into whole pixels; for example, if the dimension
            // resolves to 16 px, each row gets 16 px of space beneath it.
            bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_8);
        }

        @Override
        public final void getItemOffsets(final Rect outRect,
                                         final View view,
                                         final RecyclerView parent,
                                         final State state) {
            Intrinsics.checkNotNullParameter(outRect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            // Overwrites all four offsets on each call, so any values RecyclerView passed in are
            // replaced rather than added to.
            outRect.set(0, 0, 0, bottomMargin);
        }
    }

    public Function1<? super Event, Unit> onListEndReached;

    public LiveDataWrapper<Result<List<Reservation>, ResponseErrorType.UnknownError>>
            reservationLiveData;

    public ReservationRecycler(@NotNull final Context context,
                               @Nullable final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");

        // A LinearLayoutManager built from a context alone lays items out vertically, top to
        // bottom.
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(new BottomMarginDecoration(context));
    }

    /**
     * Throws UninitializedPropertyAccessException while the callback is still null. The cast holds
     * because a function that accepts Event or a supertype of it also accepts any Event.
     */
    public final Function1<Event, Unit> getOnListEndReached() {
        final Function1<? super Event, Unit> function1 = onListEndReached;
        if (function1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onListEndReached");
            throw null;
        }
        return (Function1<Event, Unit>) function1;
    }

    public final LiveDataWrapper<Result<List<Reservation>, ResponseErrorType.UnknownError>>
            getReservationLiveData() {
        final LiveDataWrapper<Result<List<Reservation>, ResponseErrorType.UnknownError>>
                liveDataWrapper = reservationLiveData;
        if (liveDataWrapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reservationLiveData");
            throw null;
        }
        return liveDataWrapper;
    }

    /**
     * The setter rejects null, so once assigned the property cannot be put back into the unset
     * state through this method.
     */
    public final void setOnListEndReached(@NotNull final Function1<? super Event, Unit> itemUpdate) {
        Intrinsics.checkNotNullParameter(itemUpdate, "<set-?>");
        onListEndReached = itemUpdate;
    }

    public final void setReservationLiveData(
            @NotNull final LiveDataWrapper<Result<List<Reservation>, ResponseErrorType.UnknownError>>
                    reservationLiveData) {
        Intrinsics.checkNotNullParameter(reservationLiveData, "<set-?>");
        this.reservationLiveData = reservationLiveData;
    }
}
