// Part of the cloud API stand-in: Climate Online (paid remote monitoring of a device) and its payments.
// State: climateOnline {"<deviceId>": {landingUrl, subscriptionEnd (yyyy-MM-dd or null), city, supportRequestedAt,
// canBeActivated, errors [DeviceError + closedAt], recommendations [Recommendation + closed]}}, coPrice {price, currency},
// orders [DAPurchaseOrder + userId, deviceId].
// The billing service is a stand-in that never takes a payment: orders stay CREATED (unpaid), so activating one fails.
// The licence server is a stand-in that refuses every licence key.
package standin;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

final class ClimateOnlineCalls {
    private ClimateOnlineCalls() {}

    static final String TYPE = "CLIMATE_ONLINE_SUBSCRIPTION";

    static JsonObject co(StandInServer s, long deviceId) {
        JsonObject co = s.map("climateOnline").getAsJsonObject(String.valueOf(deviceId));
        if (co == null) throw StandInServer.fail("Климат-Онлайн недоступен для этого устройства");
        return co;
    }

    static boolean active(JsonObject co) {
        String end = StandInServer.str(co, "subscriptionEnd");
        return end != null && !LocalDate.parse(end).isBefore(LocalDate.now());
    }

    static String endText(JsonObject co) {
        String end = StandInServer.str(co, "subscriptionEnd");
        return end == null ? null : LocalDate.parse(end).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    static boolean canInteract(StandInServer s, StandInServer.Call c, JsonObject device) {
        String a = Shapes.access(s.byId("buildings", device.get("buildingId").getAsLong()), c.userId());
        return "owner".equals(a) || "master".equals(a);
    }

    static JsonObject interactive(StandInServer s, StandInServer.Call c, long deviceId) {
        JsonObject d = StartCalls.device(s, c, deviceId);
        if (!canInteract(s, c, d)) throw StandInServer.fail("Недостаточно прав");
        return d;
    }

    static JsonArray open(JsonObject co, String list, String closedKey, String... keys) {
        JsonArray r = new JsonArray();
        if (co.has(list)) for (JsonElement e : co.getAsJsonArray(list)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement closed = o.get(closedKey);
            if (closed == null || closed.isJsonNull() || (closed.isJsonPrimitive() && closed.getAsJsonPrimitive().isBoolean() && !closed.getAsBoolean()))
                r.add(StandInServer.pick(o, keys));
        }
        return r;
    }

    static JsonArray errors(JsonObject co) {
        return active(co) ? open(co, "errors", "closedAt", "id", "icon", "title", "description", "createdAt", "confirmedAt", "isHiddenFromUser") : new JsonArray();
    }

    /** DCDeviceCOInfo. */
    static JsonObject info(StandInServer s, StandInServer.Call c, JsonObject d) {
        JsonObject co = co(s, d.get("id").getAsLong());
        JsonObject r = new JsonObject();
        r.add("landingUrl", co.get("landingUrl"));
        r.addProperty("climateOnlineSubscriptionEndDate", endText(co));
        r.addProperty("isActive", active(co));
        r.add("supportRequestedAt", co.has("supportRequestedAt") ? co.get("supportRequestedAt") : JsonNull.INSTANCE);
        r.add("errors", errors(co));
        r.add("recommendations", open(co, "recommendations", "closed", "id", "icon", "title", "backgroundColor"));
        r.add("city", co.has("city") ? co.get("city") : JsonNull.INSTANCE);
        r.addProperty("canBeActivated", co.has("canBeActivated") && co.get("canBeActivated").getAsBoolean() && !active(co));
        r.addProperty("canInteractWithDevice", canInteract(s, c, d));
        r.add("price", JsonNull.INSTANCE);
        return r;
    }

    /** Keeps the device's DCDeviceCOSummary (shown on its control screen) in step with the Climate Online state. */
    static void refreshSummary(StandInServer s, long deviceId) {
        JsonObject d = s.byId("devices", deviceId), co = s.map("climateOnline").getAsJsonObject(String.valueOf(deviceId));
        if (d == null || co == null) return;
        JsonObject sum = new JsonObject();
        sum.addProperty("isEnabled", true);
        sum.addProperty("climateOnlineSubscriptionEndDate", endText(co));
        sum.addProperty("openErrors", errors(co).size());
        sum.addProperty("isActive", active(co));
        d.add("climateOnline", sum);
    }

    static void activate(StandInServer s, long deviceId, int months) {
        JsonObject co = co(s, deviceId);
        LocalDate from = active(co) ? LocalDate.parse(StandInServer.str(co, "subscriptionEnd")) : LocalDate.now();
        co.addProperty("subscriptionEnd", from.plusMonths(months).toString());
        refreshSummary(s, deviceId);
    }

    static JsonObject priceOf(StandInServer s) {
        JsonObject p = s.map("coPrice");
        JsonObject r = new JsonObject();
        r.addProperty("type", TYPE);
        r.add("price", p.has("price") ? p.get("price") : new JsonPrimitive(1990.0));
        r.add("currency", p.has("currency") ? p.get("currency") : new JsonPrimitive("RUB"));
        return r;
    }

    static JsonObject order(StandInServer s, StandInServer.Call c, long id) {
        JsonObject o = s.byId("orders", id);
        if (o == null || o.get("userId").getAsLong() != c.userId()) throw StandInServer.fail("Заказ не найден");
        return o;
    }

    static JsonObject orderShape(JsonObject o) {
        return StandInServer.pick(o, "id", "status", "type", "purchaseUrl", "price", "data");
    }

    static void checkType(StandInServer.Call c, String type) {
        if (!TYPE.equals(type)) throw StandInServer.fail("Неизвестный тип заказа: " + type);
    }

    static void register(StandInServer s) {
        for (String id : s.map("climateOnline").keySet()) refreshSummary(s, Long.parseLong(id));

        s.route("GET", "devices/{deviceId}/climate-online/info", true, c -> info(s, c, StartCalls.device(s, c, c.id("deviceId"))));

        s.route("GET", "buildings/{buildingId}/climate-online/summary", true, c -> {
            JsonObject b = StartCalls.building(s, c, c.id("buildingId"));
            JsonArray devices = new JsonArray(), buyable = new JsonArray();
            int all = 0, withErrors = 0, withSubscription = 0;
            String landing = null;
            for (JsonElement e : Shapes.devicesOf(s, b.get("id").getAsLong())) {
                JsonObject d = e.getAsJsonObject(), co = s.map("climateOnline").getAsJsonObject(d.get("id").getAsString());
                if (co == null) continue;
                all++;
                landing = StandInServer.str(co, "landingUrl");
                int errs = errors(co).size();
                if (errs > 0) withErrors++;
                JsonObject x = new JsonObject();
                x.add("id", d.get("id"));
                x.add("identifier", d.get("serial"));
                x.add("title", d.get("title"));
                x.addProperty("isEnable", true);
                x.addProperty("climateOnlineSubscriptionEndDate", endText(co));
                x.addProperty("openErrors", errs);
                x.addProperty("isActive", active(co));
                if (active(co)) { withSubscription++; devices.add(x); }
                else if (co.has("canBeActivated") && co.get("canBeActivated").getAsBoolean()) buyable.add(x);
            }
            JsonArray stats = new JsonArray();
            stats.add(stat("Всего устройств", all, "ALL_DEVICES_STATISTIC_ITEM"));
            stats.add(stat("С подпиской", withSubscription, "DEVICES_WITH_ACTIVE_SUBSCRIPTION_STATISTIC_ITEM"));
            stats.add(stat("С ошибками", withErrors, "DEVICES_WITH_ERRORS_STATISTIC_ITEM"));
            JsonObject r = new JsonObject();
            r.addProperty("landingUrl", landing);
            r.add("statistics", stats);
            r.add("devices", devices);
            r.add("canBeActivatedDevices", buyable);
            return r;
        });

        s.route("GET", "devices/{deviceId}/climate-online/recommendations/{recommendationId}", true, c -> {
            JsonObject co = co(s, StartCalls.device(s, c, c.id("deviceId")).get("id").getAsLong());
            return StandInServer.pick(find(co, "recommendations", c.id("recommendationId")), "id", "icon", "title", "backgroundColor", "description", "recommendations");
        });

        s.route("PUT", "devices/{deviceId}/climate-online/recommendations/{recommendationId}/close", true, c -> {
            JsonObject co = co(s, interactive(s, c, c.id("deviceId")).get("id").getAsLong());
            JsonObject r = find(co, "recommendations", c.id("recommendationId"));
            if (r.has("closed") && r.get("closed").getAsBoolean()) throw StandInServer.fail("Рекомендация уже закрыта");
            r.addProperty("closed", true);
            return new JsonPrimitive(true);
        });

        s.route("GET", "devices/{deviceId}/climate-online/errors/{errorId}", true, c -> {
            JsonObject co = co(s, StartCalls.device(s, c, c.id("deviceId")).get("id").getAsLong());
            if (!active(co)) throw StandInServer.fail("Подписка Климат-Онлайн не активна");
            return StandInServer.pick(find(co, "errors", c.id("errorId")), "id", "icon", "title", "description", "createdAt", "confirmedAt",
                    "isHiddenFromUser", "wikiErrorId", "userCode", "resolveAdvices", "closedAt");
        });

        s.route("PUT", "devices/{deviceId}/climate-online/support-request", true, c -> {
            long id = interactive(s, c, c.id("deviceId")).get("id").getAsLong();
            JsonObject co = co(s, id);
            if (errors(co).size() == 0) throw StandInServer.fail("Нет открытых ошибок");
            if (co.has("supportRequestedAt") && !co.get("supportRequestedAt").isJsonNull()) throw StandInServer.fail("Заявка уже отправлена");
            co.addProperty("supportRequestedAt", StandInServer.now());
            JsonObject r = new JsonObject();
            r.add("supportRequestedAt", co.get("supportRequestedAt"));
            return r;
        });

        s.route("PUT", "devices/{deviceId}/climate-online/city", true, c -> {
            JsonObject co = co(s, interactive(s, c, c.id("deviceId")).get("id").getAsLong());
            String city = c.str("city");
            if (city == null || city.isBlank()) throw StandInServer.fail("Укажите город");
            co.addProperty("city", city.trim());
            return new JsonPrimitive(true);
        });

        // A licence key is checked by a licence server; its stand-in refuses every key.
        s.route("POST", "devices/{deviceId}/climate-online/activate", true, c -> {
            throw StandInServer.fail("Неверный лицензионный ключ");
        });

        s.route("GET", "payments/price", true, c -> {
            checkType(c, c.query.get("type"));
            if (c.query.get("deviceId") != null) co(s, StartCalls.device(s, c, Long.parseLong(c.query.get("deviceId"))).get("id").getAsLong());
            return priceOf(s);
        });

        s.route("POST", "payments/orders", true, c -> {
            checkType(c, c.str("type"));
            JsonElement did = c.obj().get("deviceId");
            if (did == null || did.isJsonNull()) throw StandInServer.fail("Устройство не выбрано");
            JsonObject d = interactive(s, c, did.getAsLong());
            JsonObject co = co(s, d.get("id").getAsLong());
            if (active(co) || !co.has("canBeActivated") || !co.get("canBeActivated").getAsBoolean())
                throw StandInServer.fail("Подписку для этого устройства купить нельзя");
            long id = s.nextId("orders");
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("status", "CREATED");
            o.addProperty("type", TYPE);
            o.addProperty("purchaseUrl", "https://billing.example/pay?order=" + id);
            o.add("price", priceOf(s));
            JsonObject data = new JsonObject();
            data.add("deviceId", d.get("id"));
            o.add("data", data);
            o.addProperty("userId", c.userId());
            o.add("deviceId", d.get("id"));
            s.arr("orders").add(o);
            return orderShape(o);
        });

        s.route("GET", "payments/orders/{orderId}", true, c -> orderShape(order(s, c, c.id("orderId"))));

        s.route("POST", "payments/orders/{orderId}/activate", true, c -> {
            JsonObject o = order(s, c, c.id("orderId"));
            String st = StandInServer.str(o, "status");
            if ("CREATED".equals(st)) throw StandInServer.fail("Заказ не оплачен");
            if ("COMPLETED".equals(st)) throw StandInServer.fail("Заказ уже активирован");
            activate(s, o.get("deviceId").getAsLong(), 12);
            o.addProperty("status", "COMPLETED");
            return orderShape(o);
        });

        s.route("GET", "payments/purchased-orders", true, c -> {
            checkType(c, c.query.get("type"));
            String did = c.query.get("deviceId");
            JsonArray r = new JsonArray();
            for (JsonElement e : s.arr("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsLong() == c.userId() && "PURCHASED".equals(StandInServer.str(o, "status"))
                        && (did == null || did.equals(o.get("deviceId").getAsString()))) r.add(orderShape(o));
            }
            return r;
        });
    }

    /** Whether any device of the building has Climate Online (the dashboard shows its button then). */
    static boolean anyIn(StandInServer s, long buildingId) {
        for (JsonElement e : Shapes.devicesOf(s, buildingId))
            if (s.map("climateOnline").has(e.getAsJsonObject().get("id").getAsString())) return true;
        return false;
    }

    static JsonObject find(JsonObject co, String list, long id) {
        if (co.has(list)) for (JsonElement e : co.getAsJsonArray(list))
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        throw StandInServer.fail("Не найдено");
    }

    static JsonObject stat(String title, int value, String type) {
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        r.addProperty("backgroundColor", "#F2F6FF");
        r.addProperty("textColor", "#1F2A44");
        r.add("iconSvg", JsonNull.INSTANCE);
        r.add("iconPng", JsonNull.INSTANCE);
        r.addProperty("value1", value);
        r.add("value2", JsonNull.INSTANCE);
        r.addProperty("type", type);
        return r;
    }
}
