package com.elnobex.control.rest.model.users

/** The user's broker credentials, part of DUser (GET user). */
data class MqttUser(val username: String, val password: String)
