/*
 * Registers the app's Koin definitions into the Module it receives. These are two qualified
 * MutableSharedFlow singles; singles for PreferenceStore, NotificationsViewModel,
 * NotificationsCache and ToggleGarveVioStatusUseCase; and factories for FavoritesRepository and
 * the other view models. Each entry pairs a provider object with a BeanDefinition in the root
 * scope. It passes that definition, plus an index key made from type, qualifier and scope
 * qualifier, to FieldSizeAppender.saveSingle for singles or Texts.addCandidate for factories. Only
 * singles can join the eager list, and only when the module's created-at-start flag is on.
 * Providers are stored, not invoked, so their Scope.get lookups run later, at resolution time.
 */
package app.di;

import app.event.Texts;
import definitions.FieldSizeAppender;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableSharedFlow;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import app.viewmodels.AdditionalUserInformationViewModel;
import app.viewmodels.EmptyStateViewModel;
import app.viewmodels.EventListViewModel;
import app.viewmodels.EventListViewModel2;
import app.viewmodels.EventViewModel;
import app.viewmodels.FallbackViewModel;
import app.viewmodels.NotificationsViewModel;
import app.viewmodels.PlaceholderViewModel;
import app.viewmodels.ReservationDetailsViewModel;
import app.viewmodels.ReservationSeatingViewModel;
import app.viewmodels.ReservationsViewModel;
import app.viewmodels.ResetPasswordViewModel;
import app.viewmodels.SearchViewModel;
import app.viewmodels.SettingsViewModel;
import app.viewmodels.GarveVioViewModel;
import app.viewmodels.TagProfileViewModel;
import app.viewmodels.TagProfileViewModel2;
import app.viewmodels.TagVerificationViewModel;
import app.viewmodels.TagsViewModel;
import app.viewmodels.UserBaseViewModel;
import app.viewmodels.UserDataViewModel;
import app.viewmodels.UserInfoViewModel;
import app.viewmodels.UserNameViewModel;
import app.viewmodels.UserProfileViewModel;
import app.viewmodels.UserStateViewModel;
import app.viewmodels.UsersViewModel;
import prefs.PreferenceStore;
import garvevio.FavoritesRepository;
import garvevio.NotificationsCache;
import garvevio.ToggleGarveVioStatusUseCase;

/**
 * Arity-one module declaration: AppModule passes INSTANCE to module(), which calls invoke with the
 * Module under construction as receiver.
 */
