/*
 * Two values that tell whether a time setting is a start or an end.
 */
package com.elnobex.control.model.schedule

enum class TimeSettingsType
{
    start , end;
}
