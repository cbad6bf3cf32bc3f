// Part of the cloud API stand-in: energy use of a building's devices and its electricity tariff.
// State: energyTariffTemplates [EnergyTariff with null values], energyUsage {"<deviceId>": {"kwhPerHour": n}} (metered
// devices), building.energyTariff {templateId, values}. Use is computed, not stored: an hour uses kwhPerHour from 08 to
// 22 and 40 % of it at night, scaled by the day of the week (Mon 1.0 ... Sun 1.6); the price of an hour is its use times
// the value of the tariff period whose "times" (HH:mm-HH:mm) hold that hour.
package standin;

import com.google.gson.*;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class EnergyCalls {
    private EnergyCalls() {}

    static final String UNIT = "кВт·ч", CURRENCY = "₽";
    static final String[] MONTHS = {"Январь", "Февраль", "Март", "Апрель", "Май", "Июнь", "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    static double kwh(JsonObject usage, LocalDateTime hour) {
        double rate = usage.get("kwhPerHour").getAsDouble();
        double dayFactor = 1.0 + (hour.getDayOfWeek().getValue() - 1) / 10.0;
        return rate * dayFactor * (hour.getHour() >= 8 && hour.getHour() < 22 ? 1.0 : 0.4);
    }

    /** The building's tariff as EnergyTariff (template periods with the stored values), or null. */
    static JsonObject tariff(StandInServer s, JsonObject b) {
        if (!b.has("energyTariff") || !b.get("energyTariff").isJsonObject()) return null;
        JsonObject set = b.getAsJsonObject("energyTariff");
        JsonObject t = template(s, set.get("templateId").getAsLong());
        if (t == null) return null;
        t = t.deepCopy();
        JsonArray values = set.getAsJsonArray("values"), periods = t.getAsJsonArray("periods");
        for (int i = 0; i < periods.size() && i < values.size(); i++) periods.get(i).getAsJsonObject().add("value", values.get(i));
        return t;
    }

    static JsonObject template(StandInServer s, long id) {
        for (JsonElement e : s.arr("energyTariffTemplates"))
            if (e.getAsJsonObject().get("templateId").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    /** The tariff period holding the hour (index), or -1. */
    static int zone(JsonObject tariff, int hour) {
        JsonArray periods = tariff.getAsJsonArray("periods");
        for (int i = 0; i < periods.size(); i++) {
            String times = StandInServer.str(periods.get(i).getAsJsonObject(), "times");
            if (times == null) continue;
            String[] p = times.split("-");
            int from = Integer.parseInt(p[0].trim().substring(0, 2)), to = Integer.parseInt(p[1].trim().substring(0, 2));
            if (from < to ? hour >= from && hour < to : hour >= from || hour < to) return i;
        }
        return -1;
    }

    static double price(JsonObject tariff, int hour, double kwh) {
        if (tariff == null) return 0;
        int z = zone(tariff, hour);
        if (z < 0) return 0;
        JsonElement v = tariff.getAsJsonArray("periods").get(z).getAsJsonObject().get("value");
        return v == null || v.isJsonNull() ? 0 : kwh * v.getAsDouble();
    }

    /** Metered devices of the building, those asked for (all when the list is null or empty). */
    static List<JsonObject> devices(StandInServer s, long buildingId, JsonElement wanted) {
        Set<Long> ids = new HashSet<>();
        if (wanted != null && wanted.isJsonArray()) for (JsonElement e : wanted.getAsJsonArray()) ids.add(e.getAsLong());
        List<JsonObject> r = new ArrayList<>();
        for (JsonElement e : Shapes.devicesOf(s, buildingId)) {
            JsonObject d = e.getAsJsonObject();
            if (!s.map("energyUsage").has(d.get("id").getAsString())) continue;
            if (ids.isEmpty() || ids.contains(d.get("id").getAsLong())) r.add(d);
        }
        return r;
    }

    static String f1(double v) { return String.format(Locale.ROOT, "%.1f", v); }
    static String f2(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    /** {kwh, price} of the devices over [from, to). */
    static double[] total(StandInServer s, List<JsonObject> devs, JsonObject tariff, LocalDateTime from, LocalDateTime to) {
        double[] r = new double[2];
        for (LocalDateTime h = from; h.isBefore(to); h = h.plusHours(1))
            for (JsonObject d : devs) {
                double k = kwh(s.map("energyUsage").getAsJsonObject(d.get("id").getAsString()), h);
                r[0] += k; r[1] += price(tariff, h.getHour(), k);
            }
        return r;
    }

    static JsonObject stats(double now, double before) {
        if (before <= 0) return null;
        JsonObject o = new JsonObject();
        long pct = Math.round((now - before) * 100 / before);
        o.addProperty("type", pct > 0 ? "UP" : "DOWN");
        o.addProperty("text", (pct > 0 ? "+" : "") + pct + "%");
        return o;
    }

    static LocalDate parse(String d, LocalDate fallback) {
        try { return d == null ? fallback : LocalDate.parse(d); } catch (Exception e) { throw StandInServer.fail("Неверная дата: " + d); }
    }

    static ZoneId zoneOf(JsonObject b) {
        try { return ZoneId.of(StandInServer.str(b, "timeZone")); } catch (Exception e) { return ZoneId.systemDefault(); }
    }

    static void register(StandInServer s) {
        s.route("GET", "energy-tariffs", true, c -> s.arr("energyTariffTemplates").deepCopy());

        s.route("PUT", "buildings/{id}/energy-tariffs", true, c -> {
            JsonObject b = GeoCalls.editable(s, c, c.id("id"));
            JsonObject o = c.obj();
            JsonElement tid = o.get("templateId");
            JsonObject t = tid == null || tid.isJsonNull() ? null : template(s, tid.getAsLong());
            if (t == null) throw StandInServer.fail("Тариф не найден");
            JsonElement values = o.get("values");
            if (values == null || !values.isJsonArray() || values.getAsJsonArray().size() != t.getAsJsonArray("periods").size())
                throw StandInServer.fail("Укажите стоимость для каждой зоны тарифа");
            for (JsonElement v : values.getAsJsonArray()) if (v.getAsDouble() <= 0) throw StandInServer.fail("Стоимость должна быть больше нуля");
            JsonObject set = new JsonObject();
            set.add("templateId", tid);
            set.add("values", values.deepCopy());
            b.add("energyTariff", set);
            return new JsonPrimitive(true);
        });

        s.route("DELETE", "buildings/{id}/energy-tariffs", true, c -> {
            JsonObject b = GeoCalls.editable(s, c, c.id("id"));
            if (!b.has("energyTariff") || b.get("energyTariff").isJsonNull()) throw StandInServer.fail("Тариф не задан");
            b.add("energyTariff", JsonNull.INSTANCE);
            return new JsonPrimitive(true);
        });

        s.route("POST", "buildings/{id}/get-energy-consumption", true, c -> {
            JsonObject b = StartCalls.building(s, c, c.id("id"));
            JsonObject o = c.obj();
            String sel = StandInServer.str(o, "selectedPeriod");
            // the app sends a custom period as its dates alone, without a period type
            if (sel == null) sel = StandInServer.str(o, "start") != null ? "CUSTOM" : "DAY";
            LocalDate today = LocalDate.now(zoneOf(b));
            LocalDate start, end; String type, label;
            switch (sel) {
                case "MONTH": start = today.withDayOfMonth(1); end = start.plusMonths(1); type = "DAYS";
                    label = MONTHS[start.getMonthValue() - 1] + " " + start.getYear(); break;
                case "YEAR": start = today.withDayOfYear(1); end = start.plusYears(1); type = "MONTH"; label = String.valueOf(start.getYear()); break;
                case "CUSTOM":
                    start = parse(StandInServer.str(o, "start"), today); end = parse(StandInServer.str(o, "end"), start).plusDays(1);
                    if (!end.isAfter(start)) throw StandInServer.fail("Конец периода раньше начала");
                    type = end.equals(start.plusDays(1)) ? "HOURS" : "DAYS";
                    label = start.format(DAY) + (type.equals("HOURS") ? "" : " - " + end.minusDays(1).format(DAY)); break;
                case "DAY": start = today; end = today.plusDays(1); type = "HOURS"; label = today.format(DAY); break;
                default: throw StandInServer.fail("Неизвестный период: " + sel);
            }
            JsonObject tariff = tariff(s, b);
            List<JsonObject> all = devices(s, c.id("id"), null), devs = devices(s, c.id("id"), o.get("devices"));
            LocalDateTime from = start.atStartOfDay(), to = end.atStartOfDay();
            JsonArray energyPoints = new JsonArray(), pricePoints = new JsonArray();
            LocalDateTime p = from;
            while (p.isBefore(to)) {
                LocalDateTime next = type.equals("HOURS") ? p.plusHours(1) : type.equals("DAYS") ? p.plusDays(1) : p.plusMonths(1);
                double[] t = total(s, devs, tariff, p, next);
                String x = type.equals("HOURS") ? String.format("%02d", p.getHour()) : type.equals("DAYS") ? String.valueOf(p.getDayOfMonth()) : MONTHS[p.getMonthValue() - 1].substring(0, 3);
                long ts = p.atZone(zoneOf(b)).toEpochSecond();
                String color = "#5EA9FF";
                if (tariff != null && type.equals("HOURS")) {
                    int z = zone(tariff, p.getHour());
                    if (z >= 0) color = StandInServer.str(tariff.getAsJsonArray("periods").get(z).getAsJsonObject(), "dotColor");
                }
                energyPoints.add(point(x, t[0], ts, color));
                pricePoints.add(point(x, t[1], ts, color));
                p = next;
            }
            double[] sum = total(s, devs, tariff, from, to);
            Duration span = Duration.between(from, to);
            double[] before = total(s, devs, tariff, from.minus(span), from);
            JsonObject r = new JsonObject();
            r.addProperty("periodType", type);
            r.addProperty("selectedPeriod", sel);
            r.addProperty("periodLabel", label);
            r.addProperty("energyForPeriod", f1(sum[0]));
            r.addProperty("energyUnit", UNIT);
            r.addProperty("priceForPeriod", tariff == null ? null : f2(sum[1]));
            r.addProperty("priceUnit", CURRENCY);
            r.addProperty("canSetupEnergyTariff", !"guest".equals(Shapes.access(b, c.userId())));
            r.add("energyTariff", tariff == null ? JsonNull.INSTANCE : tariff);
            r.add("energyDifference", stats(sum[0], before[0]));
            r.add("priceDifference", tariff == null ? null : stats(sum[1], before[1]));
            JsonArray dl = new JsonArray();
            for (JsonObject d : all) {
                double[] t = total(s, List.of(d), tariff, from, to);
                JsonObject x = new JsonObject();
                x.add("id", d.get("id"));
                x.add("title", d.get("title"));
                x.addProperty("selected", devs.contains(d));
                x.addProperty("energyForPeriod", f1(t[0]) + " " + UNIT);
                x.addProperty("priceForPeriod", tariff == null ? null : f2(t[1]) + " " + CURRENCY);
                dl.add(x);
            }
            r.add("devices", dl);
            r.add("energyPoints", energyPoints);
            r.add("pricePoints", pricePoints);
            return r;
        });

        s.route("POST", "buildings/{id}/energy-consumption/get-details", true, c -> {
            JsonObject b = StartCalls.building(s, c, c.id("id"));
            JsonObject o = c.obj();
            String type = StandInServer.str(o, "periodType");
            JsonElement tsE = o.get("timestamp");
            if (type == null || type.isEmpty() || tsE == null || tsE.isJsonNull()) throw StandInServer.fail("Период не выбран");
            LocalDateTime from = LocalDateTime.ofInstant(Instant.ofEpochSecond(tsE.getAsLong()), zoneOf(b)), to;
            String period;
            switch (type) {
                case "HOURS": to = from.plusHours(1); period = from.format(DateTimeFormatter.ofPattern("dd.MM.yyyy HH:00")) + " - " + to.format(DateTimeFormatter.ofPattern("HH:00")); break;
                case "DAYS": to = from.plusDays(1); period = from.format(DAY); break;
                case "MONTH": to = from.plusMonths(1); period = MONTHS[from.getMonthValue() - 1] + " " + from.getYear(); break;
                default: throw StandInServer.fail("Неизвестный период: " + type);
            }
            JsonObject tariff = tariff(s, b);
            List<JsonObject> devs = devices(s, c.id("id"), o.get("device"));
            double[] sum = total(s, devs, tariff, from, to);
            JsonArray sections = new JsonArray();
            for (JsonObject d : devs) {
                double[] t = total(s, List.of(d), tariff, from, to);
                JsonArray rows = new JsonArray();
                rows.add(row("Энергия", f1(t[0]) + " " + UNIT, null));
                if (tariff != null) rows.add(row("Стоимость", f2(t[1]) + " " + CURRENCY, null));
                JsonObject block = new JsonObject();
                block.add("data", rows);
                JsonArray blocks = new JsonArray();
                blocks.add(block);
                JsonObject sec = new JsonObject();
                sec.add("header", d.get("title"));
                sec.add("data", blocks);
                sections.add(sec);
            }
            JsonObject r = new JsonObject();
            r.addProperty("period", period);
            r.addProperty("energyForPeriod", f1(sum[0]) + " " + UNIT);
            r.addProperty("priceForPeriod", tariff == null ? null : f2(sum[1]) + " " + CURRENCY);
            r.add("data", sections);
            return r;
        });
    }

    static JsonObject point(String x, double y, long ts, String color) {
        JsonObject p = new JsonObject();
        p.addProperty("x", x);
        p.addProperty("y", Math.round(y * 100) / 100.0);
        p.addProperty("timestamp", ts);
        p.addProperty("color", color);
        return p;
    }

    static JsonObject row(String label, String value, String dot) {
        JsonObject r = new JsonObject();
        r.addProperty("label", label);
        r.addProperty("value", value);
        r.addProperty("dotColor", dot);
        return r;
    }
}
