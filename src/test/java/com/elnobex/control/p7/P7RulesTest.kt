package com.elnobex.control.p7

import com.elnobex.control.AppDriver
import com.elnobex.control.model.uiResponse.UIResponseWrapper
import com.elnobex.control.rest.ClimateOnlineRepository
import com.elnobex.control.rest.EnergyRepository
import com.elnobex.control.rest.api.ApiFactory
import com.elnobex.control.rest.model.climateOnline.DACityCreationData
import com.elnobex.control.rest.model.energy.request.EnergyConsumptionRequestData
import com.elnobex.control.rest.model.energy.request.EnergyTariffSetupRequest
import com.elnobex.control.rest.model.energy.request.SelectedGraphPeriodType
import com.elnobex.control.rest.model.payments.DAPurchaseCreationData
import com.elnobex.control.rest.model.payments.enums.DAPurchaseOrderStatusEnum
import com.elnobex.control.rest.model.payments.enums.InAppPurchaseTypeEnum
import com.elnobex.control.ui.fragments.climateOnline.deviceInformation.CODeviceInformationRequestUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules Climate Online and energy rest on, through the app's repositories against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class P7RulesTest {

    private fun <T> ok(r: UIResponseWrapper<T>): T = (r as? UIResponseWrapper.Success<T>)?.value ?: throw AssertionError("not a success: $r")
    private fun message(r: UIResponseWrapper<*>) = (r as UIResponseWrapper.Error).error.message

    // One test: ApiFactory keeps the first server's address for the whole sandbox, so the three
    // groups share one stand-in server (and one signed-in app start, which loads the token).
    @Test
    fun climateOnlineAndEnergyRules() = signedInApp().use { app ->
        unpaidOrderIsNotActivated()
        licenceKeyNeedsCityAndValidUnusedKey()
        tariffPricesTheConsumption()
    }

    private fun licenceKeyNeedsCityAndValidUnusedKey() {
        runBlocking {
            val useCase = CODeviceInformationRequestUseCase(102)
            val info = ok(useCase.getCoInformation(102))
            assertTrue(info.toolbarWithIcon)
            assertEquals(false, info.rawPackage!!.isActive)
            // the city comes first
            assertTrue(message(useCase.activateLicenseKey("CO-2026-0001")).contains("город"))
            ok(useCase.climateOnlineRepository.setCityForDevice(102, DACityCreationData("Казань")))
            assertTrue(useCase.activateLicenseKey("WRONG") is UIResponseWrapper.Error)
            val active = ok(useCase.activateLicenseKey("CO-2026-0001"))
            assertEquals(true, active.rawPackage!!.isActive)
            // a key is good for one device only
            assertTrue(message(useCase.activateLicenseKey("CO-2026-0001")).contains("использован"))
        }
    }

    private fun unpaidOrderIsNotActivated() {
        runBlocking {
            val repo = ClimateOnlineRepository(ApiFactory.elnobexApi)
            val order = ok(repo.createOrder(DAPurchaseCreationData(102, InAppPurchaseTypeEnum.CLIMATE_ONLINE_SUBSCRIPTION)))
            assertEquals(DAPurchaseOrderStatusEnum.CREATED, order.status)
            assertNotNull(order.purchaseUrl)
            assertTrue(repo.activateOrder(order.id) is UIResponseWrapper.Error)
            assertTrue(ok(repo.getNonActivatedOrders(InAppPurchaseTypeEnum.CLIMATE_ONLINE_SUBSCRIPTION, 102)).isNullOrEmpty())
            val info = ok(repo.getCOInformationForDevice(102))
            assertEquals(false, info.isActive)
            // a subscribed device can't be bought again
            assertTrue(repo.createOrder(DAPurchaseCreationData(101, InAppPurchaseTypeEnum.CLIMATE_ONLINE_SUBSCRIPTION)) is UIResponseWrapper.Error)
        }
    }

    private fun tariffPricesTheConsumption() {
        runBlocking {
            val repo = EnergyRepository(ApiFactory.elnobexApi)
            val day = EnergyConsumptionRequestData(selectedPeriod = SelectedGraphPeriodType.DAY)
            val before = ok(repo.getEnergyConsumption(11, day))
            assertNull(before.energyTariff)
            assertNull(before.priceForPeriod)
            assertEquals(24, before.energyPoints!!.size)
            // one value per zone of the template
            assertTrue(repo.setupEnergyTariff(11, EnergyTariffSetupRequest(2, arrayListOf(6.5f))) is UIResponseWrapper.Error)
            ok(repo.setupEnergyTariff(11, EnergyTariffSetupRequest(2, arrayListOf(6.5f, 3.2f))))
            val after = ok(repo.getEnergyConsumption(11, day))
            assertEquals(2L, after.energyTariff!!.templateId)
            assertNotNull(after.priceForPeriod)
            ok(repo.removeTariff(11))
            assertNull(ok(repo.getEnergyConsumption(11, day)).energyTariff)
        }
    }
}
