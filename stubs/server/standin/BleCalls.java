// Part of the cloud API stand-in: the calls around a controller reached over Bluetooth LE (latest firmware and
// its file, controller activation key (refused), control type, BLE remote registration, BLE auth token and the command
// that stores it, V2 tarification packets and the BLE state sync). Answers are computed from the stored state.
// State: "bleControllers" ({serial: {rk, authToken, activationToken, packets: [keys of bought packets the controller has
// not applied yet], pultSerial, ...}}: what each controller holds, shared with the test-side
// peripheral), "firmwares" ([{firmwareType, version, file, changeLog, md5}], the file under "files"; md5 is the
// published hash, computed from the file when the release has none),
// device fields deviceControlType, features.canControlByBle, bleAuthToken, tarificationInfo, bleSync.
package standin;

import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

final class BleCalls {
    private BleCalls() {}

    /** The controller record of a device (by its serial); a device without one has no BLE controller. */
    static JsonObject controller(StandInServer s, JsonObject d) {
        JsonElement e = s.map("bleControllers").get(StandInServer.str(d, "serial"));
        if (e == null || !e.isJsonObject()) throw StandInServer.fail("The device has no Bluetooth controller");
        return e.getAsJsonObject();
    }

    /** The token the controller showed must be the one it holds. */
    static void checkToken(JsonObject ctl, String token) {
        if (token == null || !token.equals(StandInServer.str(ctl, "activationToken")))
            throw StandInServer.fail("Invalid activation token");
    }

    /** Compares dotted versions by their numbers ("1.10.0" > "1.9.2"). */
    static int compare(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\."), y = (b == null ? "" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String v) {
        try { return Integer.parseInt(v.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }

    /** MD5 (hex) of the bytes that GET files/{name} sends for this file. */
    static String md5(JsonElement file) throws Exception {
        byte[] bytes = StandInServer.GSON.toJson(file).getBytes(StandardCharsets.UTF_8);
        StringBuilder r = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) r.append(String.format("%02x", b));
        return r.toString();
    }

    /** The newest firmware of a type, or null. */
    static JsonObject latest(StandInServer s, String type) {
        JsonObject best = null;
        for (JsonElement e : s.arr("firmwares")) {
            JsonObject f = e.getAsJsonObject();
            if (type == null || !type.equals(StandInServer.str(f, "firmwareType"))) continue;
            if (best == null || compare(StandInServer.str(f, "version"), StandInServer.str(best, "version")) > 0) best = f;
        }
        return best;
    }

    /** TarificationInfoPreview of a device, with hasUnsyncedTransactions from the controller's pending packets. */
    static JsonElement tarification(StandInServer s, JsonObject d) {
        JsonElement t = d.get("tarificationInfo");
        if (t == null || !t.isJsonObject()) return JsonNull.INSTANCE;
        JsonObject ctl = s.map("bleControllers").getAsJsonObject(StandInServer.str(d, "serial"));
        boolean unsynced = ctl != null && PresetCalls.arrOf(ctl, "packets").size() > 0;
        t.getAsJsonObject().addProperty("hasUnsyncedTransactions", unsynced);
        return t.deepCopy();
    }

    static void register(StandInServer s) {
        s.route("GET", "devices/{id}/latest-firmware", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            String type = c.query.getOrDefault("firmwareType", StandInServer.str(d, "firmwareType"));
            JsonObject f = latest(s, type);
            JsonObject r = new JsonObject();
            boolean newer = f != null && compare(StandInServer.str(f, "version"), c.query.get("currentVersion")) > 0;
            r.addProperty("hasLatest", newer);
            if (!newer) return r;
            JsonElement file = s.map("files").get(StandInServer.str(f, "file"));
            if (file == null) throw StandInServer.fail("Firmware file missing");
            r.addProperty("url", s.baseUrl() + "files/" + StandInServer.str(f, "file"));
            r.addProperty("firmwareMd5Hash", f.has("md5") ? StandInServer.str(f, "md5") : md5(file));
            r.addProperty("version", StandInServer.str(f, "version"));
            r.addProperty("changeLog", StandInServer.str(f, "changeLog"));
            return r;
        });

        // The controller's activation key comes from a licence server; its stand-in refuses every call.
        s.route("GET", "devices/{id}/activationKey", true, c -> {
            throw StandInServer.fail("Ключ активации не выдан");
        });

        s.route("PUT", "devices/{id}/control-type", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            String type = c.str("deviceControlType");
            if (!"SERVER".equals(type) && !"LOCAL_BLE".equals(type)) throw StandInServer.fail("Unknown control type");
            JsonObject features = d.has("features") && d.get("features").isJsonObject() ? d.getAsJsonObject("features") : new JsonObject();
            if ("LOCAL_BLE".equals(type) && !PresetCalls.bool(features, "canControlByBle"))
                throw StandInServer.fail("The device cannot be controlled over Bluetooth");
            d.addProperty("deviceControlType", type);
            return Shapes.device(d, Shapes.access(s.byId("buildings", d.get("buildingId").getAsLong()), c.userId()));
        });

