/*
 * Keeps one broker connection for the signed-in user on a single daemon worker thread. connect()
 * reads the credentials and topic on the caller's thread, then queues a task that closes any
 * earlier client, builds a new one, connects with a clean session and automatic reconnect, and
 * subscribes. Only worker tasks write client and topic. subscribe() checks that its client is
 * still the current one, so a late reconnect callback from a replaced client subscribes nothing.
 * Payloads are decoded as UTF-8 and parsed in a separate coroutine scope, off the client's
 * callback thread.
 */
package com.elnobex.control.mqtt

import android.util.Log
import com.elnobex.control.AppUserStorage
import com.elnobex.control.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.net.URI
import java.util.concurrent.Executors

/**
 * Push channel of the signed-in user: connects to the broker with the MQTT credentials from
 * GET user (AppUserStorage), subscribes to user/<id>/notification and hands every message to
 * MqttMessageParser. connect() replaces an existing connection. Network work runs on one
 * background thread in call order; failures are logged, never thrown.
 */
object MqttService {
    private const val TAG = "MQTT"

    /** Broker address. Setting "elnobex.mqttUrl"; by default TLS on port 8883 of the API host. */
    private val brokerUrl: String
        get() = System.getProperty("elnobex.mqttUrl") ?: "ssl://${URI(Utils.restURL).host}:8883"

    /**
     * A single thread runs connect, disconnect and re-subscribe tasks in submission order, so a
     * disconnect queued after a connect closes the client that connect made.
     */
    private val worker = Executors.newSingleThreadExecutor { Thread(it, "mqtt-service").apply { isDaemon = true } }
    /**
     * SupervisorJob keeps the scope alive when one parse fails, so later messages are still
     * parsed.
     */
    private val parserScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var client: MqttClient? = null
    private var topic: String? = null

    fun connect() {
        // Read on the calling thread, so the queued task uses the values current at the call even
        // if storage changes before it runs.
        val username = AppUserStorage.mqttUsername
        val password = AppUserStorage.mqttPassword
        val userTopic = "user/${AppUserStorage.user.id}/notification"
        worker.execute {
            // Runs on every call, even without credentials, so an empty username leaves no
            // connection at all.
            closeClient()
            if (username.isEmpty()) {
                Log.w(TAG, "no MQTT credentials, not connecting")
                return@execute
            }
            var created: MqttClient? = null
            try {
                // created holds the client before connect() can throw, so the catch block can
                // still reach it.
                val newClient = MqttClient(brokerUrl, MqttClient.generateClientId(), MemoryPersistence()).also { created = it }
                newClient.setCallback(object : MqttCallbackExtended {
                    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
                        // A clean session loses its subscription on reconnect, so subscribe again.
                        if (reconnect) worker.execute { subscribe(newClient) }
                    }

                    override fun messageArrived(topic: String, message: MqttMessage) {
                        val payload = String(message.payload, Charsets.UTF_8)
                        // The payload becomes a String on the callback thread; parsing runs later
                        // on Dispatchers.Default.
                        parserScope.launch { MqttMessageParser.parseMessage(topic, payload) }
                    }

                    override fun connectionLost(cause: Throwable?) {
                        Log.w(TAG, "connection lost: ${cause?.message}")
                    }

                    override fun deliveryComplete(token: IMqttDeliveryToken?) {}
                })
                newClient.connect(MqttConnectOptions().apply {
                    userName = username
                    this.password = password.toCharArray()
                    isCleanSession = true
                    isAutomaticReconnect = true
                })
                // client and topic are set only after connect() returns, because subscribe() needs
                // both.
                client = newClient
                topic = userTopic
                subscribe(newClient)
            } catch (e: Exception) {
                Log.e(TAG, "connect to $brokerUrl failed: ${e.message}")
                // Only a client that never became current is closed here; a current one is left to
                // closeClient().
                if (client != created) try { created?.close(true) } catch (ce: Exception) { Log.e(TAG, "close failed: ${ce.message}") }
            }
        }
    }

    fun disconnect() {
        worker.execute { closeClient() }
    }

    private fun subscribe(mqttClient: MqttClient) {
        // A null topic means the client was closed in the meantime.
        val userTopic = topic ?: return
        try {
            // A replaced or disconnected client is skipped; QoS 1 asks for at-least-once delivery.
            if (mqttClient == client && mqttClient.isConnected) mqttClient.subscribe(userTopic, 1)
        } catch (e: Exception) {
            Log.e(TAG, "subscribe to $userTopic failed: ${e.message}")
        }
    }

    private fun closeClient() {
        val old = client ?: return
        // Cleared before disconnecting, so a queued subscribe for the old client finds it is no
        // longer current.
        client = null
        topic = null
        try {
            if (old.isConnected) old.disconnect()
        } catch (e: Exception) {
            Log.e(TAG, "disconnect failed: ${e.message}")
        }
        // force: also stops a pending automatic reconnect.
        try { old.close(true) } catch (e: Exception) { Log.e(TAG, "close failed: ${e.message}") }
    }
}
