/*
 * Shows events in a two-column grid and tells a listener when the user has scrolled to the final
 * event. The caller supplies two pieces of shared state, the events LiveData and the end-reached
 * listener. The scroll listener stays silent until both are set, and on each scroll it reads the
 * latest event list from the LiveData.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.networking.ResponseErrorType;
import com.zalrenia.ski.R;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import lifecycle.observe.LiveDataWrapper;

import app.event.Event;
import app.event.Result;

public final class EventsRecycler extends RecyclerView {
  public LiveDataWrapper<Result<List<Event>, ResponseErrorType.UnknownError>> eventsLiveData;
  public Function1<? super Event, Unit> onListEndReachedListener;

  public EventsRecycler(final Context context, AttributeSet attrs) {
    super(context, attrs);
    // Item width is set whenever layout params are checked. For example, a 1080 px wide list with
    // a 40 px margin gives 1080 / 2 − 40 = 500 px per item. Returning true means the params are
    // always accepted.
    setLayoutManager(new GridLayoutManager(context, 2) {
      // Size every item to its share of the row minus the spacing
      @Override
      public final boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        lp.width = getWidth() / getSpanCount() - context.getResources().getDimensionPixelSize(R.dimen.margin_16);
        return true;
      }
    });
    addItemDecoration(new SpacingItemDecoration(context));
    addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast holds because GridLayoutManager extends LinearLayoutManager.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        EventsRecycler recycler = EventsRecycler.this;
        if (recycler.eventsLiveData == null) {
          return;
        }
        if (recycler.onListEndReachedListener == null) {
          return;
        }
        Result<List<Event>, ResponseErrorType.UnknownError> result = (Result) recycler.getEventsLiveData().getValue();
        // Only the data state carries events; any other result, or a null value, is skipped.
        if (result instanceof Result.EventScreenDataState) {
          List<Event> events = (List<Event>) ((Result.EventScreenDataState) result).data;
          if (layoutManager != null) {
            // Report the last event once it is fully visible
            if (layoutManager.findLastCompletelyVisibleItemPosition() == events.size() - 1 && !events.isEmpty()) {
              EventsRecycler.this.getOnListEndReached().invoke(CollectionsKt.last(events));
            }
          }
        }
      }
    });
  }

  public final LiveDataWrapper<Result<List<Event>, ResponseErrorType.UnknownError>> getEventsLiveData() {
    return eventsLiveData;
  }

  public final Function1<Event, Unit> getOnListEndReached() {
    Function1<? super Event, Unit> listener = this.onListEndReachedListener;
    return (Function1<Event, Unit>) listener;
  }

  public final void setEventsLiveData(LiveDataWrapper<Result<List<Event>, ResponseErrorType.UnknownError>> eventsLiveData) {
    this.eventsLiveData = eventsLiveData;
  }

  public final void setOnListEndReached(Function1<? super Event, Unit> onListEndReached) {
    this.onListEndReachedListener = onListEndReached;
  }
}
