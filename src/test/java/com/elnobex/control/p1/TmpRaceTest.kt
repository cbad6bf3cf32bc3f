package com.elnobex.control.p1

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TmpRaceTest {
    @Test
    fun race() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val r = (1..8).map {
            prefs().edit().clear().commit()
            signedInApp { it.state().addProperty("updateRequired", true) }.use { app ->
                app.waitFor { app.destination() == "updateRequiredFragment" }; app.destination()
            }
        }
        println("RACE: $r")
    }
}
