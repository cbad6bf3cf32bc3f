// Part of the cloud API stand-in: cloud contracts, warranty checks and subscriptions (a billing
// service: contracts are created unapproved and unpaid, and subscriptions answer "not paid"), plus a
// device's installation info (service engineer).
package standin;

import com.google.gson.*;

final class ContractCalls {
    private ContractCalls() {}

    static String norm(String w) {
        return w == null ? "" : w.replace("-", "").replace(" ", "").toUpperCase();
    }

    /** A warranty the billing service knows (state "warranties"), else 422. */
    static JsonObject warranty(StandInServer s, String number) {
        String n = norm(number);
        if (!n.matches("[A-Z0-9]{15}")) throw StandInServer.fail("Неверный формат номера гарантийного талона");
        for (JsonElement e : s.arr("warranties"))
            if (norm(StandInServer.str(e.getAsJsonObject(), "number")).equals(n)) return e.getAsJsonObject();
        throw StandInServer.fail("Гарантийный талон не найден");
    }

    static boolean used(StandInServer s, String number) {
        String n = norm(number);
        for (JsonElement e : s.arr("contracts"))
            for (JsonElement w : e.getAsJsonObject().getAsJsonArray("warranties"))
                if (norm(w.getAsString()).equals(n)) return true;
        return false;
    }

    static JsonObject unused(StandInServer s, String number) {
        JsonObject w = warranty(s, number);
        if (used(s, number)) throw StandInServer.fail("Гарантийный талон уже использован в договоре");
        return w;
    }

    static JsonObject conditioner(JsonObject w, Long id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.add("serialNumber", w.get("serialNumber"));
        o.addProperty("added", false);
        o.add("link", JsonNull.INSTANCE);
        o.add("image", JsonNull.INSTANCE);
        o.add("model", w.get("model"));
        o.add("wifiId", w.get("wifiId"));
        o.add("warrantyNumber", w.get("number"));
        o.add("isBle", w.has("isBle") ? w.get("isBle") : new JsonPrimitive(false));
        o.addProperty("canChangeWiFiId", false);
        return o;
    }

    static String billingUrl(StandInServer s, String what) {
        return "http://127.0.0.1:" + s.port() + "/billing/" + what;
    }

    /** A new contract of the user (unapproved, unpaid) holding one conditioner per split warranty. */
    static JsonObject createContract(StandInServer s, StandInServer.Call c, JsonArray warranties, JsonArray splitWarranties) {
        long id = s.nextId("contracts");
        long condId = 1;
        for (JsonElement e : s.arr("contracts"))
            for (JsonElement k : e.getAsJsonObject().getAsJsonArray("conditioners"))
                condId = Math.max(condId, k.getAsJsonObject().get("id").getAsLong() + 1);
        JsonArray conds = new JsonArray();
        for (JsonElement w : splitWarranties) conds.add(conditioner(warranty(s, w.getAsString()), condId++));
        JsonObject k = new JsonObject();
        k.addProperty("id", id);
        k.addProperty("userId", c.userId());
        k.addProperty("number", "CC-" + (1000 + id));
        k.add("fio", c.user.get("fio"));
        k.add("phone", c.user.get("phone"));
        k.add("email", c.user.get("email"));
        k.addProperty("approved", false);
        k.addProperty("paid", false);
        JsonArray cps = new JsonArray();
        for (String[] cp : new String[][]{{"Договор создан", "true"}, {"Договор подтверждён", "false"}, {"Подписка оплачена", "false"}}) {
            JsonObject p = new JsonObject();
            p.addProperty("title", cp[0]);
            p.addProperty("completed", Boolean.parseBoolean(cp[1]));
            cps.add(p);
        }
        k.add("checkpoints", cps);
        k.add("conditioners", conds);
        k.addProperty("company", "MTS");
        k.addProperty("description", "Договор CC-" + (1000 + id) + " ожидает подтверждения и оплаты");
        k.add("warranties", warranties);
        s.arr("contracts").add(k);
        return k;
    }

    static JsonObject contract(StandInServer s, StandInServer.Call c, long id) {
        JsonObject k = s.byId("contracts", id);
        if (k == null || k.get("userId").getAsLong() != c.userId()) throw StandInServer.fail("Договор не найден");
        return k;
    }

    static JsonObject shape(JsonObject k) {
        JsonObject r = k.deepCopy();
        r.remove("userId");
        r.remove("warranties");
        return r;
    }

    /** The contract of the caller holding conditioner [id] (a conditioner's subscription has the conditioner's id). */
    static JsonObject contractOfConditioner(StandInServer s, StandInServer.Call c, long id) {
        for (JsonElement e : s.arr("contracts")) {
            JsonObject k = e.getAsJsonObject();
            if (k.get("userId").getAsLong() != c.userId()) continue;
            for (JsonElement x : k.getAsJsonArray("conditioners"))
                if (x.getAsJsonObject().get("id").getAsLong() == id) return k;
        }
        throw StandInServer.fail("Подписка не найдена");
    }

