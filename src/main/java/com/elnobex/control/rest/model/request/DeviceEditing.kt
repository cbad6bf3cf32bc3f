package com.elnobex.control.rest.model.request

/** Body of PUT devices/{id}: the new device title. */
class DeviceEditing(var title: String?)
