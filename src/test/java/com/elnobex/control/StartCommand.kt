package com.elnobex.control

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): launches the app from MainActivity against the stand-in server and
 * runs a steps file, one step a line (the README lists the steps). After each step it prints the
 * destination and the texts on screen and writes a screenshot under target/screens/. A step that
 * can't be done fails the run. Without -Dsteps it runs the shipped sign-in steps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun run() {
        val steps = File(System.getProperty("steps") ?: "src/test/resources/steps/sign-in-by-phone.txt")
        val seed = System.getProperty("seed") ?: "stubs/server/data/seed.json"
        AppDriver(seed).use { app -> play(app, steps) }
    }

    companion object {
        /** Starts the app and plays the steps of [steps], reporting after each. */
        fun play(app: AppDriver, steps: File) {
            app.start()
            report(app, 0, "start")
            steps.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                .forEachIndexed { i, step ->
                    step(app, step)
                    report(app, i + 1, step)
                }
        }

        private fun step(app: AppDriver, step: String) {
            val (verb, arg) = (step.split(" ", limit = 2) + "").let { it[0] to it[1].trim() }
            fun numbers(text: String, separator: String) = text.split(separator).map { it.trim().removeSuffix("%").toFloat() }
            when (verb) {
                "tap" -> app.tap(arg)
                "longtap" -> app.longTap(arg)
                "scroll" -> app.scroll(arg)
                "type" -> arg.split(" = ", limit = 2).let { app.type(it[0].trim(), it.getOrElse(1) { "" }) }
                "touch" -> Regex("(.+) at ([^ ]+)(?: to ([^ ]+))?").matchEntire(arg)!!.destructured.let { (target, at, to) ->
                    val (x, y) = numbers(at, ",")
                    val (toX, toY) = if (to.isEmpty()) listOf(x, y) else numbers(to, ",")
                    app.touch(target.trim(), x, y, toX, toY)
                }
                "date" -> arg.split("-").map { it.toInt() }.let { app.date(it[0], it[1], it[2]) }
                "time" -> arg.split(":").map { it.toInt() }.let { app.time(it[0], it[1]) }
                "back" -> app.back()
                "wait" -> arg.toDoubleOrNull()?.let { app.pass(it) } ?: app.settle()
                "allow" -> app.allow()
                "qr" -> app.qr(arg)
                "photo" -> app.photo(arg)
                "bluetooth" -> if (arg == "off") app.bluetoothOff() else throw AssertionError("unknown step: $step")
                "location" -> arg.split(",").map { it.trim().toDouble() }.let { app.location(it[0], it[1]) }
                "wifi" -> app.wifi()
                "remote" -> Regex("(\\d+) ([^=]+)=(.+)").matchEntire(arg)!!.destructured.let { (id, field, value) ->
                    app.remote(id.toLong(), field.trim(), value.trim())
                }
                else -> throw AssertionError("unknown step: $step")
            }
        }

        private fun report(app: AppDriver, n: Int, step: String) {
            println("[$n] $step\n    destination: ${app.destination()}\n    screen: ${app.texts()}")
            app.screenshot(File("target/screens/step-%02d.png".format(n)))
        }
    }
}
