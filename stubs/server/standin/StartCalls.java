// Part of the cloud API stand-in: buildings list, building dashboard, stories, one device.
package standin;

import com.google.gson.*;

final class StartCalls {
    private StartCalls() {}

    /** The building the user may see, else 422. */
    static JsonObject building(StandInServer s, StandInServer.Call c, long id) {
        JsonObject b = s.byId("buildings", id);
        if (b == null || Shapes.access(b, c.userId()) == null) throw StandInServer.fail("Building not found");
        return b;
    }

    /** The device the user may see (through its building), else 422. */
    static JsonObject device(StandInServer s, StandInServer.Call c, long id) {
        JsonObject d = s.byId("devices", id);
        if (d == null) throw StandInServer.fail("Device not found");
        building(s, c, d.get("buildingId").getAsLong());
        return d;
    }

    static JsonArray ofBuilding(StandInServer s, String arr, long buildingId) {
        JsonArray r = new JsonArray();
        for (JsonElement e : s.arr(arr)) {
            JsonElement b = e.getAsJsonObject().get("buildingId");
            if (b != null && !b.isJsonNull() && b.getAsLong() == buildingId) r.add(e.deepCopy());
        }
        return r;
    }

    static void register(StandInServer s) {
        for (JsonElement e : s.arr("devices")) Shapes.refreshState(e.getAsJsonObject()); // DAState follows the pult
        s.route("GET", "buildings", true, c -> {
            JsonArray r = new JsonArray();
            for (JsonElement e : s.arr("buildings"))
                if (Shapes.access(e.getAsJsonObject(), c.userId()) != null) r.add(Shapes.building(s, e.getAsJsonObject(), c.userId()));
            return r;
        });

        s.route("GET", "buildings/{id}/dashboard", true, c -> {
            JsonObject b = building(s, c, c.id("id"));
            long bid = c.id("id");
            String access = Shapes.access(b, c.userId());
            JsonObject r = StandInServer.pick(b, "coordinates", "geoMode", "hasSettings", "geoState", "address", "triggeredBy", "ownTrigger");
            JsonArray places = new JsonArray();
            for (JsonElement e : Shapes.devicesOf(s, bid)) places.add(Shapes.preview(e.getAsJsonObject(), access));
            JsonArray groups = ofBuilding(s, "groups", bid);
            for (JsonElement g : groups) {
                JsonArray gp = new JsonArray();
                for (JsonElement p : places) {
                    JsonElement gid = p.getAsJsonObject().get("groupId");
                    if (!gid.isJsonNull() && gid.getAsLong() == g.getAsJsonObject().get("id").getAsLong()) gp.add(p);
                }
                g.getAsJsonObject().add("places", gp);
                g.getAsJsonObject().addProperty("placesCount", gp.size());
            }
            r.add("groups", groups);
            r.add("places", places);
            r.add("placePresets", ofBuilding(s, "placePresets", bid));
            r.add("groupPresets", ofBuilding(s, "groupPresets", bid));
            r.add("schedules", ofBuilding(s, "schedules", bid));
            r.addProperty("isCOIconVisible", ClimateOnlineCalls.anyIn(s, bid));
            r.addProperty("allPlacesCount", places.size());
            r.addProperty("allPresetsCount", r.getAsJsonArray("placePresets").size() + r.getAsJsonArray("groupPresets").size());
            r.addProperty("allSchedulesCount", r.getAsJsonArray("schedules").size());
            return r;
        });

        s.route("GET", "stories", true, c -> {
            String bq = c.query.get("buildingId");
            JsonArray r = new JsonArray();
            for (JsonElement e : s.arr("stories")) {
                JsonObject st = e.getAsJsonObject().deepCopy();
                JsonElement b = st.remove("buildingId");
                if (bq != null && b != null && !b.isJsonNull() && !b.getAsString().equals(bq)) continue;
                JsonElement readBy = st.remove("readBy");
                st.addProperty("isRead", readBy != null && readBy.isJsonArray() && readBy.getAsJsonArray().contains(new JsonPrimitive(c.userId())));
                JsonElement items = st.get("storyItems"); // backgrounds are pictures under files/ on this server
                if (items != null && items.isJsonArray()) for (JsonElement i : items.getAsJsonArray())
                    i.getAsJsonObject().addProperty("background", s.baseUrl() + "files/" + StandInServer.str(i.getAsJsonObject(), "background"));
                r.add(st);
            }
            return r;
        });

        s.route("GET", "devices/{id}", true, c -> {
            JsonObject d = device(s, c, c.id("id"));
            JsonObject r = Shapes.device(d, Shapes.access(s.byId("buildings", d.get("buildingId").getAsLong()), c.userId()));
            JsonArray presets = new JsonArray(); // the device's presets as stored with the building's
            for (JsonElement e : s.arr("placePresets"))
                if (e.getAsJsonObject().get("placeId").getAsLong() == d.get("id").getAsLong()) presets.add(PresetCalls.preset(s, e.getAsJsonObject()));
            r.add("presets", presets);
            return r;
        });
    }
}
