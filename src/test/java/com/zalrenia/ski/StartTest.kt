/*
 * Launches MainActivity through SkiTestBase and checks four things: Koin supplies the preference
 * store and the event-list view model, the toolbar and main graph are in place, the bottom menu
 * has four items, and the event list is the first screen.
 */
package com.zalrenia.ski

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import prefs.PreferenceStore

/** J1: the process start, Koin's modules, MainActivity with toolbar, nav host and four tabs. */
class StartTest : SkiTestBase() {
    @Test fun startsWithKoinAndTheFourTabs() {
        val activity = launch()
        assertNotNull(GlobalContext.get().getOrNull<PreferenceStore>())
        assertNotNull(GlobalContext.get().getOrNull<app.viewmodels.EventListViewModel2>())
        assertNotNull(activity.findViewById(R.id.my_toolbar))
        assertEquals(R.id.main_graph, activity.navController.graph.id)
        val tabs = activity.view<BottomNavigationView>(R.id.bottomNav_view).menu
        assertEquals(4, tabs.size())
        assertTrue(activity.currentFragment is com.zalrenia.ski.fragments.EventListFragment)
    }
}
