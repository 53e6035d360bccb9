/*
 * Shows a tag's profile. When the view is created it reads the tag id from the arguments, sets up
 * the toolbar and the two-column event grid, and registers a load-state observer. Once the view
 * exists it starts loading the tag through the view model and observes the follow state and the
 * load state. The follow state sets the follow button's label, colour and click handler. A loaded
 * TagProfileModel fills in the bio, name, picture and an optional booking button. Tapping an event
 * card navigates to the event screen with the event in the bundle.
 */
package com.zalrenia.ski.fragments

import app.viewmodels.SetTagCoroutine2
import app.viewmodels.TagProfileModel
import app.viewmodels.TagProfileViewModel
import app.viewmodels.TagProfileViewModel2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import com.zalrenia.ski.R
import com.zalrenia.ski.util.setupEventGrid
import app.event.Result
import app.adapters.EventCardAdapter
import app.databinding.ProfileBindingBase
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch
import app.ui.handlers.ClickListener
import app.ui.handlers.LiveDataObserverAdapter
import app.ui.handlers.GarveVioClickListener
import app.ui.handlers.TagProfileUpdateHandler
import social.ClickDispatcher

class TagProfileFragment : SkiFragment() {
    companion object {
        /** Read by decompiled callers as class-initialisation markers; the values are not used. */
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ProfileBindingBase
    @JvmField
    var tagId: Long = 0
    /**
     * Resolved lazily by Koin on first access.
     */
    val viewModel: TagProfileViewModel2 by inject()
    /**
     * The lambda runs only when a card is tapped, so findNavController is called then, not when
     * the fragment is constructed.
     */
    @JvmField
    val eventsAdapter = EventCardAdapter(
        { event ->
            findNavController().navigate(
                R.id.action_tag_profile_fragment_to_event_fragment,
                bundleOf("arg_event" to event)
            )
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before any observer runs, since every handler below reads it
        // and the lateinit throws if it is unset.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tag_profile, container, false)
        binding.followStatus.setOnClickListener(ClickDispatcher(5, this))
        // Without a tag_id argument tagId stays 0, and that 0 is what gets loaded in
        // onViewCreated. A value that is not a Long makes the cast throw.
        if (requireArguments().containsKey("tag_id")) {
            tagId = requireArguments().get("tag_id") as Long
        }
        setToolbarTitle(getString(R.string.verified_profile_title))
        setupToolbar()
        hideBottomNavigation()
        hideBottomNavigation()
        // Observing with viewLifecycleOwner ties this observer to the view's lifetime, not the
        // fragment's, so it is removed when the view is destroyed.
        viewModel.tagLoadState.liveData.observe(viewLifecycleOwner,
            LiveDataObserverAdapter(TagProfileUpdateHandler(this))
        )
        eventsAdapter.notifyDataSetChanged()
        // Attaches the two-column layout, the spacing decoration and this adapter to the recycler.
        setupEventGrid(requireContext(), binding.eventRecycler, eventsAdapter)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so tagId already holds the argument value when the load starts.
        viewModel.coroutineScope.launch(block = SetTagCoroutine2(viewModel, tagId, null))
        viewModel.followStatus.liveData.observe(viewLifecycleOwner,
            Observer<Boolean?> { followStatus: Boolean? ->
                binding.followStatus.text =
                    if (followStatus == true) getString(R.string.following) else getString(
                        R.string.follow
                    )
                // Activated means not following. A null or false status activates the button and
                // gives the follow label in the primary colour; true gives unfollow in white.
                binding.followStatus.setActivated(followStatus != true)
                binding.followStatus.text = if (binding.followStatus.isActivated()) getString(
                    R.string.follow
                ) else getString(R.string.unfollow)
                binding.followStatus.setTextColor(
                    binding.followStatus.getContext().getColor(
                        if (binding.followStatus.isActivated()) R.color.redesign_primary else R.color.white
                    )
                )
                // The listener is replaced on each update, so it always carries the latest status.
                binding.followStatus.setOnClickListener(
                    GarveVioClickListener(
                        followStatus,
                        this,
                        binding.followStatus
                    )
                )
            })
        viewModel.tagLoadState.liveData.observe(viewLifecycleOwner,
            Observer<Result<TagProfileModel, *>?> { tagState: Result<TagProfileModel, *>? ->
                when (tagState) {
                    is Result.EventScreenDataState -> {
                        // Only EventScreenDataState is handled and other states leave the screen
                        // unchanged. profile!! throws if that state carries no data.
                        val profile = tagState.data as TagProfileModel?
                        binding.bio.setCollapsibleText(6, profile!!.description ?: "")
                        binding.profileUsername.text = profile.tagName
                        // The booking button shows only when both hostId and tagId are present;
                        // otherwise GONE removes it from the layout.
                        if (profile.hostId != null && profile.tagId != null) {
                            binding.actionButton.setVisibility(View.VISIBLE)
                            binding.actionButton.text = getString(R.string.book_slot)
                            binding.actionButton.setActivated(true)
                            binding.actionButton.setOnClickListener(ClickListener(2, this, profile.tagId))
                        } else {
                            binding.actionButton.setVisibility(View.GONE)
                        }
                        binding.emptyStateEvent.setText(getString(R.string.no_events_profile))
                        binding.emptyStateEvent.binding.exploreEvents.setVisibility(View.GONE)
                        // The placeholder is shown while the image loads and also when loading
                        // fails.
                        Glide.with(binding.profileImage)
                            .load(profile.profilePicUrl)
                            .placeholder(R.drawable.placeholder)
                            .error(R.drawable.placeholder)
                            .into(binding.profileImage)
                    }
                    else -> {}
                }
            })
    }
}