    /** The conditioner of the caller's contracts whose own Wi-Fi module is [wifiId], or null. */
    static JsonObject conditionerOfModule(StandInServer s, StandInServer.Call c, String wifiId) {
        for (JsonElement e : s.arr("contracts"))
            if (e.getAsJsonObject().get("userId").getAsLong() == c.userId())
                for (JsonElement x : e.getAsJsonObject().getAsJsonArray("conditioners"))
                    if (wifiId != null && wifiId.equalsIgnoreCase(StandInServer.str(x.getAsJsonObject(), "wifiId"))) return x.getAsJsonObject();
        return null;
    }

    /** Whether [serial] is a conditioner's own Wi-Fi module: the wifiId of a warranty. */
    static boolean isModule(StandInServer s, String serial) {
        for (JsonElement e : s.arr("warranties"))
            if (serial != null && serial.equalsIgnoreCase(StandInServer.str(e.getAsJsonObject(), "wifiId"))) return true;
        return false;
    }

    /** A device added from conditioner [cond] of contract k keeps its subscription: the billing's unpaid state, which blocks cloud control. */
    static void subscribe(StandInServer s, JsonObject d, JsonObject k, JsonObject cond) {
        long id = cond.get("id").getAsLong();
        JsonObject sub = subscription(s, k, id), popup = StandInServer.pick(sub, "title", "buttonTitle", "buttonUrl"), text = new JsonObject();
        text.addProperty("text", sub.get("content").getAsString());
        for (String f : new String[]{"textStyle", "textColor", "spanData"}) text.add(f, JsonNull.INSTANCE);
        popup.addProperty("status", "BLOCKED");
        popup.addProperty("statusColor", "#E53935");
        popup.add("description", text);
        popup.add("backgroundImage", JsonNull.INSTANCE);
        popup.addProperty("isDeviceBlocked", true);
        JsonObject preview = new JsonObject();
        preview.add("title", sub.getAsJsonObject("title").get("text"));
        preview.addProperty("statusColor", "#E53935");
        preview.add("description", sub.get("content"));
        preview.addProperty("isDeviceBlocked", true);
        d.add("subscription", popup);
        d.add("subscriptionPreview", preview);
        d.addProperty("subscriptionId", id);
        d.add("warrantyNumber", cond.get("warrantyNumber"));
        d.add("contractId", k.get("id"));
        d.add("company", k.get("company"));
        d.addProperty("distributionType", "CLOUD");
        cond.addProperty("added", true);
    }

    /** The subscription of conditioner [id] of contract k as the billing service reports it: never paid here. */
    static JsonObject subscription(StandInServer s, JsonObject k, long id) {
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        JsonObject title = new JsonObject();
        title.addProperty("text", "Подписка не оплачена");
        title.add("textStyle", JsonNull.INSTANCE);
        title.add("textColor", JsonNull.INSTANCE);
        title.add("spanData", JsonNull.INSTANCE);
        r.add("title", title);
        r.addProperty("content", "Оплатите подписку по договору " + k.get("number").getAsString()
                + ", чтобы управлять кондиционером через облако");
        JsonObject sum = new JsonObject();
        sum.addProperty("total", "0 ₽");
        sum.addProperty("paid", "0 ₽");
        sum.addProperty("left", "0 ₽");
        sum.addProperty("progress", 0f);
        sum.addProperty("buttonTitle", "Оплатить");
        sum.addProperty("buttonUrl", billingUrl(s, "pay/" + id));
        r.add("paymentSummary", sum);
        JsonArray details = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("header", "Статус");
        d.addProperty("title", "Не оплачено");
        d.addProperty("dotColor", "#E53935");
        d.addProperty("titleColor", "#E53935");
        details.add(d);
        r.add("details", details);
        JsonArray payments = new JsonArray();
        JsonObject due = new JsonObject();
        due.addProperty("header", "Следующий платёж");
        due.addProperty("title", "Не оплачен");
        due.addProperty("titleColor", "#E53935");
        due.addProperty("content", "Подписка по договору " + k.get("number").getAsString());
        due.addProperty("isNextPayment", true);
        payments.add(due);
        r.add("payments", payments);
        r.addProperty("buttonTitle", "Оплатить");
        JsonObject url = new JsonObject();
        url.addProperty("url", billingUrl(s, "pay/" + id));
        url.addProperty("isExternal", true);
        url.add("finishUrls", JsonNull.INSTANCE);
        r.add("buttonUrl", url);
        r.add("deviceType", JsonNull.INSTANCE);
        r.add("headerBackgroundImage", JsonNull.INSTANCE);
        r.add("headerDeviceImage", JsonNull.INSTANCE);
        return r;
    }

