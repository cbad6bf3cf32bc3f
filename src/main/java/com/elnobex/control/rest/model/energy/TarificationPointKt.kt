/*
 * Null-safe views of a point that fall back to the default color or zero.
 */
package com.elnobex.control.rest.model.energy

val TarificationPoint.protectedColor get() = color ?: "#5EA9FF"
val TarificationPoint.yNotNullCoordinates get() = y ?: 0F
val TarificationPoint.yIsZero get() = y == null || y == 0F
