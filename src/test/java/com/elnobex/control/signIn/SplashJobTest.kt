/*
 * Checks where the app goes after the splash: a new user reaches sign-in through the onboarding
 * pages. A signed-in seed user goes to the dashboard, to the name request, to an account restore
 * or to the update screen, depending on how the server record was changed before start.
 * signedInApp writes the token into prefs before starting, so a test running two apps clears prefs
 * in between.
 */
package com.elnobex.control.signIn

import com.google.gson.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Where the splash screen sends a user. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SplashJobTest {

    @Test
    fun newUserPagesThroughTheOnboardingToSignIn() = newUserApp().use { app ->
        assertTrue(app.destination(), app.waitFor { app.destination() == "applicationOnBoardingFragment" })
        // Three taps on next reach the last page, whose text leads to registration. A fourth tap
        // opens sign-in with the +7 code.
        repeat(3) { app.tap("firstStartOnBoardingNextBtn") }
        assertTrue(app.texts(), app.texts().contains("Перейти к регистрации"))
        app.tap("firstStartOnBoardingNextBtn")
        assertEquals("authCheckFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("+7"))
        // The default true makes a missing key fail, so the onboarding must have stored isLoading
        // false.
        assertFalse(prefs().getBoolean("isLoading", true))
    }

    @Test
    fun signedInUserGoesToTheDashboardOrTheNameRequest() {
        signedInApp().use { app -> assertTrue(app.destination(), app.waitFor { app.destination() == "placeDashboardFragment" }) }
        // Prefs are cleared between the two apps, and the second signedInApp then writes its token
        // into an empty store.
        prefs().edit().clear().commit()
        // Seed user 1 with a null fio goes to the name request instead of the dashboard.
        signedInApp { it.byId("users", 1)!!.add("fio", com.google.gson.JsonNull.INSTANCE) }.use { app ->
            assertTrue(app.destination(), app.waitFor { app.destination() == "userNameRequestFragment" })
        }
    }

    @Test
    fun accountWithARequestedDeletionIsRestoredFirst() =
        signedInApp { it.byId("users", 1)!!.apply { add("deleteAccountRequestedAt", JsonPrimitive(1796119200L)); add("expiredIn", JsonPrimitive(30 * 86400L)) } }.use { app ->
            assertTrue(app.destination(), app.waitFor { app.destination() == "authActionsFragment" })
            assertTrue(app.texts(), app.waitFor { app.texts().contains("Восстановить аккаунт") && app.texts().contains("30") })
            app.tap("dialog_base_positive_button")
            assertTrue(app.destination(), app.waitFor { app.destination() == "placeDashboardFragment" })
            // Restoring clears both fields on server user 1. user() returns a copy taken under the
            // server's lock.
            assertTrue(app.user(1).get("deleteAccountRequestedAt").isJsonNull && app.user(1).get("expiredIn").isJsonNull)
        }

    @Test
    fun anUpdateRequiredAnswerOpensTheUpdateScreen() =
        signedInApp { it.state().addProperty("updateRequired", true) }.use { app ->
            assertTrue(app.destination(), app.waitFor { app.destination() == "updateRequiredFragment" })
            assertTrue(app.texts(), app.texts().contains("Обновить приложение"))
        }
}
