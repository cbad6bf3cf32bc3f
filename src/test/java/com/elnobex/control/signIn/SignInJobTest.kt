/*
 * Runs sign-in flows from a first run against the seeded server, from skipping the onboarding to
 * the dashboard or the name request. Each outcome is read from the destination, the server's state
 * and the token stored in prefs(). The phone tests share toCodeScreen, which stops on the SMS code
 * screen once the number is sent. The e-mail, demo, country and policy tests skip the onboarding
 * by hand.
 */
package com.elnobex.control.signIn

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in by phone, by e-mail, the demo session and leaving it, the privacy policy, the country sheet. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
class SignInJobTest {

    @Test
    fun phoneAndSmsCodeReachTheDashboard() = newUserApp().use { app ->
        app.toCodeScreen()
        assertEquals("authActionsFragment", app.destination())
        // The request log doubles as the failure message, listing what the app sent.
        assertTrue(app.server.requests().toString(), app.server.requests().any { it.startsWith("POST /api/v4/user/credentials/phone/validate") })
        app.type("pin_view_input", "123456")
        // closesTheDashboardHelp is true only if the help appears over the first dashboard, is
        // closed, and the dashboard is then reached.
        assertTrue(app.destination(), app.closesTheDashboardHelp())
        val token = prefs().getString("token", null)
        // The stored token must keep its Bearer prefix and differ from the seeded user's token, so
        // it was issued by this sign-in.
        assertTrue(token, token!!.startsWith("Bearer ") && token != "Bearer seed-token-1")
    }

    @Test
    fun aWrongCodeIsShownAndTheScreenStays() = newUserApp().use { app ->
        app.toCodeScreen()
        // With code 999999 the code screen stays, the error text shows, and no token is written.
        app.type("pin_view_input", "999999")
        assertEquals("authActionsFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Wrong code"))
        assertEquals(null, prefs().getString("token", null))
    }

    @Test
    fun aNewPhoneNumberRegistersAUser() = newUserApp().use { app ->
        app.toCodeScreen("9005550000")
        // An unknown number leads to the name request and to a new server user with that phone.
        app.type("pin_view_input", "000000")
        assertTrue(app.destination(), app.waitFor { app.destination() == "userNameRequestFragment" })
        // get("phone")?.toString() gives the JSON form with quotes, hence the quoted expected
        // value.
        assertTrue(app.server.state().getAsJsonArray("users").any { it.asJsonObject.get("phone")?.toString() == "\"9005550000\"" })
    }

    @Test
    fun aNumberStartingWithTheCodesDigitKeepsThatDigit() = newUserApp().use { app ->
        app.toCodeScreen("7005550000")
        app.type("pin_view_input", "000000")
        assertTrue(app.destination(), app.waitFor { app.destination() == "userNameRequestFragment" })
        assertTrue(app.server.state().getAsJsonArray("users").any { it.asJsonObject.get("phone")?.toString() == "\"7005550000\"" })
    }

    @Test
    fun emailAndPasswordReachTheDashboard() = newUserApp().use { app ->
        assertTrue(app.waitFor { app.destination() == "applicationOnBoardingFragment" })
        app.tap("firstStartOnBoardingSkipBtn")
        app.tap("signInWithEmail")
        app.type("auth_action_identifier_text_field", "user@example.com")
        app.tap("Продолжить")
        // The identifier step opens the password step, whose screen shows the forgotten-password
        // link before anything is typed.
        assertTrue(app.texts(), app.texts().contains("Забыли пароль"))
        app.type("auth_action_password_text_field", "secret123")
        app.tap("Войти")
        assertTrue(app.destination(), app.closesTheDashboardHelp())
    }

    @Test
    fun forgottenPasswordSendsAResetRequest() = newUserApp().use { app ->
        assertTrue(app.waitFor { app.destination() == "applicationOnBoardingFragment" })
        app.tap("firstStartOnBoardingSkipBtn")
        app.tap("signInWithEmail")
        app.type("auth_action_identifier_text_field", "user@example.com")
        app.tap("Продолжить")
        app.tap("Забыли пароль")
        assertTrue(app.texts(), app.waitFor { app.texts().contains("отправлено письмо") })
        // The reset is recorded in the server's passwordResets with the typed address.
        assertTrue(app.server.state().getAsJsonArray("passwordResets").toString().contains("user@example.com"))
    }

    @Test
    fun demoSessionUsesATemporaryTokenThatLeavingEnds() = newUserApp().use { app ->
        assertTrue(app.waitFor { app.destination() == "applicationOnBoardingFragment" })
        app.tap("firstStartOnBoardingSkipBtn")
        app.tap("demo")
        assertTrue(app.destination(), app.closesTheDashboardHelp())
        // The demo stores no token in prefs, while the server holds exactly one demo token.
        assertEquals(null, prefs().getString("token", null))
        assertEquals(1, app.server.state().getAsJsonObject("demoTokens").size())
        // the cabinet button leaves the demo for the sign-in screen: the app drops its token, then the server ends the session
        app.tap("place_dashboard_user_cabinet_btn")
        assertEquals("authCheckFragment", app.destination())
        // The demo tokens are read under the server's lock and polled until none is left.
        assertTrue(app.waitFor { synchronized(app.server) { app.server.state().getAsJsonObject("demoTokens").size() == 0 } })
    }

    @Test
    fun theCountrySheetListsCountriesNotStoredYet() = newUserApp().use { app ->
        assertTrue(app.waitFor { app.destination() == "applicationOnBoardingFragment" })
        app.tap("firstStartOnBoardingSkipBtn")
        // No list is stored (as when the start's request failed): the sheet fetches it.
        com.elnobex.control.AppUserStorage.countriesResponse = null
        app.tap("countryBtn")
        // The entry can appear only after the sheet has fetched the list, since none was stored.
        assertTrue(app.texts(), app.waitFor { app.texts().contains("Belarus (+375)") })
    }

    @Test
    fun privacyPolicyOpensFromSignInAndDevSettingsStayHidden() = newUserApp().use { app ->
        assertTrue(app.waitFor { app.destination() == "applicationOnBoardingFragment" })
        app.tap("firstStartOnBoardingSkipBtn")
        // A missing view counts as hidden, the same as one that is present but not shown.
        assertFalse(app.find("goToDevSettingsBtn")?.isShown ?: false)
        app.tap("authActionPolicy")
        assertEquals("privacyPolicyFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Политика конфиденциальности"))
        app.tap("closeBtn")
        // Only leaving the policy screen is checked, not where closeBtn goes.
        assertNotEquals("privacyPolicyFragment", app.destination())
    }
}
