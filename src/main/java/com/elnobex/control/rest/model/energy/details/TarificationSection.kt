/*
 * A section with an optional header above a list of info blocks.
 */
package com.elnobex.control.rest.model.energy.details

import java.util.ArrayList

data class TarificationSection(
    val header: String?,
    val data: ArrayList<TarificationInfoBlock>?
)
