package com.elnobex.control.p5

import com.elnobex.control.p2.tapInDialog
import com.elnobex.control.p2.typeInDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DbgTest {
    @Test
    fun dbg() = signedInApp().use { app ->
        app.openTypeSelection()
        app.tap("WiFi контроллер Elnobex")
        app.typeInDialog("bcd_title_edit_text", "Kitchen")
        app.tapInDialog("bcd_add_button")
        app.tap("device_creation_next")
        app.tap("device_creation_next_to_step_3")
        app.type("m_device_creation_serial_et", "ElnobexA1B2C3")
        app.tap("m_device_creation_next_to_info")
        println("DEST1: " + app.destination() + " :: " + app.texts())
        app.joinRequestedNetwork()
        println("DEST2: " + app.destination() + " :: " + app.texts())
        app.settle(5000)
        println("DEST3: " + app.destination() + " :: " + app.texts())
    }
}
