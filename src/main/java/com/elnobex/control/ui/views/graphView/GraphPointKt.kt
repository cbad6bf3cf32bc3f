/*
 * Extension accessors that treat a missing y as zero.
 */
@file:JvmName("GraphPointKt")

package com.elnobex.control.ui.views.graphView

val GraphPoint.yNotNullCoordinates get() = y ?: 0F
val GraphPoint.yIsZero get() = y == null || y == 0F