        s.route("POST", "devices/{id}/register-pult", true, c -> {
            JsonObject ctl = controller(s, StartCalls.device(s, c, c.id("id")));
            String serial = c.str("serial");
            if (serial == null || serial.isBlank()) throw StandInServer.fail("Remote serial is required");
            ctl.addProperty("pultSerial", serial);
            return new JsonPrimitive(true);
        });

        // Device creation over BLE: the controller's registration key proves the phone is next to it.
        s.route("GET", "devices/bleAuthToken", true, c -> {
            JsonElement e = s.map("bleControllers").get(c.query.get("serial"));
            if (e == null || !e.isJsonObject()) throw StandInServer.fail("Unknown controller");
            JsonObject ctl = e.getAsJsonObject();
            String rk = c.query.get("registrationKey");
            if (rk == null || !rk.equals(StandInServer.str(ctl, "rk"))) throw StandInServer.fail("Invalid registration key");
            JsonObject r = new JsonObject();
            r.addProperty("bleAuthToken", StandInServer.str(ctl, "authToken"));
            return r;
        });

        s.route("GET", "devices/{id}/save-ble-auth-token-command", true, c -> {
            JsonObject ctl = controller(s, StartCalls.device(s, c, c.id("id")));
            checkToken(ctl, c.query.get("activationToken"));
            JsonObject r = new JsonObject();
            r.addProperty("command", "save:" + StandInServer.str(ctl, "authToken"));
            return r;
        });

        // The next packet the controller has not applied yet; its key is what the app writes over BLE.
        s.route("GET", "devices/{deviceId}/tarification/v2/packets/activation-key", true, c -> {
            JsonObject ctl = controller(s, StartCalls.device(s, c, c.id("deviceId")));
            checkToken(ctl, c.query.get("activationToken"));
            JsonArray packets = PresetCalls.arrOf(ctl, "packets");
            if (packets.size() == 0) throw StandInServer.fail("No packets to apply");
            JsonObject r = new JsonObject();
            r.add("key", packets.get(0).deepCopy());
            return r;
        });

        // The controller's confirmation ("applied:<key>") marks that packet synced.
        s.route("PUT", "devices/{deviceId}/tarification/v2/packets", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("deviceId"));
            JsonObject ctl = controller(s, d);
            String data = c.str("data");
            JsonArray packets = PresetCalls.arrOf(ctl, "packets");
            if (data == null || packets.size() == 0 || !data.equals("applied:" + packets.get(0).getAsString()))
                throw StandInServer.fail("Packet confirmation does not match");
            packets.remove(0);
            ctl.add("packets", packets);
            return tarification(s, d);
        });

        s.route("PUT", "devices/{deviceId}/synchronization/ble", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("deviceId"));
            d.add("bleSync", c.obj().deepCopy());
            return new JsonPrimitive(true);
        });
    }
}
