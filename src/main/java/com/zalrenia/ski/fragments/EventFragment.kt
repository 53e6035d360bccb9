/*
 * Shows the details of one event. The event comes from the fragment arguments, either as a full
 * object or as an id to load. The event's image, extra photos, name, description, day, time,
 * place, host and action button are bound into a data-bound layout, and its tags go into a
 * one-line list. The Koin-resolved view model does the loading, reservation and follow work, and
 * its LiveData states are observed in onViewCreated. onCreateView must run first because it
 * inflates the binding every other method writes to. Both the button's look and its click branch
 * on the event's action variant.
 */
package com.zalrenia.ski.fragments

import app.adapters.PhotoAdapter
import app.adapters.TagListMode
import app.adapters.TagSubscriptionAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.storage.FirebaseStorage
import com.zalrenia.common.EventAction
import com.zalrenia.common.TagWithMetaData
import com.zalrenia.ski.R
import com.zalrenia.ski.SkiApplication
import app.databinding.EventDetailBindingBase
import app.ui.listeners.findActivity
import app.ui.listeners.setOnClickActionListener
import app.ui.handlers.EventDetailsStateObserver
import app.ui.handlers.EventFollowStateObserver
import app.ui.handlers.EventLoadingStateHandler
import app.ui.handlers.EventStateHandler
import app.ui.handlers.EventStateObserver
import app.ui.handlers.EventTagsTooltipAction
import app.ui.handlers.FragmentClickListener
import app.ui.handlers.ImageLoadCallback
import handlers.ShareClickHandler
import app.ui.handlers.ToggleTranslationAction
import kotlinx.coroutines.flow.MutableSharedFlow
import android.graphics.Bitmap
import app.event.SingleEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.event.DateFormatter
import app.event.Event
import model.EventDayNames
import app.event.EventTextFormatter
import app.event.Language
import app.event.Texts
import model.WeekDay
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import tooltip.TooltipManager
import app.viewmodels.EventViewModel
import com.example.networking.ResponseErrorType.UserError
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern

