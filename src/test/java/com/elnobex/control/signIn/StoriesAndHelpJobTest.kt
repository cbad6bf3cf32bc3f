package com.elnobex.control.signIn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stories viewer from the dashboard; the feature help onboarding. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class StoriesAndHelpJobTest {

    @Test
    fun aStoryFromTheDashboardIsPagedMarkedReadAndClosed() = signedInApp().use { app ->
        openScenariosStory(app)
        app.tap("item_story_skip")
        assertTrue(app.texts(), app.texts().contains("Применяйте сценарий"))
        assertFalse(app.texts(), app.texts().contains("Задайте режим")) // the first item's checklist is gone
        app.tap("item_story_skip")   // past the last item of the first story: the next story, marked read
        // The read mark is checked on the server's record of story 31, whose readBy array becomes
        // non-empty; waitFor polls because the mark arrives after the tap.
        assertTrue(app.waitFor { readBy(app, 31) })
        app.tap("item_story_close_btn")
        assertEquals("placeDashboardFragment", app.destination())
    }

    @Test
    fun theDashboardHelpIsDownloadedAndShownOnce() = signedInApp(helpSeen = false).use { app ->
        assertTrue(app.destination(), app.waitFor { app.destination() == "onBoardingHelperFragment" })
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Закрепляйте устройства и команды на главной") })
        // The help text shown above is expected to come from this downloaded file.
        assertTrue(app.server.requests().any { it.contains("/files/help-schedules-1.json") })
        app.tap("helper_on_boarding_close_btn")
        assertEquals("placeDashboardFragment", app.destination())
        // The read defaults to true, so this passes only if closing the help stored false.
        assertFalse(prefs().getBoolean("dashboard_on", true))
    }

    @Test
    fun aStoryButtonWithoutALinkSendsItsStatsAndOpensSupport() = signedInApp().use { app ->
        openScenariosStory(app)
        assertTrue(app.texts(), app.texts().contains("Подробнее"))
        app.tap("item_story_action_btn_view")
        assertEquals("storiesSupportInfoFragment", app.destination())
        // Polls until the story id 311 reaches the server's storyRequests; the stats record then
        // holds the tapped button's text.
        assertTrue(app.waitFor { stored(app, "storyRequests").contains("311") })
        assertTrue(stored(app, "storyStats"), stored(app, "storyStats").contains("\"buttonText\":\"Подробнее\""))
    }

    @Test
    fun aClimateOnlineStoryConnectsItsDeviceToClimateOnline() = signedInApp().use { app ->
        assertTrue(app.destination(), app.waitFor { app.destination() == "placeDashboardFragment" })
        assertTrue(app.texts(), app.waitFor(20) { app.texts().contains("Сценарии") })
        app.scroll("Мониторинг кондиционеров")
        app.tap("Мониторинг кондиционеров")
        assertTrue(app.texts(), app.texts().contains("Bedroom"))
        app.tap("Подключить")
        assertEquals("CODeviceInformationFragment", app.destination())
        assertTrue(app.waitFor { app.server.requests().any { it.contains("devices/102/climate-online") } })
    }

    private fun openScenariosStory(app: com.elnobex.control.AppDriver) {
        assertTrue(app.destination(), app.waitFor { app.destination() == "placeDashboardFragment" })
        // The failure message also lists the server requests, to show what the app fetched.
        assertTrue(app.texts() + app.server.requests(), app.waitFor(20) { app.texts().contains("Сценарии") })
        app.tap("Сценарии")
        assertEquals("storiesViewFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Создайте сценарий"))
    }

    private fun stored(app: com.elnobex.control.AppDriver, name: String) = synchronized(app.server) { app.server.arr(name).toString() }

    private fun readBy(app: com.elnobex.control.AppDriver, id: Long) =
        synchronized(app.server) { app.server.byId("stories", id)!!.getAsJsonArray("readBy").size() > 0 }
}
