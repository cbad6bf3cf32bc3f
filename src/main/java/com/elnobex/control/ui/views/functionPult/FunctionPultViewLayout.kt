/*
 * Builds a stack of function blocks with an indicator row from a UIFunctionPult, and sends
 * indicator taps to an IFunctionAction. When a pult with a different hash arrives, setupPult
 * clears every child view and rebuilds them. It creates one FunctionBlockViewLayout for each block
 * id in blocksOrder that blocksDictionary knows. The indicator row goes either at the top or right
 * after the block named by showIndicatorsAfterBlock, and in the second case a divider follows it.
 * setupListener has to run before setupPult, because each block receives the listener only when it
 * is created.
 */
package com.elnobex.control.ui.views.functionPult

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.elnobex.control.R
import com.elnobex.control.databinding.ItemIndicatorBinding
import com.elnobex.control.model.device.UIIndicator
import com.elnobex.control.model.functions.UIFunctionPult
import com.elnobex.control.utils.Utils

class FunctionPultViewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Computed from Utils.dpToPx(15f, context); applied to each block's left, top and right sides,
     * with no bottom padding.
     */
    private val basePadding: Int = Utils.dpToPx(15f,context).toInt()
    private var functionActionListener: IFunctionAction? = null
    /**
     * Hash of the last pult drawn; a pult with the same hash keeps the existing views.
     */
    private var hash: String = ""

    init {
        // Lets child views draw outside this view's bounds.
        clipChildren = false
    }

    fun setupPult(pult: UIFunctionPult?) {
        // Views are rebuilt only when the pult hash changes
        if(pult != null && hash != pult.hash)
        {
            Log.d("FPULT", "Redraw new pult")
            hash = pult.hash
            removeAllViews()

            // The indicators go first only when no anchor block is named; when there is an anchor,
            // the loop below places them instead.
            if(pult.indicatorForUI.isNotEmpty() && pult.showIndicatorsAfterBlock == null) {
                addIndicatorsViews(null, pult.indicatorForUI)
            }

            val indicatorAfterBlockId = pult.showIndicatorsAfterBlock

            // Block ids missing from blocksDictionary are skipped.
            pult.blocksOrder.forEachIndexed { idx,blockId ->
                pult.blocksDictionary[blockId]?.let { block ->

                    val blockLayout = FunctionBlockViewLayout(context)
                    // A block receives the listener held at this moment, so a later setupListener
                    // call does not reach blocks that already exist.
                    blockLayout.setupListener(functionActionListener)
                    blockLayout.orientation = VERTICAL
                    blockLayout.setPadding(basePadding, basePadding, basePadding,0)
                    blockLayout.setupFunctionBlock(block)

                    val layoutParams = LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,

                        )
                    addView(blockLayout, layoutParams)

                    // Example: blocksOrder [a, b, c] with anchor b gives block a, block b, the
                    // indicator row, a divider, then block c; an anchor that is missing from
                    // blocksDictionary means the row is never added.
                    if(indicatorAfterBlockId != null && blockId == indicatorAfterBlockId) {
                        addIndicatorsViews(idx, pult.indicatorForUI)
                    }
                }
            }
        } else {
            Log.d("FPULT", "Just Update")
        }
    }

    fun addIndicatorsViews(index :Int? = null, indicators: ArrayList<UIIndicator>?) {
        // A null list adds nothing.
        indicators?: return
        val linearLayout = LinearLayout(context)
        linearLayout.gravity = Gravity.CENTER
        linearLayout.orientation = HORIZONTAL

        val layoutInflater = LayoutInflater.from(context)
        // One listener serves every indicator view; it finds its indicator through the view tag
        // set below and reads functionActionListener at tap time, so it follows later
        // setupListener calls.
        val onItemClickListener = object : OnClickListener {
            override fun onClick(view: View) {
                val indicator = view.tag as UIIndicator
                functionActionListener?.showIndicatorDialog(indicator)
            }
        }

        indicators.forEach { indicator ->
            val binding = DataBindingUtil.inflate<ItemIndicatorBinding>(layoutInflater, R.layout.item_indicator, null, false)
            binding.state = indicator
            binding.executePendingBindings()
            binding.root.tag = indicator
            binding.root.setOnClickListener(onItemClickListener)
            linearLayout.addView(binding.root, LinearLayout.LayoutParams(Utils.dpToPx(70).toInt(), LayoutParams.WRAP_CONTENT))
        }

        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(linearLayout, layoutParams)

        // setupPult passes a forEachIndexed index, which is never negative, so indicators placed
        // after a block always get a divider with a 24f top margin, while the top row (index null)
        // gets none.
        if(index != null && index >= 0) {
            addDivider(24f)
        }
    }

    private fun addDivider(topMargin: Float) {
        val viewDivider = View(context)
        viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.deviders_color))
        val heightDivider = Utils.dpToPx(1f,context).toInt()
        val dividerLP = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,heightDivider)
        dividerLP.setMargins(0,Utils.dpToPx(topMargin,context).toInt(),0,0)
        addView(viewDivider,dividerLP)
    }

    fun setupListener(listener: IFunctionAction) {
        functionActionListener = listener
    }

    /** Ends the loading shown by the pult's views once a command result has arrived. */
    fun disableRefreshingState() {
        // Walks the whole view tree depth-first and calls stopLoading on every view that
        // implements IFunctionLoader, including the children of nested blocks.
        fun stop(v: View) {
            if (v is IFunctionLoader) v.stopLoading()
            if (v is ViewGroup) for (i in 0 until v.childCount) stop(v.getChildAt(i))
        }
        stop(this)
    }
}
