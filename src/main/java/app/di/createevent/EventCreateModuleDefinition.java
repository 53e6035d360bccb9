/*
 * Registers the create-event bindings into a Koin module: thirteen named singletons in the root
 * scope, twelve of them MutableSharedFlow and one MutableStateFlow, then two unnamed factories for
 * view models. Each single goes through the same steps: build a StringQualifier, wrap the matching
 * provider lambda in a BeanDefinition, store it under an index key made from type, qualifier and
 * scope qualifier, and add the returned factory to the eager list only when the module asks for
 * creation at startup. The names are what keep the twelve shared flows apart, since they share one
 * primary type. KeyboardAwareViewModelFactory later resolves the "isKeyboardOpen" state flow
 * declared here, so that name must stay identical in both places.
 */
package app.di.createevent;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import org.koin.core.registry.ScopeRegistry;
import definitions.FieldSizeAppender;
import app.event.Texts;
import viewmodel.CreateEventViewModel;
import viewmodel.KeyboardAwareViewModel;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;

/**
 * Koin's module builder invokes this with the Module under construction as receiver; definitions
 * are added in the order written.
 */
public final class EventCreateModuleDefinition extends Lambda implements Function1 {
    public static final EventCreateModuleDefinition INSTANCE = new EventCreateModuleDefinition();

