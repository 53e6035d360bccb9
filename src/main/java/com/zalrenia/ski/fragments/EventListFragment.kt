/*
 * Shows a feed of events either as a paged list or as clustered markers on a Google map, with
 * category, tag, date and reservable filters kept in an injected view model. Arguments read in
 * onCreate, onCreateView and onViewCreated trigger one-shot navigation, tab clicks or a refresh,
 * and each is removed once used. The view model's filters flow drives the filter badges and its
 * feed LiveData fills the list adapter. The map events stream is collected only after onMapReady
 * sets showMapEvents to true, and onDestroyView resets that flag and markersDrawn so the next view
 * sets its map up again. Back presses close panels, leave map mode and clear active filters before
 * they finish the activity.
 */
package com.zalrenia.ski.fragments

import app.adapters.CategoryFilterAdapter
import app.adapters.EventCardAdapter
import app.adapters.EventInfoWindowAdapter
import app.adapters.TagFilterAdapter
import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import com.zalrenia.common.EventAction
import com.zalrenia.common.MapEvent
import com.zalrenia.common.Tag
import com.zalrenia.ski.MainActivity
import com.zalrenia.ski.R
import com.zalrenia.ski.util.isNetworkAvailable
import app.event.CategoriesFilter
import app.event.DateRange
import app.event.EventFilter
import app.event.EventFilterState
import app.event.TagsFilter
import app.event.Result
import app.databinding.FilterBindingBase
import lifecycle.observe.observe
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import map.EventClusterItem
import map.EventClusterRenderer
import app.viewmodels.idleState
import com.zalrenia.common.Category
import org.koin.android.ext.android.inject
import app.viewmodels.NotificationsViewModel
import app.ui.listeners.findActivity
import app.ui.listeners.setOnClickActionListener
import app.event.Event
import app.ui.handlers.ClearCategoryFilterClick
import app.ui.handlers.ClearDateFilterClick
import app.ui.handlers.ClearLocationFilterClick
import app.ui.handlers.ClearPriceFilterClick
import app.ui.handlers.EventListClickLambda
import app.ui.handlers.EventListOpenDatePicker
import androidx.appcompat.widget.Toolbar
import com.zalrenia.common.TagWithSelectionStatus
import viewmodel.CreateEventViewModel
import app.viewmodels.EventListViewModel2
import kotlin.math.pow
import kotlin.math.round

