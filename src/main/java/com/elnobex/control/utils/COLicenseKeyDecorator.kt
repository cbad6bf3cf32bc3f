/*
 * Slot layout for a decoro input mask that formats keys as XXXX-XXXX-XXXX: three groups of four
 * free characters separated by two fixed hyphen slots, fourteen slots in all.
 */
package com.elnobex.control.utils

import ru.tinkoff.decoro.slots.PredefinedSlots.any
import ru.tinkoff.decoro.slots.PredefinedSlots.hardcodedSlot
import ru.tinkoff.decoro.slots.Slot

object COLicenseKeyDecorator {
    fun getSlots(): Array<Slot> {
        return arrayOf(
            any(),
            any(),
            any(),
            any(),
            hardcodedSlot('-').withTags(14779),
            any(),
            any(),
            any(),
            any(),
            hardcodedSlot('-').withTags(14779),
            any(),
            any(),
            any(),
            any()
        )
    }
}
