package com.elnobex.control.geoEnergyClimate

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.elnobex.control.AppDriver
import com.elnobex.control.dashboard.closeFeatureHelp
import com.elnobex.control.dashboard.onServer
import com.elnobex.control.dashboard.stored
import com.elnobex.control.rest.model.energy.TarificationPoint
import com.elnobex.control.ui.views.graphView.GraphView
import com.elnobex.control.ui.views.graphView.OnPeriodClickListener
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import com.elnobex.control.dashboard.waitFor
import com.elnobex.control.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the app's start (signed in, building 11): geolocation mode, energy, Climate Online. */
@RunWith(RobolectricTestRunner::class)
class GeoEnergyClimateJobsTest {

    private fun View.all(): Sequence<View> = sequence {
        yield(this@all)
        if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
    }

    /** The view of the bottom sheet with this tag, shown by the screen on top. */
    private fun AppDriver.sheet(tag: String): View {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_main_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** Picks [day] in the calendar dialog just opened. */
    private fun AppDriver.pickDate(day: LocalDate) {
        date(day.year, day.monthValue, day.dayOfMonth)
        tap("OK")
    }

    /** Opens the Living room's energy screen from its device indicator. */
    private fun AppDriver.openLivingRoomEnergy() {
        tap("Living room"); closeFeatureHelp()
        assertTrue(texts(), waitFor { find("10.8 кВт·ч") != null })
        tap("10.8 кВт·ч")
    }

    @Test
    fun geolocationModeTracksThisPhone() = signedInApp().use { app ->
        app.tap("Геолокация выкл"); app.closeFeatureHelp()
        // at home: Living room on at 23°C (from its remote's page); away: Bedroom off
        listOf("В доме", "Living room", "Manual settings", "deviceControlPlusBtn", "Сохранить", "Применить").forEach(app::tap)
        app.back()
        listOf("Вне дома", "Bedroom", "Turn off", "Применить").forEach(app::tap)
        app.back()
        // the switch: the phone allows location all the time and the app's location service starts
        app.tap("geoSUseOnThisDeviceSwitch"); app.allow()
        app.tap("Отладка")
        assertEquals("geoDebugFragment", app.destination())
        app.back(); app.back()
        app.remote(102, "isOn", "true"); app.remote(101, "isOn", "false")

        // three fixes 6 km away, then three beside the building: the server applies each state's settings
        fun fixes(latitude: Double) = repeat(3) { app.location(latitude, 37.62); app.pass(2.0) }
        fixes(55.804)
        assertTrue(app.texts(), app.texts().contains("Режим Вне дома"))
        fixes(55.7501)
        assertTrue(app.texts(), app.texts().contains("Режим В доме"))
        app.tap("Устройства")
        assertTrue(app.texts(), app.texts().contains("Living room | 23°C, Cool") && app.texts().contains("Bedroom | Выкл"))
    }

    @Test
    fun geoZoneRadiusIsDraggedOnTheMap() = signedInApp().use { app ->
        app.tap("Геолокация выкл"); app.closeFeatureHelp()
        app.tap("Радиус")
        assertEquals("radiusSelectionFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("200 метр"))
        // drag the circle's handle from a quarter of the width out to 3/8: the zone grows by about half
        app.touch("m_radius_view", 75f, 50f, 87.5f, 50f)
        val shown = (app.find("radius_text_view") as TextView).text.toString()
        app.tap("radius_confirm_btn")
        val zone = app.stored("buildings", 11)!!.get("geoZone").asInt
        assertTrue("$shown / $zone", zone in 280..340 && shown.startsWith("$zone "))
        assertEquals("geolocationSettings", app.destination())
    }

    @Test
    fun aTapBesideTheHandleKeepsTheGeoZoneRadius() = signedInApp().use { app ->
        app.tap("Геолокация выкл"); app.closeFeatureHelp()
        app.tap("Радиус")
        app.touch("m_radius_view", 30f, 50f) // a tap on the map, not on the circle's handle: nothing dragged
        assertTrue(app.texts(), app.texts().contains("200 метр"))
        app.tap("radius_confirm_btn")
        assertEquals(200, app.stored("buildings", 11)!!.get("geoZone").asInt)
    }

    @Test
    fun geoPlacesAndTriggersFromTheSettings() = signedInApp().use { app ->
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        app.tap("Геолокация выкл"); app.closeFeatureHelp()
        app.tap("geoSUseOnThisDeviceSwitch")
        // "at home": the building's devices, each set for the time someone is at home
        app.tap("В доме")
        assertEquals("geolocationDashboardFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Living room") && app.texts().contains("Bedroom"))
        app.tap("Living room")
        assertEquals("configurationOptionsFragment2", app.destination())
        app.tap("Night"); app.tap("apply_btn")
        assertEquals("geolocationDashboardFragment", app.destination())
        assertEquals("Night", app.stored("buildings", 11)!!.getAsJsonObject("geoPlaces").getAsJsonObject("inside")
            .getAsJsonObject("101").get("presetTitle").asString)
        assertTrue(app.texts(), app.texts().contains("Night"))

        // who uses geolocation in this building: this user, since the switch above
        app.back()
        app.tap("Пользователи")
        assertEquals("geoTriggersListFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Test User"))
    }

