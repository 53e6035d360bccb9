/*
 * Fills the profile form when the view model's tag-verified user arrives. It records whether a
 * picture URL exists, loads that picture into the avatar with Glide, and copies the tag name, bio
 * and link fields into their inputs. A null user leaves the form and hasPhoto unchanged.
 */
package com.zalrenia.ski.fragments;

import kotlin.Unit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.zalrenia.ski.R;
import com.zalrenia.tags.models.TagVerifiedUser;

import databinding.FragmentMyProfileBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserLoadedHandler extends Lambda implements Function1 {

    public final MyProfileFragment fragment;

    public UserLoadedHandler(MyProfileFragment myProfileFragment) {
        super(1);
        this.fragment = myProfileFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TagVerifiedUser tagVerifiedUser = (TagVerifiedUser) obj;
        // LiveData can deliver null before a user is loaded; in that case the handler returns
        // without touching the binding.
        if (tagVerifiedUser != null) {
            MyProfileFragment myProfileFragment = this.fragment;
            String profilePicUrl = tagVerifiedUser.profilePicUrl;
            // hasPhoto is set before the binding check, so it is updated even when the call ends
            // by throwing for an unset binding.
            myProfileFragment.hasPhoto = profilePicUrl != null;
            FragmentMyProfileBinding fragmentMyProfileBinding = myProfileFragment.binding;
            if (fragmentMyProfileBinding != null) {
                // With no URL the avatar is not reloaded, so whatever it already shows stays.
                if (profilePicUrl != null) {
                    // The placeholder drawable shows while the image loads and also replaces the
                    // image if loading fails.
                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(fragmentMyProfileBinding.avatar)
                            .load(tagVerifiedUser.profilePicUrl).error(R.drawable.placeholder)).placeholder(R.drawable.placeholder);
                    FragmentMyProfileBinding fragmentMyProfileBinding2 = myProfileFragment.binding;
                    if (fragmentMyProfileBinding2 != null) {
                        requestBuilder.into(fragmentMyProfileBinding2.avatar);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A null field clears its input, since TextView.setText treats null as empty text;
                // these fields are written whether or not a picture URL exists.
                fragmentMyProfileBinding.tagNameInput.setText(tagVerifiedUser.tagName);
                fragmentMyProfileBinding.bio.setText(tagVerifiedUser.description);
                fragmentMyProfileBinding.instagramInput.setText(tagVerifiedUser.instagramUrl);
                fragmentMyProfileBinding.facebookInput.setText(tagVerifiedUser.facebookUrl);
                fragmentMyProfileBinding.soundcloudInput.setText(tagVerifiedUser.soundcloudUrl);
                fragmentMyProfileBinding.websiteInput.setText(tagVerifiedUser.websiteUrl);
                return Unit.INSTANCE;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
