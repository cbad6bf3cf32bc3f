/*
 * Shows a horizontal row: a one-line title, then up to a fixed number of small remote icons loaded
 * with Glide, then a short " +N" label counting entries that did not fit. All child views are
 * built once in init, in that order. Later calls to setEntries only toggle icon visibility, reload
 * images and rewrite the label, so the number of child views never changes after construction.
 */
package com.elnobex.control.ui.views.stateView

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.Glide
import com.elnobex.control.R
import com.elnobex.control.utils.Utils

class StateViewLayout(
  context : Context,
  attrs : AttributeSet? = null
) : LinearLayout(context, attrs) {

  /**
   * Sizes are converted from dp once at construction, so they follow the density of the context
   * passed in.
   */
  private val maxTextWidth = Utils.dpToPx(MAX_TEXT_WIDTH_DP, context).toInt()
  private val maxIconText = Utils.dpToPx(MAX_ICON_TEXT_WIDTH, context).toInt()
  private val iconWidth = Utils.dpToPx(ITEM_WIDTH, context)
  private val blockStartMargin = Utils.dpToPx(BLOCK_START_MARGIN, context)
  /**
   * One params object is shared by every icon, so the start margin set in init applies to all of
   * them.
   */
  private val iconLayoutParams = LinearLayout.LayoutParams(
    iconWidth.toInt(),
    iconWidth.toInt()
  )
  private val titleLayoutParams = LinearLayout.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    iconWidth.toInt()
  )

  /**
   * Read from the max_icons_count attribute with a default of 4; it fixes how many icon views are
   * created in init.
   */
  var mMaxIconsCount : Int = MAX_ICON_COUNT
  private val titleTextView : TextView
  private val icons : ArrayList<ImageView>
  private val hiddenTitleTextView : TextView

  init {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.StateViewLayout
    )

    mMaxIconsCount = typedArray.getInt(R.styleable.StateViewLayout_max_icons_count, MAX_ICON_COUNT)
    // This must run before initIcons, because every icon receives this same params object.
    iconLayoutParams.setMargins(blockStartMargin.toInt(), 0, 0, 0)

    titleTextView = initTitle()
    addView(titleTextView)
    icons = initIcons(mMaxIconsCount)
    icons.forEach {
      addView(it)
    }
    hiddenTitleTextView = initInvisibleIconTitle()
    addView(hiddenTitleTextView)
    typedArray.recycle()
  }

  private fun initTitle() = TextView(context).apply {
    textSize = 12f
    typeface = ResourcesCompat.getFont(context, R.font.suisse_intl_semibold)
    includeFontPadding = false
    ellipsize = TextUtils.TruncateAt.END
    maxLines = TEXT_MAX_LINE
    maxWidth = maxTextWidth
    layoutParams = titleLayoutParams
    setTextColor (ContextCompat.getColor(context, R.color.black))
  }

  /**
   * Icons start GONE, so an empty row takes no space until URLs arrive.
   */
  private fun initIcons(mMaxIconsCount : Int): ArrayList<ImageView> {
    val icons = ArrayList<ImageView>()
    for (i in 0 until mMaxIconsCount) {
      val imageView = ImageView(context).apply {
        visibility = GONE
        layoutParams = iconLayoutParams
      }
      icons.add(imageView)
    }
    return icons
  }

  private fun initInvisibleIconTitle() = TextView(context).apply {
    textSize = 10f
    maxLines = TEXT_MAX_LINE
    typeface = ResourcesCompat.getFont(context, R.font.suisse_intl_semibold)
    includeFontPadding = false
    maxWidth = maxIconText
    setTextColor (ContextCompat.getColor(context, R.color.black))
  }

  fun setStateViewTitle(title : String?) {
    titleTextView.text = title
  }

  fun setEntries(icons: Array<String>?){
    drawViews(icons)
  }

  /**
   * Example with a limit of 4: two URLs hide slots 3 and 2, clear the label and load slots 0 and
   * 1. Six URLs load slots 0 to 3, then at index 4 set the label to " +2" and stop.
   */
  private fun drawViews(mIconsUrls: Array<String>?) {
    if (mIconsUrls.isNullOrEmpty()) {
      icons.forEach {
        it.visibility = View.GONE
      }
      return
    }
    val mItemsCount = mIconsUrls.size
    // With fewer URLs than slots, the slots past the last URL are hidden, walking down from the
    // final slot.
    if (mItemsCount < mMaxIconsCount) {
      var diff = mMaxIconsCount - mItemsCount
      for (i in 0 until diff) {
        val index = mMaxIconsCount - i - 1
        if (index < icons.size) {
          val icon = icons[index]
          if (icon.visibility == View.VISIBLE) {
            icon.visibility = View.GONE
          }
        }
      }
    }

    if (mItemsCount <= mMaxIconsCount) {
      hiddenTitleTextView.text = ""
    }
    for ((index, url) in mIconsUrls.withIndex()) {
      if (index == mMaxIconsCount) {
        hiddenTitleTextView.text = " +" + (mItemsCount - index)
        break
      } else {
        val iconImageView = icons[index]
        loadIntoImageView(url, iconImageView)
      }
    }
  }

  /**
   * The slot is made visible before the load starts, so a hidden slot reappears at once and shows
   * the placeholder until Glide delivers the image.
   */
  private fun loadIntoImageView(url: String, imageView: ImageView) {
    if (imageView.visibility == GONE) {
      imageView.visibility = VISIBLE
    }
    Glide.with(context)
      .load(url)
      .centerCrop()
      .placeholder(R.drawable.ic_placeholder_14dp)
      .into(imageView)
  }

  companion object {
    private const val MAX_TEXT_WIDTH_DP = 60f
    private const val MAX_ICON_TEXT_WIDTH = 40f
    private const val ITEM_WIDTH = 14f
    private const val BLOCK_START_MARGIN = 6f
    const val MAX_ICON_COUNT = 4
    private const val TEXT_MAX_LINE = 1
  }
}