    static JsonObject installationInfo(JsonObject d) {
        JsonObject i = d.has("installationInfo") && d.get("installationInfo").isJsonObject()
                ? d.getAsJsonObject("installationInfo") : new JsonObject();
        return StandInServer.pick(i, "companyTitle", "city", "street", "house", "roomNum");
    }

    static void register(StandInServer s) {
        s.route("GET", "contracts", true, c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : s.arr("contracts"))
                if (e.getAsJsonObject().get("userId").getAsLong() == c.userId()) list.add(shape(e.getAsJsonObject()));
            JsonObject r = new JsonObject();
            r.addProperty("buyUrl", billingUrl(s, "buy"));
            r.add("contracts", list);
            return r;
        });

        s.route("GET", "contracts/{id}", true, c -> shape(contract(s, c, c.id("id"))));

        s.route("POST", "warranties/check", true, c -> {
            String number = c.str("warrantyNumber");
            JsonObject w = unused(s, number);
            JsonObject r = new JsonObject();
            r.add("number", w.get("number"));
            String type = w.get("constructionType").getAsString();
            r.addProperty("constructionType", type);
            // a split unit or a multi-split's indoor unit is a conditioner; an outdoor unit counts its indoor units
            r.add("conditioner", w.has("internalBlocksCount") ? JsonNull.INSTANCE : conditioner(w, null));
            r.add("internalBlocksCount", w.has("internalBlocksCount") ? w.get("internalBlocksCount") : JsonNull.INSTANCE);
            return r;
        });

        s.route("POST", "contracts/split", true, c -> {
            String number = c.str("warranty");
            JsonObject w = unused(s, number);
            if (!"SPLIT".equals(w.get("constructionType").getAsString())) throw StandInServer.fail("Талон не относится к сплит-системе");
            JsonArray ws = new JsonArray();
            ws.add(w.get("number"));
            return shape(createContract(s, c, ws, ws));
        });

        s.route("POST", "contracts/multiSplit", true, c -> {
            String external = c.str("externalWarranty");
            JsonObject ext = unused(s, external);
            if (!"MULTI_SPLIT".equals(ext.get("constructionType").getAsString())) throw StandInServer.fail("Талон наружного блока не относится к мульти-сплит-системе");
            JsonArray internals = c.obj().has("internalWarranties") && c.obj().get("internalWarranties").isJsonArray()
                    ? c.obj().getAsJsonArray("internalWarranties") : new JsonArray();
            int need = ext.has("internalBlocksCount") && !ext.get("internalBlocksCount").isJsonNull() ? ext.get("internalBlocksCount").getAsInt() : 0;
            if (internals.isEmpty() || (need > 0 && internals.size() > need)) throw StandInServer.fail("Неверное количество внутренних блоков");
            JsonArray ws = new JsonArray(), split = new JsonArray();
            ws.add(ext.get("number"));
            for (JsonElement e : internals) {
                JsonObject w = unused(s, e.getAsString());
                if (!"MULTI_SPLIT".equals(w.get("constructionType").getAsString()) || w.has("internalBlocksCount"))
                    throw StandInServer.fail("Талон внутреннего блока не подходит");
                if (split.contains(w.get("number"))) throw StandInServer.fail("Талон указан дважды");
                split.add(w.get("number"));
                ws.add(w.get("number"));
            }
            return shape(createContract(s, c, ws, split));
        });

        s.route("GET", "subscriptions/{id}", true, c -> subscription(s, contractOfConditioner(s, c, c.id("id")), c.id("id")));

        s.route("POST", "conditioners/{id}/warranty", true, c -> {
            long cid = c.id("id");
            for (JsonElement e : s.arr("contracts")) {
                JsonObject k = e.getAsJsonObject();
                if (k.get("userId").getAsLong() != c.userId()) continue;
                for (JsonElement x : k.getAsJsonArray("conditioners")) {
                    JsonObject cond = x.getAsJsonObject();
                    if (cond.get("id").getAsLong() != cid) continue;
                    if (!norm(c.str("warrantyNumber")).equals(norm(StandInServer.str(cond, "warrantyNumber"))))
                        throw StandInServer.fail("Номер гарантийного талона не совпадает");
                    return true;
                }
            }
            throw StandInServer.fail("Кондиционер не найден");
        });

        s.route("GET", "devices/{id}/installationInfo", true, c -> installationInfo(StartCalls.device(s, c, c.id("id"))));

        s.route("PUT", "devices/{id}/installationInfo", true, c -> {
            JsonObject d = StartCalls.device(s, c, c.id("id"));
            JsonObject info = StandInServer.pick(c.obj(), "companyTitle", "city", "street", "house", "roomNum");
            boolean filled = true;
            for (String k : new String[]{"companyTitle", "city", "street", "house"}) {
                String v = StandInServer.str(info, k);
                if (v == null || v.isBlank()) filled = false;
            }
            d.add("installationInfo", info);
            d.addProperty("installationInfoFilled", filled);
            return info;
        });
    }
}