    public EventCreateModuleDefinition() {
        // Arity 1 matches Function1: the single argument is the Module receiver.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        // A null module fails here, reported under the receiver name "$this$module".
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Named qualifiers are required: all twelve shared flows have primary type
        // MutableSharedFlow, so without distinct names their index keys would be equal and a
        // lookup could not tell them apart.
        StringQualifier qualifier = new StringQualifier("selectedCategory");
        SelectedCategoryStateProvider selectedCategoryStateProvider = SelectedCategoryStateProvider.INSTANCE;
        // Every definition in this module uses the root scope qualifier, so these bindings live in
        // the root scope for as long as the Koin application runs.
        StringQualifier stringQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Arguments are scope qualifier, primary type, name, the lambda that builds the instance,
        // its kind and an empty list of secondary types; with that list empty, the flow is found
        // only by asking for MutableSharedFlow with this name, not through a supertype such as
        // SharedFlow.
        BeanDefinition beanDefinition = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier, selectedCategoryStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        // The index key combines primary type, qualifier and scope qualifier, the same triple a
        // later lookup uses; for example MutableSharedFlow plus "selectedCategory" plus the root
        // qualifier.
        SingleInstanceFactory factory = FieldSizeAppender.saveSingle(beanDefinition, module, BeanDefinitionKt.indexKey(beanDefinition.getPrimaryType(), qualifier, stringQualifier), false);
        // Singles are created eagerly when the module is marked to start them at startup
        if (module.get_createdAtStart()) {
            // EventCreateModule builds this module with createdAtStart false, so this branch is
            // skipped there and each single is created on its first lookup instead.
            module.getEagerInstances().add(factory);
        }
        // Each remaining single repeats the same steps; only the name and the provider change.
        StringQualifier qualifier2 = new StringQualifier("showAllEventsFromTag");
        ShowAllEventsFromTagStateProvider showAllEventsFromTagStateProvider = ShowAllEventsFromTagStateProvider.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier2, showAllEventsFromTagStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory2 = FieldSizeAppender.saveSingle(beanDefinition2, module, BeanDefinitionKt.indexKey(beanDefinition2.getPrimaryType(), qualifier2, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory2);
        }
        // Consumers must request "checkedSubdTags" with exactly this spelling; any other name will
        // not resolve to this flow.
        StringQualifier qualifier3 = new StringQualifier("checkedSubdTags");
        CheckedSubdTagsStateProvider checkedSubdTagsStateProvider = CheckedSubdTagsStateProvider.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier3, checkedSubdTagsStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory3 = FieldSizeAppender.saveSingle(beanDefinition3, module, BeanDefinitionKt.indexKey(beanDefinition3.getPrimaryType(), qualifier3, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory3);
        }
        StringQualifier qualifier4 = new StringQualifier("createEventPhotoAdditional");
        CreateEventPhotoAdditionalStateProvider createEventPhotoAdditionalStateProvider = CreateEventPhotoAdditionalStateProvider.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier4, createEventPhotoAdditionalStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory4 = FieldSizeAppender.saveSingle(beanDefinition4, module, BeanDefinitionKt.indexKey(beanDefinition4.getPrimaryType(), qualifier4, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory4);
        }
        StringQualifier qualifier5 = new StringQualifier("selectedTag");
        SelectedTagStateProvider selectedTagStateProvider = SelectedTagStateProvider.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier5, selectedTagStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory5 = FieldSizeAppender.saveSingle(beanDefinition5, module, BeanDefinitionKt.indexKey(beanDefinition5.getPrimaryType(), qualifier5, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory5);
        }
        // A separate binding from "createEventPhotoAdditional" above: a different name gives a
        // different key and so a separate flow, and emits to one are never seen by collectors of
        // the other.
        StringQualifier qualifier6 = new StringQualifier("createEventAdditionalPhotoSelected");
        CreateEventAdditionalPhotoSelectedStateProvider createEventAdditionalPhotoSelectedStateProvider = CreateEventAdditionalPhotoSelectedStateProvider.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier6, createEventAdditionalPhotoSelectedStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory6 = FieldSizeAppender.saveSingle(beanDefinition6, module, BeanDefinitionKt.indexKey(beanDefinition6.getPrimaryType(), qualifier6, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory6);
        }
        // The one stateful binding: IsKeyboardOpenDefault returns a MutableStateFlow starting at
        // false rather than a shared flow.
        StringQualifier qualifier7 = new StringQualifier("isKeyboardOpen");
        IsKeyboardOpenDefault isKeyboardOpenDefault = IsKeyboardOpenDefault.INSTANCE;
        // Registered with primary type MutableStateFlow, matching the type
        // KeyboardAwareViewModelFactory passes to get; registering it as MutableSharedFlow with no
        // secondary types would leave that lookup without a definition.
        BeanDefinition beanDefinition7 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableStateFlow.class), qualifier7, isKeyboardOpenDefault, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory7 = FieldSizeAppender.saveSingle(beanDefinition7, module, BeanDefinitionKt.indexKey(beanDefinition7.getPrimaryType(), qualifier7, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory7);
        }
        StringQualifier qualifier8 = new StringQualifier("locationSelected");
        LocationSelectedStateProvider locationSelectedStateProvider = LocationSelectedStateProvider.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier8, locationSelectedStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory8 = FieldSizeAppender.saveSingle(beanDefinition8, module, BeanDefinitionKt.indexKey(beanDefinition8.getPrimaryType(), qualifier8, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory8);
        }
        StringQualifier qualifier9 = new StringQualifier("selectedEvent");
        SelectedEventStateProvider selectedEventStateProvider = SelectedEventStateProvider.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier9, selectedEventStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory9 = FieldSizeAppender.saveSingle(beanDefinition9, module, BeanDefinitionKt.indexKey(beanDefinition9.getPrimaryType(), qualifier9, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory9);
        }
        StringQualifier qualifier10 = new StringQualifier("tagToAddFlow");
        TagToAddFlowStateProvider tagToAddFlowStateProvider = TagToAddFlowStateProvider.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier10, tagToAddFlowStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory10 = FieldSizeAppender.saveSingle(beanDefinition10, module, BeanDefinitionKt.indexKey(beanDefinition10.getPrimaryType(), qualifier10, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory10);
        }
        StringQualifier qualifier11 = new StringQualifier("editProfilePhoto");
        EditProfilePhotoStateProvider editProfilePhotoStateProvider = EditProfilePhotoStateProvider.INSTANCE;
        BeanDefinition beanDefinition11 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier11, editProfilePhotoStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory11 = FieldSizeAppender.saveSingle(beanDefinition11, module, BeanDefinitionKt.indexKey(beanDefinition11.getPrimaryType(), qualifier11, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory11);
        }
        StringQualifier qualifier12 = new StringQualifier("createEventPhoto");
        CreateEventPhotoStateProvider createEventPhotoStateProvider = CreateEventPhotoStateProvider.INSTANCE;
        BeanDefinition beanDefinition12 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier12, createEventPhotoStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory12 = FieldSizeAppender.saveSingle(beanDefinition12, module, BeanDefinitionKt.indexKey(beanDefinition12.getPrimaryType(), qualifier12, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory12);
        }
        // This is the last single; the view model factories after it go through a different helper
        // and never join the eager list.
        StringQualifier qualifier13 = new StringQualifier("createPostPhoto");
        CreatePostPhotoStateProvider createPostPhotoStateProvider = CreatePostPhotoStateProvider.INSTANCE;
        BeanDefinition beanDefinition13 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier13, createPostPhotoStateProvider, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory factory13 = FieldSizeAppender.saveSingle(beanDefinition13, module, BeanDefinitionKt.indexKey(beanDefinition13.getPrimaryType(), qualifier13, stringQualifier), false);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(factory13);
        }
        // Unlike the singles, the view models get no qualifier, so each is looked up by class
        // alone, and a second unnamed definition of the same class would produce the same key.
        CreateEventViewModelFactory createEventViewModelFactory = CreateEventViewModelFactory.INSTANCE;
        // Kind.Factory makes Koin run CreateEventViewModelFactory on every resolution, so each
        // requester gets its own view model.
        BeanDefinition beanDefinition14 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(CreateEventViewModel.class), null, createEventViewModelFactory, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(beanDefinition14, module, BeanDefinitionKt.indexKey(beanDefinition14.getPrimaryType(), null, stringQualifier), false);
        // This factory resolves the "isKeyboardOpen" single when it runs, so every
        // KeyboardAwareViewModel it produces receives that one state flow.
        KeyboardAwareViewModelFactory keyboardAwareViewModelFactory = KeyboardAwareViewModelFactory.INSTANCE;
        BeanDefinition beanDefinition15 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(KeyboardAwareViewModel.class), null, keyboardAwareViewModelFactory, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(beanDefinition15, module, BeanDefinitionKt.indexKey(beanDefinition15.getPrimaryType(), null, stringQualifier), false);
        // Function1 must return a value; Unit signals that the lambda works only through its
        // changes to the module.
        return Unit.INSTANCE;
    }
}
