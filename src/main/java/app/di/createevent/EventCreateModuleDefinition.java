package app.di.createevent;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function1;
import scope.ScopeRegistry;
import definitions.FieldSizeAppender;
import app.event.Texts;
import viewmodel.CreateEventViewModel;
import viewmodel.KeyboardAwareViewModel;
import keys.DefinitionKeys;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.module.Module;

/**
 * Registers thirteen named flows and two unnamed view models, all under
 * ScopeRegistry.rootScopeQualifier.
 */
public final class EventCreateModuleDefinition extends Lambda implements Function1 {
    public static final EventCreateModuleDefinition INSTANCE = new EventCreateModuleDefinition();

    public EventCreateModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Twelve flows share primary type MutableSharedFlow, so this string is the only part of
        // their keys that differs. Two equal names would produce the same index key.
        StringQualifier qualifier = new StringQualifier("selectedCategory");
        SelectedCategoryStateProvider selectedCategoryStateProvider = SelectedCategoryStateProvider.INSTANCE;
        // Every definition below uses this scope qualifier. Changing it changes the key each one
        // is stored under.
        StringQualifier stringQualifier = ScopeRegistry.rootScopeQualifier;
        BeanDefinition beanDefinition = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier, selectedCategoryStateProvider, 1);
        // The key combines primary type, qualifier and scope qualifier. To get this instance,
        // consumers must request MutableSharedFlow with the name "selectedCategory".
        SingleInstanceFactory factory = FieldSizeAppender.saveSingle(beanDefinition, module, DefinitionKeys.indexKey(beanDefinition.primaryType, qualifier, stringQualifier), false);
        // Singles are created eagerly when the module is marked to start them at startup
        if (module._createdAtStart) {
            module.eagerInstances.add(factory);
        }
        StringQualifier qualifier2 = new StringQualifier("showAllEventsFromTag");
        ShowAllEventsFromTagStateProvider showAllEventsFromTagStateProvider = ShowAllEventsFromTagStateProvider.INSTANCE;
        BeanDefinition beanDefinition2 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier2, showAllEventsFromTagStateProvider, 1);
        // Each block must pass the same qualifierN to both its BeanDefinition and indexKey. Mixing
        // numbers when copying a block stores a definition under another block's name.
        SingleInstanceFactory factory2 = FieldSizeAppender.saveSingle(beanDefinition2, module, DefinitionKeys.indexKey(beanDefinition2.primaryType, qualifier2, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory2);
        }
        StringQualifier qualifier3 = new StringQualifier("checkedSubdTags");
        CheckedSubdTagsStateProvider checkedSubdTagsStateProvider = CheckedSubdTagsStateProvider.INSTANCE;
        BeanDefinition beanDefinition3 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier3, checkedSubdTagsStateProvider, 1);
        SingleInstanceFactory factory3 = FieldSizeAppender.saveSingle(beanDefinition3, module, DefinitionKeys.indexKey(beanDefinition3.primaryType, qualifier3, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory3);
        }
        StringQualifier qualifier4 = new StringQualifier("createEventPhotoAdditional");
        CreateEventPhotoAdditionalStateProvider createEventPhotoAdditionalStateProvider = CreateEventPhotoAdditionalStateProvider.INSTANCE;
        BeanDefinition beanDefinition4 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier4, createEventPhotoAdditionalStateProvider, 1);
        SingleInstanceFactory factory4 = FieldSizeAppender.saveSingle(beanDefinition4, module, DefinitionKeys.indexKey(beanDefinition4.primaryType, qualifier4, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory4);
        }
        StringQualifier qualifier5 = new StringQualifier("selectedTag");
        SelectedTagStateProvider selectedTagStateProvider = SelectedTagStateProvider.INSTANCE;
        BeanDefinition beanDefinition5 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier5, selectedTagStateProvider, 1);
        SingleInstanceFactory factory5 = FieldSizeAppender.saveSingle(beanDefinition5, module, DefinitionKeys.indexKey(beanDefinition5.primaryType, qualifier5, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory5);
        }
        StringQualifier qualifier6 = new StringQualifier("createEventAdditionalPhotoSelected");
        CreateEventAdditionalPhotoSelectedStateProvider createEventAdditionalPhotoSelectedStateProvider = CreateEventAdditionalPhotoSelectedStateProvider.INSTANCE;
        BeanDefinition beanDefinition6 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier6, createEventAdditionalPhotoSelectedStateProvider, 1);
        SingleInstanceFactory factory6 = FieldSizeAppender.saveSingle(beanDefinition6, module, DefinitionKeys.indexKey(beanDefinition6.primaryType, qualifier6, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory6);
        }
        // KeyboardAwareViewModelFactory resolves this flow by this exact name. Renaming it on only
        // one side breaks that view model's construction.
        StringQualifier qualifier7 = new StringQualifier("isKeyboardOpen");
        IsKeyboardOpenDefault isKeyboardOpenDefault = IsKeyboardOpenDefault.INSTANCE;
        // MutableStateFlow here, not MutableSharedFlow. A request for the shared-flow type with
        // this name would not match this key.
        BeanDefinition beanDefinition7 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableStateFlow.class), qualifier7, isKeyboardOpenDefault, 1);
        SingleInstanceFactory factory7 = FieldSizeAppender.saveSingle(beanDefinition7, module, DefinitionKeys.indexKey(beanDefinition7.primaryType, qualifier7, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory7);
        }
        StringQualifier qualifier8 = new StringQualifier("locationSelected");
        LocationSelectedStateProvider locationSelectedStateProvider = LocationSelectedStateProvider.INSTANCE;
        BeanDefinition beanDefinition8 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier8, locationSelectedStateProvider, 1);
        SingleInstanceFactory factory8 = FieldSizeAppender.saveSingle(beanDefinition8, module, DefinitionKeys.indexKey(beanDefinition8.primaryType, qualifier8, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory8);
        }
        StringQualifier qualifier9 = new StringQualifier("selectedEvent");
        SelectedEventStateProvider selectedEventStateProvider = SelectedEventStateProvider.INSTANCE;
        BeanDefinition beanDefinition9 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier9, selectedEventStateProvider, 1);
        SingleInstanceFactory factory9 = FieldSizeAppender.saveSingle(beanDefinition9, module, DefinitionKeys.indexKey(beanDefinition9.primaryType, qualifier9, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory9);
        }
        StringQualifier qualifier10 = new StringQualifier("tagToAddFlow");
        TagToAddFlowStateProvider tagToAddFlowStateProvider = TagToAddFlowStateProvider.INSTANCE;
        BeanDefinition beanDefinition10 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier10, tagToAddFlowStateProvider, 1);
        SingleInstanceFactory factory10 = FieldSizeAppender.saveSingle(beanDefinition10, module, DefinitionKeys.indexKey(beanDefinition10.primaryType, qualifier10, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory10);
        }
        StringQualifier qualifier11 = new StringQualifier("editProfilePhoto");
        EditProfilePhotoStateProvider editProfilePhotoStateProvider = EditProfilePhotoStateProvider.INSTANCE;
        BeanDefinition beanDefinition11 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier11, editProfilePhotoStateProvider, 1);
        SingleInstanceFactory factory11 = FieldSizeAppender.saveSingle(beanDefinition11, module, DefinitionKeys.indexKey(beanDefinition11.primaryType, qualifier11, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory11);
        }
        StringQualifier qualifier12 = new StringQualifier("createEventPhoto");
        CreateEventPhotoStateProvider createEventPhotoStateProvider = CreateEventPhotoStateProvider.INSTANCE;
        BeanDefinition beanDefinition12 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier12, createEventPhotoStateProvider, 1);
        SingleInstanceFactory factory12 = FieldSizeAppender.saveSingle(beanDefinition12, module, DefinitionKeys.indexKey(beanDefinition12.primaryType, qualifier12, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory12);
        }
        StringQualifier qualifier13 = new StringQualifier("createPostPhoto");
        CreatePostPhotoStateProvider createPostPhotoStateProvider = CreatePostPhotoStateProvider.INSTANCE;
        BeanDefinition beanDefinition13 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), qualifier13, createPostPhotoStateProvider, 1);
        SingleInstanceFactory factory13 = FieldSizeAppender.saveSingle(beanDefinition13, module, DefinitionKeys.indexKey(beanDefinition13.primaryType, qualifier13, stringQualifier), false);
        if (module._createdAtStart) {
            module.eagerInstances.add(factory13);
        }
        // The view models have no qualifier, so their keys are type plus scope only. A second
        // unnamed CreateEventViewModel definition would produce the same key.
        CreateEventViewModelFactory createEventViewModelFactory = CreateEventViewModelFactory.INSTANCE;
        BeanDefinition beanDefinition14 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(CreateEventViewModel.class), null, createEventViewModelFactory, 2);
        // These go through addCandidate rather than saveSingle and are never added to
        // eagerInstances. The createdAtStart flag therefore does not affect them.
        Texts.addCandidate(beanDefinition14, module, DefinitionKeys.indexKey(beanDefinition14.primaryType, null, stringQualifier), false);
        KeyboardAwareViewModelFactory keyboardAwareViewModelFactory = KeyboardAwareViewModelFactory.INSTANCE;
        // KeyboardAwareViewModel needs the "isKeyboardOpen" flow registered above in this same
        // module.
        BeanDefinition beanDefinition15 = new BeanDefinition(stringQualifier, Reflection.getOrCreateKotlinClass(KeyboardAwareViewModel.class), null, keyboardAwareViewModelFactory, 2);
        Texts.addCandidate(beanDefinition15, module, DefinitionKeys.indexKey(beanDefinition15.primaryType, null, stringQualifier), false);
        return Unit.INSTANCE;
    }
}
