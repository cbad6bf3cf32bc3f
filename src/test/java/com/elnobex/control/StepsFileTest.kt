package com.elnobex.control

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command's steps from the app's start: a long-press on a dashboard card, its sheet, and the dialog it opens;
 * `back` closing a sheet and the tap of a disabled button failing the run.
 */
@RunWith(RobolectricTestRunner::class)
class StepsFileTest {

    @Test
    fun aStepsFileRenamesADeviceFromItsCardsSheet() = AppDriver().use { app ->
        StartCommand.play(app, File("src/test/resources/steps/dashboard-long-press.txt"))
        assertEquals("Lounge", synchronized(app.server) { app.server.byId("devices", 101).get("title").asString })
    }

    @Test
    fun aStepsFileFailsOnATapOfADisabledButton() = AppDriver().use { app ->
        val failure = assertThrows(AssertionError::class.java) {
            StartCommand.play(app, File("src/test/resources/steps/schedule-no-place.txt"))
        }
        assertEquals("disabled: Выбрать", failure.message)
    }
}
