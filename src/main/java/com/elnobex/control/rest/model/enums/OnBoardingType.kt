/*
 * Names the onboarding screens: dashboard, presets, groups and pult.
 */
package com.elnobex.control.rest.model.enums

enum class OnBoardingType {
    dashboard,
    presets,
    groups,
    pult,
}
