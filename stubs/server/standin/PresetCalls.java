// Part of the cloud API stand-in: places and groups of a building, device pin/rename, place presets, group presets,
// the virtual remote (pults, ctrl/virtual) and configuration options. Answers are computed from the stored state.
package standin;

import com.google.gson.*;

final class PresetCalls {
    private PresetCalls() {}

    static boolean bool(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray arrOf(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** AllPlacesAndGroupsResponse of a building as the user sees it. */
    static JsonObject placesAndGroups(StandInServer s, StandInServer.Call c, long bid) {
        JsonObject b = StartCalls.building(s, c, bid);
        String access = Shapes.access(b, c.userId());
        JsonArray places = new JsonArray();
        for (JsonElement e : Shapes.devicesOf(s, bid)) places.add(Shapes.preview(e.getAsJsonObject(), access));
        JsonArray groups = StartCalls.ofBuilding(s, "groups", bid);
        for (JsonElement g : groups) {
            JsonArray gp = new JsonArray();
            for (JsonElement p : places) {
                JsonElement gid = p.getAsJsonObject().get("groupId");
                if (gid != null && !gid.isJsonNull() && gid.getAsLong() == g.getAsJsonObject().get("id").getAsLong()) gp.add(p);
            }
            g.getAsJsonObject().add("places", gp);
            g.getAsJsonObject().addProperty("placesCount", gp.size());
        }
        JsonObject r = new JsonObject();
        r.add("places", places);
        r.add("groups", groups);
        return r;
    }

    /** Sets the group of the listed devices (and clears it on the devices no longer listed). */
    static void setGroupPlaces(StandInServer s, long gid, long bid, JsonArray placeIds) {
        for (JsonElement e : Shapes.devicesOf(s, bid)) {
            JsonObject d = e.getAsJsonObject();
            boolean listed = placeIds.contains(new JsonPrimitive(d.get("id").getAsLong()));
            JsonElement cur = d.get("groupId");
            boolean inGroup = cur != null && !cur.isJsonNull() && cur.getAsLong() == gid;
            if (listed) d.addProperty("groupId", gid);
            else if (inGroup) d.add("groupId", JsonNull.INSTANCE);
        }
    }

    /** Applies one function control {functionId, isOn, value} to a pult; an ICON turned on turns its block siblings off. */
    static void applyFunction(JsonArray pult, JsonObject ctl) {
        if (ctl == null || !ctl.has("functionId") || ctl.get("functionId").isJsonNull()) return;
        long fid = ctl.get("functionId").getAsLong();
        for (JsonElement be : pult) {
            JsonArray fns = arrOf(be.getAsJsonObject(), "functions");
            JsonObject hit = null;
            for (JsonElement fe : fns) if (fe.getAsJsonObject().get("id").getAsLong() == fid) hit = fe.getAsJsonObject();
            if (hit == null) continue;
            JsonObject st = hit.getAsJsonObject("state");
            if (ctl.has("value") && !ctl.get("value").isJsonNull()) st.add("value", ctl.get("value"));
            if (ctl.has("isOn") && !ctl.get("isOn").isJsonNull()) {
                st.add("isOn", ctl.get("isOn"));
                if (bool(ctl, "isOn") && "ICON".equals(StandInServer.str(hit.getAsJsonObject("uiInfo"), "controlType")))
                    for (JsonElement fe : fns) if (fe != hit) fe.getAsJsonObject().getAsJsonObject("state").addProperty("isOn", false);
            }
        }
    }

    /** A copy of the device with the settings {isOn, functions} applied, its state recomputed. */
    static JsonObject withSettings(JsonObject d, JsonObject settings) {
        JsonObject copy = d.deepCopy();
        if (settings != null) {
            if (!copy.has("state") || !copy.get("state").isJsonObject()) copy.add("state", new JsonObject());
            if (settings.has("isOn") && !settings.get("isOn").isJsonNull()) copy.getAsJsonObject("state").add("isOn", settings.get("isOn"));
            for (JsonElement f : arrOf(settings, "functions")) applyFunction(arrOf(copy, "pult"), f.getAsJsonObject());
        }
        Shapes.refreshState(copy);
        return copy;
    }

    /** Writes the settings into the stored device and publishes the change. */
    static JsonObject applyToDevice(StandInServer s, JsonObject d, JsonObject settings, String... flags) {
        JsonObject n = withSettings(d, settings);
        d.add("state", n.get("state"));
        d.add("pult", n.get("pult"));
        s.publishDevice(d, flags);
        return Shapes.deviceUpdate(d, flags);
    }

    /** PlacePreset as the app reads it. */
    static JsonObject preset(StandInServer s, JsonObject p) {
        JsonObject d = s.byId("devices", p.get("placeId").getAsLong());
        JsonObject r = StandInServer.pick(p, "id", "title", "buildingId", "placeId", "pinned", "timer");
        r.addProperty("placeTitle", d == null ? "" : StandInServer.str(d, "title"));
        r.addProperty("controllable", true);
        r.add("deviceState", d == null ? JsonNull.INSTANCE : withSettings(d, p.getAsJsonObject("settings")).get("state"));
        r.add("deviceStateDetails", new JsonArray());
        r.addProperty("serverTimerSupported", true);
        for (String k : r.keySet()) p.add(k, r.get(k).deepCopy()); // the stored copy reads the same (dashboard)
        return r;
    }

    /** GroupPreset as the app reads it. */
    static JsonObject groupPreset(StandInServer s, JsonObject g) {
        JsonObject r = StandInServer.pick(g, "id", "buildingId", "title", "pinned", "timer");
        r.addProperty("controllable", true);
        r.addProperty("serverTimerSupported", true);
        JsonArray contents = new JsonArray();
        for (JsonElement ce : arrOf(g, "content")) {
            JsonObject cc = ce.getAsJsonObject();
            JsonObject d = s.byId("devices", cc.get("placeId").getAsLong());
            if (d == null) continue;
            JsonObject settings = groupContentSettings(s, cc);
            JsonObject o = new JsonObject();
            o.add("placeId", cc.get("placeId"));
            o.addProperty("placeTitle", StandInServer.str(d, "title"));
            o.add("deviceState", withSettings(d, settings).get("state"));
            o.add("functions", settings == null ? JsonNull.INSTANCE : arrOf(settings, "functions"));
            o.add("deviceStateDetails", new JsonArray());
            contents.add(o);
        }
        r.add("contents", contents);
        for (String k : r.keySet()) g.add(k, r.get(k).deepCopy());
        return r;
    }

    /** Settings of one group preset entry: its own deviceState or those of the place preset it names. */
    static JsonObject groupContentSettings(StandInServer s, JsonObject cc) {
        if (cc.has("presetId") && !cc.get("presetId").isJsonNull()) {
            JsonObject p = s.byId("placePresets", cc.get("presetId").getAsLong());
            if (p != null) return p.getAsJsonObject("settings");
        }
        return cc.has("deviceState") && cc.get("deviceState").isJsonObject() ? cc.getAsJsonObject("deviceState") : null;
    }

    static JsonObject placePreset(StandInServer s, StandInServer.Call c) {
        JsonObject p = s.byId("placePresets", c.id("id"));
        if (p == null) throw StandInServer.fail("Preset not found");
        StartCalls.building(s, c, p.get("buildingId").getAsLong());
        return p;
    }

    static JsonObject groupPresetOf(StandInServer s, StandInServer.Call c) {
        JsonObject g = s.byId("groupPresets", c.id("id"));
        if (g == null) throw StandInServer.fail("Group preset not found");
        StartCalls.building(s, c, g.get("buildingId").getAsLong());
        return g;
    }

    static JsonObject group(StandInServer s, StandInServer.Call c) {
        JsonObject g = s.byId("groups", c.id("id"));
        if (g == null) throw StandInServer.fail("Group not found");
        StartCalls.building(s, c, g.get("buildingId").getAsLong());
        return g;
    }

    static void remove(StandInServer s, String arr, JsonObject o) { s.arr(arr).remove(o); }

    static JsonObject presetUpdate(JsonObject p) {
        JsonObject u = new JsonObject();
        u.add("id", p.get("id"));
        u.addProperty("isTimerUpdated", false);
        u.add("timer", JsonNull.INSTANCE);
        u.addProperty("controllable", true);
        return u;
    }

    static JsonObject currentPreset(JsonObject p, String type) {
        JsonObject cp = new JsonObject();
        cp.add("id", p.get("id"));
        cp.add("title", p.get("title"));
        cp.addProperty("presetType", type);
        return cp;
    }

    static void register(StandInServer s) {
        for (JsonElement e : s.arr("placePresets")) preset(s, e.getAsJsonObject());
        for (JsonElement e : s.arr("groupPresets")) groupPreset(s, e.getAsJsonObject());
        // ------------------------------------------------------------ places and groups
        s.route("GET", "buildings/{id}/places", true, c -> placesAndGroups(s, c, c.id("id")));

        s.route("POST", "groups", true, c -> {
            JsonObject b = c.obj();
            long bid = b.get("buildingId").getAsLong();
            StartCalls.building(s, c, bid);
            String title = c.str("title");
            if (title == null || title.isBlank()) throw StandInServer.fail("Title is required");
            JsonArray places = arrOf(b, "places");
            if (places.size() < 2) throw StandInServer.fail("A group needs at least two places");
            JsonObject g = new JsonObject();
            long id = s.nextId("groups");
            g.addProperty("id", id);
            g.addProperty("buildingId", bid);
            g.addProperty("title", title);
            g.addProperty("pinned", false);
            s.arr("groups").add(g);
            setGroupPlaces(s, id, bid, places);
            return placesAndGroups(s, c, bid);
        });

        // PUT groups/{id}: SomeNameEditing {title} or GroupCreation {buildingId, title, places}
        s.route("PUT", "groups/{id}", true, c -> {
            JsonObject g = group(s, c);
            String title = c.str("title");
            if (title != null && !title.isBlank()) g.addProperty("title", title);
            if (c.obj().has("places")) setGroupPlaces(s, g.get("id").getAsLong(), g.get("buildingId").getAsLong(), arrOf(c.obj(), "places"));
            return placesAndGroups(s, c, g.get("buildingId").getAsLong());
        });

        s.route("DELETE", "groups/{id}", true, c -> {
            JsonObject g = group(s, c);
            long bid = g.get("buildingId").getAsLong();
            setGroupPlaces(s, g.get("id").getAsLong(), bid, new JsonArray());
            remove(s, "groups", g);
            return placesAndGroups(s, c, bid);
        });

        for (String[] kind : new String[][]{{"groups", "groups"}, {"devices", "devices"}, {"presets", "placePresets"},
                {"groupPresets", "groupPresets"}, {"schedules", "schedules"}}) {
            for (String verb : new String[]{"pin", "unpin"}) {
                s.route("POST", kind[0] + "/{id}/" + verb, true, c -> {
                    JsonObject o = s.byId(kind[1], c.id("id"));
                    if (o == null) throw StandInServer.fail("Not found");
                    StartCalls.building(s, c, o.get("buildingId").getAsLong());
                    o.addProperty("pinned", verb.equals("pin"));
                    return new JsonPrimitive(true);
                });
            }
        }

        // PUT devices/{id}: DeviceEditing (title)
        s.route("PUT", "devices/{id}", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            String title = c.str("title");
            if (title == null || title.isBlank()) throw StandInServer.fail("Title is required");
            d.addProperty("title", title);
            return Shapes.device(d, Shapes.access(s.byId("buildings", d.get("buildingId").getAsLong()), c.userId()));
        });

        // ------------------------------------------------------------ place presets
        s.route("GET", "buildings/{id}/presets", true, c -> {
            long bid = c.id("id");
            StartCalls.building(s, c, bid);
            JsonArray pp = new JsonArray(), gp = new JsonArray();
            for (JsonElement e : s.arr("placePresets"))
                if (e.getAsJsonObject().get("buildingId").getAsLong() == bid) pp.add(preset(s, e.getAsJsonObject()));
            for (JsonElement e : s.arr("groupPresets"))
                if (e.getAsJsonObject().get("buildingId").getAsLong() == bid) gp.add(groupPreset(s, e.getAsJsonObject()));
            JsonObject r = new JsonObject();
            r.add("placePresets", pp);
            r.add("groupPresets", gp);
            return r;
        });

        s.route("POST", "presets", true, c -> {
            JsonObject b = c.obj();
            JsonObject d = StartCalls.device(s, c, b.get("placeId").getAsLong());
            String title = c.str("title");
            if (title == null || title.isBlank()) throw StandInServer.fail("Title is required");
            JsonObject settings = b.has("deviceState") && b.get("deviceState").isJsonObject() ? b.getAsJsonObject("deviceState") : null;
            if (b.has("presetId") && !b.get("presetId").isJsonNull()) {
                JsonObject ref = s.byId("placePresets", b.get("presetId").getAsLong());
                if (ref != null) settings = ref.getAsJsonObject("settings");
            }
            if (settings == null) { // the device's current settings
                settings = new JsonObject();
                settings.addProperty("isOn", bool(d.getAsJsonObject("state"), "isOn"));
                JsonArray fns = new JsonArray();
                for (JsonElement be : arrOf(d, "pult")) for (JsonElement fe : arrOf(be.getAsJsonObject(), "functions")) {
                    JsonObject f = fe.getAsJsonObject(), st = f.getAsJsonObject("state"), ctl = new JsonObject();
                    ctl.add("functionId", f.get("id"));
                    ctl.add("isOn", st.get("isOn"));
                    ctl.add("value", st.get("value"));
                    fns.add(ctl);
                }
                settings.add("functions", fns);
            }
            JsonObject p = new JsonObject();
            p.addProperty("id", s.nextId("placePresets"));
            p.addProperty("title", title);
            p.add("buildingId", d.get("buildingId"));
            p.add("placeId", d.get("id"));
            p.addProperty("pinned", bool(b, "pinned"));
            p.add("timer", JsonNull.INSTANCE);
            p.add("settings", settings.deepCopy());
            s.arr("placePresets").add(p);
            return preset(s, p);
        });

        s.route("GET", "presets/{id}", true, c -> preset(s, placePreset(s, c)));

        // PUT presets/{id}: SomeNameEditing {title} or PresetEditing {deviceState, title}
        s.route("PUT", "presets/{id}", true, c -> {
            JsonObject p = placePreset(s, c);
            String title = c.str("title");
            if (title != null && !title.isBlank()) p.addProperty("title", title);
            if (c.obj().has("deviceState") && c.obj().get("deviceState").isJsonObject())
                p.add("settings", c.obj().get("deviceState").deepCopy());
            JsonObject r = new JsonObject();
            r.add("result", preset(s, p));
            JsonObject u = Shapes.systemUpdate();
            u.getAsJsonArray("presets").add(presetUpdate(p));
            r.add("systemStateUpdate", u);
            return r;
        });

        s.route("DELETE", "presets/{id}", true, c -> {
            JsonObject p = placePreset(s, c);
            remove(s, "placePresets", p);
            for (JsonElement g : s.arr("groupPresets")) // group presets lose the entries naming it
                arrOf(g.getAsJsonObject(), "content").asList().removeIf(e -> {
                    JsonElement pid = e.getAsJsonObject().get("presetId");
                    return pid != null && !pid.isJsonNull() && pid.getAsLong() == p.get("id").getAsLong();
                });
            return Shapes.systemUpdate();
        });

        s.route("POST", "presets/{id}/ctrl", true, c -> {
            JsonObject p = placePreset(s, c);
            JsonObject d = s.byId("devices", p.get("placeId").getAsLong());
            JsonObject settings;
            if (bool(c.obj(), "isOn")) {
                settings = p.getAsJsonObject("settings");
                d.add("currentPreset", currentPreset(p, "preset"));
            } else {
                settings = new JsonObject();
                settings.addProperty("isOn", false);
                d.add("currentPreset", JsonNull.INSTANCE);
            }
            return Shapes.systemUpdate(applyToDevice(s, d, settings, "isCurrentPresetUpdated"));
        });

        // ------------------------------------------------------------ group presets
        s.route("POST", "groupPresets", true, c -> {
            JsonObject b = c.obj();
            long bid = b.get("buildingId").getAsLong();
            StartCalls.building(s, c, bid);
            String title = c.str("title");
            if (title == null || title.isBlank()) throw StandInServer.fail("Title is required");
            JsonArray content = arrOf(b, "content");
            if (content.isEmpty()) throw StandInServer.fail("A group preset needs at least one place");
            JsonObject g = new JsonObject();
            g.addProperty("id", s.nextId("groupPresets"));
            g.addProperty("buildingId", bid);
            g.addProperty("title", title);
            g.addProperty("pinned", bool(b, "pinned"));
            g.add("timer", JsonNull.INSTANCE);
            g.add("content", content.deepCopy());
            s.arr("groupPresets").add(g);
            return groupPreset(s, g);
        });

        s.route("GET", "groupPresets/{id}", true, c -> groupPreset(s, groupPresetOf(s, c)));

        // PUT groupPresets/{id}: SomeNameEditing {title} or GroupPresetEditing {title, content}
        s.route("PUT", "groupPresets/{id}", true, c -> {
            JsonObject g = groupPresetOf(s, c);
            String title = c.str("title");
            if (title != null && !title.isBlank()) g.addProperty("title", title);
            if (c.obj().has("content") && c.obj().get("content").isJsonArray()) {
                if (c.obj().getAsJsonArray("content").isEmpty()) throw StandInServer.fail("A group preset needs at least one place");
                g.add("content", c.obj().get("content").deepCopy());
            }
            JsonObject r = new JsonObject();
            r.add("result", groupPreset(s, g));
            JsonObject u = Shapes.systemUpdate();
            u.getAsJsonArray("groupPresets").add(presetUpdate(g));
            r.add("systemStateUpdate", u);
            return r;
        });

        s.route("DELETE", "groupPresets/{id}", true, c -> {
            remove(s, "groupPresets", groupPresetOf(s, c));
            return Shapes.systemUpdate();
        });

        s.route("POST", "groupPresets/{id}/ctrl", true, c -> {
            JsonObject g = groupPresetOf(s, c);
            boolean on = bool(c.obj(), "isOn");
            java.util.List<JsonObject> ups = new java.util.ArrayList<>();
            for (JsonElement ce : arrOf(g, "content")) {
                JsonObject cc = ce.getAsJsonObject();
                JsonObject d = s.byId("devices", cc.get("placeId").getAsLong());
                if (d == null) continue;
                JsonObject settings = groupContentSettings(s, cc);
                if (!on) { settings = new JsonObject(); settings.addProperty("isOn", false); }
                d.add("currentPreset", on ? currentPreset(g, "groupPreset") : JsonNull.INSTANCE);
                ups.add(applyToDevice(s, d, settings, "isCurrentPresetUpdated"));
            }
            return Shapes.systemUpdate(ups.toArray(new JsonObject[0]));
        });

        // ------------------------------------------------------------ virtual remote and options
        s.route("GET", "devices/{id}/pults", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            JsonObject copy = withSettings(d, null);
            JsonObject r = new JsonObject();
            r.add("state", copy.get("state"));
            r.add("pult", copy.get("pult"));
            return r;
        });

        // FunctionVirtualControl {isOn, functionId, value, parameters, pult}: applied to the pult sent (the device is untouched)
        s.route("POST", "devices/{id}/ctrl/virtual", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            JsonObject copy = d.deepCopy();
            if (c.obj().has("pult") && c.obj().get("pult").isJsonArray()) copy.add("pult", c.obj().get("pult").deepCopy());
            if (!copy.has("state") || !copy.get("state").isJsonObject()) copy.add("state", new JsonObject());
            copy.getAsJsonObject("state").addProperty("isOn", true);
            applyFunction(arrOf(copy, "pult"), c.obj());
            Shapes.refreshState(copy);
            JsonObject r = new JsonObject();
            r.add("state", copy.get("state"));
            r.add("pult", copy.get("pult"));
            return r;
        });

