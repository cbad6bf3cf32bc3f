/*
 * Decodes only user notification topics into a JSON system state update and passes it to
 * AppStorage, ignoring other topics. All work finishes synchronously before the suspending call
 * resumes.
 */
package com.elnobex.control.mqtt

import android.util.Log
import com.elnobex.control.AppStorage
import com.elnobex.control.rest.model.stateUpdate.SystemStateUpdate
import com.google.gson.GsonBuilder
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object MqttMessageParser {
    suspend fun parseMessage(topic: String, message: String) {
        suspendCoroutine<Unit> {
            // For example, user/42/notification splits into three parts and matches, while
            // user/42/notification/x has four parts and is skipped.
            val topicArr = topic.split("/").toTypedArray()
            //если уведомление для пользователя
            if (topicArr.size == 3 && "user" == topicArr[0] && "notification" == topicArr[2]) {
                Log.d("MQTT TIMER", " $topic $message")
                processUserNotification(message)
            }
            it.resume(Unit)
        }
    }

    private fun processUserNotification(message: String) {
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
        // Parse or update failures are printed and swallowed, so the caller never sees them.
        try {
            val systemStateUpdate = gson.fromJson(message, SystemStateUpdate::class.java)
            AppStorage.processSystemStateUpdate(systemStateUpdate, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
