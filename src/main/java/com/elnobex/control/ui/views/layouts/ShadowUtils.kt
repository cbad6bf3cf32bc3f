/*
 * Builds rounded, solid-colored drawables with an optional paint shadow.
 * generateBackGroundWithShadow returns such a drawable for the caller to use. The View extension
 * setShadow builds one from the view's current ColorDrawable color or from a color resource, then
 * installs it as that view's background. Both resolve dimension and color resources, give all four
 * corners the same radius, turn the gravity into an x and y shadow offset derived from the
 * elevation, and wrap the ShapeDrawable in a one-layer LayerDrawable.
 */
package com.elnobex.control.ui.views.layouts

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.elnobex.control.utils.Utils

object ShadowUtils {

    fun generateBackGroundWithShadow(context: Context,
                                     @ColorRes shadowColor: Int,
                                     @DimenRes cornerRadius: Int,
                                     @DimenRes elevation: Int,
                                     shadowGravity: Int = Gravity.BOTTOM,
                                     @ColorRes backgroundColorResource: Int = 0,
                                     withShadow: Boolean): Drawable {
        val resources = context.resources
        val cornerRadius = resources.getDimension(cornerRadius)
        val elevation = resources.getDimension(elevation).toInt()
        val shadowColor = ContextCompat.getColor(context, shadowColor)
        // A color resource id of 0 means none was given, so the fill falls back to white.
        val backgroundColor =
            if (backgroundColorResource != 0) ContextCompat.getColor(context, backgroundColorResource)
            else Color.WHITE
        // RoundRectShape takes eight values, an x and y radius for each of the four corners.
        val radiiCount = 8
        val outerRadius = FloatArray(radiiCount)
        for (i in 0 until radiiCount) {
            outerRadius[i] = cornerRadius
        }
        // Pixel offsets from the elevation with integer division: for an elevation of 12 px, TOP
        // gives -4, BOTTOM 12 and any other gravity 6, while CENTER uses a fixed 2 dp.
        val offsetY = when (shadowGravity) {
            Gravity.TOP -> elevation * -1 / 3
            Gravity.CENTER -> Utils.dpToPx(2)
            Gravity.BOTTOM -> elevation * 3 / 3
            else -> elevation / 2
        }

        // Only START and END shift the shadow sideways, by a third of the elevation, so START with
        // an elevation of 12 gives x -4 and y 6.
        val shadowGravityX = when (shadowGravity) {
            Gravity.START -> elevation * -1 / 3
            Gravity.END -> elevation / 3
            else -> 0
        }
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.paint.color = backgroundColor
        // Without withShadow the drawable is a flat fill; otherwise the blur radius equals the
        // corner radius.
        if(withShadow) {
            shapeDrawable.paint.setShadowLayer(
                cornerRadius,
                shadowGravityX.toFloat(), offsetY.toFloat(),
                shadowColor
            )
        }
        shapeDrawable.shape = RoundRectShape(outerRadius, null, null)
        return LayerDrawable(arrayOf(shapeDrawable))
    }

    fun View.setShadow(@ColorRes shadowColor: Int,
                       @DimenRes cornerRadius: Int,
                       @DimenRes elevation: Int,
                       shadowGravity: Int = Gravity.BOTTOM,
                       @ColorRes backgroundColorResource: Int = 0,
                       withShadow: Boolean) {
        val resources = context.resources
        // The color must come either from the resource or from an existing background.
        if (background == null && backgroundColorResource == 0) {
            throw RuntimeException("Pass backgroundColorResource or use setBackground")
        }

        // Only a ColorDrawable background has a single color that can be read back.
        if (background != null && background !is ColorDrawable) {
            throw RuntimeException(
                "${background.javaClass.name} is not supported, set background as ColorDrawable or pass background as a resource")
        }
        val cornerRadius = resources.getDimension(cornerRadius)
        val elevation = resources.getDimension(elevation).toInt()
        val shadowColor = ContextCompat.getColor(context, shadowColor)
        val backgroundColor = if (backgroundColorResource != 0) {
            ContextCompat.getColor(context, backgroundColorResource)
        } else {
            (background as ColorDrawable).color

        }
        val radiiCount = 8
        val outerRadius = FloatArray(radiiCount)
        for (i in 0 until radiiCount) {
            outerRadius[i] = cornerRadius
        }

        val offsetY = when (shadowGravity) {
            Gravity.TOP -> elevation * -1 / 3
            // Same offsets as generateBackGroundWithShadow, except that CENTER moves 4 dp; the
            // blur below is also twice the corner radius.
            Gravity.CENTER -> Utils.dpToPx(4)
            Gravity.BOTTOM -> elevation * 3 / 3
            else -> elevation / 2
        }

        // Uses the absolute LEFT and RIGHT constants, so START and END get an x offset of 0 here.
        val shadowGravityX = when (shadowGravity) {
            Gravity.LEFT -> elevation * -1 / 3
            Gravity.RIGHT -> elevation / 3
            else -> 0
        }
        val shapeDrawable = ShapeDrawable()
        shapeDrawable.paint.color = backgroundColor
        if (withShadow) {
            shapeDrawable.paint.setShadowLayer(
                cornerRadius * 2,
                shadowGravityX.toFloat(), offsetY.toFloat(),
                shadowColor
            )
        }
        shapeDrawable.shape = RoundRectShape(outerRadius, null, null)
        // Hardware rendering draws setShadowLayer on shapes only from API 28, so on older versions
        // this view is drawn in a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.paint)
        }
        background = LayerDrawable(arrayOf(shapeDrawable))
    }
}
