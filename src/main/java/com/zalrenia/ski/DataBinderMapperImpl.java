/*
 * Maps this app's layout resources to their generated data-binding classes. The static layoutIds
 * table turns each R.layout id into a case number from 1 to 32. getDataBinder switches on that
 * number, checks the root view's tag against the expected "layout/<name>_0" string and builds the
 * matching binding. getLayoutId goes the other way, from a tag to a layout id, by reflection on
 * R.layout. Layouts outside the table get null or 0 rather than an error, so the mapper answers
 * only for the 32 listed layouts.
 */
package com.zalrenia.ski;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.AdditionalLoginBinding;
import app.databinding.CustomConfirmationDialogBinding;
import app.databinding.CustomDialogBinding;
import app.databinding.EventDetailBinding;
import app.databinding.EventsFragmentBindingImpl;
import app.databinding.EventsRecyclerBinding;
import app.databinding.EventsTabsBinding;
import app.databinding.ExploreEventsBinding;
import app.databinding.ExploreTagsBinding;
import app.databinding.LanguageBindingImpl;
import app.databinding.LogInBinding;
import app.databinding.LogoutBinding;
import app.databinding.MyProfileBinding;
import app.databinding.NumberOfPeopleBinding;
import app.databinding.OtpBinding;
import app.databinding.PasswordFormBinding;
import app.databinding.ProfileBindingImpl;
import app.databinding.ProgressWebBinding;
import app.databinding.ReferralBinding;
import app.databinding.RegisterBinding;
import app.databinding.ReservationBinding;
import app.databinding.ReservationsListBinding;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.SearchBinding;
import app.databinding.SettingBinding;
import app.databinding.SettingItemBinding;
import app.databinding.SettingsFragmentBindingImpl;
import app.databinding.TagUnverifiedBinding;
import app.databinding.TagsBindingImpl;
import app.databinding.VerificationBinding;
import app.databinding.WebViewConfirmAltBinding;
import app.databinding.WebViewConfirmBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers of getDataBinder; SparseIntArray.get
     * returns 0 for an absent key, which is why callers treat 0 or less as not listed, so numbers
     * must stay unique and between 1 and 32.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Capacity 32 equals the number of entries put below, so the array does not need to grow.
        SparseIntArray sparseIntArray = new SparseIntArray(32);
        layoutIds = sparseIntArray;
        // Adding a layout takes an entry here with the next number and a matching case in
        // getDataBinder; the switch is driven by these numbers, not by the resource ids.
        sparseIntArray.put(R.layout.additional_login, 1);
        sparseIntArray.put(R.layout.dialog_are_you_sure, 2);
        sparseIntArray.put(R.layout.dialog_search_tag, 3);
        sparseIntArray.put(R.layout.empty_events_state, 4);
        sparseIntArray.put(R.layout.empty_tags_state, 5);
        sparseIntArray.put(R.layout.fragment_book_slot, 6);
        sparseIntArray.put(R.layout.fragment_buy_ticket, 7);
        sparseIntArray.put(R.layout.fragment_clustered_event_list, 8);
        sparseIntArray.put(R.layout.fragment_event, 9);
        sparseIntArray.put(R.layout.fragment_event_list, 10);
        sparseIntArray.put(R.layout.fragment_followed_tags, 11);
        sparseIntArray.put(R.layout.fragment_forgot_password, 12);
        sparseIntArray.put(R.layout.fragment_log_in, 13);
        sparseIntArray.put(R.layout.fragment_my_profile, 14);
        sparseIntArray.put(R.layout.fragment_referral, 15);
        sparseIntArray.put(R.layout.fragment_register, 16);
        sparseIntArray.put(R.layout.fragment_reservation_details, 17);
        sparseIntArray.put(R.layout.fragment_reservation_list, 18);
        sparseIntArray.put(R.layout.fragment_reserve_now, 19);
        sparseIntArray.put(R.layout.fragment_reserve_now_for_debug, 20);
        sparseIntArray.put(R.layout.fragment_reset_password, 21);
        sparseIntArray.put(R.layout.fragment_search, 22);
        sparseIntArray.put(R.layout.fragment_settings, 23);
        sparseIntArray.put(R.layout.fragment_settings_language, 24);
        sparseIntArray.put(R.layout.fragment_tag_profile, 25);
        sparseIntArray.put(R.layout.fragment_tag_unverified, 26);
        sparseIntArray.put(R.layout.fragment_verification, 27);
        sparseIntArray.put(R.layout.goout_custom_confirmation_dialog, 28);
        sparseIntArray.put(R.layout.logout_confirmation_dialog, 29);
        sparseIntArray.put(R.layout.otp_screen, 30);
        sparseIntArray.put(R.layout.settings_view_item_click, 31);
        sparseIntArray.put(R.layout.settings_view_item_switch, 32);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The baseAdapters and moko (mvvm, units) mappers are not served, and no layout here uses
        // their adapters, so they are left out.
        ArrayList arrayList = new ArrayList(3);
        // The list is empty, so data binding gets no further mappers from here; the 3 is only the
        // initial capacity.
        return arrayList;
    }

    /** Layout id for a root tag of the form layout/<name>_0, or 0 for a layout not listed above. */
    @Override
    public int getLayoutId(String tag) {
        // Example: "layout/fragment_log_in_0" passes, while null, "layout-land/fragment_log_in_0"
        // or "layout/fragment_log_in_1" return 0 at once; a tag that passes is at least 9
        // characters long, so the substring below never gets a reversed range.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) drops the 7-character "layout/" prefix and the 2-character
            // "_0" suffix, so "layout/otp_screen_0" becomes "otp_screen"; getInt(null) reads that
            // static field of R.layout as the id.
            int id = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
            // A field that exists in R.layout but has no entry in layoutIds gives 0, so this
            // method agrees with getDataBinder about which layouts are served.
            return layoutIds.get(id) > 0 ? id : 0;
        } catch (ReflectiveOperationException e) {
            // A name with no matching field, or a field that cannot be read, ends here as 0
            // instead of raising the reflection exception.
            return 0;
        }
    }

    /** The only BR id of this app is 0, _all: no layout declares variables. */
    @Override
    public String convertBrIdToString(int id) {
        // Any id other than 0 has no name here and gets null.
        return id == 0 ? "_all" : null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutRes) {
        // layoutRes is an R.layout id; the lookup turns it into the case number, and the 0 for an
        // unknown id means this mapper does not handle that layout.
        int layoutId = layoutIds.get(layoutRes);
        if (layoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // The tag is checked only after the layout is known to be listed, so an unlisted layout
        // whose view has no tag still gets null instead of an exception.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every case follows one pattern: the tag must equal "layout/<layout name>_0" exactly, and
        // then the paired binding is built on the view with the given component; any other tag
        // raises IllegalArgumentException naming the layout and the tag received. Example:
        // R.layout.fragment_log_in maps to 13, and the tag "layout/fragment_log_in_0" yields a
        // LogInBinding.
        switch (layoutId) {
            case 1:
                if ("layout/additional_login_0".equals(tag)) {
                    return new AdditionalLoginBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for additional_login is invalid. Received: ", tag));
            case 2:
                if ("layout/dialog_are_you_sure_0".equals(tag)) {
                    return new CustomDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_are_you_sure is invalid. Received: ", tag));
            case 3:
                if ("layout/dialog_search_tag_0".equals(tag)) {
                    return new SearchBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_search_tag is invalid. Received: ", tag));
            case 4:
                if ("layout/empty_events_state_0".equals(tag)) {
                    return new ExploreEventsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for empty_events_state is invalid. Received: ", tag));
            case 5:
                if ("layout/empty_tags_state_0".equals(tag)) {
                    return new ExploreTagsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for empty_tags_state is invalid. Received: ", tag));
            // Binding classes here do not follow the layout names: fragment_book_slot is bound by
            // WebViewConfirmAltBinding, and fragment_reserve_now_for_debug in case 20 by
            // NumberOfPeopleBinding.
            case 6:
                if ("layout/fragment_book_slot_0".equals(tag)) {
                    return new WebViewConfirmAltBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_book_slot is invalid. Received: ", tag));
            case 7:
                if ("layout/fragment_buy_ticket_0".equals(tag)) {
                    return new ProgressWebBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_buy_ticket is invalid. Received: ", tag));
            case 8:
                if ("layout/fragment_clustered_event_list_0".equals(tag)) {
                    return new EventsRecyclerBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_clustered_event_list is invalid. Received: ", tag));
            case 9:
                if ("layout/fragment_event_0".equals(tag)) {
                    return new EventDetailBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_event is invalid. Received: ", tag));
            case 10:
                if ("layout/fragment_event_list_0".equals(tag)) {
                    return new EventsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_event_list is invalid. Received: ", tag));
            case 11:
                if ("layout/fragment_followed_tags_0".equals(tag)) {
                    return new TagsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_followed_tags is invalid. Received: ", tag));
            case 12:
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new ResetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_forgot_password is invalid. Received: ", tag));
            case 13:
                if ("layout/fragment_log_in_0".equals(tag)) {
                    return new LogInBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_log_in is invalid. Received: ", tag));
            case 14:
                if ("layout/fragment_my_profile_0".equals(tag)) {
                    return new MyProfileBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_profile is invalid. Received: ", tag));
            case 15:
                if ("layout/fragment_referral_0".equals(tag)) {
                    return new ReferralBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_referral is invalid. Received: ", tag));
            case 16:
                if ("layout/fragment_register_0".equals(tag)) {
                    return new RegisterBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_register is invalid. Received: ", tag));
            case 17:
                if ("layout/fragment_reservation_details_0".equals(tag)) {
                    return new ReservationBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_reservation_details is invalid. Received: ", tag));
            case 18:
                if ("layout/fragment_reservation_list_0".equals(tag)) {
                    return new ReservationsListBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_reservation_list is invalid. Received: ", tag));
            case 19:
                if ("layout/fragment_reserve_now_0".equals(tag)) {
                    return new WebViewConfirmBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_reserve_now is invalid. Received: ", tag));
            case 20:
                if ("layout/fragment_reserve_now_for_debug_0".equals(tag)) {
                    return new NumberOfPeopleBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_reserve_now_for_debug is invalid. Received: ", tag));
            case 21:
                if ("layout/fragment_reset_password_0".equals(tag)) {
                    return new PasswordFormBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_reset_password is invalid. Received: ", tag));
            case 22:
                if ("layout/fragment_search_0".equals(tag)) {
                    return new EventsTabsBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_search is invalid. Received: ", tag));
            case 23:
                if ("layout/fragment_settings_0".equals(tag)) {
                    return new SettingsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings is invalid. Received: ", tag));
            case 24:
                if ("layout/fragment_settings_language_0".equals(tag)) {
                    return new LanguageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_settings_language is invalid. Received: ", tag));
            case 25:
                if ("layout/fragment_tag_profile_0".equals(tag)) {
                    return new ProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tag_profile is invalid. Received: ", tag));
            case 26:
                if ("layout/fragment_tag_unverified_0".equals(tag)) {
                    return new TagUnverifiedBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tag_unverified is invalid. Received: ", tag));
            case 27:
                if ("layout/fragment_verification_0".equals(tag)) {
                    return new VerificationBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_verification is invalid. Received: ", tag));
            case 28:
                if ("layout/goout_custom_confirmation_dialog_0".equals(tag)) {
                    return new CustomConfirmationDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for goout_custom_confirmation_dialog is invalid. Received: ", tag));
            case 29:
                if ("layout/logout_confirmation_dialog_0".equals(tag)) {
                    return new LogoutBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for logout_confirmation_dialog is invalid. Received: ", tag));
            case 30:
                if ("layout/otp_screen_0".equals(tag)) {
                    return new OtpBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for otp_screen is invalid. Received: ", tag));
            case 31:
                if ("layout/settings_view_item_click_0".equals(tag)) {
                    return new SettingBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for settings_view_item_click is invalid. Received: ", tag));
            // 32 is the highest number in layoutIds, and each number the table holds has a case
            // above it.
            case 32:
                if ("layout/settings_view_item_switch_0".equals(tag)) {
                    return new SettingItemBinding(component, view);
                }
                throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for settings_view_item_switch is invalid. Received: ", tag));
            default:
                return null;
        }
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutRes) {
        // Only the first view's tag is looked at: an empty array, an unlisted layout or a tagged
        // first view all return null, and an untagged first view of a listed layout throws, so no
        // binding is built from a view array here.
        if (views.length == 0 || layoutIds.get(layoutRes) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

}