class EventListFragment : SkiFragment(), OnMapReadyCallback {
    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val initialIndex = 0
        const val INIT_MARKER = 0
    }

    /**
     * Assigned in onCreateView; the back callback and every observer read it, so they may only run
     * while a view exists.
     */
    lateinit var binding: FilterBindingBase

    val viewModel: EventListViewModel2 by inject()
    val sharedViewModel: CreateEventViewModel by inject()
    private val notificationsViewModel: NotificationsViewModel by inject()

    private lateinit var googleMap: GoogleMap
    /**
     * Map events collected from the map stream; showEventLocation searches them, and onMapReady
     * redraws them when markers are pending.
     */
    private val events = ArrayList<MapEvent>()
    /**
     * Set to true after each map data emission, so a later onMapReady knows that events are
     * waiting to be drawn.
     */
    private var hasPendingMarkers = false
    /**
     * True once showEventsOnMap has run for the current view. While it is true, new data only
     * replaces the cluster items and does not rebuild the renderer and listeners; onDestroyView
     * clears it.
     */
    private var markersDrawn = false

    /**
     * The adapter reports the selected set, which is cast to categories and sent to the view model
     * as a CategoriesFilter.
     */
    @JvmField
    val categoryAdapter = CategoryFilterAdapter { ids ->
        viewModel.setCategoriesFilter(
            CategoriesFilter(ids as Set<Category>)
        )
    }

    /**
     * The selection set is cast, turned into a list and handed to the view model's coroutine
     * setter for tag filters.
     */
    @JvmField
    val tagsAdapter = TagFilterAdapter { new ->
        viewModel.setTagFiltersCoroutine((new as Set<TagWithSelectionStatus>).toList())
    }

    /**
     * A card whose action is VariantH opens the tag profile with the event's hostId under
     * "tag_id"; any other card opens the event screen with the whole event under "arg_event".
     */
    private val eventsAdapter = EventCardAdapter { event ->
        findNavController().navigate(
            if (event.action is EventAction.VariantH) R.id.action_navigation_event_list_fragment_to_tag_profile_fragment else R.id.action_navigation_event_list_fragment_to_event_fragment,
            if (event.action is EventAction.VariantH) bundleOf("tag_id" to event.hostId) else bundleOf("arg_event" to event)
        )
    }

    /**
     * Kept on the fragment rather than the view, so the list or map choice survives view
     * recreation until onResume clicks the list button.
     */
    private var isListMode = true
    /**
     * Created in onCreateView and required non-null by showEventsOnMap as the info window adapter
     * of the marker collection.
     */
    private var markerIconFactory: EventInfoWindowAdapter? = null
    /**
     * Created in onMapReady; the !! calls in showEventsOnMap and the map observer rely on the map
     * being ready first.
     */
    var clusterManager: ClusterManager<EventClusterItem>? = null

    // Permissions
    @SuppressLint("MissingPermission")
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true && ::googleMap.isInitialized) {
            // Runs only when fine location was granted in this request and onMapReady has already
            // stored the map; otherwise onMapReady checks the permission itself.
            googleMap.isMyLocationEnabled = true
        }
    }

    // Rounds the latitude to five decimals and uses it for both coordinates
    private fun roundCoordinates(latLng: LatLng): LatLng {
        // Each coordinate is scaled by 10^5, rounded to a whole number and scaled back, so
        // 20.461234567 becomes 2046123.4567, then 2046123, then 20.46123.
        val decimals = 5.0
        val latitude = round(10.0.pow(decimals) * latLng.latitude) / 10.0.pow(decimals)
        val longitude = round(10.0.pow(decimals) * latLng.longitude) / 10.0.pow(decimals)
        return LatLng(latitude, longitude)
    }

    private fun showEventsOnMap(map: GoogleMap, items: List<EventClusterItem>) {
        // Removes every map overlay and cluster item, so repeated calls draw only the given items.
        map.clear()
        clusterManager!!.clearItems()
        // The cluster manager reclusters each time the camera stops moving.
        map.setOnCameraIdleListener { clusterManager?.onCameraIdle() }
        // Tapping a cluster zooms two levels closer around it, from 12 to 14 for example;
        // returning true consumes the tap.
        clusterManager!!.setOnClusterClickListener { cluster ->
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(cluster.position, map.cameraPosition.zoom + 2f)
            )
            true
        }
        // Returning true consumes the tap, so the default marker behaviour, such as opening the
        // info window, runs only for items whose rendered marker has a tag.
        clusterManager!!.setOnClusterItemClickListener { item -> (clusterManager!!.renderer as EventClusterRenderer).getMarker(item)?.tag == null }
        val context = requireContext()
        // A new renderer is installed on each call, bound to this map and cluster manager.
        clusterManager!!.renderer = EventClusterRenderer(context, map, clusterManager!!)
        clusterManager!!.addItems(items)
        // The marker tag is cast to Event, so any marker whose info window can open must carry an
        // Event tag.
        clusterManager!!.markerCollection.setOnInfoWindowClickListener { marker ->
            marker.hideInfoWindow()
            // The info window opens its event.
            findNavController().navigate(R.id.action_navigation_event_list_fragment_to_event_fragment, bundleOf("arg_event" to (marker.tag as Event)))
        }
        // Clustering runs half a second later on the handler's looper, not right away.
        Handler().postDelayed({ clusterManager?.cluster() }, 500L)
        clusterManager!!.markerCollection.setInfoWindowAdapter(requireNotNull(markerIconFactory))
        markersDrawn = true
        // Once markers exist, a pending request to show one event's location can be served.
        showEventLocation()
    }

    private fun showEventLocation() {
        val eventId = arguments?.getInt("showEventLocation")
        if (eventId != null) {
            // The key is removed so the camera jump happens only once per argument.
            arguments?.remove("showEventLocation")
            for (event in events.filter { it.eventId == eventId.toLong() }) {
                // Zoom 35 is above the range the map allows, so the camera goes as close as the
                // map permits.
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(LatLng(event.latitude, event.longitude), 35f)
                )
                // Switches the UI to map mode so the centred event can be seen.
                binding.mapButton.performClick()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        if (arguments != null) {
            if (requireArguments().containsKey("event_ids")) {
                val eventIdsString =
                    requireArguments().get("event_ids") as String // e.g. "123,456,789"
                // For "123, 456" the split gives "123" and " 456", trimming gives "123" and "456",
                // and these become the longs 123 and 456. A piece that is not a number makes
                // toLong throw.
                val eventIds: List<String> = eventIdsString.split(",").map { it.trim() }
                // One-shot: removed so a recreated fragment does not open the list again.
                requireArguments().remove("event_ids")
                findNavController().navigate(
                    R.id.action_navigation_event_list_fragment_to_clustered_events_display_fragment,
                    bundleOf("eventIds" to ArrayList(eventIds.map { it.toLong() })),
                    null
                )
            } else if (requireArguments().containsKey("event_id")) {
                // Opens a single event by id; it is checked only when "event_ids" is absent.
                val eventId = requireArguments().getLong("event_id")
                requireArguments().remove("event_id")
                val bundle = Bundle().apply { putLong("arg_event_id", eventId) }
                findNavController().navigate(
                    R.id.action_navigation_event_list_fragment_to_event_fragment,
                    bundle,
                    null
                )
            }
        }

        // Only the first matching branch of the when runs per press: category panel, then date
        // panel, then map mode, then active filters, then finishing.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val binding = binding

                    // Closing the notifications does not stop the checks below, it only prevents finishing
                    var canFinish = true
                    if (NotificationsFragment.isOpen.get()) {
                        NotificationsFragment.NotificationsHelper.dismissNotifications(childFragmentManager)
                        canFinish = false
                    }

                    when {

                        binding.categoryFilterView.isVisible -> {
                            binding.categoryFilterView.visibility = View.GONE
                        }

                        binding.dateFilterView.isVisible -> {
                            binding.dateFilterView.visibility = View.GONE
                        }

                        !isListMode -> {
                            binding.listButton.performClick()
                        }

                        // A filter counts as active when it has categories or tags, any date range
                        // other than None, or the reservable flag set. The None case is tested
                        // before the general DateRange case, so it counts as inactive.
                        viewModel.filters.value.any { filter ->
                            when (filter) {
                                is CategoriesFilter -> filter.categories.isNotEmpty()
                                is DateRange.None -> false
                                is DateRange -> true
                                is EventFilter.AllFilter -> false
                                is TagsFilter -> filter.tags.isNotEmpty()
                                is EventFilterState -> filter.showOnlyReservable
                                else -> false
                            }
                        } -> {
                            // Every filter is reset to its neutral value, and the tag adapter's
                            // own selection is cleared as well.
                            viewModel.setCategoriesFilter(CategoriesFilter(emptySet()))
                            viewModel.setDateAndTimeFilter(DateRange.None(0))
                            viewModel.setEventKindFilter(EventFilter.AllFilter.INSTANCE)
                            viewModel.setReservableFilter(EventFilterState(false))
                            tagsAdapter.clearSelection()
                            binding.titleView.isActivated = false
                        }

                        // Reached only when nothing above applied and the notifications panel was
                        // not just dismissed.
                        canFinish -> {
                            requireActivity().finish()
                        }
                    }
                }
            })

        // Fine location is always requested; notification permission is added only on API 33 and
        // above, where it is a runtime permission.
        val requested = buildList {
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= 33) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        val notGranted = requested.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) !=
                    PackageManager.PERMISSION_GRANTED
        }

        if (notGranted.isNotEmpty()) {
            // Only permissions that are not yet granted are requested, and the result goes to
            // permissionLauncher.
            permissionLauncher.launch(notGranted.toTypedArray())
        }
    }

    @SuppressLint("MissingPermission")
    private fun GoogleMap.enableMyLocation() {
        val fused = LocationServices.getFusedLocationProviderClient(requireActivity())

        // The last known location can be null, for example when no fix is cached; the camera then
        // moves to fixed fallback coordinates at zoom 15.
        fused.lastLocation.addOnSuccessListener { loc ->
            val target = if (loc != null) LatLng(loc.latitude, loc.longitude)
            else LatLng(44.8125, 20.4612)  // default location
            animateCamera(CameraUpdateFactory.newLatLngZoom(target, 15f))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_list_toolbar_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setHasOptionsMenu(true)
        setToolbarTitle(getString(R.string.Events))
        showToolbar()
        setBackEnabled(false)
        showBottomNavigation()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_event_list,
            container,
            false
        )

        // Paging: when the list reaches its end, the view model is asked to load more.
        binding.eventsList.setOnListEndReached {
            viewModel.loadMore(it)
        }

        binding.eventsList.setEventsLiveData(viewModel.mainFeedEvents)
        binding.eventsList.setAdapter(eventsAdapter)

        // The list and map buttons start from the stored isListMode and flip it together with the
        // map holder's visibility.
        binding.mapLayoutHolder.isVisible = !isListMode
        binding.listButton.isActivated = isListMode
        binding.listButton.setOnClickActionListener(null) {
            binding.mapLayoutHolder.visibility = View.GONE
            binding.mapButton.isActivated = false
            binding.listButton.isActivated = true
            isListMode = true
        }
        binding.mapButton.isActivated = !isListMode
        binding.mapButton.setOnClickActionListener(null) {
            binding.mapLayoutHolder.visibility = View.VISIBLE
            binding.mapButton.isActivated = true
            binding.listButton.isActivated = false
            isListMode = false
        }
        markerIconFactory = EventInfoWindowAdapter(requireContext())
        // Each tap toggles the reservable-only filter; the filters observer then reflects it on
        // the tab.
        binding.myReservationsTab.setOnClickListener {
            viewModel.toggleShowOnlyReservable()
        }
        // The date and category panels close each other, so at most one is open at a time.
        binding.dateLabel.setOnClickListener {
            binding.categoryFilterView.isVisible = false
            binding.dateFilterView.isVisible = !binding.dateFilterView.isVisible
        }
        binding.titleView.setOnClickListener {
            binding.dateFilterView.isVisible = false
            binding.categoryFilterView.isVisible = !binding.categoryFilterView.isVisible
        }

        // Both reservation arguments act by clicking the tab once, which toggles the filter, and
        // each is removed after use.
        if (arguments?.getBoolean("shouldSelectMyEventsTab") == true) {
            arguments?.remove("shouldSelectMyEventsTab")
            binding.myReservationsTab.performClick()
        }

        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called later with the map; map setup and map data collection wait for it.
        mapFragment.getMapAsync(this)

        if (arguments?.containsKey("show_reservations") == true) {
            if (arguments?.getBoolean("show_reservations") == true) {
                binding.myReservationsTab.performClick()
                arguments?.remove("show_reservations")
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        if (NotificationsFragment.isOpen.get()) {
            NotificationsFragment.NotificationsHelper.dismissNotifications(childFragmentManager)
        }
        super.onDestroyView()
        // The map child fragment is removed so the next view gets a fresh one; a missing fragment
        // or a failed commit is ignored.
        try {
            val oldMap =
                childFragmentManager.findFragmentById(R.id.map)
            childFragmentManager.beginTransaction().remove(oldMap!!).commit()
        } catch (e: Exception) {
        }

        // Feed and map observers are detached from this view's lifecycle owner before the view
        // goes away.
        viewModel.mainFeedEvents.liveData.removeObservers(viewLifecycleOwner)
        viewModel.mapEvents.liveData.removeObservers(viewLifecycleOwner)

        // Cleared so that the next view's map draws its markers from scratch.
        markersDrawn = false
        // Reset so that the next view's onMapReady sets up its own map.
        viewModel.showMapEvents.value = false
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        view?.let {
            try {
                // The item's resource name is logged as a view click; any failure while logging is
                // ignored, so the menu handling below still runs.
                val id = it.resources.getResourceName(item.itemId)
                if (it.context.findActivity() != null) {
                    MainActivity.logViewClick(it) { id }
                }
            } catch (e: Exception) {
            }
        }
        // The notifications item toggles the panel: if it is open, it is dismissed; if not, it is
        // shown.
        if (item.itemId == R.id.notifications) {
            if (NotificationsFragment.isOpen.get()) {
                NotificationsFragment.NotificationsHelper.dismissNotifications(childFragmentManager)

            } else {
                if (!NotificationsFragment.isOpen.get()) {
                    // The open flag is set before the transaction, so a repeat tap dismisses the
                    // panel instead of adding it twice.
                    NotificationsFragment.isOpen.set(true)
                    val finalTag = NotificationsFragment::class.simpleName.toString()

                    // Reuses a notifications fragment already attached under its class-name tag;
                    // only when none exists is a new one added.
                    NotificationsFragment.fragment =
                        childFragmentManager.findFragmentByTag(finalTag) as NotificationsFragment?

                    val transaction: FragmentTransaction =
                        childFragmentManager.beginTransaction()
                    transaction.setCustomAnimations(
                        R.anim.notification_slide_in,
                        R.anim.notification_slide_out,
                        0,
                        0
                    )

                    if (NotificationsFragment.fragment == null) {
                        NotificationsFragment.fragment = NotificationsFragment()
                        transaction.add(
                            R.id.notifications_fragment,
                            NotificationsFragment.fragment!!,
                            finalTag
                        )
                    } else {
                        transaction.show(NotificationsFragment.fragment!!)
                    }
                    transaction.commit()
                }

                // Loading is posted to the main looper so that it runs after the commit, which is
                // carried out later and not right away.
                NotificationsFragment.fragment?.let { fragment ->
                    Handler(Looper.getMainLooper()).post {
                        fragment.loadNotifications()
                    }
                }


            }

            return true
        }
        return false

    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()

        // Each resume returns the screen to list mode.
        binding.listButton.performClick()

        // Old observers are removed first, so repeated resumes do not stack up observers on the
        // same LiveData.
        viewModel.newNotifications.liveData.removeObservers(viewLifecycleOwner)
        viewModel.newNotifications.liveData.observe(viewLifecycleOwner) { state ->
            val notificationItem = requireActivity().findViewById<Toolbar>(R.id.my_toolbar).menu.findItem(R.id.notifications)
            // A data state carrying true switches the toolbar bell to the new-notifications icon;
            // any other state shows the plain icon.
            if (state is Result.EventScreenDataState && state.data == true) {
                notificationItem?.setIcon(R.drawable.ic_new_notification)
            } else {
                notificationItem?.setIcon(R.drawable.ic_notification)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.initCoroutine()

        binding.categoryFilterView.setOnImageClick {
            binding.categoryFilterView.isVisible = false
        }
        // The text action clears the category selection, while the image action only closes the
        // panel.
        binding.categoryFilterView.setOnTextClick {
            viewModel.setCategoriesFilter(CategoriesFilter(emptySet()))
        }
        binding.categoryFilterView.setAdapter(categoryAdapter)
        binding.categoryFilterView.setTagsAdapter(tagsAdapter)

        binding.dateFilterView.binding.closeButton.setOnClickListener {
            binding.dateFilterView.isVisible = false
        }
        // Each date choice sets its range on the view model: today, soon, Friday, Saturday, a
        // range from the date picker, or none (clear).
        binding.dateFilterView.binding.radioToday.setOnClickActionListener(null, EventListClickLambda(this) as (View) -> Unit)
        binding.dateFilterView.binding.radioSoon.setOnClickActionListener(null, ClearDateFilterClick(this) as (View) -> Unit)
        binding.dateFilterView.binding.radioFriday.setOnClickActionListener(null, ClearPriceFilterClick(this) as (View) -> Unit)
        binding.dateFilterView.binding.radioSaturday.setOnClickActionListener(null, ClearLocationFilterClick(this) as (View) -> Unit)
        binding.dateFilterView.binding.radioCustom.setOnClickActionListener(null, EventListOpenDatePicker(this) as (View) -> Unit)
        binding.dateFilterView.binding.clearAllButton.setOnClickActionListener(null, ClearCategoryFilterClick(this, binding) as (View) -> Unit)
        // The reset button clears every filter at once (the binding keeps no field for it).
        binding.root.findViewById<View>(R.id.resetFiltersButton).setOnClickActionListener(null, EventListResetHandler(this) as (View) -> Unit)

        // A "reload" argument refreshes the feed once and is then removed.
        if (arguments?.containsKey("reload") == true) {
            viewModel.refreshFeed()
            arguments?.remove("reload")
        }

        // Rebuilds every filter badge from the full filter list on each emission.
        viewModel.filters.observe { filters ->

            var categories = 0
            var date = false

            for (f in filters) {
                when (f) {
                    is CategoriesFilter -> {
                        if(f.categories.isNotEmpty()) {
                            binding.categoryFilterView.setSelectedCategories(f.categories.toList())
                            // Category and tag selections add up in one badge, so two categories
                            // and one tag show "3".
                            categories += f.categories.size
                        } else {
                            binding.categoryFilterView.setSelectedCategories(f.categories.toList())
                        }
                    }

                    is DateRange.None -> {
                        date = false
                    }

                    is DateRange -> {
                        // A date range other than None shows the date badge; after the loop the
                        // badge is hidden if no range was found.
                        binding.dateTabIndicator.isVisible = true
                        date = true

                    }

                    is EventFilter.AllFilter -> Unit

                    is TagsFilter -> {
                        categories += f.tags.size
                    }

                    is EventFilterState -> {
                        // The reservations tab's activated state follows the reservable flag; its
                        // separate indicator is always hidden below.
                        binding.myReservationsTab.isActivated = f.showOnlyReservable
                    }

                    else -> Unit
                }
            }

            if(categories>0) {
                binding.categoryTabIndicator.text = categories.toString()
                binding.categoryTabIndicator.isVisible = true
            } else {
                binding.categoryTabIndicator.isVisible = false
            }

            binding.myReservationsTabIndicator.isVisible = false


            if(!date) {
                binding.dateTabIndicator.isVisible = false
            }


        }

        viewModel.categories.liveData.observe(viewLifecycleOwner) {
            if (it is Result.EventScreenDataState) {
                // Categories are passed to the filter view only while the adapter is empty, so
                // later emissions are ignored once it has items.
                if (categoryAdapter.currentList.isEmpty()) {
                    binding.categoryFilterView.setCategories(it.data)
                }
            }
        }

        viewModel.mainFeedEvents.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.EventScreenIdleState -> {
                    // The loader is shown while the feed is idle and hidden on failure.
                    binding.loader.isVisible = true
                }

                is Result.Failure -> {
                    binding.loader.isVisible = false
                }

                is Result.EventScreenDataState -> {
                    val d = it.data.toList()
                    // A longer list replacing a non-empty one counts as paging. With 20 shown and
                    // 40 received, the list keeps its position; with 0 shown, or 40 shown and 10
                    // received, it scrolls to the top after the diff is applied.
                    val isAppended = eventsAdapter.currentList.size < d.size && eventsAdapter.currentList.size != 0
                    eventsAdapter.submitList(d) {
                        if (!isAppended) {
                            binding.eventsList.scrollToPosition(0)
                        }
                    }
                }

                else -> {}
            }
        }


        // Only true values pass the filter, and flatMapLatest switches to the map events flow and
        // cancels any earlier collection. The result starts in the idle state and is exposed as
        // LiveData.
        viewModel.showMapEvents
            .filter { it }
            .flatMapLatest { viewModel.mapEventsFlow }
            .observe(viewModel.scope, idleState())
            .liveData
            .observe(viewLifecycleOwner) {


                // Null and idle emissions are skipped, so the idle branch in the when below is not
                // reached from here.
                if (it != null && it !is Result.EventScreenIdleState) {

                    googleMap.uiSettings.isMapToolbarEnabled = false

                    // Without a network the map is cleared and the empty state shows the
                    // no-internet text, whatever the result holds.
                    if (!isNetworkAvailable(requireContext())) {
                        if (::googleMap.isInitialized) {
                            googleMap.clear()
                        }
                        binding.emptyStateEvent.isVisible = true
                        binding.emptyStateEvent.setText(getString(R.string.no_internet))
                    } else {
                        when (it) {

                            is Result.Failure -> {
                                hideLoading()
                            }

                            is Result.EventScreenIdleState -> {
                                showLoading()
                            }

                            is Result.EventScreenDataState -> {
                                hideLoading()

                                // The empty state is shown only when the data is empty, and its
                                // action refreshes the feed.
                                binding.emptyStateEvent.isVisible = it.data.isEmpty()
                                binding.emptyStateEvent.setText(
                                    getString(R.string.events_empty_state_text)
                                )

                                binding.emptyStateEvent.setOnActionClickListener {
                                    viewModel.refreshFeed()
                                }

                                // The heading uses the event count both to pick the plural form
                                // and as the number to format, so 1 and 5 can read differently.
                                binding.heading.text = resources.getQuantityString(
                                    R.plurals.events_count,
                                    it.data.size, // number
                                    it.data.size  // number to format
                                )

                                // The first data for this view draws the map in full; later data
                                // only swaps the cluster items and reclusters.
                                if (viewModel.showMapEvents.value && !markersDrawn) {
                                    // Events add up across emissions, so showEventLocation and
                                    // onMapReady see every event received.
                                    events.addAll(it.data)
                                    showEventsOnMap(
                                        googleMap,
                                        it.data.map { event ->
                                            EventClusterItem(LatLng(event.latitude, event.longitude), event.eventId)
                                        }
                                    )
                                } else if (viewModel.showMapEvents.value) {
                                    showEventLocation()
                                    clusterManager!!.clearItems()
                                    clusterManager!!.addItems(
                                        it.data.map { event ->
                                            EventClusterItem(LatLng(event.latitude, event.longitude), event.eventId)
                                        }
                                    )
                                    clusterManager!!.cluster()

                                }

                                hasPendingMarkers = true

                            }

                            else -> {}
                        }
                    }
                }
            }


        viewModel.tags.liveData.observe(viewLifecycleOwner) {
            when (it) {
                is Result.EventScreenDataState -> {
                    // The adapter gets every tag, and the active ones become the filter: of three
                    // tags with two active, the TagsFilter holds those two.
                    tagsAdapter.submitList(it.data)
                    val selectedTags: List<Tag> = it.data
                        .filter { item -> item.active }
                        .map { item -> Tag(item.tagId.toLong(), item.name) }

                    viewModel.setTagFilters(TagsFilter(selectedTags.toSet()))
                }

                else -> Unit
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(map: GoogleMap) {

        // A value of true means this view's map is already set up, so a repeated callback is
        // ignored.
        if (viewModel.showMapEvents.value) {
            return
        }

        // Setup initial map UI immediately
        googleMap = map
        // Each new map gets its own cluster manager, which showEventsOnMap then fills with
        // listeners and a renderer.
        clusterManager = ClusterManager(requireContext(), map)

        // The style comes from a raw JSON resource bundled with the app.
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.style_json))

        // Enable my location if permission is granted
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            // With fine location granted, the my-location layer is enabled and the camera moves to
            // the last known location, or to the fallback coordinates if none is known.
            map.isMyLocationEnabled = true
            map.enableMyLocation()
        } else {
            // Default location
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(44.8125, 20.4612),
                    15f
                )
            )
        }

        // Add any pending markers
        if (hasPendingMarkers && !markersDrawn) {
            // Events that arrived before this map was ready are drawn now, unless markers are
            // already on the map.
            showEventsOnMap(
                map,
                events.map { EventClusterItem(LatLng(it.latitude, it.longitude), it.eventId) }
            )
        }

        // Setting the flag starts collection of the map events stream set up in onViewCreated, and
        // it makes later map callbacks return early.
        viewModel.showMapEvents.value = true
    }


}
