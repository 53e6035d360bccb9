/*
 * Exposes a tags repository and an observable tag list that starts empty.
 */
package app.viewmodels;

import base.BaseViewModel;

import com.zalrenia.common.Tag;

import java.util.List;

import lifecycle.observe.MutableLiveValue;

import kotlin.jvm.internal.Intrinsics;

import tags.TagsRepository;

public final class TagsViewModel extends BaseViewModel {

    public final TagsRepository tagsRepository;
    public final MutableLiveValue<List<Tag>> tagsState;

    public TagsViewModel(TagsRepository tagsRepository) {
        super();
        Intrinsics.checkNotNullParameter(tagsRepository, "tagsRepository");
        this.tagsRepository = tagsRepository;
        // Starts as an empty list rather than an idle result, so observers get a plain list from
        // the start.
        this.tagsState = new MutableLiveValue<>(kotlin.collections.CollectionsKt.emptyList());
    }
}