class EventFragment : SkiFragment() {
    /**
     * Resolved from Koin on first access. The synchronized lazy gives concurrent first readers one
     * instance.
     */
    val viewModel: EventViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this@EventFragment.getKoin().get<EventViewModel>() }
    /**
     * Koin resolves this flow by its name qualifier. The photoAdapter initializer reads it while
     * the fragment is being constructed, so Koin must already be started by then.
     */
    val photoViewModel: MutableSharedFlow<SingleEvent<Bitmap>> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { this@EventFragment.getKoin().get<MutableSharedFlow<SingleEvent<Bitmap>>>(named("createEventAdditionalPhotoSelected")) }

    /**
     * Assigned in onCreateView. Every view-touching method here relies on that having run, because
     * reading a lateinit before assignment throws.
     */
    lateinit var binding: EventDetailBindingBase
    /**
     * Assigned only when the arguments carry arg_event. The action-button click handler reads it.
     */
    lateinit var event: Event
    /**
     * Following a tag goes to the view model. A click opens the tag profile by id only when the
     * tag is both verified and has its details ready. Any other tag opens the unverified screen
     * with the whole tag object in the bundle.
     */
    val tagsAdapter = TagSubscriptionAdapter(
        origin = TagListMode.OneLineMode,
        onFollowClick = { tag: TagWithMetaData ->
            viewModel.toggleTagSubscriptionStatus(tag)
        },
        onTagClick = { tag: TagWithMetaData ->
            if (tag.isVerified && tag.tagDetailsReady) {
                val bundle = bundleOf("tag_id" to tag.id)
                this@EventFragment.findNavController().navigate(R.id.action_event_fragment_to_tag_profile_fragment, bundle)
            } else {
                val bundle = bundleOf("tag" to tag)
                this@EventFragment.findNavController().navigate(R.id.action_event_fragment_to_tag_unverified_fragment, bundle)
            }
        }
    )

    /**
     * Receives the shared flow, so photo selections reach whatever collects that flow elsewhere.
     */
    val photoAdapter: PhotoAdapter = PhotoAdapter(photoViewModel)

    /**
     * translationAvailable is set at the end of bindEvent. isTranslated becomes true only when
     * bindEvent starts on the translated description.
     */
    var translationAvailable = false
    var isTranslated = false
    @JvmField
    val tooltipManager = TooltipManager()

    /**
     * Stored so that onPause can cancel a giveaway toast that is still showing.
     */
    var toast: Toast? = null

    fun setActionVisibility(isVisible: Boolean) {
        // GONE, not INVISIBLE, so the hidden rows also give up their layout space. Called with
        // false before a reservation or ticket navigation starts.
        val visibility = if (isVisible) View.VISIBLE else View.GONE

        binding.shareButton.visibility = visibility
        binding.callToActionButton.visibility = visibility
        binding.eventTime.visibility = visibility
        binding.hostName.visibility = visibility
        binding.eventLocationLabel.visibility = visibility
        binding.eventDate.visibility = visibility
        binding.tagsLabel.visibility = visibility
        binding.day.visibility = visibility
    }

    fun bindEvent(event: Event) = with(binding) {
        // Lists every item under the event's folder asynchronously. The ListResult is handed to
        // the photo adapter only on success, so a failed listing just leaves the extra photos out.
        FirebaseStorage.getInstance()
            .reference
            .child("events_non_main_photos/${event.uid}/")
            .listAll()
            .addOnSuccessListener(photoAdapter::addItems)

        // An empty image URL loads the placeholder directly. A real URL falls back to the
        // placeholder while loading and on error, and reports to ImageLoadCallback.
        val img =
            if (event.eventImage.isEmpty()) Glide.with(eventImage).load(R.drawable.placeholder)
            else Glide.with(eventImage).load(event.eventImage)
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder).listener(ImageLoadCallback(this@EventFragment))

        img.into(eventImage)
        eventNameLabel.text = event.name
        // This first visibility comes from the untranslated text. The branches below may reset it
        // from the translated text.
        seeTranslation.visibility = if (EventTextFormatter.buildText(event, false).isNotEmpty()) View.VISIBLE else View.GONE

        val translation = EventTextFormatter.buildText(event, true)
        // With a Serbian description language, the original text shows and the toggle offers the
        // translation, but only if one exists. Otherwise a non-empty translation is shown first,
        // with the toggle offering the original. If there is no translation, the original shows
        // and the toggle is hidden.
        if (viewModel.readDesLanguage() == Language.SERBIAN) {
            seeTranslation.text = getString(R.string.see_translation)
            setDescription(this, event, false)
            seeTranslation.visibility = if (translation.isEmpty()) View.GONE else View.VISIBLE
        } else {
            if (translation.isNotEmpty()) {
                seeTranslation.text = getString(R.string.see_original)
                setDescription(this, event, true)
                isTranslated = true
            } else {
                seeTranslation.text = getString(R.string.see_translation)
                setDescription(this, event, false)
                seeTranslation.visibility = if (translation.isEmpty()) View.GONE else View.VISIBLE
            }
        }

        // Only the language code is checked. For example, "sr" gives SERBIAN, while "en", "de" or
        // anything else gives ENGLISH.
        val lang = run {
            val current = Locale.getDefault().language
            when (current) {
                "en" -> Language.ENGLISH
                "sr" -> Language.SERBIAN
                else -> Language.ENGLISH
            }
        }

        val dayLanguage = viewModel.resolveLanguage(lang)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = event.startDateAndTime
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so the index is 0 to 6. English names
        // pass the ordinal plus one back, so a Monday start gives index 1 and dayName(2).
        val weekDay = WeekDay.values()[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        day.text = when (dayLanguage) {
            Language.ENGLISH -> Texts.dayName(weekDay.ordinal + 1)
            Language.SERBIAN -> EventDayNames.serbianDayName(weekDay)
        }

        // The formatted start time is compared as text. When it equals this exact string, the time
        // row and its drawables are hidden instead of shown.
        if (DateFormatter.formatTime(event) != "04:59") {
            eventTime.text = getString(R.string.starts_at) + " " + DateFormatter.formatTime(event)
            eventTime.visibility = View.VISIBLE
        } else {
            eventTime.setCompoundDrawables(null, null, null, null)
            eventTime.visibility = View.GONE
        }

        eventLocationLabel.text = event.eventLocation.locationName
        hostName.text = event.host

        eventDate.text = DateFormatter.formatDate(event, viewModel.resolveLanguage(lang))

        // The safe calls skip logging when the fragment has no context or no activity is found.
        // The event name is logged as the item id.
        context?.findActivity()?.firebaseAnalytics?.logEvent(
            "event_viewed",
            Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, event.name)
            }
        )

        eventLocationLabel.setOnClickListener(FragmentClickListener(0, this@EventFragment, event))

        // Each variant sets the action button's label, activation and ticket logo to match the
        // click branch in onCreateView. The else branch behaves like VariantE.
        when (event.action) {
            EventAction.VariantE.INSTANCE -> {
                ticketsLogo.visibility = View.INVISIBLE
                // Tied to the view lifecycle, so LiveData drops this observer when the view is
                // destroyed.
                viewModel.isTagFollowedState.liveData.observe(
                    viewLifecycleOwner,
                    FunctionObserver(EventFollowStateObserver(this@EventFragment))
                )
            }

            EventAction.VariantG.INSTANCE -> {
                callToActionButton.apply {
                    // Only VariantG swaps in the selector background along with the reserve label.
                    background = ContextCompat.getDrawable(context, R.drawable.selector_action_button)
                    text = requireContext().resources.getString(R.string.reserve_now)
                }
                ticketsLogo.visibility = View.INVISIBLE
                callToActionButton.isActivated = true
            }

            EventAction.VariantF.INSTANCE -> {
                ticketsLogo.visibility = View.INVISIBLE
                callToActionButton.text = requireContext().resources.getString(R.string.giveaway_action)
            }

            EventAction.VariantD.INSTANCE -> {
                callToActionButton.text = requireContext().resources.getString(R.string.tickets_action)
                callToActionButton.isActivated = true
                // Only VariantD shows the tickets logo. Every other variant sets it INVISIBLE,
                // which keeps its space in the layout.
                ticketsLogo.visibility = View.VISIBLE
            }

            else -> {
                ticketsLogo.visibility = View.INVISIBLE
                viewModel.isTagFollowedState.liveData.observe(
                    viewLifecycleOwner,
                    FunctionObserver(EventFollowStateObserver(this@EventFragment))
                )
            }
        }

        shareButton.setOnClickActionListener(null, ShareClickHandler(this@EventFragment, event))

        seeTranslation.setOnClickActionListener(null, ToggleTranslationAction(this@EventFragment, this, event) as (View) -> Unit)

        // True whenever the description language is not Serbian, whichever text was shown first.
        translationAvailable = viewModel.readDesLanguage() != Language.SERBIAN
    }

    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val DEFAULT_VALUE = 0
        const val defaultFlag = 0
        const val requestCode = 0
        /**
         * Picks between the HTML view and the collapsible plain-text view, hides the other one,
         * and fills the chosen view.
         */
        fun setDescription(binding: EventDetailBindingBase, event: Event, isTranslation: Boolean) {
            // Detects HTML tags, entities, doctypes and comments in the description
            val pattern = Pattern.compile(
                listOf(
                    "<[a-z]+[^>]*>",
                    "</[a-z]+>",
                    "&#?[a-zA-Z0-9]+;",
                    "<!DOCTYPE.*?>",
                    "<!\\-\\-.*?\\-\\->"
                ).joinToString("|"),
                Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE
            )

            // The match runs on the trimmed description, but Html.fromHtml receives the untrimmed
            // one. A single tag or entity anywhere, such as "&amp;", switches to the HTML view.
            val matcher = pattern.matcher(event.description.trim())
            // One match anywhere is enough. For example, "Meet at <b>10</b>" goes to the HTML
            // view, but "a < b" does not, because the opening pattern needs a letter right after
            // the bracket.
            if (matcher.find()) {
                binding.eventDescription.visibility = View.GONE
                binding.eventDescriptionHtml.visibility = View.VISIBLE
                // This branch renders event.description as is, whatever isTranslation says.
                binding.eventDescriptionHtml.text = Html.fromHtml(event.description)
            } else {
                binding.eventDescriptionHtml.visibility = View.GONE
                // The plain branch builds its text through EventTextFormatter, so this is where
                // isTranslation takes effect. The text is passed with 4 to setCollapsibleText.
                val text = EventTextFormatter.buildText(event, isTranslation)
                binding.eventDescription.setCollapsibleText(4, text)
                binding.eventDescription.visibility = View.VISIBLE
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.event_menu, menu)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_event, container, false)

        // Needed for onCreateOptionsMenu to be called and the event menu to be inflated.
        this.setHasOptionsMenu(true)
        hideBottomNavigation()
        hideToolbar()

        this@EventFragment.binding.run {
            val navButtonResource = R.drawable.ic_back
            val v = requireActivity()

            toolbar.navigationIcon = toolbar.context.resources.getDrawable(navButtonResource, null)
            // The back arrow delegates to the activity's back handling rather than popping the nav
            // controller directly.
            toolbar.setNavigationOnClickListener { v.onBackPressed() }

            tagsRecycler.adapter = tagsAdapter

            // The layout manager and divider are built with the application context. The divider
            // then has its drawable replaced with the tags divider.
            tagsRecycler.layoutManager = LinearLayoutManager(SkiApplication.AppContextProvider.getAppContext())
            tagsRecycler.addItemDecoration(
                DividerItemDecoration(
                    SkiApplication.AppContextProvider.getAppContext(),
                    DividerItemDecoration.VERTICAL
                ).also {
                    it.setDrawable(resources.getDrawable(R.drawable.tags_divider, null))
                }
            )

            // requireArguments throws when no arguments were set. If neither key is present,
            // nothing is bound or loaded here.
            if (this@EventFragment.requireArguments().containsKey("arg_event")) {
                event = this@EventFragment.requireArguments().get("arg_event") as Event

                val selectedEvent = event
                // The view model gets the event before the tag load and binding start, so its
                // later work can use it.
                this@EventFragment.viewModel.event = selectedEvent

                this@EventFragment.viewModel.scope.launch {
                    this@EventFragment.viewModel.loadEventTags(selectedEvent)
                }

                this@EventFragment.bindEvent(event)
            } else if (this@EventFragment.requireArguments().containsKey("arg_event_id")) {
                // Here only the view model's loadEvent is started. No view is bound in this
                // branch.
                val eventId = this@EventFragment.requireArguments().get("arg_event_id") as Long
                println("uniso $eventId")
                this@EventFragment.viewModel.scope.launch {
                    this@EventFragment.viewModel.loadEvent(eventId)
                }
            }

            // The first argument builds a string from the name label's current text at the time it
            // is evaluated.
            callToActionButton.setOnClickActionListener({ "reserveNowButton:${eventNameLabel.text}" }) {
                // The click reads the event field, so it depends on the event having been set.
                when (event.action) {
                    // NoAction shows the follow state on this button (bindEvent), so it follows too.
                    EventAction.VariantE.INSTANCE -> this@EventFragment.viewModel.toggleFollow()

                    // The toast is kept in the field so onPause can cancel it.
                    EventAction.VariantF.INSTANCE -> {
                        toast = Toast.makeText(
                            requireContext(),
                            getString(R.string.toast_giveaway_signup_success),
                            Toast.LENGTH_LONG
                        )
                        toast?.show()
                    }

                    EventAction.VariantG.INSTANCE -> {
                        // Compares the start with the current wall-clock millis. An event whose
                        // start has passed gets a dialog offering other events, not a reservation.
                        if (event.startDateAndTime > System.currentTimeMillis()) {
                            // Action rows are hidden and loading shown before the coroutine
                            // starts. The two handlers then receive the outcome: the login prompt
                            // on a user error, the reservation navigator on success.
                            setActionVisibility(false)
                            showLoading()
                            val onError = EventLoginPromptHandler(this@EventFragment) as (UserError?) -> Unit
                            val onSuccess = EventReservationNavigator(this@EventFragment) as () -> Unit
                            this@EventFragment.viewModel.scope.launch {
                                this@EventFragment.viewModel.reserve(onSuccess, onError)
                            }
                        } else {
                            showDialog(
                                getString(R.string.event_already_started),
                                getString(R.string.sorry_but_the_event_has_already_started),
                                getString(R.string.explore_others),
                                true,
                                EventListNavigator(this@EventFragment)
                            )
                        }
                    }

                    EventAction.VariantD.INSTANCE -> {
                        // An empty ticket URL shows a short error toast and does not navigate.
                        // Otherwise the whole event is forwarded to the ticket screen.
                        if (event.ticketUrl.isNotEmpty()) {
                            setActionVisibility(false)
                            showLoading()
                            hideKeyboard()
                            this@EventFragment.findNavController().navigate(
                                R.id.action_event_fragment_to_buy_ticket_fragment,
                                bundleOf("arg_event" to event)
                            )
                        } else {
                            Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                        }
                    }

                    else -> {
                        // Any variant not listed above toggles follow inside the view model's
                        // scope. VariantE calls toggleFollow directly, without launching.
                        this@EventFragment.viewModel.scope.launch {
                            this@EventFragment.viewModel.toggleFollow()
                        }
                    }
                }
            }

        }

        return this.binding.root
    }

    override fun onDestroyView() {
        this@EventFragment.viewModel
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clears any keyboard left open by a previous screen each time this one returns to the
        // foreground.
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Stops a pending giveaway toast from outliving the visible fragment.
        toast?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // eventState has one observer, EventDetailsStateObserver below, so a load error shows one
        // alert and a loaded event is bound once.
        viewModel.toggleResult.liveData.observe(
            viewLifecycleOwner,
            FunctionObserver(EventLoadingStateHandler(this@EventFragment)),
        )

        // Each view-model state gets its own handler: loading drives the tags tooltip action, tags
        // state goes to EventStateObserver, and event state goes to EventDetailsStateObserver. All
        // four are scoped to the view lifecycle.
        viewModel.loadingState.liveData.observe(
            viewLifecycleOwner,
            FunctionObserver(EventTagsTooltipAction(this@EventFragment, this@EventFragment.binding))
        )

        viewModel.tagsState.liveData.observe(
            viewLifecycleOwner,
            FunctionObserver(EventStateObserver(this@EventFragment))
        )

        viewModel.eventState.liveData.observe(
            viewLifecycleOwner,
            FunctionObserver(EventDetailsStateObserver(this@EventFragment))
        )

    }
}
