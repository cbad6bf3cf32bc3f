/*
 * Names the three base preset kinds: economy, streamer and powerful.
 */
package com.elnobex.control.rest.model.enums

enum class BasePresetsEnum{
    economy,
    streamer,
    powerful,
}
