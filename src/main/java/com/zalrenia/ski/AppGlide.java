/*
 * Glide setup hook: after a null check on the registry, it registers through registry.a an entry
 * from m_2 models to InputStream data, built by u5.a_2.a_3.
 */
package com.zalrenia.ski;

import ab.m_2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import og.Intrinsics;

public final class AppGlide extends i4.a_2 {
    @Override
    public final void b(Context context, Glide glide, Registry registry) {
        Intrinsics.f(registry, "registry");
        registry.a(m_2.class, InputStream.class, new u5.a_2.a_3());
    }
}