public final class ModuleDefinition extends Lambda implements Function1 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module $this$module = (Module) receiver;
        Intrinsics.checkNotNullParameter($this$module, "\u0024this\u0024module");
        // Both MutableSharedFlow singles share a primary type, so this string qualifier is what
        // keeps their index keys apart. A consumer must request MutableSharedFlow with the same
        // qualifier to get this flow and not the other one.
        StringQualifier editProfileActionQualifier = new StringQualifier("editProfileAction");
        ClockProvider editProfileActionDefinition = ClockProvider.INSTANCE;
        // Every definition below uses this root scope qualifier, both in its BeanDefinition and in
        // its index key, so all of them resolve from the root scope.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The last argument is the definition kind: 1 for a single, 2 for a factory.
        BeanDefinition editProfileActionBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), editProfileActionQualifier, editProfileActionDefinition, Kind.Singleton, CollectionsKt.emptyList());
        // The key is built from the definition's own primary type, qualifier and scope qualifier,
        // and must match them. The returned SingleInstanceFactory is kept only for the eager check
        // that follows.
        SingleInstanceFactory editProfileActionFactory = FieldSizeAppender.saveSingle(editProfileActionBean, $this$module, BeanDefinitionKt.indexKey(editProfileActionBean.getPrimaryType(), editProfileActionQualifier, rootQualifier), false);
        // With created-at-start on, the single is queued to be built at start. AppModule builds
        // the module with it off, so here the flow is created on first lookup.
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(editProfileActionFactory);
        }

        // Same type again under a different qualifier. ClockSingleton builds a flow with identical
        // settings, but under this key it is a separate instance, so emissions to one never reach
        // collectors of the other.
        StringQualifier selectedCategoriesQualifier = new StringQualifier("eventListSelectedCategories");
        ClockSingleton selectedCategoriesDefinition = ClockSingleton.INSTANCE;
        BeanDefinition selectedCategoriesBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(MutableSharedFlow.class), selectedCategoriesQualifier, selectedCategoriesDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory selectedCategoriesFactory = FieldSizeAppender.saveSingle(selectedCategoriesBean, $this$module, BeanDefinitionKt.indexKey(selectedCategoriesBean.getPrimaryType(), selectedCategoriesQualifier, rootQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(selectedCategoriesFactory);
        }

        UserPrefsProvider preferenceStoreDefinition = UserPrefsProvider.INSTANCE;
        // Null qualifier: PreferenceStore resolves by type alone. As a single, UserPrefsProvider
        // runs once, so every consumer shares the object ConfigFactory returned.
        BeanDefinition preferenceStoreBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, preferenceStoreDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory preferenceStoreFactory = FieldSizeAppender.saveSingle(preferenceStoreBean, $this$module, BeanDefinitionKt.indexKey(preferenceStoreBean.getPrimaryType(), null, rootQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(preferenceStoreFactory);
        }

        ConfigProvider notificationsDefinition = ConfigProvider.INSTANCE;
        // Registered as a single, unlike the other view models, so one NotificationsViewModel,
        // with the UsersRepository it got on first creation, serves every lookup.
        BeanDefinition notificationsBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationsViewModel.class), null, notificationsDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory notificationsFactory = FieldSizeAppender.saveSingle(notificationsBean, $this$module, BeanDefinitionKt.indexKey(notificationsBean.getPrimaryType(), null, rootQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(notificationsFactory);
        }

        NotificationsProvider userStateDefinition = NotificationsProvider.INSTANCE;
        // Factories skip the eager check: the result of Texts.addCandidate is not kept, and each
        // lookup invokes the provider again for a new instance.
        BeanDefinition userStateBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserStateViewModel.class), null, userStateDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(userStateBean, $this$module, BeanDefinitionKt.indexKey(userStateBean.getPrimaryType(), null, rootQualifier), false);
        UserInfoViewModelProvider userInfoDefinition = UserInfoViewModelProvider.INSTANCE;
        BeanDefinition userInfoBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserInfoViewModel.class), null, userInfoDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(userInfoBean, $this$module, BeanDefinitionKt.indexKey(userInfoBean.getPrimaryType(), null, rootQualifier), false);
        EventListViewModelProvider eventListDefinition = EventListViewModelProvider.INSTANCE;
        BeanDefinition eventListBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EventListViewModel.class), null, eventListDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(eventListBean, $this$module, BeanDefinitionKt.indexKey(eventListBean.getPrimaryType(), null, rootQualifier), false);
        ReservationsViewModelFactoryProvider reservationsDefinition = ReservationsViewModelFactoryProvider.INSTANCE;
        BeanDefinition reservationsBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReservationsViewModel.class), null, reservationsDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(reservationsBean, $this$module, BeanDefinitionKt.indexKey(reservationsBean.getPrimaryType(), null, rootQualifier), false);
        ReservationSeatingViewModelProvider reservationSeatingDefinition = ReservationSeatingViewModelProvider.INSTANCE;
        BeanDefinition reservationSeatingBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReservationSeatingViewModel.class), null, reservationSeatingDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(reservationSeatingBean, $this$module, BeanDefinitionKt.indexKey(reservationSeatingBean.getPrimaryType(), null, rootQualifier), false);
        EventViewModelProvider eventDefinition = EventViewModelProvider.INSTANCE;
        BeanDefinition eventBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EventViewModel.class), null, eventDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(eventBean, $this$module, BeanDefinitionKt.indexKey(eventBean.getPrimaryType(), null, rootQualifier), false);
        // EventListViewModel2 is its own primary type, so its key cannot clash with
        // EventListViewModel's even though both use a null qualifier.
        EventListViewModel2Provider eventList2Definition = EventListViewModel2Provider.INSTANCE;
        BeanDefinition eventList2Bean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EventListViewModel2.class), null, eventList2Definition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(eventList2Bean, $this$module, BeanDefinitionKt.indexKey(eventList2Bean.getPrimaryType(), null, rootQualifier), false);
        GarveVioViewModelProvider garveVioDefinition = GarveVioViewModelProvider.INSTANCE;
        BeanDefinition garveVioBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(GarveVioViewModel.class), null, garveVioDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(garveVioBean, $this$module, BeanDefinitionKt.indexKey(garveVioBean.getPrimaryType(), null, rootQualifier), false);
        NotificationsCacheProvider notificationsCacheDefinition = NotificationsCacheProvider.INSTANCE;
        // A single: one NotificationsCache is built in the root scope on first request, and every
        // later lookup returns that instance.
        BeanDefinition notificationsCacheBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(NotificationsCache.class), null, notificationsCacheDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory notificationsCacheFactory = FieldSizeAppender.saveSingle(notificationsCacheBean, $this$module, BeanDefinitionKt.indexKey(notificationsCacheBean.getPrimaryType(), null, rootQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(notificationsCacheFactory);
        }

        // Single, so TagProfileViewModel, TagProfileViewModel2 and SearchViewModel all receive the
        // same ToggleGarveVioStatusUseCase.
        EventRepositoryProvider toggleFollowDefinition = EventRepositoryProvider.INSTANCE;
        BeanDefinition toggleFollowBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ToggleGarveVioStatusUseCase.class), null, toggleFollowDefinition, Kind.Singleton, CollectionsKt.emptyList());
        // The first lookup invokes EventRepositoryProvider, resolving SubscriptionsRepository
        // once; that repository then stays inside the shared use case.
        SingleInstanceFactory toggleFollowFactory = FieldSizeAppender.saveSingle(toggleFollowBean, $this$module, BeanDefinitionKt.indexKey(toggleFollowBean.getPrimaryType(), null, rootQualifier), false);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(toggleFollowFactory);
        }

        FavoritesRepositoryProvider favoritesDefinition = FavoritesRepositoryProvider.INSTANCE;
        // A factory, so each FavoritesRepository lookup builds a new repository, though the
        // PreferenceStore it receives is the shared single.
        BeanDefinition favoritesBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FavoritesRepository.class), null, favoritesDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(favoritesBean, $this$module, BeanDefinitionKt.indexKey(favoritesBean.getPrimaryType(), null, rootQualifier), false);
        // The registered type comes from the class passed to BeanDefinition, not from the
        // provider's name: ReservationMapperProvider builds UserBaseViewModel, and consumers
        // resolve it by that type.
        ReservationMapperProvider userBaseDefinition = ReservationMapperProvider.INSTANCE;
        BeanDefinition userBaseBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserBaseViewModel.class), null, userBaseDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(userBaseBean, $this$module, BeanDefinitionKt.indexKey(userBaseBean.getPrimaryType(), null, rootQualifier), false);
        // ReservationsViewModelProvider builds SettingsViewModel; resolving it pulls five
        // dependencies, including the PreferenceStore single.
        ReservationsViewModelProvider settingsDefinition = ReservationsViewModelProvider.INSTANCE;
        BeanDefinition settingsBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, settingsDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(settingsBean, $this$module, BeanDefinitionKt.indexKey(settingsBean.getPrimaryType(), null, rootQualifier), false);
        StatsProvider placeholderDefinition = StatsProvider.INSTANCE;
        BeanDefinition placeholderBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(PlaceholderViewModel.class), null, placeholderDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(placeholderBean, $this$module, BeanDefinitionKt.indexKey(placeholderBean.getPrimaryType(), null, rootQualifier), false);
        ProfileProvider tagsDefinition = ProfileProvider.INSTANCE;
        BeanDefinition tagsBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TagsViewModel.class), null, tagsDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(tagsBean, $this$module, BeanDefinitionKt.indexKey(tagsBean.getPrimaryType(), null, rootQualifier), false);
        // TagProfileViewModel2 and TagProfileViewModel are separate types with separate keys; both
        // factories receive the shared ToggleGarveVioStatusUseCase single.
        EventsViewModelProvider tagProfile2Definition = EventsViewModelProvider.INSTANCE;
        BeanDefinition tagProfile2Bean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TagProfileViewModel2.class), null, tagProfile2Definition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(tagProfile2Bean, $this$module, BeanDefinitionKt.indexKey(tagProfile2Bean.getPrimaryType(), null, rootQualifier), false);
        EventDetailProvider tagProfileDefinition = EventDetailProvider.INSTANCE;
        BeanDefinition tagProfileBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TagProfileViewModel.class), null, tagProfileDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(tagProfileBean, $this$module, BeanDefinitionKt.indexKey(tagProfileBean.getPrimaryType(), null, rootQualifier), false);
        CategoriesProvider usersDefinition = CategoriesProvider.INSTANCE;
        BeanDefinition usersBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UsersViewModel.class), null, usersDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(usersBean, $this$module, BeanDefinitionKt.indexKey(usersBean.getPrimaryType(), null, rootQualifier), false);
        CitiesProvider userProfileDefinition = CitiesProvider.INSTANCE;
        BeanDefinition userProfileBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserProfileViewModel.class), null, userProfileDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(userProfileBean, $this$module, BeanDefinitionKt.indexKey(userProfileBean.getPrimaryType(), null, rootQualifier), false);
        TagsProvider userNameDefinition = TagsProvider.INSTANCE;
        BeanDefinition userNameBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserNameViewModel.class), null, userNameDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(userNameBean, $this$module, BeanDefinitionKt.indexKey(userNameBean.getPrimaryType(), null, rootQualifier), false);
        // SearchProvider builds UserDataViewModel, while SearchViewModel comes from
        // ReservationsProvider further down; match providers by the class in each BeanDefinition.
        SearchProvider userDataDefinition = SearchProvider.INSTANCE;
        BeanDefinition userDataBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(UserDataViewModel.class), null, userDataDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(userDataBean, $this$module, BeanDefinitionKt.indexKey(userDataBean.getPrimaryType(), null, rootQualifier), false);
        // The providers for FallbackViewModel, EmptyStateViewModel and PlaceholderViewModel make
        // no lookups, so building these cannot fail on an unresolved dependency.
        AnalyticsProvider fallbackDefinition = AnalyticsProvider.INSTANCE;
        BeanDefinition fallbackBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(FallbackViewModel.class), null, fallbackDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(fallbackBean, $this$module, BeanDefinitionKt.indexKey(fallbackBean.getPrimaryType(), null, rootQualifier), false);
        SessionProvider emptyStateDefinition = SessionProvider.INSTANCE;
        BeanDefinition emptyStateBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(EmptyStateViewModel.class), null, emptyStateDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(emptyStateBean, $this$module, BeanDefinitionKt.indexKey(emptyStateBean.getPrimaryType(), null, rootQualifier), false);
        PhotoProvider tagVerificationDefinition = PhotoProvider.INSTANCE;
        BeanDefinition tagVerificationBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(TagVerificationViewModel.class), null, tagVerificationDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(tagVerificationBean, $this$module, BeanDefinitionKt.indexKey(tagVerificationBean.getPrimaryType(), null, rootQualifier), false);
        ReservationsProvider searchDefinition = ReservationsProvider.INSTANCE;
        BeanDefinition searchBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, searchDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(searchBean, $this$module, BeanDefinitionKt.indexKey(searchBean.getPrimaryType(), null, rootQualifier), false);
        // ReservationDetailsViewModel needs EventRepository and ReservationsRepository, both
        // resolved by type each time this factory runs.
        ReservationsRepositoryProvider reservationDetailsDefinition = ReservationsRepositoryProvider.INSTANCE;
        BeanDefinition reservationDetailsBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ReservationDetailsViewModel.class), null, reservationDetailsDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(reservationDetailsBean, $this$module, BeanDefinitionKt.indexKey(reservationDetailsBean.getPrimaryType(), null, rootQualifier), false);
        AdditionalUserInformationViewModelProvider additionalUserInformationDefinition = AdditionalUserInformationViewModelProvider.INSTANCE;
        BeanDefinition additionalUserInformationBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(AdditionalUserInformationViewModel.class), null, additionalUserInformationDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(additionalUserInformationBean, $this$module, BeanDefinitionKt.indexKey(additionalUserInformationBean.getPrimaryType(), null, rootQualifier), false);
        ResetPasswordViewModelProvider resetPasswordDefinition = ResetPasswordViewModelProvider.INSTANCE;
        BeanDefinition resetPasswordBean = new BeanDefinition(rootQualifier, Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), null, resetPasswordDefinition, Kind.Factory, CollectionsKt.emptyList());
        Texts.addCandidate(resetPasswordBean, $this$module, BeanDefinitionKt.indexKey(resetPasswordBean.getPrimaryType(), null, rootQualifier), false);
        return Unit.INSTANCE;
    }
}
