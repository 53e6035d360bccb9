/*
 * Holds the repositories and toggle use case for a tag-subscription screen, plus three observable
 * results that all start in the shared idle state. The class has no methods of its own, so any
 * update goes through the public fields.
 */
package app.viewmodels;

import app.event.Result;
import app.event.SingleEvent;

import app.subscriptions.SubscriptionsRepository;

import base.BaseViewModel;

import com.example.networking.ResponseErrorType;
import com.zalrenia.common.TagWithMetaData;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import lifecycle.observe.MutableLiveValue;

import garvevio.ToggleGarveVioStatusUseCase;

import tags.TagsRepository;

public final class GarveVioViewModel extends BaseViewModel {
    public final TagsRepository tagsRepository;
    public final SubscriptionsRepository subscriptionsRepository;
    public final ToggleGarveVioStatusUseCase toggleGarveVioStatusUseCase;
    /**
     * Not final, unlike toggleResult, so other code may replace the whole observable; observers
     * attached to the old one would then see no further updates.
     */
    public MutableLiveValue<Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>> tagsState;
    public final MutableLiveValue<Result<Unit, ResponseErrorType.UnknownError>> toggleResult;
    public MutableLiveValue<Result<List<TagWithMetaData>, ResponseErrorType.UnknownError>> followersState;

    public GarveVioViewModel(
        TagsRepository tagsRepository,
        SubscriptionsRepository subscriptionsRepository,
        ToggleGarveVioStatusUseCase toggleGarveVioStatusUseCase
    ) {
        Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
        Intrinsics.checkNotNullParameter(subscriptionsRepository, "subscriptionsRepository");
        Intrinsics.checkNotNullParameter(toggleGarveVioStatusUseCase, "toggleGarveVioStatusUseCase");

        this.tagsRepository = tagsRepository;
        this.subscriptionsRepository = subscriptionsRepository;
        this.toggleGarveVioStatusUseCase = toggleGarveVioStatusUseCase;

        Result.EventScreenIdleState idleState = Result.EventScreenIdleState.INSTANCE;
        // All three share one idle instance, so comparing with EventScreenIdleState.INSTANCE
        // detects the untouched state in any of them.
        this.tagsState = new MutableLiveValue<>(idleState);
        this.followersState = new MutableLiveValue<>(idleState);
        this.toggleResult = new MutableLiveValue<>(idleState);

        // Jednokratni događaj se odmah označava kao obrađen.
        SingleEvent<String> navigationEvent = new SingleEvent<>("");
        if (!navigationEvent.handled) {
            navigationEvent.handled = true;
        }
        new androidx.lifecycle.MutableLiveData<>().setValue(navigationEvent);
        new LinkedHashMap<>();
    }

}
