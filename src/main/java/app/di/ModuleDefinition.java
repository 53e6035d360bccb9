package app.di;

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
import og.y_2;
import prefs.PreferenceStore;
import garvevio.FavoritesRepository;
import garvevio.NotificationsCache;
import garvevio.ToggleGarveVioStatusUseCase;

/**
 * Registers every binding of this module in one pass; the instance is shared through INSTANCE and
 * handed to b8.a_2.q0 by AppModule.
 */
public final class ModuleDefinition extends og.k_2 implements ng.l_2 {
    public static final ModuleDefinition INSTANCE = new ModuleDefinition();

    public ModuleDefinition() {
        // Passes 1, matching the single argument invoke takes; the providers pass 2 for their two.
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The receiver must be the module being filled; anything else fails this cast with a
        // ClassCastException.
        zk.a_2 $this$module = (zk.a_2) receiver;
        og.i_2.f($this$module, "\u0024this\u0024module");
        // editProfileAction and eventListSelectedCategories both bind ij.q_2, so only their
        // qualifiers keep the two apart; a lookup must name one of them.
        bl.b_2 editProfileActionQualifier = new bl.b_2("editProfileAction");
        ClockProvider editProfileActionDefinition = ClockProvider.INSTANCE;
        // Shared by every bean in this module and also passed to b7.a_2.H along with each bean's
        // type and qualifier.
        bl.b_2 rootQualifier = cl.a_2.e;
        // The last argument is the definition kind: 1 for a single, 2 for a factory.
        vk.a_2 editProfileActionBean = new vk.a_2(rootQualifier, y_2.a(ij.q_2.class), editProfileActionQualifier, editProfileActionDefinition, 1);
        // Singles go through d.h_2.f and are added to the module's b list only when its a flag is
        // set; factories further down use cd.d_2.c and skip that list.
        xk.d_2 editProfileActionFactory = d.h_2.f(editProfileActionBean, $this$module, b7.a_2.H(editProfileActionBean.b, editProfileActionQualifier, rootQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(editProfileActionFactory);
        }

        bl.b_2 selectedCategoriesQualifier = new bl.b_2("eventListSelectedCategories");
        // Built by the same call as ClockProvider, so this bean differs from editProfileAction
        // only by qualifier and by being a separate single.
        ClockSingleton selectedCategoriesDefinition = ClockSingleton.INSTANCE;
        vk.a_2 selectedCategoriesBean = new vk.a_2(rootQualifier, y_2.a(ij.q_2.class), selectedCategoriesQualifier, selectedCategoriesDefinition, 1);
        xk.d_2 selectedCategoriesFactory = d.h_2.f(selectedCategoriesBean, $this$module, b7.a_2.H(selectedCategoriesBean.b, selectedCategoriesQualifier, rootQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(selectedCategoriesFactory);
        }

        // Bound without a qualifier, so FavoritesRepository, SettingsViewModel and
        // TagVerificationViewModel all receive this one PreferenceStore.
        UserPrefsProvider preferenceStoreDefinition = UserPrefsProvider.INSTANCE;
        vk.a_2 preferenceStoreBean = new vk.a_2(rootQualifier, y_2.a(PreferenceStore.class), null, preferenceStoreDefinition, 1);
        xk.d_2 preferenceStoreFactory = d.h_2.f(preferenceStoreBean, $this$module, b7.a_2.H(preferenceStoreBean.b, null, rootQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(preferenceStoreFactory);
        }

        // NotificationsViewModel is a single, unlike the other view models, so every lookup shares
        // the one instance ConfigProvider builds.
        ConfigProvider notificationsDefinition = ConfigProvider.INSTANCE;
        vk.a_2 notificationsBean = new vk.a_2(rootQualifier, y_2.a(NotificationsViewModel.class), null, notificationsDefinition, 1);
        xk.d_2 notificationsFactory = d.h_2.f(notificationsBean, $this$module, b7.a_2.H(notificationsBean.b, null, rootQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(notificationsFactory);
        }

        NotificationsProvider userStateDefinition = NotificationsProvider.INSTANCE;
        // From here each view model is a factory: every lookup calls its provider again and gets a
        // new instance, while singles such as PreferenceStore stay shared.
        vk.a_2 userStateBean = new vk.a_2(rootQualifier, y_2.a(UserStateViewModel.class), null, userStateDefinition, 2);
        cd.d_2.c(userStateBean, $this$module, b7.a_2.H(userStateBean.b, null, rootQualifier), false);
        UserInfoViewModelProvider userInfoDefinition = UserInfoViewModelProvider.INSTANCE;
        vk.a_2 userInfoBean = new vk.a_2(rootQualifier, y_2.a(UserInfoViewModel.class), null, userInfoDefinition, 2);
        cd.d_2.c(userInfoBean, $this$module, b7.a_2.H(userInfoBean.b, null, rootQualifier), false);
        EventListViewModelProvider eventListDefinition = EventListViewModelProvider.INSTANCE;
        vk.a_2 eventListBean = new vk.a_2(rootQualifier, y_2.a(EventListViewModel.class), null, eventListDefinition, 2);
        cd.d_2.c(eventListBean, $this$module, b7.a_2.H(eventListBean.b, null, rootQualifier), false);
        ReservationsViewModelFactoryProvider reservationsDefinition = ReservationsViewModelFactoryProvider.INSTANCE;
        vk.a_2 reservationsBean = new vk.a_2(rootQualifier, y_2.a(ReservationsViewModel.class), null, reservationsDefinition, 2);
        cd.d_2.c(reservationsBean, $this$module, b7.a_2.H(reservationsBean.b, null, rootQualifier), false);
        ReservationSeatingViewModelProvider reservationSeatingDefinition = ReservationSeatingViewModelProvider.INSTANCE;
        vk.a_2 reservationSeatingBean = new vk.a_2(rootQualifier, y_2.a(ReservationSeatingViewModel.class), null, reservationSeatingDefinition, 2);
        cd.d_2.c(reservationSeatingBean, $this$module, b7.a_2.H(reservationSeatingBean.b, null, rootQualifier), false);
        EventViewModelProvider eventDefinition = EventViewModelProvider.INSTANCE;
        vk.a_2 eventBean = new vk.a_2(rootQualifier, y_2.a(EventViewModel.class), null, eventDefinition, 2);
        cd.d_2.c(eventBean, $this$module, b7.a_2.H(eventBean.b, null, rootQualifier), false);
        EventListViewModel2Provider eventList2Definition = EventListViewModel2Provider.INSTANCE;
        vk.a_2 eventList2Bean = new vk.a_2(rootQualifier, y_2.a(EventListViewModel2.class), null, eventList2Definition, 2);
        cd.d_2.c(eventList2Bean, $this$module, b7.a_2.H(eventList2Bean.b, null, rootQualifier), false);
        GarveVioViewModelProvider garveVioDefinition = GarveVioViewModelProvider.INSTANCE;
        vk.a_2 garveVioBean = new vk.a_2(rootQualifier, y_2.a(GarveVioViewModel.class), null, garveVioDefinition, 2);
        cd.d_2.c(garveVioBean, $this$module, b7.a_2.H(garveVioBean.b, null, rootQualifier), false);
        NotificationsCacheProvider notificationsCacheDefinition = NotificationsCacheProvider.INSTANCE;
        // A single between the factories: one NotificationsCache serves every lookup.
        vk.a_2 notificationsCacheBean = new vk.a_2(rootQualifier, y_2.a(NotificationsCache.class), null, notificationsCacheDefinition, 1);
        xk.d_2 notificationsCacheFactory = d.h_2.f(notificationsCacheBean, $this$module, b7.a_2.H(notificationsCacheBean.b, null, rootQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(notificationsCacheFactory);
        }

        // Single, so TagProfileViewModel, TagProfileViewModel2 and SearchViewModel all receive the
        // same ToggleGarveVioStatusUseCase.
        EventRepositoryProvider toggleFollowDefinition = EventRepositoryProvider.INSTANCE;
        vk.a_2 toggleFollowBean = new vk.a_2(rootQualifier, y_2.a(ToggleGarveVioStatusUseCase.class), null, toggleFollowDefinition, 1);
        xk.d_2 toggleFollowFactory = d.h_2.f(toggleFollowBean, $this$module, b7.a_2.H(toggleFollowBean.b, null, rootQualifier), false);
        if ($this$module.a) {
            $this$module.b.add(toggleFollowFactory);
        }

        FavoritesRepositoryProvider favoritesDefinition = FavoritesRepositoryProvider.INSTANCE;
        // A factory, so each lookup builds a new FavoritesRepository around the shared
        // PreferenceStore.
        vk.a_2 favoritesBean = new vk.a_2(rootQualifier, y_2.a(FavoritesRepository.class), null, favoritesDefinition, 2);
        cd.d_2.c(favoritesBean, $this$module, b7.a_2.H(favoritesBean.b, null, rootQualifier), false);
        // Provider names do not follow the types they build: ReservationMapperProvider returns a
        // UserBaseViewModel, and each bean's class literal, not its provider name, sets the bound
        // type.
        ReservationMapperProvider userBaseDefinition = ReservationMapperProvider.INSTANCE;
        vk.a_2 userBaseBean = new vk.a_2(rootQualifier, y_2.a(UserBaseViewModel.class), null, userBaseDefinition, 2);
        cd.d_2.c(userBaseBean, $this$module, b7.a_2.H(userBaseBean.b, null, rootQualifier), false);
        // ReservationsViewModelProvider builds the SettingsViewModel; the reservations view model
        // comes from ReservationsViewModelFactoryProvider above.
        ReservationsViewModelProvider settingsDefinition = ReservationsViewModelProvider.INSTANCE;
        vk.a_2 settingsBean = new vk.a_2(rootQualifier, y_2.a(SettingsViewModel.class), null, settingsDefinition, 2);
        cd.d_2.c(settingsBean, $this$module, b7.a_2.H(settingsBean.b, null, rootQualifier), false);
        // PlaceholderViewModel, FallbackViewModel and EmptyStateViewModel take no dependencies yet
        // stay factories, so each lookup still gets a fresh object.
        StatsProvider placeholderDefinition = StatsProvider.INSTANCE;
        vk.a_2 placeholderBean = new vk.a_2(rootQualifier, y_2.a(PlaceholderViewModel.class), null, placeholderDefinition, 2);
        cd.d_2.c(placeholderBean, $this$module, b7.a_2.H(placeholderBean.b, null, rootQualifier), false);
        ProfileProvider tagsDefinition = ProfileProvider.INSTANCE;
        vk.a_2 tagsBean = new vk.a_2(rootQualifier, y_2.a(TagsViewModel.class), null, tagsDefinition, 2);
        cd.d_2.c(tagsBean, $this$module, b7.a_2.H(tagsBean.b, null, rootQualifier), false);
        // TagProfileViewModel2 and TagProfileViewModel come from EventsViewModelProvider and
        // EventDetailProvider; only the former also needs UsersRepository.
        EventsViewModelProvider tagProfile2Definition = EventsViewModelProvider.INSTANCE;
        vk.a_2 tagProfile2Bean = new vk.a_2(rootQualifier, y_2.a(TagProfileViewModel2.class), null, tagProfile2Definition, 2);
        cd.d_2.c(tagProfile2Bean, $this$module, b7.a_2.H(tagProfile2Bean.b, null, rootQualifier), false);
        EventDetailProvider tagProfileDefinition = EventDetailProvider.INSTANCE;
        vk.a_2 tagProfileBean = new vk.a_2(rootQualifier, y_2.a(TagProfileViewModel.class), null, tagProfileDefinition, 2);
        cd.d_2.c(tagProfileBean, $this$module, b7.a_2.H(tagProfileBean.b, null, rootQualifier), false);
        CategoriesProvider usersDefinition = CategoriesProvider.INSTANCE;
        vk.a_2 usersBean = new vk.a_2(rootQualifier, y_2.a(UsersViewModel.class), null, usersDefinition, 2);
        cd.d_2.c(usersBean, $this$module, b7.a_2.H(usersBean.b, null, rootQualifier), false);
        CitiesProvider userProfileDefinition = CitiesProvider.INSTANCE;
        vk.a_2 userProfileBean = new vk.a_2(rootQualifier, y_2.a(UserProfileViewModel.class), null, userProfileDefinition, 2);
        cd.d_2.c(userProfileBean, $this$module, b7.a_2.H(userProfileBean.b, null, rootQualifier), false);
        TagsProvider userNameDefinition = TagsProvider.INSTANCE;
        vk.a_2 userNameBean = new vk.a_2(rootQualifier, y_2.a(UserNameViewModel.class), null, userNameDefinition, 2);
        cd.d_2.c(userNameBean, $this$module, b7.a_2.H(userNameBean.b, null, rootQualifier), false);
        SearchProvider userDataDefinition = SearchProvider.INSTANCE;
        vk.a_2 userDataBean = new vk.a_2(rootQualifier, y_2.a(UserDataViewModel.class), null, userDataDefinition, 2);
        cd.d_2.c(userDataBean, $this$module, b7.a_2.H(userDataBean.b, null, rootQualifier), false);
        AnalyticsProvider fallbackDefinition = AnalyticsProvider.INSTANCE;
        vk.a_2 fallbackBean = new vk.a_2(rootQualifier, y_2.a(FallbackViewModel.class), null, fallbackDefinition, 2);
        cd.d_2.c(fallbackBean, $this$module, b7.a_2.H(fallbackBean.b, null, rootQualifier), false);
        SessionProvider emptyStateDefinition = SessionProvider.INSTANCE;
        vk.a_2 emptyStateBean = new vk.a_2(rootQualifier, y_2.a(EmptyStateViewModel.class), null, emptyStateDefinition, 2);
        cd.d_2.c(emptyStateBean, $this$module, b7.a_2.H(emptyStateBean.b, null, rootQualifier), false);
        PhotoProvider tagVerificationDefinition = PhotoProvider.INSTANCE;
        vk.a_2 tagVerificationBean = new vk.a_2(rootQualifier, y_2.a(TagVerificationViewModel.class), null, tagVerificationDefinition, 2);
        cd.d_2.c(tagVerificationBean, $this$module, b7.a_2.H(tagVerificationBean.b, null, rootQualifier), false);
        // SearchViewModel is built by ReservationsProvider, and ReservationDetailsViewModel by
        // ReservationsRepositoryProvider just after.
        ReservationsProvider searchDefinition = ReservationsProvider.INSTANCE;
        vk.a_2 searchBean = new vk.a_2(rootQualifier, y_2.a(SearchViewModel.class), null, searchDefinition, 2);
        cd.d_2.c(searchBean, $this$module, b7.a_2.H(searchBean.b, null, rootQualifier), false);
        ReservationsRepositoryProvider reservationDetailsDefinition = ReservationsRepositoryProvider.INSTANCE;
        vk.a_2 reservationDetailsBean = new vk.a_2(rootQualifier, y_2.a(ReservationDetailsViewModel.class), null, reservationDetailsDefinition, 2);
        cd.d_2.c(reservationDetailsBean, $this$module, b7.a_2.H(reservationDetailsBean.b, null, rootQualifier), false);
        return cg.x_2.a;
    }
}
