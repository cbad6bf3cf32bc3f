// Stand-in MQTT broker for the app's cloud (embedded Moquette on 127.0.0.1), part of the API stand-in.
// Clients sign in with the mqttUser username/password of a user in the stand-in's state.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.broker.security.PermitAllAuthorizatorPolicy;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

final class Broker {
    final Server server = new Server();
    int port;
    /** The usernames of the clients' sign-ins (CONNECTs), in order. */
    final List<String> logins = Collections.synchronizedList(new ArrayList<>());

    static Broker start(StandInServer s) throws Exception {
        Broker b = new Broker();
        try (ServerSocket probe = new ServerSocket(0)) { b.port = probe.getLocalPort(); }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(b.port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "false");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("netty.epoll", "false");
        b.server.startServer(new MemoryConfig(p), null, null, (clientId, user, pass) -> {
            if (user == null || pass == null) return false;
            b.logins.add(user);
            synchronized (s) {
                for (JsonElement e : s.arr("users")) {
                    JsonObject m = e.getAsJsonObject().getAsJsonObject("mqttUser");
                    if (m != null && user.equals(StandInServer.str(m, "username"))
                            && new String(pass, StandardCharsets.UTF_8).equals(StandInServer.str(m, "password"))) return true;
                }
            }
            return false;
        }, new PermitAllAuthorizatorPolicy());
        return b;
    }

    void publish(String topic, String json) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE).payload(Unpooled.copiedBuffer(json, StandardCharsets.UTF_8)).build(), "standin");
    }

    void stop() { server.stopServer(); }
}
