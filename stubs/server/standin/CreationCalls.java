// Part of the cloud API stand-in: adding a device (serial check, online check, creation, brand list, the
// device's Wi-Fi through the cloud), creating, editing and deleting a building; also stands in for the controller's
// own access point (under /controller/) and for Google's place search and geocoding (under /google/).
// State: "controllers" (factory list: serial, curTemp = the room temperature it reports, isBle, canControlByBle, points = networks it sees, wifi = the
// network it was given; also each conditioner's own Wi-Fi module under its warranty's wifiId, which a user may add
// once one of the user's contracts holds that warranty), "wifiNetworks" ({ssid: password}: a controller given the
// right password goes online), "condeyModels" (brands), "addresses" (Google's own list).
package standin;

import com.google.gson.*;
import java.text.SimpleDateFormat;
import java.util.*;

final class CreationCalls {
    private CreationCalls() {}

    static JsonObject controller(StandInServer s, String serial) {
        if (serial != null) for (JsonElement e : s.arr("controllers"))
            if (serial.equalsIgnoreCase(StandInServer.str(e.getAsJsonObject(), "serial"))) return e.getAsJsonObject();
        return null;
    }

    /** A controller the caller may add: a conditioner's own Wi-Fi module only once one of the caller's contracts holds its warranty. */
    static JsonObject controller(StandInServer s, StandInServer.Call c, String serial) {
        return ContractCalls.isModule(s, serial) && ContractCalls.conditionerOfModule(s, c, serial) == null ? null : controller(s, serial);
    }

    static JsonObject deviceBySerial(StandInServer s, String serial) {
        if (serial != null) for (JsonElement e : s.arr("devices"))
            if (serial.equalsIgnoreCase(StandInServer.str(e.getAsJsonObject(), "serial"))) return e.getAsJsonObject();
        return null;
    }

    /** The controller joined its home network: the password given matches the network's. */
    static boolean online(StandInServer s, JsonObject ctl) {
        JsonObject w = ctl.has("wifi") && ctl.get("wifi").isJsonObject() ? ctl.getAsJsonObject("wifi") : null;
        if (w == null) return false;
        String pass = StandInServer.str(s.map("wifiNetworks"), StandInServer.str(w, "s"));
        return pass != null && pass.equals(StandInServer.str(w, "p"));
    }

