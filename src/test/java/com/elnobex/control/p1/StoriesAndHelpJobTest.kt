package com.elnobex.control.p1

import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J21: the stories viewer from the dashboard; J22: the feature help onboarding. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class StoriesAndHelpJobTest {

    @Test
    fun aStoryFromTheDashboardIsPagedMarkedReadAndClosed() = signedInApp().use { app ->
        assertTrue(app.destination(), app.waitFor { app.destination() == "placeDashboardFragment" })
        assertTrue(app.texts() + app.server.requests(), app.waitFor(20) { app.texts().contains("Сценарии") })
        app.tap("Сценарии")
        assertEquals("storiesViewFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Создайте сценарий"))
        app.tap("item_story_skip")
        assertTrue(app.texts(), app.texts().contains("Применяйте сценарий"))
        app.tap("item_story_skip")   // past the last item of the first story: the next story, marked read
        assertTrue(app.waitFor { readBy(app, 31) })
        app.tap("item_story_close_btn")
        assertEquals("placeDashboardFragment", app.destination())
    }

    @Test
    fun theDashboardHelpIsDownloadedAndShownOnce() {
        signedInApp(helpSeen = false) { s ->
            s.arr("onboardings").add(JsonObject().apply {
                addProperty("topic", "dashboard"); addProperty("title", "Быстрый доступ к устройствам")
                addProperty("description", "Закрепите устройство"); addProperty("type", "lottie"); addProperty("name", "help-schedules-1.json")
            })
        }.use { app ->
            assertTrue(app.destination(), app.waitFor { app.destination() == "onBoardingHelperFragment" })
            assertTrue(app.texts(), app.waitFor { app.texts().contains("Быстрый доступ к устройствам") })
            assertTrue(app.server.requests().any { it.contains("/files/help-schedules-1.json") })
            app.tap("helper_on_boarding_close_btn")
            assertNotEquals("onBoardingHelperFragment", app.destination())
        }
    }

    private fun readBy(app: com.elnobex.control.AppDriver, id: Long) =
        synchronized(app.server) { app.server.byId("stories", id)!!.getAsJsonArray("readBy").size() > 0 }
}
