/*
 * Holds shared mutable points and rectangle bounds as single global values any code can change.
 */
package com.elnobex.control

import android.graphics.PointF

object DSelector {

    val moveToX = PointF()
    val lineTo = PointF()
    val lineTo_2 = PointF()
    val lineTo_3 = PointF()
    val lineTo_4 = PointF()

    var rectFLeft: Float = 0f
    var rectFTop: Float = 0f
    var rectFRight: Float = 0f
    var rectFBottom: Float = 0f
}
