/*
 * Moves a view vertically in step with an AppBarLayout inside a CoordinatorLayout. When the app
 * bar scrolls by one toolbar height, the view shifts by its own height plus its bottom margin, in
 * the opposite direction.
 */
package com.elnobex.control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.elnobex.control.utils.Utils
import com.google.android.material.appbar.AppBarLayout

class ViewBelowAppBarBehavior : CoordinatorLayout.Behavior<View> {

    private var oldY: Int = 0
    /**
     * Reference distance of 56 dp, the app bar travel that should move the child by its full
     * height plus margin.
     */
    private var toolbarHeight: Float = Utils.dpToPx(56)

    @JvmOverloads
    constructor(context: Context? = null, attrs: AttributeSet? = null) : super(context, attrs)

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        // Returning true only for an AppBarLayout makes CoordinatorLayout call
        // onDependentViewChanged whenever the app bar moves.
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val appBarLayout: AppBarLayout = dependency as AppBarLayout
        // The app bar's movement since the last call; the first call measures from 0.
        val newYPoint = appBarLayout.y.toInt() - oldY

        val currentY = child.y
        val childHeight = child.height
        val marginButtom = (child.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        // Example: child height 150 px, bottom margin 18 px and toolbarHeight 168 px; the app bar
        // moving up by 84 px gives -84 * 168 / 168, so the child moves 84 px down.
        child.y = currentY - (newYPoint * (childHeight + marginButtom)) / toolbarHeight
        child.requestLayout()
        // Stores the current app bar position, so the next call applies only the new change.
        oldY = appBarLayout.y.toInt()
        return false
    }
}
