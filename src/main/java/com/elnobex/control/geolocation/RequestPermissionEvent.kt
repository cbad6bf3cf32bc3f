package com.elnobex.control.geolocation

/** EventBus event: asks MainActivity to request the location permissions. */
class RequestPermissionEvent
