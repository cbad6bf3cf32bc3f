// Part of the cloud API stand-in: stories (marking read, interest requests, button stats) and the feature help
// onboardings with the files they download.
package standin;

import com.google.gson.*;

final class StoryCalls {
    private StoryCalls() {}

    static JsonObject storyItem(StandInServer s, long id) {
        for (JsonElement st : s.arr("stories")) {
            JsonElement items = st.getAsJsonObject().get("storyItems");
            if (items != null && items.isJsonArray()) for (JsonElement i : items.getAsJsonArray())
                if (i.getAsJsonObject().get("id").getAsLong() == id) return i.getAsJsonObject();
        }
        throw StandInServer.fail("Story item not found");
    }

    static JsonObject record(StandInServer.Call c, long itemId) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", c.userId());
        r.addProperty("storyItemId", itemId);
        r.addProperty("at", StandInServer.now());
        return r;
    }

    static void register(StandInServer s) {
        s.route("POST", "stories/{id}/read", true, c -> {
            JsonObject st = s.byId("stories", c.id("id"));
            if (st == null) throw StandInServer.fail("Story not found");
            JsonElement canBeRead = st.get("canBeRead");
            if (canBeRead != null && !canBeRead.isJsonNull() && !canBeRead.getAsBoolean()) throw StandInServer.fail("Story can not be read");
            if (!st.has("readBy") || !st.get("readBy").isJsonArray()) st.add("readBy", new JsonArray());
            JsonPrimitive me = new JsonPrimitive(c.userId());
            if (!st.getAsJsonArray("readBy").contains(me)) st.getAsJsonArray("readBy").add(me);
            return new JsonPrimitive(true);
        });

        s.route("POST", "storyItem/{id}/request", true, c -> {
            storyItem(s, c.id("id"));
            s.arr("storyRequests").add(record(c, c.id("id")));
            return new JsonPrimitive(true);
        });

        s.route("POST", "storyItem/{id}/stat", true, c -> {
            storyItem(s, c.id("id"));
            String text = c.str("buttonText");
            if (text == null) throw StandInServer.fail("buttonText is required");
            JsonObject r = record(c, c.id("id"));
            r.addProperty("buttonText", text);
            s.arr("storyStats").add(r);
            return new JsonPrimitive(true);
        });

        // Steps of one help topic; each url points at files/{name} on this server.
        s.route("GET", "onboardings", true, c -> {
            String type = c.query.get("type");
            JsonArray r = new JsonArray();
            for (JsonElement e : s.arr("onboardings")) {
                JsonObject step = e.getAsJsonObject();
                if (type == null || !type.equals(StandInServer.str(step, "topic"))) continue;
                JsonObject o = StandInServer.pick(step, "title", "description", "type", "name");
                o.addProperty("url", s.baseUrl() + "files/" + StandInServer.str(step, "name"));
                r.add(o);
            }
            return r;
        });

        s.route("GET", "files/{name}", false, c -> {
            JsonElement f = s.map("files").get(c.vars.get("name"));
            if (f == null) throw new StandInServer.Fail(404, "No such file");
            return new StandInServer.Raw(200, f);
        });
    }
}
