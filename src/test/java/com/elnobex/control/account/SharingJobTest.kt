/*
 * Covers building sharing from both sides: an access request from another user reaching the
 * signed-in user's cabinet, the owner sending one from the building's access settings, and the
 * server's refusals. invite posts a request as seed-token-3 for building 12, addressed so that it
 * reaches the signed-in user 1. Each test then reads the server's buildings and shareRequests to
 * see whether accepting, rejecting or sending took effect.
 */
package com.elnobex.control.account

import com.elnobex.control.dashboard.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An access request sent by another user shows in the cabinet; accepting or rejecting it. */
@RunWith(RobolectricTestRunner::class)
class SharingJobTest {

    /**
     * The request goes out through asUser, so it comes from seed-token-3 and not from the
     * signed-in app; places defaults to place 103, and sharingRules passes an empty list to get
     * the refusal for a guest without places.
     */
    private fun invite(app: com.elnobex.control.AppDriver, places: String = "[103]") =
        app.asUser("seed-token-3", "POST", "user/share/request",
            """{"access":"guest","buildingId":12,"places":$places,"email":"user@example.com"}""")

    @Test
    fun acceptingAnInviteGivesAccessToTheBuilding() {
        signedIn().use { app ->
            invite(app)
            app.tap("place_dashboard_user_cabinet_btn")
            // The pending invitation shows in the cabinet under the text Service site.
            assertTrue(app.texts(), app.texts().contains("Service site"))
            app.tap("item_u_invite_accept_btn")
            assertEquals("confirmAccessRequestFragment", app.destination())
            // Accepting records user 1 as a guest of building 12 in its members map, keyed by the
            // user id written as a string.
            assertEquals("guest", app.server.byId("buildings", 12).getAsJsonObject("members").get("1").asString)
        }
    }

    @Test
    fun rejectingAnInviteRemovesIt() {
        signedIn().use { app ->
            invite(app)
            app.tap("place_dashboard_user_cabinet_btn")
            app.tap("item_user_invite_icon_delete")
            assertEquals("userCabinetFragment", app.destination())
            // waitFor gives the list time to reload after the delete request before the text is
            // checked.
            assertTrue(app.texts(), app.waitFor { !app.texts().contains("Service site") })
            assertFalse(app.server.byId("buildings", 12).getAsJsonObject("members").has("1"))
            // Zero share requests left for building 12 means the rejected request was removed on
            // the server, not just hidden in the list.
            assertEquals(0, app.server.arr("shareRequests").count { it.asJsonObject.get("buildingId").asLong == 12L })
        }
    }

    /** The owner's user list of the seed building (Home, 11): the dashboard's building title, then its settings. */
    private fun usersOfHome(app: com.elnobex.control.AppDriver) {
        app.tap("Home")
        app.tap("Настройка объектов и доступа")
        app.tap("Home")
        app.tap("Доступ к объекту")
    }

    @Test
    fun theChosenAccessIsSentAfterTheAppWasInTheBackground() {
        signedIn().use { app ->
            usersOfHome(app)
            app.tap("Добавить пользователя")
            app.type("access_email_title", "engineer@example.com")
            app.tap("Уровень доступа")
            app.tap("Гость")
            app.tap("Помещения")
            app.tap("Living room")
            app.tap("Подтвердить")
            // The user switches to another app for a moment and comes back.
            app.controller.pause().stop()
            app.controller.start().resume()
            app.settle()
            app.tap("Добавить")
            // One share request exists before this one, so the list holds two once it is sent, and
            // last() is the new request.
            assertTrue(app.texts(), app.waitFor { app.server.arr("shareRequests").size() == 2 })
            val sent = app.server.arr("shareRequests").last().asJsonObject
            assertEquals("engineer@example.com", sent.get("email").asString)
            assertEquals("guest", sent.get("access").asString)
            // Living room is place 101, so places is serialized as the one-element array [101].
            assertEquals("[101]", sent.get("places").toString())
        }
    }

    @Test
    fun aGuestsAccessCanBeChangedAfterTheOwnersInfoWasOpen() {
        signedIn().use { app ->
            usersOfHome(app)
            app.tap("Test User")
            assertTrue(app.texts(), app.texts().contains("Владелец"))
            app.back()
            app.tap("Demo")
            assertTrue(app.texts(), app.texts().contains("Гость"))
            // The access level's arrow (bound to accessChangeIconVisibility without an id) offers the change.
            val level = app.find("access_select_access_level_layout") as android.view.ViewGroup
            // Child 1 of the level layout has no id, so it is reached by index; isShown is true
            // only when it and all its parents are visible.
            assertTrue(app.texts(), level.getChildAt(1).isShown)
        }
    }

    @Test
    fun sharingRules() {
        // Maps seed-token-2 to user 2 in the server's tokens before the app starts, so asUser can
        // send requests as that user, a guest of building 11.
        signedIn(before = { it.server.map("tokens").addProperty("seed-token-2", 2) }).use { app ->
            // A guest must get at least one place; nobody may invite themselves; guests can't share.
            assertTrue(invite(app, "[]").contains("Выберите помещения"))
            assertTrue(app.asUser("seed-token-1", "POST", "user/share/request",
                """{"access":"master","buildingId":11,"places":[],"email":"user@example.com"}""").contains("самому себе"))
            assertTrue(app.asUser("seed-token-2", "POST", "user/share/request",
                """{"access":"master","buildingId":11,"places":[],"email":"engineer@example.com"}""").contains("Недостаточно прав"))
            // The owner sees the existing guest with the places granted to them.
            val list = app.asUser("seed-token-1", "GET", "buildings/11/access")
            // Matches the start of the guest entry's JSON text, so the first guest must be id 1
            // with userId 2, in that field order.
            assertTrue(list, list.contains("\"guests\":[{\"id\":1,\"userId\":2,"))
        }
    }
}
