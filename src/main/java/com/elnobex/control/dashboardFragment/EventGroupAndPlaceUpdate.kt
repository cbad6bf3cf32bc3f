/*
 * Wraps a list of untyped items in one event object; readers cast each element.
 */
package com.elnobex.control.dashboardFragment

class EventGroupAndPlaceUpdate(val data: java.util.ArrayList<Any>)