    static String utcNow() {
        SimpleDateFormat f = new SimpleDateFormat(StandInServer.DATE_FORMAT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** The controller in setup mode whose access point the phone joined: the one last checked, else the first not yet given a network. */
    static JsonObject accessPoint(StandInServer s) {
        JsonObject last = controller(s, StandInServer.str(s.state(), "controllerInSetup"));
        if (last != null) return last;
        for (JsonElement e : s.arr("controllers")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.has("wifi") || c.get("wifi").isJsonNull()) return c;
        }
        throw new StandInServer.Fail(404, "No controller access point");
    }

    static JsonObject aps(JsonObject ctl, String receivedAt) {
        JsonObject r = new JsonObject();
        r.addProperty("receivedAt", receivedAt);
        r.add("points", ctl.has("points") ? ctl.get("points").deepCopy() : new JsonArray());
        return r;
    }

    static JsonObject building(StandInServer s, StandInServer.Call c, long id, boolean edit) {
        JsonObject b = StartCalls.building(s, c, id);
        String access = Shapes.access(b, c.userId());
        if (edit && !"owner".equals(access) && !"master".equals(access)) throw StandInServer.fail("No rights to change this building");
        return b;
    }

    static void applyBuilding(JsonObject b, JsonObject body) {
        String title = StandInServer.str(body, "title");
        if (title == null || title.isBlank()) throw StandInServer.fail("Title is required");
        for (String k : new String[]{"title", "address", "coordinates", "utc", "timeZone"})
            if (body.has(k)) b.add(k, body.get(k).deepCopy());
    }

    static void register(StandInServer s) {
        s.route("POST", "devices/check", true, c -> {
            String serial = c.str("serial");
            JsonObject ctl = controller(s, c, serial);
            if (ctl == null) throw StandInServer.fail("Device " + serial + " not found");
            if (deviceBySerial(s, serial) != null) throw StandInServer.fail("Device " + serial + " is already added");
            s.state().addProperty("controllerInSetup", StandInServer.str(ctl, "serial"));
            return StandInServer.pick(ctl, "isBle", "canControlByBle");
        });

        s.route("POST", "devices/check/online", true, c -> {
            String serial = c.str("serial");
            JsonObject d = deviceBySerial(s, serial), ctl = controller(s, c, serial);
            if (d == null && ctl == null) throw StandInServer.fail("Device " + serial + " not found");
            boolean on = ctl != null ? online(s, ctl) : "connected".equals(StandInServer.str(d, "status"));
            JsonObject r = new JsonObject();
            r.addProperty("status", on ? "connected" : "disconnected");
            return r;
        });

        s.route("POST", "devices", true, c -> {
            JsonObject body = c.obj();
            String serial = StandInServer.str(body, "serial");
            JsonObject ctl = controller(s, c, serial);
            if (ctl == null) throw StandInServer.fail("Device " + serial + " not found");
            if (deviceBySerial(s, serial) != null) throw StandInServer.fail("Device " + serial + " is already added");
            JsonElement bid = body.get("buildingId");
            if (bid == null || bid.isJsonNull()) throw StandInServer.fail("Building is required");
            building(s, c, bid.getAsLong(), true);
            String title = StandInServer.str(body, "title");
            if (title == null || title.isBlank()) throw StandInServer.fail("Title is required");
            JsonObject d = newDevice(s, ctl);
            d.addProperty("id", s.nextId("devices"));
            d.addProperty("buildingId", bid.getAsLong());
            d.addProperty("title", title);
            d.addProperty("serial", StandInServer.str(ctl, "serial"));
            d.addProperty("status", online(s, ctl) ? "connected" : "disconnected");
            d.addProperty("createdAt", StandInServer.now());
            d.add("deviceControlType", body.has("deviceControlType") ? body.get("deviceControlType") : new JsonPrimitive("SERVER"));
            d.add("deviceInfo", deviceInfo(s, body.get("condeyModelId")));
            JsonObject cond = ContractCalls.conditionerOfModule(s, c, serial);
            if (cond != null) ContractCalls.subscribe(s, d, ContractCalls.contractOfConditioner(s, c, cond.get("id").getAsLong()), cond);
            s.arr("devices").add(d);
            return Shapes.device(d, Shapes.access(s.byId("buildings", bid.getAsLong()), c.userId()));
        });

        s.route("GET", "condey_models", true, c -> s.arr("condeyModels"));

        s.route("GET", "devices/{id}/aps", true, c -> {
            JsonObject ctl = controller(s, StandInServer.str(StartCalls.device(s, c, c.id("id")), "serial"));
            if (ctl == null) throw StandInServer.fail("The controller does not answer");
            String at = StandInServer.str(ctl, "apsReceivedAt");
            return aps(ctl, at == null ? "2000-01-01 00:00:00" : at);
        });

        s.route("POST", "devices/{id}/aps/refresh", true, c -> {
            JsonObject ctl = controller(s, StandInServer.str(StartCalls.device(s, c, c.id("id")), "serial"));
            if (ctl == null) throw StandInServer.fail("The controller does not answer");
            ctl.addProperty("apsReceivedAt", utcNow());
            return true;
        });

        s.route("POST", "devices/{id}/wifisave", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            JsonObject ctl = controller(s, StandInServer.str(d, "serial"));
            if (ctl == null) throw StandInServer.fail("The controller does not answer");
            JsonObject w = new JsonObject();
            w.addProperty("s", c.query.get("s"));
            w.addProperty("p", c.query.get("p"));
            ctl.add("wifi", w);
            d.addProperty("status", online(s, ctl) ? "connected" : "disconnected");
            return true;
        });

        s.route("POST", "buildings", true, c -> {
            JsonObject b = new JsonObject();
            applyBuilding(b, c.obj());
            b.addProperty("id", s.nextId("buildings"));
            for (String k : new String[]{"geoMode", "hasSettings"}) b.addProperty(k, false);
            b.addProperty("geoState", "outside");
            b.addProperty("geoZone", 200);
            b.addProperty("cloudType", "split");
            for (String k : new String[]{"triggeredBy", "ownTrigger", "accessRequestId"}) b.add(k, JsonNull.INSTANCE);
            if (!b.has("utc") || b.get("utc").isJsonNull()) b.addProperty("utc", 0);
            JsonObject m = new JsonObject();
            m.addProperty(String.valueOf(c.userId()), "owner");
            b.add("members", m);
            s.arr("buildings").add(b);
            return Shapes.building(s, b, c.userId());
        });

        s.route("PUT", "buildings/{id}", true, c -> {
            JsonObject b = building(s, c, c.id("id"), true);
            applyBuilding(b, c.obj());
            return Shapes.building(s, b, c.userId());
        });

        // the building settings' delete: the owner removes the building with what is in it
        s.route("DELETE", "buildings/{id}", true, c -> {
            JsonObject b = StartCalls.building(s, c, c.id("id"));
            if (!"owner".equals(Shapes.access(b, c.userId()))) throw StandInServer.fail("Only the owner can delete the building");
            s.arr("buildings").remove(b);
            for (String arr : new String[]{"devices", "groups", "placePresets", "groupPresets", "schedules"})
                s.arr(arr).asList().removeAll(StartCalls.ofBuilding(s, arr, c.id("id")).asList()); // Gson's elements are equal by value
            return new JsonPrimitive(true);
        });

        // ---- the controller's own access point (raw JSON, no envelope, no user)
        // The app reads this answer with a plain Gson (no date format set), which takes ISO 8601 dates.
        s.route("GET", "controller/aps", false, c -> new StandInServer.Raw(200, aps(accessPoint(s), java.time.Instant.now().toString())));

        s.route("POST", "controller/wifisave", false, c -> {
            JsonObject ctl = accessPoint(s);
            JsonObject w = new JsonObject();
            w.addProperty("s", c.query.get("s"));
            w.addProperty("p", c.query.get("p"));
            ctl.add("wifi", w);
            return new StandInServer.Raw(200, new JsonObject());
        });

        // ---- Google place autocomplete, details and geocoding, from the stand-in's own addresses
        s.route("GET", "google/maps/api/place/queryautocomplete/json", false, c -> {
            // Only the input parameter is read here and no key is checked. Google's own
            // autocomplete answers REQUEST_DENIED without a valid key and INVALID_REQUEST when
            // input is missing, whereas a missing or empty input here gives ZERO_RESULTS. Each
            // prediction also carries only description, place_id, a fixed street_address type and
            // structured_formatting, fewer fields than Google returns.
            String input = c.query.getOrDefault("input", "").toLowerCase(Locale.ROOT).trim();
            JsonArray predictions = new JsonArray();
            for (JsonElement e : s.arr("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (input.isEmpty() || !StandInServer.str(a, "description").toLowerCase(Locale.ROOT).contains(input)) continue;
                JsonObject p = new JsonObject(), f = new JsonObject();
                p.addProperty("description", StandInServer.str(a, "description"));
                p.addProperty("place_id", StandInServer.str(a, "placeId"));
                JsonArray types = new JsonArray();
                types.add("street_address");
                p.add("types", types);
                f.addProperty("main_text", StandInServer.str(a, "main"));
                f.addProperty("secondary_text", StandInServer.str(a, "secondary"));
                p.add("structured_formatting", f);
                predictions.add(p);
            }
            JsonObject r = new JsonObject();
            r.add("predictions", predictions);
            r.addProperty("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK");
            return new StandInServer.Raw(200, r);
        });

        // No key is checked, and a missing or unknown place_id both give NOT_FOUND, where Google
        // answers INVALID_REQUEST for a missing place_id. The result holds only formatted_address
        // and geometry.location, far less than Google's place details.
        s.route("GET", "google/maps/api/place/details/json", false, c -> {
            JsonObject r = new JsonObject();
            for (JsonElement e : s.arr("addresses"))
                if (Objects.equals(c.query.get("place_id"), StandInServer.str(e.getAsJsonObject(), "placeId")))
                    r.add("result", place(e.getAsJsonObject()));
            r.addProperty("status", r.has("result") ? "OK" : "NOT_FOUND");
            return new StandInServer.Raw(200, r);
        });

        // No key is checked, and a missing latlng gives ZERO_RESULTS here, where Google reports
        // INVALID_REQUEST. At most one result comes back: the stored address nearest by plain
        // latitude/longitude difference, with no distance limit. Google's reverse geocoding
        // instead returns a list that can hold several results of different types.
        s.route("GET", "google/maps/api/geocode/json", false, c -> {
            JsonArray results = new JsonArray();
            String[] ll = c.query.getOrDefault("latlng", "").split(",");
            if (ll.length == 2) {
                double lat = Double.parseDouble(ll[0]), lng = Double.parseDouble(ll[1]);
                JsonObject best = null; double bestD = Double.MAX_VALUE;
                for (JsonElement e : s.arr("addresses")) {
                    JsonObject a = e.getAsJsonObject();
                    double d = Math.hypot(a.get("lat").getAsDouble() - lat, a.get("lng").getAsDouble() - lng);
                    if (d < bestD) { bestD = d; best = a; }
                }
                if (best != null) results.add(place(best));
            }
            JsonObject r = new JsonObject();
            r.add("results", results);
            r.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
            return new StandInServer.Raw(200, r);
        });
    }

    /** {brand, seria, model} of the chosen model id in "condeyModels", or null. */
    static JsonElement deviceInfo(StandInServer s, JsonElement modelId) {
        if (modelId == null || modelId.isJsonNull()) return JsonNull.INSTANCE;
        for (JsonElement b : s.arr("condeyModels")) for (JsonElement se : b.getAsJsonObject().getAsJsonArray("serias"))
            for (JsonElement m : se.getAsJsonObject().getAsJsonArray("models"))
                if (m.getAsJsonObject().get("id").getAsLong() == modelId.getAsLong()) {
                    JsonObject r = new JsonObject();
                    r.addProperty("brand", StandInServer.str(b.getAsJsonObject(), "title"));
                    r.addProperty("seria", StandInServer.str(se.getAsJsonObject(), "title"));
                    r.addProperty("model", StandInServer.str(m.getAsJsonObject(), "title"));
                    return r;
                }
        return JsonNull.INSTANCE;
    }

    static JsonObject place(JsonObject a) {
        JsonObject p = new JsonObject(), g = new JsonObject(), l = new JsonObject();
        p.addProperty("formatted_address", StandInServer.str(a, "description"));
        l.add("lat", a.get("lat"));
        l.add("lng", a.get("lng"));
        g.add("location", l);
        p.add("geometry", g);
        return p;
    }

    /** A new device of the controller's type: the function set of a stored device of that type, else none. */
    static JsonObject newDevice(StandInServer s, JsonObject ctl) {
        String type = Optional.ofNullable(StandInServer.str(ctl, "deviceType")).orElse("DEFAULT");
        JsonObject d = null;
        for (JsonElement e : s.arr("devices"))
            if (type.equals(StandInServer.str(e.getAsJsonObject(), "deviceType"))) { d = e.getAsJsonObject().deepCopy(); break; }
        if (d == null) { d = new JsonObject(); d.add("pult", new JsonArray()); d.add("features", JsonNull.INSTANCE); }
        for (String k : new String[]{"groupId", "curTemp", "currentPreset", "progress", "timer", "lastOnline", "currentSchedule",
                "subscription", "subscriptionPreview", "subscriptionId", "warrantyNumber", "contractId", "bleAuthToken", "climateOnline",
                "tarificationInfo", "tarificationConflictPopUp", "tarificationBleConflictPopUp", "energyConsumptionPreview",
                "indicators", "additionalState", "deviceIcon", "vrfTitle", "stateRules"})
            d.add(k, JsonNull.INSTANCE);
        d.add("curTemp", ctl.get("curTemp")); // the room temperature the controller reports once online
        d.remove("subscriptionPreview");
        d.addProperty("pinned", false);
        d.addProperty("willRefresh", false);
        d.add("presets", new JsonArray());
        d.add("groupPresets", new JsonArray());
        d.addProperty("deviceType", type);
        d.addProperty("distributionType", "DEFAULT");
        d.addProperty("company", "ELNOBEX");
        d.addProperty("cloudType", "split");
        d.addProperty("installationInfoFilled", true);
        d.add("isBle", ctl.has("isBle") ? ctl.get("isBle") : new JsonPrimitive(false));
        if (!d.has("state") || !d.get("state").isJsonObject()) d.add("state", new JsonObject());
        d.getAsJsonObject("state").addProperty("isOn", false);
        Shapes.refreshState(d);
        return d;
    }
}
