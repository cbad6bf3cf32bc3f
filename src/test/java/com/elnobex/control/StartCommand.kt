package com.elnobex.control

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): launches the app from MainActivity against the stand-in server and
 * runs a steps file, one step a line: `tap <id name or text>`, `type <id name or text> = <text>`,
 * `back`, `wait`. After each step it prints the destination and the texts on screen and writes a
 * screenshot under target/screens/. A step that can't be done fails the run.
 * Without -Dsteps it runs the shipped sign-in steps.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand {

    @Test
    fun run() {
        val steps = File(System.getProperty("steps") ?: "src/test/resources/steps/sign-in-by-phone.txt")
        val seed = System.getProperty("seed") ?: "stubs/server/data/seed.json"
        AppDriver(seed).use { app ->
            app.start()
            report(app, 0, "start")
            steps.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
                .forEachIndexed { i, step ->
                    val (verb, arg) = (step.split(" ", limit = 2) + "").let { it[0] to it[1].trim() }
                    when (verb) {
                        "tap" -> app.tap(arg)
                        "type" -> arg.split(" = ", limit = 2).let { app.type(it[0].trim(), it.getOrElse(1) { "" }) }
                        "back" -> app.back()
                        "wait" -> app.settle()
                        else -> throw AssertionError("unknown step: $step")
                    }
                    report(app, i + 1, step)
                }
        }
    }

    private fun report(app: AppDriver, n: Int, step: String) {
        println("[$n] $step\n    destination: ${app.destination()}\n    screen: ${app.texts()}")
        app.screenshot(File("target/screens/step-%02d.png".format(n)))
    }
}
