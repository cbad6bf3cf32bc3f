/*
 * Holds an untyped, mutable preset list that starts empty.
 */
package com.elnobex.control.model

class UIDevicePresetStorage(
    var presets: ArrayList<Any> = ArrayList()
){
}
