/*
 * Builds a section's UI rows: the header if present, then each block's rows, with dividers between
 * the blocks.
 */
package com.elnobex.control.rest.model.energy.details

import com.elnobex.control.model.ui.UIDivider
import com.elnobex.control.model.ui.UISimpleHeader

val TarificationSection.uiList: ArrayList<Any>
    get() {
        val dataList = arrayListOf<Any>()

        header?.let {
            dataList.add(UISimpleHeader(it, false))
        }
        data?.let { list ->
            list.forEachIndexed { index, tarificationInfoBlock ->
                tarificationInfoBlock.uiList?.apply {
                    dataList.addAll(this)
                }
                // Dividers go between blocks, never after the last one. For example, three blocks
                // give two dividers, even when a block contributes no rows.
                if (index != list.lastIndex) {
                    dataList.add(UIDivider())
                }
            }
        }
        return dataList
    }
