package com.elnobex.control.account

import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.onServer
import com.elnobex.control.dashboard.waitFor
import com.elnobex.control.creation.signedInApp
import com.elnobex.control.creation.storedWhere
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Adding a cloud conditioner: the contract list, a warranty typed in, the contract, the hand-over to the subscription, the device added through its Wi-Fi module. */
@RunWith(RobolectricTestRunner::class)
class CloudConditionerJobTest {

    private fun AppDriver.openContracts() {
        tap("btCreateNewDashboardItems")
        tap("bs_dashboard_add_place_button")
        assertEquals("placeCreationTypeSelectionFragment", destination())
        tap("Облачный кондиционер")
        assertEquals("cloudContractsFragment", destination())
    }

    /** Warranty entry by hand on the scanner screen, as a user without a camera does. */
    private fun AppDriver.typeWarranty(number: String) {
        tap("fragment_clouds_contracts_add_btn")
        assertEquals("qrCodeScanFragment", destination())
        tap("qr_scan_action_btn")
        type("qr_scan_data_text_view", number)
        tap("qr_scan_manual_apply_btn")
    }

    /** From the Wi-Fi ID step (the warranty's wifiId): the module's access point, the home network, the device created. */
    private fun AppDriver.addThroughModule(wifiId: String): JsonObject {
        assertTrue(texts(), texts().contains(wifiId))
        tap("m_device_creation_next_to_info")
        wifi()
        type("wifi_password_edit_text", "homepass1")
        tap("device_creation_final_step")
        assertTrue(waitFor(15000) { storedWhere("devices") { it.get("serial").asString == wifiId } != null })
        return storedWhere("devices") { it.get("serial").asString == wifiId }!!
    }

    private fun contracts(app: AppDriver) = synchronized(app.server) { app.server.arr("contracts").deepCopy() }

    @Test
    fun aWarrantyMakesAContractAndTheConditionerIsNamed() = signedIn().use { app ->
        app.openContracts()
        app.typeWarranty("SPLIT00001AAAAA")
        assertTrue(app.waitFor { contracts(app).size() == 1 })
        val contract = contracts(app)[0].asJsonObject
        assertFalse(contract.get("paid").asBoolean)
        assertEquals("SPLIT-00001-AAAAA", contract.getAsJsonArray("conditioners")[0].asJsonObject.get("warrantyNumber").asString)
        // The naming dialog of the new conditioner, then the manual creation step with its Wi-Fi id.
        assertTrue(app.waitFor { app.find("bcd_title_edit_text") != null })
        app.type("bcd_title_edit_text", "Office")
        app.tap("bcd_add_button")
        assertEquals("placeCreationManualFragment", app.destination())
    }

    @Test
    fun aContractConditionerGoesThroughItsSubscription() = signedInApp(before = {
        it.asUser("seed-token-1", "POST", "contracts/split", """{"warranty":"SPLIT-00002-BBBBB"}""")
    }).use { app ->
        app.openContracts()
        assertTrue(app.texts(), app.texts().contains("EH-09"))
        app.tap("EH-09")
        assertEquals("subscriptionInfoFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Подписка не оплачена"))
        app.tap("fragment_sub_info_action_button")
        // Back on the contracts with the subscription seen: the conditioner is named next.
        assertEquals("cloudContractsFragment", app.destination())
        app.type("bcd_title_edit_text", "Hall")
        app.tap("bcd_add_button")
        assertEquals("placeCreationManualFragment", app.destination())
        val device = app.addThroughModule("W0002")
        assertEquals("Hall", device.get("title").asString)
        // The device keeps its unpaid subscription, and the contract's conditioner is added.
        assertEquals("CLOUD", device.get("distributionType").asString)
        assertTrue(device.getAsJsonObject("subscription").get("isDeviceBlocked").asBoolean)
        assertTrue(contracts(app)[0].asJsonObject.getAsJsonArray("conditioners")[0].asJsonObject.get("added").asBoolean)
    }

    @Test
    fun aRefreshWithNothingLeftToAddEmptiesTheList() = signedInApp(before = {
        it.asUser("seed-token-1", "POST", "contracts/split", """{"warranty":"SPLIT-00002-BBBBB"}""")
    }).use { app ->
        app.openContracts()
        assertTrue(app.texts(), app.texts().contains("EH-09"))
        // Its conditioner is added from another phone; pulled down, the list has nothing left to add.
        app.onServer { s -> s.arr("contracts")[0].asJsonObject.getAsJsonArray("conditioners")[0].asJsonObject.addProperty("added", true) }
        app.touch("fr_cloud_contracts_swipe_layout", 50f, 10f, 50f, 90f)
        // No frame is drawn here, so the spinner's move-in ends as on a phone only when told; then the list reloads.
        val swipe = app.find("fr_cloud_contracts_swipe_layout")!!
        val circle = swipe.javaClass.getDeclaredField("mCircleView").apply { isAccessible = true }.get(swipe)
        circle.javaClass.getMethod("onAnimationEnd").apply { isAccessible = true }.invoke(circle)
        app.settle()
        assertFalse(app.texts(), app.texts().contains("EH-09"))
    }

    @Test
    fun aMultiSplitsIndoorUnitsMakeAContractAndAreAdded() = signedInApp().use { app ->
        app.openContracts()
        app.typeWarranty("MULTI00001CCCCC")
        assertTrue(app.waitFor { app.destination() == "multisplitCreationFragment" })
        for ((slot, warranty) in listOf("Внутренний блок 1" to "MULTI-00002-DDDDD", "Внутренний блок 2" to "MULTI-00003-EEEEE")) {
            app.tap(slot)
            app.qr(warranty)
        }
        assertTrue(app.waitFor { app.destination() == "cloudContractsFragment" })
        assertEquals(2, contracts(app)[0].asJsonObject.getAsJsonArray("conditioners").size())
        app.tap("ElnobexM0002")
        app.tap("fragment_sub_info_action_button")
        app.type("bcd_title_edit_text", "Kids room")
        app.tap("bcd_add_button")
        assertEquals("Kids room", app.addThroughModule("W0102").get("title").asString)
    }

    @Test
    fun warrantyRules() = signedIn(before = {
        it.asUser("seed-token-1", "POST", "contracts/split", """{"warranty":"SPLIT-00002-BBBBB"}""")
    }).use { app ->
        // Unknown, used and malformed numbers are refused; a split warranty makes no multi-split contract.
        assertTrue(app.asUser("seed-token-1", "POST", "warranties/check", """{"warrantyNumber":"ZZZZZ-00000-ZZZZZ"}""").contains("не найден"))
        assertTrue(app.asUser("seed-token-1", "POST", "warranties/check", """{"warrantyNumber":"SPLIT-00002-BBBBB"}""").contains("уже использован"))
        assertTrue(app.asUser("seed-token-1", "POST", "warranties/check", """{"warrantyNumber":"12-34"}""").contains("Неверный формат"))
        assertTrue(app.asUser("seed-token-1", "POST", "contracts/multiSplit",
            """{"externalWarranty":"SPLIT-00001-AAAAA","internalWarranties":[]}""").contains("мульти-сплит"))
        // A multi-split outdoor unit's warranty leads to the indoor units' screen.
        app.openContracts()
        app.typeWarranty("MULTI00001CCCCC")
        assertTrue(app.waitFor { app.destination() == "multisplitCreationFragment" })
        assertEquals(1, contracts(app).size())
    }
}
