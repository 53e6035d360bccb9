package com.zalrenia.ski;

import com.google.firebase.storage.StorageReference;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;

import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

// Registered through Glide's annotation processor (com.github.bumptech.glide:compiler), which
// generates GeneratedAppGlideModuleImpl from this annotation.
@GlideModule
public final class AppGlide extends AppGlideModule {
    @Override
    public final void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(registry, "registry");
        // Lets Glide load StorageReference models as InputStream data through this loader factory.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
