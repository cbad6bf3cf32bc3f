/*
 * EventBus message with an untyped list of places, posted by GroupCreationViewModel after a group
 * edit.
 */
package com.elnobex.control.groupAndPlacesFragment

class UIGroupEditingEvent(val places: ArrayList<Any>)
