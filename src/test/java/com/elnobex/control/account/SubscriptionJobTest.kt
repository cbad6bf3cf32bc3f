package com.elnobex.control.account

import com.elnobex.control.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A cloud device's subscription from its control screen: the billing answers unpaid; the payments history. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionJobTest {

    /** Living room (101) is a cloud conditioner of a contract of user 1 (its subscription is the conditioner's). */
    private val cloudDevice: (AppDriver) -> Unit = { app ->
        app.asUser("seed-token-1", "POST", "contracts/split", """{"warranty":"SPLIT-00001-AAAAA"}""")
        synchronized(app.server) {
            val k = app.server.arr("contracts")[0].asJsonObject
            val cond = k.getAsJsonArray("conditioners")[0].asJsonObject
            cond.addProperty("added", true)
            app.server.byId("devices", 101).apply {
                addProperty("distributionType", "CLOUD")
                add("subscriptionId", cond.get("id"))
            }
        }
    }

    @Test
    fun subscriptionInfoIsUnpaidAndOffersThePayment() = signedIn(before = cloudDevice).use { app ->
        app.tap("Living room")
        assertEquals("deviceControlHostFragment", app.destination())
        app.tap("device_control_host_context_menu")
        app.tap("bs_place_control_device_subscription_info_button")
        assertEquals("subscriptionInfoFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Подписка не оплачена"))
        assertTrue(app.texts(), app.texts().contains("Не оплачено"))

        // The payment button opens the billing's page in the browser.
        app.tap("fragment_sub_info_action_button")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertTrue(intent?.dataString, intent?.dataString?.endsWith("/billing/pay/1") == true)

        // The payments history: only the payment due.
        app.tap("История платежей")
        assertTrue(app.texts(), app.texts().contains("Следующий платёж"))
        assertTrue(app.texts(), app.texts().contains("Не оплачен"))
    }

    @Test
    fun subscriptionRules() = signedIn(before = cloudDevice).use { app ->
        // Another user's or an unknown subscription is not shown; the subscription never reads paid.
        app.server.map("tokens").addProperty("seed-token-3b", 3)
        assertTrue(app.asUser("seed-token-3b", "GET", "subscriptions/1").contains("Подписка не найдена"))
        assertTrue(app.asUser("seed-token-1", "GET", "subscriptions/99").contains("Подписка не найдена"))
        val sub = app.asUser("seed-token-1", "GET", "subscriptions/1")
        assertTrue(sub, sub.contains("\"paid\":\"0 ₽\"") && sub.contains("\"isNextPayment\":true"))
    }
}
