/*
 * Wraps a Subscription unchanged, with no observable fields or derived values.
 */
package com.elnobex.control.model.subscription

import com.elnobex.control.rest.model.subscription.Subscription

class UISubInfoHeader(val subscription: Subscription)
