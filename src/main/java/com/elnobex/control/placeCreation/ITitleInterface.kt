/*
 * Gives DeviceBrandAdapter the text it writes into each row.
 */
package com.elnobex.control.placeCreation

interface ITitleInterface {
    val stringTitle: String
}
