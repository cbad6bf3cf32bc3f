/*
 * Holds shared constants for location tracking: intent action names for starting, pausing and
 * stopping a service, notification channel values, a string resource id for the
 * location-permission explanation, location update intervals and permission request codes.
 */
package com.elnobex.control.geolocation.locationService

import com.elnobex.control.R

object TrackingConstants {
    const val ACTION_START_OR_RESUME_SERVICE = "ACTION_START_OR_RESUME_SERVICE"
    const val ACTION_PAUSE_SERVICE = "ACTION_PAUSE_SERVICE"
    const val ACTION_STOP_SERVICE = "ACTION_STOP_SERVICE"
    const val NOTIFICATION_CHANNEL_ID = "tracking_channel"
    const val NOTIFICATION_CHANNEL_NAME = "Tracking"
    const val NOTIFICATION_ID = 1
    /**
     * This is an Int resource id, not the text itself, so it has to be resolved through a Context
     * or Resources before display.
     */
    const val LOCATION_DESCRIPTION = R.string.Доступ_к_вашей_геопозиции_необходим_для_настройки_и_управления_кондиционерами_с_помощью_функции_геолокации_Функция_геолокации_работает_следующим_образом_при_обнаружении_пользователя_в_радиусе_объекта_применятся_настройки_режима_В_доме_когда_последний_пользователь_покинет_объект_применятся_настройки_режима_Вне_дома

    const val LOCATION_UPDATE_INTERVAL = 5000L
    const val FASTEST_LOCATION_INTERVAL = 2000L

    /**
     * The two request codes must stay distinct so a permission result can be matched to the
     * foreground or the background location request.
     */
    const val REQUEST_CODE_LOCATION_PERMISSION = 21
    const val REQUEST_CODE_BACKGROUND_LOCATION_PERMISSION = 22
}
