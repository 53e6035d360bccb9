package viewmodel;

import base.BaseViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State shared by the feed screen's filter bar: whether the date filter and the category filter
 * are shown.
 */
public final class CreateEventViewModel extends BaseViewModel {
    public final MutableStateFlow<Boolean> dateFilterVisible = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> categoryFilterVisible = StateFlowKt.MutableStateFlow(false);

    public final void showDateFilter(boolean show) {
        dateFilterVisible.setValue(show);
    }

    public final void setCategoryFilterVisible(boolean visible) {
        categoryFilterVisible.setValue(visible);
    }
}
