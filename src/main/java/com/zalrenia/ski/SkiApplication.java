package com.zalrenia.ski;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.x_2;

import app.di.createevent.EventCreateModule;
import app.event.AppModule;

import auth.AuthModule;

import cg.Unit;
import cg.n_2;

import com.zalrenia.events.KoinEventsModuleKt;

import di.AppModules;

import java.util.List;
import java.util.Map;

import network.NetworkModule;

import ng.Function1;

import og.Intrinsics;
import og.Lambda;

import platform.PlatformModule;

import profile.ProfileModule;

import reservations.ReservationsModule;

import search.SearchModule;

import settings.SettingsModule;

import sk.d_2;
import sk.e_2;

import storage.StorageModule;

import tags.TagsModule;

import tickets.TicketsModule;

public final class SkiApplication extends Application {
    /**
     * Set in the constructor, so it is non-null as soon as the process creates the Application,
     * before onCreate runs.
     */
    public static SkiApplication instance;

    public SkiApplication() {
        instance = this;
    }

    public static final class AppContextProvider {
        /**
         * Depends on instance, so it is only usable once the Application object exists.
         */
        public static Context getAppContext() {
            SkiApplication skiApplication = SkiApplication.instance;
            Intrinsics.c(skiApplication);
            Context applicationContext = skiApplication.getApplicationContext();
            Intrinsics.e(applicationContext, "instance!!.applicationContext");
            return applicationContext;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ne.a_2 entry = new ne.a_2();
        oe.b_2<x_2> registered = ne.b_2.b;
        int position = registered.d();
        registered.g(1, new oe.a_2(position, entry));
        final class StartKoinBlock extends Lambda implements Function1 {
            StartKoinBlock() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                e_2 koinApplication = (e_2) obj;
                Intrinsics.f(koinApplication, "$this$startKoin");
                SkiApplication skiApplication = SkiApplication.this;
                Intrinsics.f(skiApplication, "androidContext");
                yk.c_2 logger = koinApplication.a.c;
                yk.b_2 infoLevel = yk.b_2.INFO;
                if (logger.d(infoLevel)) {
                    koinApplication.a.c.c("[init] declare Android Context");
                }
                // The Android context is declared before any module list is loaded, so definitions
                // can resolve it.
                koinApplication.a.a(n_2.O(b8.a_2.q0(new nk.b_2(skiApplication))), true);
                List modules = n_2.P(new zk.a_2[]{EventCreateModule.module, NetworkModule.module, StorageModule.module, KoinEventsModuleKt.getKoinEventsModule(), AuthModule.module, TagsModule.module, ReservationsModule.module, AppModules.appModule, ProfileModule.module, SettingsModule.module, SearchModule.module, TicketsModule.module, PlatformModule.module, AppModule.appModule});
                // Only the info-level branch reports the definition count and elapsed
                // milliseconds. The other branch loads the modules without logging.
                if (koinApplication.a.c.d(infoLevel)) {
                    double elapsed = b8.a_2.o0(new d_2(koinApplication, modules));
                    int size = ((Map) koinApplication.a.b.A).size();
                    koinApplication.a.c.c("loaded " + size + " definitions - " + elapsed + " ms");
                } else {
                    koinApplication.a.a(modules, koinApplication.b);
                }
                return Unit.a;
            }
        }
        StartKoinBlock startKoinBlock = new StartKoinBlock();
        // Runs under a lock. If a Koin application is already registered, starting again throws
        // instead of replacing it.
        synchronized (a9.a_2.y0) {
            e_2 koinApplication = new e_2();
            if (a9.a_2.z0 != null) {
                throw new d.i_2("A Koin Application has already been started", 4);
            }
            a9.a_2.z0 = koinApplication.a;
            startKoinBlock.invoke(koinApplication);
            koinApplication.a();
        }
    }
}
