/*
 * Lists the five kinds a StatisticsItem can be tagged with through its type field.
 */
package com.elnobex.control.rest.model.climateOnline.enum_

enum class StatisticItemTypeEnum {
    DEVICE_TYPE_CLOUD_STATISTIC_ITEM,
    ALL_DEVICES_STATISTIC_ITEM,
    DEVICES_WITH_ERRORS_STATISTIC_ITEM,
    DEVICES_WITH_ACTIVE_SUBSCRIPTION_STATISTIC_ITEM,
    DEVICE_TYPE_DEFAULT_STATISTIC_ITEM
}