        s.route("GET", "devices/{id}/configuration-options", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            JsonArray blocks = new JsonArray();
            JsonArray own = new JsonArray();
            JsonObject manual = new JsonObject();
            manual.addProperty("title", "Manual settings");
            JsonObject dop = new JsonObject();
            dop.add("state", JsonNull.INSTANCE);
            dop.add("functions", JsonNull.INSTANCE);
            manual.add("deviceOption", dop);
            own.add(manual);
            JsonObject off = new JsonObject();
            off.addProperty("title", "Turn off");
            JsonObject offOpt = new JsonObject();
            JsonObject offSettings = new JsonObject();
            offSettings.addProperty("isOn", false);
            offOpt.add("state", withSettings(d, offSettings).get("state"));
            offOpt.add("functions", JsonNull.INSTANCE);
            off.add("deviceOption", offOpt);
            own.add(off);
            JsonObject b1 = new JsonObject();
            b1.addProperty("title", "Settings");
            b1.add("options", own);
            blocks.add(b1);
            JsonArray presets = new JsonArray();
            for (JsonElement e : s.arr("placePresets")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("placeId").getAsLong() != d.get("id").getAsLong()) continue;
                JsonObject o = new JsonObject();
                o.add("title", p.get("title"));
                JsonObject po = new JsonObject();
                po.add("id", p.get("id"));
                po.add("deviceState", preset(s, p).get("deviceState"));
                o.add("presetOption", po);
                presets.add(o);
            }
            if (!presets.isEmpty()) {
                JsonObject b2 = new JsonObject();
                b2.addProperty("title", "Presets");
                b2.add("options", presets);
                blocks.add(b2);
            }
            return blocks;
        });
    }
}
