/*
 * Application class that keeps a static reference to itself for code that has no Context, and that
 * starts Koin dependency injection in onCreate. The constructor stores the instance before
 * onCreate runs, and AppContextProvider reads it back. onCreate hands Koin the Android context and
 * fifteen modules in one start call.
 */
package com.zalrenia.ski;

import android.app.Application;
import android.content.Context;

import app.di.createevent.EventCreateModule;
import app.event.AppModule;

import auth.AuthModule;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.zalrenia.events.KoinEventsModuleKt;

import di.AppModules;

import java.util.List;

import network.NetworkModule;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.module.Module;

import platform.PlatformModule;

import profile.ProfileModule;

import reservations.ReservationsModule;

import search.SearchModule;

import settings.SettingsModule;

import storage.StorageModule;

import tags.TagsModule;

import tickets.TicketsModule;

public final class SkiApplication extends Application {
    /**
     * Set in the constructor and never cleared; it stays null until Android has built the
     * application object.
     */
    public static SkiApplication instance;

    public SkiApplication() {
        instance = this;
    }

    public static final class AppContextProvider {
        /**
         * A call before the application is constructed fails in checkNotNull with a
         * NullPointerException rather than returning null; after that, every call returns this
         * application's context.
         */
        public static Context getAppContext() {
            SkiApplication skiApplication = SkiApplication.instance;
            Intrinsics.checkNotNull(skiApplication);
            Context applicationContext = skiApplication.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "instance!!.applicationContext");
            return applicationContext;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The registration that stood here was Napier.base(DebugAntilog()) (io.github.aakira:napier):
        // a Logcat sink for the Napier logger, which nothing in the app logs through, so it is left out.
        final class StartKoinBlock extends Lambda implements Function1 {
            StartKoinBlock() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                KoinApplication koinApplication = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                SkiApplication skiApplication = SkiApplication.this;
                // Registers this application as the Android context, so definitions in the modules
                // below can have one injected.
                KoinExtKt.androidContext(koinApplication, skiApplication);
                // app.di.AppModule is written with its package because the simple name AppModule
                // already refers to app.event.AppModule; both are loaded together with
                // AppModules.appModule.
                List modules = CollectionsKt.listOf(new Module[]{EventCreateModule.module, NetworkModule.module, StorageModule.module, KoinEventsModuleKt.getKoinEventsModule(), AuthModule.module, TagsModule.module, ReservationsModule.module, AppModules.appModule, ProfileModule.module, SettingsModule.module, SearchModule.module, TicketsModule.module, PlatformModule.module, AppModule.appModule, app.di.AppModule.module});
                // At info level Koin reports the definition count and elapsed milliseconds.
                koinApplication.modules(modules);
                return Unit.INSTANCE;
            }
        }
        StartKoinBlock startKoinBlock = new StartKoinBlock();
        // Runs the block against Koin's global context, so after onCreate the listed definitions
        // can be resolved from anywhere in the process.
        GlobalContext.INSTANCE.startKoin(startKoinBlock);
    }
}