    @Test
    fun energyFromTheDeviceIndicator() = signedInApp().use { app ->
        app.tap("Living room"); app.closeFeatureHelp()
        assertEquals("deviceControlHostFragment", app.destination())
        // the device's indicator row shows today's consumption; a tap opens the energy screen
        assertTrue(app.texts(), app.waitFor { app.find("10.8 кВт·ч") != null })
        app.tap("10.8 кВт·ч")
        assertEquals("energyInfoFragment", app.destination())
        assertTrue(app.server.requests().any { it.startsWith("POST /api/v4/buildings/11/get-energy-consumption") })
        assertTrue(app.texts(), app.texts().contains("Living room"))

        // tariff: settings sheet -> two-zone template -> a price for each zone (the button waits for both)
        app.tap("settings"); app.tap("setupTariff")
        app.tap("Двухтарифный"); app.tap("actionBtn")
        val prices = app.sheet("EnergyTarificationSetupModalFragment").all().filterIsInstance<EditText>().toList()
        assertEquals(2, prices.size)
        prices[0].setText("6.5"); app.settle()
        assertFalse(app.find("actionBtn")!!.isEnabled)
        prices[1].setText("3.2"); app.settle()
        app.tap("actionBtn"); app.tap("confirmationBtn")
        val tariff = app.stored("buildings", 11)!!.getAsJsonObject("energyTariff")
        assertEquals(2, tariff.get("templateId").asInt)
        assertEquals("[6.5,3.2]", tariff.get("values").toString())
        val price = Regex("\\| \\d+\\.\\d\\d \\|")
        assertTrue(app.texts(), price.containsMatchIn(app.texts()))

        // a period of two days: the period tab opens the sheet, both dates from the calendar
        app.tap("Период")
        val today = LocalDate.now()
        app.tap("date_start_selector"); app.pickDate(today.minusDays(1))
        app.tap("date_end_selector"); app.pickDate(today)
        app.tap("action_btn")
        val dmy = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        assertTrue(app.texts(), app.texts().contains("${today.minusDays(1).format(dmy)} - ${today.format(dmy)}"))

        // a tap on the graph opens the details of that day: the device's use and its price
        val graph = app.activity.window.decorView.all().filterIsInstance<GraphView>().first()
        fun touch(action: Int) = graph.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, graph.width / 2f, graph.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN); touch(MotionEvent.ACTION_UP); app.settle()
        val details = app.sheet("EnergyPeriodDetailsFragment").all().filterIsInstance<TextView>().joinToString(" | ") { it.text }
        assertTrue(details, details.contains("Living room") && details.contains("Стоимость"))
        app.tap("close_btn")

        // deleting the tariff, confirmed: no prices any more
        app.tap("settings"); app.tap("removeTariff"); app.tap("removeBtn")
        assertTrue(app.stored("buildings", 11)!!.get("energyTariff").isJsonNull)
        assertFalse(app.texts(), price.containsMatchIn(app.texts()))
    }

    @Test
    fun aTariffPriceTypedFromItsDecimalPoint() = signedInApp().use { app ->
        app.openLivingRoomEnergy()
        app.tap("settings"); app.tap("setupTariff")
        app.tap("Двухтарифный"); app.tap("actionBtn")
        val prices = app.sheet("EnergyTarificationSetupModalFragment").all().filterIsInstance<EditText>().toList()
        prices[1].setText("3.2"); app.settle()
        // ".5" typed key by key: the lone point is no price yet, so the button waits for the digit
        prices[0].setText("."); app.settle()
        assertFalse(app.find("actionBtn")!!.isEnabled)
        prices[0].setText(".5"); app.settle()
        app.tap("actionBtn"); app.tap("confirmationBtn")
        assertEquals("[0.5,3.2]", app.stored("buildings", 11)!!.getAsJsonObject("energyTariff").get("values").toString())
    }

    @Test
    fun aTariffKeptAsFirstShown() = signedInApp().use { app ->
        app.openLivingRoomEnergy()
        app.tap("settings"); app.tap("setupTariff")
        // the one-zone template, shown first and chosen, kept as it is: its price field is empty, so the button waits
        app.tap("actionBtn")
        assertFalse(app.find("actionBtn")!!.isEnabled)
        app.type("editText", "6.5"); app.tap("actionBtn")
        assertEquals("{\"templateId\":1,\"values\":[6.5]}", app.stored("buildings", 11)!!.get("energyTariff")?.toString())
    }

    @Test
    fun aTapJustLeftOfALabelPicksItsPoint() = signedInApp().use { app ->
        app.openLivingRoomEnergy()
        val graph = app.activity.window.decorView.all().filterIsInstance<GraphView>().first()
        var picked: TarificationPoint? = null
        graph.listener = object : OnPeriodClickListener { override fun onPeriodClick(period: TarificationPoint) { picked = period } }
        // the labels' centres, as the graph draws them
        graph.draw(Canvas(Bitmap.createBitmap(graph.width, graph.height, Bitmap.Config.ARGB_8888)))
        val x = (GraphView::class.java.getDeclaredField("xAxisValues").apply { isAccessible = true }.get(graph) as List<*>)[3] as Float - 3f
        fun touch(action: Int) = graph.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, graph.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN); touch(MotionEvent.ACTION_UP)
        assertEquals(graph.points[3], picked)
    }

    @Test
    fun climateOnlineDeviceFromTheDashboard() = signedInApp().use { app ->
        // the owner has paid for a year of Climate Online for the Living room (billing answers unpaid until then)
        app.onServer { it.map("climateOnline").getAsJsonObject("101").addProperty("subscriptionEnd", LocalDate.now().plusYears(1).toString()) }
        app.tap("placeDashboardCoBtn")
        assertEquals("COBuildingInformationFragment", app.destination())
        app.tap("Living room")
        assertEquals("CODeviceInformationFragment", app.destination())
        assertTrue(app.texts(), app.texts().contains("Засорён фильтр"))
        // the owner may ask for support about the open error
        app.tap("request_creation_btn_layout")
        assertTrue(synchronized(app.server) { !app.server.map("climateOnline").getAsJsonObject("101").get("supportRequestedAt").isJsonNull })
    }
}
