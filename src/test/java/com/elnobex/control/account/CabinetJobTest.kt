/*
 * Drives the signed-in app through the user cabinet by tapping views by id or by their shown text,
 * then checks both the screen reached and what the test server recorded: its requests, its stored
 * users and its broker logins. Each test starts its own app from signedIn and closes it through
 * use, so no state carries from one test to the next. Checks that depend on background work poll
 * with waitFor instead of reading once.
 */
package com.elnobex.control.account

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.elnobex.control.dashboard.stored
import com.elnobex.control.dashboard.waitFor
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The user cabinet from the dashboard: about, VRF account assign and unassign, logout; a new photo and the account deleted in personal data. */
@RunWith(RobolectricTestRunner::class)
class CabinetJobTest {

    @Test
    fun cabinetAboutVrfAndLogout() {
        signedIn().use { app ->
            assertEquals("placeDashboardFragment", app.destination())
            app.tap("place_dashboard_user_cabinet_btn")
            assertEquals("userCabinetFragment", app.destination())
            assertTrue(app.texts(), app.texts().contains("Test User"))

            app.tap("О программе")
            assertEquals("aboutProgrammFragment", app.destination())
            app.back()

            app.tap("Привязать аккаунт VRF")
            assertEquals("VRFAssginFragment", app.destination())
            app.type("vrf_username", "vrf-user")
            app.type("vrf_password", "wrong")
            app.tap("vrf_fr_assign_btn")
            // A wrong password must leave the user's vrf field empty; takeIf turns a JSON null
            // into a Kotlin null so that assertNull passes on it.
            assertNull(app.server.byId("users", 1).get("vrf").takeIf { !it.isJsonNull })

            app.type("vrf_password", "vrf-pass")
            app.tap("vrf_fr_assign_btn")
            assertEquals("vrf-user", app.server.byId("users", 1).getAsJsonObject("vrf").get("login").asString)
            assertTrue(app.server.requests().contains("POST /api/v4/vrf/assign"))

            // Calls back() once per screen until the cabinet is the destination again, so logout
            // is tapped there however many screens the VRF flow left above it.
            while (app.destination() != "userCabinetFragment") app.back()
            app.tap("logout_button")
            assertTrue(app.server.requests().contains("POST /api/v4/user/logout"))
            assertTrue(app.destination(), app.destination().startsWith("auth"))
        }
    }

    @Test
    fun deletingTheAccountOpensNoNewBrokerConnection() = signedIn().use { app ->
        val mqttUser = app.stored("users", 1)!!.getAsJsonObject("mqttUser").get("username").asString
        // Waits for the app's first broker login with the user's stored MQTT username, so the
        // count taken later comes after that connection.
        assertTrue(app.waitFor { app.server.mqttLogins().contains(mqttUser) })
        app.tap("place_dashboard_user_cabinet_btn")
        app.tap("Test User")
        app.tap("userDataDeleteAccount")
        // The number of broker logins just before the deletion is confirmed is the baseline for
        // the check below.
        val logins = app.server.mqttLogins().size
        app.tap("dialog_base_positive_button")
        assertTrue(app.destination(), app.waitFor { app.destination().startsWith("auth") })
        // waitFor(2000) returns false when its condition stays false for the whole 2000 ms, so
        // this passes only if no login is added in that window.
        assertFalse(app.waitFor(2000) { app.server.mqttLogins().size > logins })
    }

    @Test
    fun aPickedPhotoBecomesTheAvatar() = signedIn().use { app ->
        app.tap("place_dashboard_user_cabinet_btn")
        app.tap("Test User")
        app.tap("photoLayout") // no avatar yet: the phone's photo picker opens
        // photo hands a drawable file from the app's resources to the picker as the chosen image.
        app.photo("src/main/res/drawable/ic_conditioner_place_holder.png")
        app.tap("save_btn")
        assertTrue(app.waitFor { app.server.requests().contains("POST /api/v4/user/image") })
        // The safe call treats a stored user with no image field yet as not done; the test passes
        // once the field holds a primitive value.
        assertTrue(app.waitFor { app.stored("users", 1)!!.get("image")?.isJsonPrimitive == true })
    }

    @Test
    fun aCallAllowedOnTheSupportScreenIsPlaced() = signedIn().use { app ->
        app.tap("place_dashboard_user_cabinet_btn")
        app.tap("Обратная связь")
        assertEquals("userSupportFragment", app.destination())
        app.tap("supportCallBtn")
        // allow() answers the permission prompt that the call button brings up.
        app.allow()
        // generateSequence reads nextStartedActivity until it returns null, which drains every
        // intent the activity started, so the ACTION_CALL intent is found whatever was started
        // before it.
        val started = generateSequence { shadowOf(app.activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_CALL && it.data.toString() == "tel:+75550001234" })
    }
}
