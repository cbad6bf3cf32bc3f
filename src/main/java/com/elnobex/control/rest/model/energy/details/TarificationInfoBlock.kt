/*
 * Groups a nullable list of info rows into one block.
 */
package com.elnobex.control.rest.model.energy.details

import java.util.ArrayList

data class TarificationInfoBlock(
    val data: ArrayList<TarificationInfoBlockData>?
)
