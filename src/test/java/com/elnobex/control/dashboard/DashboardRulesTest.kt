/*
 * Drives the whole app through an AppDriver and checks dashboard rules: server conflicts, guest
 * rights, refused commands, demo limits and the card layout's attributes. Most tests first change
 * the server's state with onServer, then tap, then read the result back through stored copies.
 * They poll with waitFor because requests finish asynchronously while the main looper idles. The
 * demo test starts its own AppDriver so that it passes through onboarding. The last three tests
 * build DConstraintLayout directly and only idle the main looper.
 */
package com.elnobex.control.dashboard

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.elnobex.control.MyBindingAdapters
import com.elnobex.control.R
import com.elnobex.control.signIn.closesTheDashboardHelp
import com.elnobex.control.ui.views.layouts.DConstraintLayout
import com.elnobex.control.ui.views.layouts.ViewState
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * Rules the dashboard and device jobs rest on: server conflicts, guest access, refused commands, demo-mode limits,
 * the cards' layout attributes.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardRulesTest {

    /**
     * A conflict with an empty contents array and a single REQUEST action carrying resolve data.
     * The time-picker test rewrites the exact substring "contents":[], so if that text changes
     * here, its replace silently does nothing.
     */
    private val conflict = """{"title":"A schedule runs on this device","description":null,"contentTitle":null,"contents":[],
        "actions":[{"title":"Turn off anyway","type":"PRIMARY","conflictResolveData":{"schedule":"pause"},"behaviour":"REQUEST","urlData":null}],
        "headerImage":null}"""

    /**
     * Reads state.isOn from a copy of the stored device; a missing device or field throws and
     * fails the test instead of reading as false.
     */
    private fun isOn(app: com.elnobex.control.AppDriver, id: Long) = app.stored("devices", id)!!.getAsJsonObject("state").get("isOn").asBoolean

    @Test
    fun aConflictIsShownBeforeThePowerCommandAndItsResolutionIsSent() = dashboardApp().use { app ->
        app.onServer { it.byId("devices", 101).add("conflict", JsonParser.parseString(conflict)) }
        // The conflict was added before this tap, so the switch shows the conflict dialog instead
        // of a power command.
        app.tap("switch_place_card_is_on") // the switch on Living room's card
        assertTrue(app.texts(), app.texts().contains("A schedule runs on this device"))
        // The device is still on, which proves the switch tap alone sent nothing.
        assertTrue(isOn(app, 101))
        app.tap("Turn off anyway")
        // Only the resolving action turns the device off; waitFor polls because that request
        // completes asynchronously.
        assertTrue(app.waitFor { !isOn(app, 101) })
    }

    /**
     * The before hook runs ahead of app.start(), so the token maps to user 2 before the app's
     * first request.
     */
    @Test
    fun aGuestGetsNeitherRenameNorRemoveInTheLongTapSheet() =
        dashboardApp("guest-token") { it.onServer { s -> s.map("tokens").addProperty("guest-token", 2) } }.use { app ->
            app.longTap("Living room")
            val sheet = app.texts()
            // Either entry alone fails the test, because both are checked in one condition.
            assertFalse(sheet, sheet.contains("Удалить") || sheet.contains("Переименовать"))
        }

    /**
     * Marks function 1013 of device 101 as blocked; the app still sends the command, but the
     * function's isOn must stay false.
     */
    @Test
    fun aRefusedCommandLeavesTheDeviceAsItWas() = dashboardApp().use { app ->
        app.onServer { s ->
            s.byId("devices", 101).getAsJsonArray("pult").flatMap { it.asJsonObject.getAsJsonArray("functions") }
                .map { it.asJsonObject }.first { it.get("id").asLong == 1013L }.getAsJsonObject("state").addProperty("blocked", true)
        }
        app.tap("Living room")
        app.tap("Heat")
        // Waits for the ctrl POST so the later check runs after the command was really refused,
        // not before it was sent.
        assertTrue(app.waitFor { app.server.requests().any { it.startsWith("POST /api/v4/devices/101/ctrl") } })
        // Lets the response be handled before the stored state is read.
        app.settle()
        assertFalse(app.stored("devices", 101)!!.getAsJsonArray("pult").flatMap { it.asJsonObject.getAsJsonArray("functions") }
            .map { it.asJsonObject }.first { it.get("id").asLong == 1013L }.getAsJsonObject("state").get("isOn").asBoolean)
    }

    /**
     * No dashboardApp here: a fresh driver with no token opens on onboarding, from which the demo
     * session starts.
     */
    @Test
    fun theDemoSessionRefusesBuildingSelectionAndGeolocation() {
        com.elnobex.control.AppDriver().start().use { app ->
            assertTrue(app.waitFor { app.destination() == "applicationOnBoardingFragment" })
            app.tap("firstStartOnBoardingSkipBtn")
            app.tap("demo")
            assertTrue(app.destination(), app.closesTheDashboardHelp())
            assertTrue(app.waitFor { app.destination() == "placeDashboardFragment" && app.texts().contains("Living room") })
            app.tap("Home") // the building's title
            // In demo mode, tapping the building's title must not open the building setup screen.
            assertFalse(app.texts(), app.texts().contains("Настройка объектов и доступа"))
            app.longTap("place_dashboard_geo_layout")
            // Geolocation is refused with a toast, and no geoMode request reaches the server.
            assertEquals("Функция геолокации недоступна в деморежиме", ShadowToast.getTextOfLatestToast())
            assertTrue(app.server.requests().none { it.contains("geoMode") })
        }
    }

    /**
     * timeContent 90 is shown as the row "01:30", that is 90 minutes as one hour and 30 minutes.
     * Picking 7:45 changes the row to "07:45", and reopening it must preset the picker to that
     * time.
     */
    @Test
    fun theConflictsTimePickerReopensAtTheTimePickedBefore() = dashboardApp().use { app ->
        val timed = conflict.replace("\"contents\":[]", "\"contents\":[{\"title\":\"Pause it for\",\"timeContent\":90}]")
        app.onServer { it.byId("devices", 101).add("conflict", JsonParser.parseString(timed)) }
        app.tap("switch_place_card_is_on")
        app.tap("01:30") // the time row
        app.time(7, 45)
        app.tap("OK")
        app.tap("07:45")
        // The text after the last " || " separator is taken as the picker just opened.
        val picker = app.texts().substringAfterLast(" || ")
        assertTrue(picker, picker.startsWith("07 | : | 45"))
    }

    /** The group card's layout, inflated as if its DConstraintLayout set [attr] to [value] in the layout file. */
    private fun groupCardWith(attr: Int, value: String): DConstraintLayout {
        val context = RuntimeEnvironment.getApplication()
        val inflater = LayoutInflater.from(context).cloneInContext(context)
        // cloneInContext gives a fresh inflater, because an inflater accepts factory2 only once.
        inflater.factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                if (name == DConstraintLayout::class.java.name)
                    DConstraintLayout(context, Robolectric.buildAttributeSet().addAttribute(attr, value).build())
                else null
            // The parentless variant delegates with a null parent.
            override fun onCreateView(name: String, context: Context, attrs: AttributeSet) = onCreateView(null, name, context, attrs)
        }
        return inflater.inflate(R.layout.item_card_group, null) as DConstraintLayout
    }

    @Test
    fun aLayoutsActiveBackgroundStateGivesTheActiveBackground() {
        // backgroundState "1" must select the very same drawable object as activeStateBackground.
        val card = groupCardWith(R.attr.backgroundState, "1")
        assertSame(card.activeStateBackground, card.background)
    }

    @Test
    fun aLayoutsApplyOpacityDimsItsChildren() {
        // Only the first child is checked; it must be at half alpha.
        assertEquals(0.5f, groupCardWith(R.attr.applyOpacity, "true").getChildAt(0).alpha)
    }

    @Test
    fun aCardsLastBackgroundWhileItsLoadingCycleEndsIsTheOneKept() {
        val card = DConstraintLayout(RuntimeEnvironment.getApplication())
        // The last argument is true for the first call only.
        MyBindingAdapters.setDConstraintOptions(card, ViewState.ACTIVE.index, null, true) // a preset applied
        MyBindingAdapters.setDConstraintOptions(card, ViewState.INACTIVE.index, null, false) // the server's answer
        MyBindingAdapters.setDConstraintOptions(card, ViewState.ACTIVE.index, null, false) // its timer runs
        // Advances the looper's clock 3 seconds so delayed work from all three calls runs; the
        // background must come from the last call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertSame(card.activeStateBackground, card.background)
    }
}
