// Stands in for the app's backend API server, which cannot be had: a small HTTP server on 127.0.0.1 serving the endpoints the app calls.
package standin.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import javax.imageio.ImageIO;

/**
 * Paths are the ones in the app's Retrofit interfaces. The channel and BlueSea interfaces are
 * missing from the app's sources; their paths here are the ones the project's ChannelApi.kt and
 * BlueseaApi.kt use.
 * Play URLs are plain (encrypt 0): no "e" object is sent.
 */
public final class ApiServer {
    private static final Set<String> INTERNAL = Set.of("stream", "category_ids", "free", "episodes",
            "require_product", "channel_ids", "tariffs", "devices", "password", "promotion", "topups", "extra_packages");
    private static final String OK = "Thành công";

    /** One request: path, form/query fields, body and the caller's session (null when unknown). */
    private static final class Req {
        String path;
        final Map<String, String> p = new HashMap<>();
        String body = "";
        ApiData.Session session;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String owner() {
            if (session == null) return get("username"); // B2C calls carry their login, no session
            return session.username != null ? session.username : "guest:" + session.id;
        }
    }

    private final HttpServer http;
    private final ApiData data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final List<String> logs = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final String baseUrl;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new ApiData(ApiData.readDataFile().replace("http://127.0.0.1:PORT/", baseUrl));
        table();
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("API stand-in could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The logs the app sent ("path fields"), oldest first. */
    public List<String> logs() {
        return new ArrayList<>(logs);
    }

    /** The last code sent to a phone number (or e-mail address), or null. */
    public String lastOtp(String phone) {
        synchronized (data) {
            return data.lastOtp.get(phone);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("api.port", 8080);
        System.out.println(start(port).baseUrl());
    }

    // ---- the table of paths ----

    private void table() {
        // Sign-in: a plain stand-in. The app sends app_hash = JNIUtils.calc(key, hashId, round)
        // from a native library that is replaced in this project, so any app_hash is accepted.
        pub("security/get-key", r -> {
            JsonObject k = new JsonObject();
            k.addProperty("key", data.newKey());
            k.addProperty("round", 1 + data.randomInt(5));
            k.addProperty("hashId", 1 + data.randomInt(9));
            return ok(k);
        });
        pub("authen", this::authen);
        api("settings-config", r -> {
            JsonObject o = data.root.getAsJsonObject("settings").deepCopy();
            // The promotion an account of the data is offered, once it has signed in.
            JsonObject a = account(r);
            if (a != null && a.has("promotion")) o.add("promotion_info", a.get("promotion").deepCopy());
            // A developer account (user_type 2) gets its own type and API log switch.
            if (a != null && a.has("user_type")) for (String k : new String[]{"user_type", "api_log"}) o.add(k, a.get(k));
            o.addProperty("result", 0);
            o.addProperty("message", OK);
            o.addProperty("server_time", now());
            return o;
        });
        api("homepage-v10", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.list("homepage")) {
                JsonObject row = e.getAsJsonObject();
                JsonObject out = clean(row);
                if (row.has("channel_ids")) {
                    JsonArray chans = new JsonArray();
                    for (JsonElement id : row.getAsJsonArray("channel_ids")) {
                        JsonObject c = data.find("channels", "channel_id", id.getAsString());
                        if (c != null) chans.add(channel(r, c));
                    }
                    out.add("data", chans);
                }
                rows.add(out);
            }
            return ok(rows);
        });

        // Account
        api("account/info", r -> {
            JsonObject a = account(r);
            if (a == null) return needLogin();
            JsonObject u = clean(a);
            u.addProperty("device_count", String.valueOf(a.getAsJsonArray("devices").size()));
            u.addProperty("device_id", deviceIndex(a, r.get("manufacturer_id")));
            u.addProperty("device_name", r.get("device_name"));
            u.addProperty("manufacturer_id", r.get("manufacturer_id"));
            // The account's plug-ins: the extra packages its data names.
            JsonArray plugins = new JsonArray();
            for (JsonElement e : b2c().getAsJsonArray("extra_packages")) {
                if (a.has("extra_packages") && a.getAsJsonArray("extra_packages").contains(e.getAsJsonObject().get("product_id"))) plugins.add(e.deepCopy());
            }
            u.add("product_plugin_list", plugins);
            return ok(u);
        });
        api("member/get_info", r -> {
            JsonObject a = account(r);
            if (a == null) return needLogin();
            JsonObject b = new JsonObject();
            b.addProperty("account_money", a.has("account_money") ? a.get("account_money").getAsString() : "0");
            return ok(b);
        });
        api("account/logout", r -> {
            data.sessions.remove(r.get("session"));
            return authenResult(0, OK, null);
        });
        api("account/update", this::updateStart);
        api("account/update-check-otp", this::updateCheck);
        api("account/change-password", r -> {
            JsonObject a = account(r);
            if (a == null) return needLogin();
            if (!a.get("password").getAsString().equals(r.get("old_password"))) return err(55, "Mật khẩu hiện tại không đúng");
            a.addProperty("password", r.get("new_password"));
            return ok(null, "Đổi mật khẩu thành công");
        });
        api("account/register", r -> {
            String phone = phone(r.get("mobile"));
            if (phone.isEmpty()) return err(1, "Số điện thoại không hợp lệ");
            if (data.accounts.containsKey(phone)) return err(46, "Số điện thoại đã được đăng ký");
            return ok(otpId(data.newOtp(phone).id), "Mã xác thực đã được gửi tới " + phone);
        });
        api("account/forgot-password", r -> {
            if (data.accountByField("email", r.get("email")) == null || r.get("email").isEmpty()) return err(620, "Email chưa được đăng ký");
            data.newOtp(r.get("email"));
            return ok(null, "Hướng dẫn đặt lại mật khẩu đã được gửi tới email");
        });
        api("account/reset-password-send-otp", r -> {
            String phone = phone(r.get("mobile"));
            if (!data.accounts.containsKey(phone)) return err(620, "Số điện thoại chưa được đăng ký");
            return ok(otpId(data.newOtp(phone).id), "Mã xác thực đã được gửi tới " + phone);
        });
        api("account/reset-password-check-otp", r -> {
            ApiData.Otp otp = data.otps.get(r.num("otp_id", -1));
            if (otp == null || !otp.code.equals(r.get("otp"))) return err(53, "Mã xác thực không đúng");
            otp.checked = true;
            return ok(null, OK);
        });
        api("account/reset-password", r -> {
            String phone = phone(r.get("mobile"));
            JsonObject a = data.accounts.get(phone);
            boolean checked = false;
            for (ApiData.Otp o : data.otps.values()) checked |= o.checked && o.target.equals(phone);
            if (a == null || !checked) return err(1, "Chưa xác thực số điện thoại");
            if (r.get("new_password").isEmpty()) return err(1, "Mật khẩu mới không hợp lệ");
            a.addProperty("password", r.get("new_password")); // the app sends it as md5, as it signs in with
            data.otps.values().removeIf(o -> o.target.equals(phone));
            return ok(null, "Đặt lại mật khẩu thành công");
        });
        api("account/device-list", r -> {
            JsonObject a = account(r);
            if (a == null) return needLogin();
            return ok(a.getAsJsonArray("devices").deepCopy());
        });
        api("account/device-delete", r -> {
            JsonObject a = account(r);
            if (a == null) return needLogin();
            JsonArray devices = a.getAsJsonArray("devices");
            for (int i = 0; i < devices.size(); i++) {
                if (devices.get(i).getAsJsonObject().get("id").getAsString().equals(r.get("device_id_del"))) {
                    devices.remove(i);
                    return ok(null, "Đã xóa thiết bị");
                }
            }
            return err(1, "Không tìm thấy thiết bị");
        });
        api("account/device-update", r -> {
            JsonObject a = account(r);
            if (a == null) return needLogin();
            for (JsonElement d : a.getAsJsonArray("devices")) {
                if (d.getAsJsonObject().get("id").getAsString().equals(r.get("device_id"))) {
                    d.getAsJsonObject().addProperty("name", r.get("device_name"));
                    return ok(null, "Đã cập nhật thiết bị");
                }
            }
            return err(1, "Không tìm thấy thiết bị");
        });
        api("account/delete-last-device", r -> {
            JsonObject a = data.accounts.get(r.get("username"));
            if (a == null || !a.get("password").getAsString().equals(r.get("password"))) return err(1, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray devices = a.getAsJsonArray("devices");
            if (devices.size() > 0) devices.remove(0);
            return ok(null, "Đã xóa thiết bị đăng nhập lâu nhất");
        });
        api("account/product-list", r -> ok(products(r.p.get("product_plugin_id"))));
        api("product/package_list", r -> {
            JsonObject p = data.find("products", "product_id", r.get("new_product_id"));
            return p == null ? err(1, "Không tìm thấy gói") : ok(p.getAsJsonArray("tariffs").deepCopy());
        });
        // Billing: a plain stand-in. Nothing is ever paid for or registered.
        api("payment/get-qrcode", r -> {
            JsonObject o = ok(new JsonPrimitive(qrPng("THANHTOAN|" + r.get("package_id") + "|" + r.get("price"))));
            o.addProperty("bill_number", "HD" + System.currentTimeMillis());
            return o;
        });
        api("payment/check", r -> err(1, "Giao dịch chưa được thanh toán"));
        api("package/buy_package", r -> err(1, "Số dư tài khoản không đủ để mua gói"));
        api("transaction/get_transaction", r -> err(1, "Không tạo được giao dịch"));
        api("package/voucher-v3", r -> err(1, "Mã khuyến mãi không hợp lệ"));
        api("package/check-bonus", r -> err(1, "Tài khoản chưa đủ điều kiện nhận ưu đãi"));
        api("package/check-verify-email", r -> r.get("email").contains("@") ? ok(null, "Đã gửi lời mời tới " + r.get("email")) : err(1, "Email không hợp lệ"));

        // Channels: no source names these paths; they are the ones the project's ChannelApi.kt uses
        api("channel/list-v4", r -> ok(channels(r, false)));
        api("channel/home-v4", r -> {
            JsonArray rows = new JsonArray();
            rows.add(section("category", "Thể loại", cleanAll(data.list("channel_categories"))));
            JsonArray fav = channelFavs(r);
            if (fav.size() > 0) rows.add(section("channel", "Kênh yêu thích", fav));
            rows.add(section("channel", "Tất cả kênh", channels(r, false)));
            return ok(rows);
        });
        api("channel/play-v3", r -> channelUrl(r, r.get("channel_id"), ""));
        api("channel/tstv-play-v3", r -> channelUrl(r, r.get("content_id"), "?duration=" + r.get("duration")));
        api("channel/finger-print", r -> {
            JsonObject f = new JsonObject();
            for (String k : new String[]{"isShow", "showTime", "timeOut", "isShowSerial", "top720", "topNormal", "type", "textSize"}) f.addProperty(k, "0");
            f.addProperty("ipClient", "127.0.0.1");
            return ok(f);
        });
        api("channel/fav-add", r -> fav(r, "channel", r.p.containsKey("channel_id") ? r.get("channel_id") : r.get("content_id"), true));
        api("channel/fav-remove", r -> fav(r, "channel", r.p.containsKey("channel_id") ? r.get("channel_id") : r.get("content_id"), false));
        api("channel/kplus-redis", r -> ok(new JsonObject()));
        api("channel/vtvcab-redis", r -> ok(new JsonObject()));
        api("channel/kplus-validate", r -> {
            JsonObject v = new JsonObject();
            v.addProperty("time_validate", 3600);
            return ok(v);
        });
        // TVOD
        api("channel/tvod-v4", r -> ok(channels(r, true)));
        api("channel/schedule-v4", r -> {
            JsonObject s = new JsonObject();
            s.add("schedule", schedule(r.get("channel_id"), Math.max(1, r.num("day_count", 1))));
            return ok(s);
        });
        api("channel/tvod-play-v3", r -> {
            JsonObject c = data.find("channels", "channel_id", r.get("channel_id"));
            if (c == null) return err(621, "Kênh không tồn tại");
            if (c.has("require_product")) return err(653, "Kênh thuộc gói chưa đăng ký", c.get("require_product"));
            JsonObject u = play(c.get("stream").getAsString() + "?st=" + r.get("st") + "&et=" + r.get("et"), c.get("logo").getAsString());
            u.add("channel_copyright", new JsonArray());
            return ok(u);
        });

        // Movies
        api("movie/home-all-v8", r -> {
            JsonObject h = new JsonObject();
            JsonArray single = new JsonArray(), multiple = new JsonArray(), rows = new JsonArray();
            for (JsonElement e : data.list("movie_categories")) {
                JsonObject c = e.getAsJsonObject();
                ("2".equals(c.get("CATE_NODE_TYPE").getAsString()) ? multiple : single).add(c.deepCopy());
                JsonObject row = new JsonObject();
                row.addProperty("title", c.get("CATE_NAME").getAsString());
                row.add("data", cleanAll(ApiData.inCategory(data.list("movies"), c.get("CATE_ID").getAsString())));
                rows.add(row);
            }
            // The viewer's favourites, a row "Phim yêu thích" (the movie home keeps it in step).
            List<JsonObject> favs = favItems(r, "movie", "movies", "MOVIE_ID");
            if (!favs.isEmpty()) {
                JsonObject row = new JsonObject();
                row.addProperty("title", "Phim yêu thích");
                row.add("data", cleanAll(favs));
                rows.add(row);
            }
            h.add("cate", data.list("movie_categories").deepCopy());
            h.add("single_cate", single);
            h.add("multiple_cate", multiple);
            h.add("movie", rows);
            return ok(h);
        });
        api("movie/list-v8", r -> ok(page(r, ApiData.inCategory(data.list("movies"), r.get("category_id")))));
        // The free home's "all" list asks for category "free": every free film.
        api("movie/free-v8", r -> ok(page(r, free(ApiData.inCategory(data.list("movies"), "free".equals(r.get("category_id")) ? null : r.get("category_id"))))));
        api("movie/search-v8", r -> ok(page(r, search(data.list("movies"), r.get("keyword"), "MOVIE_NAME", "MOVIE_KEYWORD"))));
        api("movie/search-free-v8", r -> ok(page(r, free(search(data.list("movies"), r.get("keyword"), "MOVIE_NAME", "MOVIE_KEYWORD")))));
        // The home's 4K row opens its videos in the film detail, so a 4K id is found there too.
        api("movie/detail", r -> movieDetail(r, movieList(r), "movie"));
        api("movie/quality", r -> ok(data.list("movie_qualities").deepCopy()));
        api("movie/play-v2", r -> moviePlay(r, movieList(r), "movie"));
        api("movie/favorite-add", r -> fav(r, "movie", r.get("movie_id"), true));
        api("movie/favorite-remove", r -> fav(r, "movie", r.get("movie_id"), false));
        api("movie/break-point", r -> breakPoint(r, "movie", r.get("movie_id")));
        // 4K videos
        api("movie4k/home-all", r -> {
            JsonObject h = new JsonObject();
            JsonArray rows = new JsonArray();
            JsonObject row = new JsonObject();
            row.addProperty("title", "Video 4K");
            row.add("data", cleanAll(data.list("videos4k")));
            rows.add(row);
            // The 4K lists: "0" all, "1" recently watched, "2" favourites.
            h.add("cate", data.list("video4k_categories").deepCopy());
            h.add("single_cate", new JsonArray());
            h.add("multiple_cate", new JsonArray());
            h.add("movie", rows);
            return ok(h);
        });
        api("movie4k/list", r -> ok(page(r, ApiData.inCategory(data.list("videos4k"), null))));
        api("movie4k/recent-list", r -> {
            List<JsonObject> seen = new ArrayList<>();
            for (JsonObject v : ApiData.inCategory(data.list("videos4k"), null)) {
                if (data.breakPoints.containsKey(r.owner() + "|4k|" + v.get("MOVIE_ID").getAsString())) seen.add(v);
            }
            return ok(page(r, seen));
        });
        api("movie4k/fav-list", r -> ok(page(r, favItems(r, "4k", "videos4k", "MOVIE_ID"))));
        api("movie4k/search", r -> ok(page(r, search(data.list("videos4k"), r.get("keyword"), "MOVIE_NAME", "MOVIE_KEYWORD"))));
        api("movie4k/detail", r -> movieDetail(r, "videos4k", "4k"));
        api("movie4k/quality", r -> ok(data.list("movie_qualities").deepCopy()));
        api("movie4k/play", r -> moviePlay(r, "videos4k", "4k"));
        api("movie4k/fav-add", r -> fav(r, "4k", r.get("movie_id"), true));
        api("movie4k/fav-remove", r -> fav(r, "4k", r.get("movie_id"), false));
        api("movie4k/break-point", r -> breakPoint(r, "4k", r.get("movie_id")));

        // Clips, free and more (BaseApi.commonApi paths)
        api("free/home", r -> ok(data.list("free_home").deepCopy()));
        api("more/home", r -> ok(data.list("more_home").deepCopy()));
        api("more/cate", r -> {
            JsonObject h = new JsonObject();
            JsonArray cates = new JsonArray(), rows = new JsonArray();
            for (JsonElement e : data.list("clip_categories")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("TYPE_ID").getAsString().equals(r.get("type_id"))) continue;
                // A category's answer is its sub-categories; with none asked, the type's top ones.
                if (!c.get("PARENT_ID").getAsString().equals(r.get("cate_id").isEmpty() ? "0" : r.get("cate_id"))) continue;
                cates.add(c.deepCopy());
                JsonObject row = new JsonObject();
                row.addProperty("title", c.get("CATE_NAME").getAsString());
                row.addProperty("id", c.get("CATE_ID").getAsString());
                row.add("data", clips(r, ApiData.inCategory(data.list("clips"), c.get("CATE_ID").getAsString())));
                rows.add(row);
            }
            h.add("cate", cates);
            h.add("content", rows);
            return ok(h);
        });
        api("more/list", r -> ok(clips(r, page(r, clipsOfType(r, false)))));
        api("free/list", r -> ok(clips(r, page(r, clipsOfType(r, true)))));
        api("more/search", r -> ok(clips(r, page(r, search(clipsOfType(r, false), r.get("keyword"), "CONTENT_NAME", "CONTENT_KEYWORD")))));
        api("free/search", r -> ok(clips(r, page(r, search(clipsOfType(r, true), r.get("keyword"), "CONTENT_NAME", "CONTENT_KEYWORD")))));
        api("clip/home-news", r -> {
            JsonArray rows = new JsonArray();
            JsonArray cates = new JsonArray();
            for (JsonElement e : data.list("clip_categories")) {
                if (e.getAsJsonObject().get("TYPE_ID").getAsString().equals(r.get("type_id"))) cates.add(e.deepCopy());
            }
            rows.add(section("category", null, cates));
            for (JsonElement e : cates) {
                JsonObject c = e.getAsJsonObject();
                rows.add(section("content", c.get("CATE_NAME").getAsString(), clips(r, ApiData.inCategory(data.list("clips"), c.get("CATE_ID").getAsString()))));
            }
            rows.add(section("favourite", "Yêu thích", clips(r, favItems(r, "clip", "clips", "CONTENT_ID"))));
            return ok(rows);
        });
        api("clip/detail", r -> {
            JsonObject c = data.find("clips", "CONTENT_ID", r.get("content_id"));
            if (c == null) return err(1, "Không tìm thấy nội dung");
            JsonObject d = new JsonObject();
            d.add("MOVIE", clips(r, List.of(c)).get(0));
            d.add("PARTITION", partitions(c.get("CONTENT_ID").getAsString(), c.has("episodes") ? c.get("episodes").getAsInt() : 1, c.get("stream").getAsString()));
            return ok(d);
        });
        api("clip/quality", r -> ok(data.list("clip_qualities").deepCopy()));
        api("clip/play-v2", r -> {
            JsonObject c = data.find("clips", "CONTENT_ID", r.get("content_id"));
            if (c == null) return err(1, "Không tìm thấy nội dung");
            JsonObject o = clips(r, List.of(c)).get(0).getAsJsonObject();
            JsonObject u = play(c.get("stream").getAsString() + "?partition=" + r.get("partition"), c.get("CONTENT_HOR_POSTER").getAsString());
            for (Map.Entry<String, JsonElement> e : u.entrySet()) o.add(e.getKey(), e.getValue());
            o.addProperty("error_id", "0");
            o.addProperty("break_point", bp(r, "clip", r.get("content_id") + "|" + r.get("partition")));
            return ok(o);
        });
        api("clip/break-point", r -> breakPoint(r, "clip", r.get("content_id") + "|" + r.get("partition")));
        api("clip/add-favourite-v2", r -> fav(r, "clip", r.get("content_id"), true));
        api("clip/remove-favourite-v2", r -> fav(r, "clip", r.get("content_id"), false));

        // Karaoke
        api("karaoke/home", r -> {
            JsonArray rows = new JsonArray();
            rows.add(section("category", "Danh mục", data.list("karaoke_home_categories").deepCopy()));
            for (JsonElement e : data.list("karaoke_categories")) {
                JsonObject c = e.getAsJsonObject();
                rows.add(section("content", c.get("CATE_NAME").getAsString(), cleanAll(ApiData.inCategory(data.list("karaoke"), c.get("CATE_ID").getAsString()))));
            }
            return ok(rows);
        });
        api("karaoke/category", r -> ok(data.list("karaoke_categories").deepCopy()));
        api("karaoke/list", r -> ok(cleanAll(page(r, ApiData.inCategory(data.list("karaoke"), r.get("category_id"))))));
        api("karaoke/list-favourite", r -> ok(cleanAll(page(r, favItems(r, "karaoke", "karaoke", "CONTENT_ID")))));
        api("karaoke/search", r -> ok(cleanAll(page(r, search(ApiData.inCategory(data.list("karaoke"), r.get("category_id")), r.get("keyword"), "CONTENT_NAME", "CONTENT_NAME_EN")))));
        api("karaoke/quality", r -> ok(data.list("karaoke_qualities").deepCopy()));
        api("karaoke/play", r -> {
            JsonObject k = data.find("karaoke", "CONTENT_ID", r.get("content_id"));
            if (k == null) return err(1, "Không tìm thấy bài hát");
            JsonObject u = play(k.get("stream").getAsString(), k.get("DEFAULT_IMAGE").getAsString());
            u.addProperty("favourite", isFav(r, "karaoke", r.get("content_id")) ? 1 : 0);
            u.addProperty("break_point", 0);
            u.addProperty("node_addr", "");
            return ok(u);
        });
        api("karaoke/add-favourite", r -> {
            if (data.favs(r.owner(), "karaoke").contains(r.get("content_id"))) return err(265, "Bài hát đã có trong danh sách yêu thích");
            return fav(r, "karaoke", r.get("content_id"), true);
        });
        api("karaoke/remove-favourite", r -> fav(r, "karaoke", r.get("content_id"), false));

        // Livestream
        api("livestream/list", r -> ok(lives(r, page(r, ApiData.inCategory(data.list("livestreams"), null)))));
        api("livestream/fav-list", r -> ok(lives(r, page(r, favItems(r, "live", "livestreams", "CONTENT_ID")))));
        api("livestream/detail", r -> live(r, ""));
        api("livestream/live-play-v2", r -> live(r, "?live=1&q=" + r.get("quality_id")));
        api("livestream/vod-play-v2", r -> live(r, "?vod=1&q=" + r.get("quality_id")));
        api("livestream/tstv-play-v2", r -> live(r, "?duration=" + r.get("duration")));
        api("livestream/get-status", r -> {
            JsonObject l = data.find("livestreams", "CONTENT_ID", r.get("content_id"));
            if (l == null) return err(1, "Không tìm thấy nội dung");
            JsonObject s = new JsonObject();
            s.addProperty("IS_LIVE", l.get("IS_LIVE").getAsInt());
            s.addProperty("status", l.get("IS_LIVE").getAsInt());
            s.addProperty("message", l.get("IS_LIVE").getAsInt() == 1 ? "Sự kiện đang phát trực tiếp" : "Sự kiện đã kết thúc");
            return ok(s);
        });
        api("livestream/fav-add", r -> fav(r, "live", r.get("content_id"), true));
        api("livestream/fav-remove", r -> fav(r, "live", r.get("content_id"), false));
        api("rating/rate", r -> {
            // The stars of a rating bar come in halves ("4.5"); the rating kept is the nearest whole one.
            double v;
            try {
                v = Double.parseDouble(r.get("rating_value"));
            } catch (NumberFormatException e) {
                v = -1;
            }
            if (v < 1 || v > 5) return err(1, "Điểm đánh giá không hợp lệ");
            data.ratings.computeIfAbsent(r.get("content_type") + "|" + r.get("content_id"), k -> new HashMap<>()).put(r.owner(), (int) Math.round(v));
            return ok(null, "Cảm ơn bạn đã đánh giá");
        });
        api("rating/get-rate", r -> {
            Map<String, Integer> m = data.ratings.get(r.get("content_type") + "|" + r.get("content_id"));
            return ok(new JsonPrimitive(m == null || !m.containsKey(r.owner()) ? 0 : m.get(r.owner())));
        });

        // BlueSea stories: no source names these paths; they are the ones the project's BlueseaApi.kt uses
        api("bluesea/home", r -> {
            JsonObject h = new JsonObject();
            h.add("category", blueseaCategories("0"));
            h.add("favourite", bluesea(r, favItems(r, "bluesea", "bluesea", "CONTENT_ID")));
            return ok(h);
        });
        api("bluesea/category", r -> ok(blueseaCategories(r.get("cate_id"))));
        api("bluesea/list", r -> ok(bluesea(r, page(r, ApiData.inCategory(data.list("bluesea"), r.p.containsKey("category_id") ? r.get("category_id") : r.get("cate_id"))))));
        api("bluesea/search", r -> ok(bluesea(r, page(r, search(data.list("bluesea"), r.get("keyword"), "CONTENT_NAME", "CONTENT_KEYWORD")))));
        api("bluesea/detail", r -> {
            JsonObject b = data.find("bluesea", "CONTENT_ID", r.get("content_id"));
            return b == null ? err(1, "Không tìm thấy nội dung") : ok(bluesea(r, List.of(b)).get(0));
        });
        api("bluesea/play", r -> {
            JsonObject b = data.find("bluesea", "CONTENT_ID", r.get("content_id"));
            if (b == null) return err(1, "Không tìm thấy nội dung");
            JsonObject o = bluesea(r, List.of(b)).get(0).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : play(b.get("stream").getAsString(), b.get("CONTENT_HOR_POSTER").getAsString()).entrySet()) o.add(e.getKey(), e.getValue());
            o.addProperty("node_addr", "");
            o.addProperty("break_point", 0);
            return ok(o);
        });
        api("bluesea/fav-add", r -> fav(r, "bluesea", r.get("content_id"), true));
        api("bluesea/fav-remove", r -> fav(r, "bluesea", r.get("content_id"), false));

        // Notifications
        api("other/message-inbox", r -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : data.list("notifications")) all.add(e.getAsJsonObject());
            return ok(cleanAll(page(r, all)));
        });
        // Old music video search (served from the clips, under the music video fields, the play url included)
        api("music/search", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : page(r, search(data.list("clips"), r.get("keyword"), "CONTENT_NAME", "CONTENT_KEYWORD"))) {
                JsonObject v = new JsonObject();
                v.addProperty("VIDEO_ID", c.get("CONTENT_ID").getAsString());
                v.addProperty("VIDEO_NAME", c.get("CONTENT_NAME").getAsString());
                v.addProperty("VIDEO_POSTER", c.get("CONTENT_HOR_POSTER").getAsString());
                v.addProperty("thumbnailUrl", c.get("CONTENT_HOR_POSTER").getAsString());
                v.addProperty("url", baseUrl + c.get("stream").getAsString());
                out.add(v);
            }
            return ok(out);
        });
        // Logs: accepted and printed
        pub("other/net-log-image-error", r -> logged(r));
        pub("other/net-log-cdn", r -> logged(r));
        pub("other/write-duration", r -> logged(r));
        pub("write.php", r -> logged(r));
        pub("write_qnet.php", r -> logged(r));
        // Qnet concurrency ping
        pub("csl/ping", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("token", r.p.containsKey("token") ? r.get("token") : "qnet-" + r.get("operatorId") + "-" + r.get("session"));
            return t;
        });
        pub("csl/refresh", r -> {
            JsonObject t = new JsonObject();
            t.addProperty("token", "qnet-" + r.get("operatorId") + "-" + r.get("session") + "-" + System.currentTimeMillis());
            return t;
        });
        pub("csl/end", r -> new JsonObject());
        // APK update manifest
        pub("apk/manifest", r -> data.root.getAsJsonObject("apk_manifest").deepCopy());

        // Old default mode: authentication with the saved account (username, password plain or
        // md5) and the device fields; a wrong account gets -20 so the app asks for the login.
        pub("authenticate", r -> {
            JsonObject a = b2cAccount(r);
            if (a == null) return authenResult(-20, "Tên đăng nhập hoặc mật khẩu không đúng", null);
            JsonObject o = authenResult(0, OK, data.newSession(a.get("username").getAsString()));
            JsonObject settings = data.root.getAsJsonObject("settings");
            for (String k : new String[]{"epg_server", "new_device", "user_type", "player_timeout", "player_timeout_warn"}) {
                o.add(k, settings.get(k).deepCopy());
            }
            o.addProperty("server_time", now());
            return o;
        });

        // B2C mode: every request carries the saved login (username, password); no session.
        pub("b2c/network-type", r -> {
            JsonObject o = new JsonObject();
            o.add("network_type", b2c().get("network_type").deepCopy());
            return ok(o);
        });
        // The update a start command or test offers (none by default): optional ones end in a week.
        pub("b2c/app-version", r -> {
            if (update == null) return ok(JsonNull.INSTANCE);
            JsonObject u = new JsonObject();
            u.addProperty("is_popup_update", 1);
            u.addProperty("is_force_update", update ? 1 : 0);
            u.addProperty("end_date", update ? "" : new SimpleDateFormat("dd/MM/yyyy").format(new Date(System.currentTimeMillis() + 7 * 86400000L)));
            return ok(u);
        });
        pub("b2c/user-info", r -> {
            JsonObject a = b2cAccount(r);
            if (a == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonObject u = clean(a);
            u.addProperty("device_count", String.valueOf(a.getAsJsonArray("devices").size()));
            u.addProperty("manufacturer_id", r.get("manufacturer_id"));
            u.addProperty("area_code", b2c().getAsJsonArray("areas").get(0).getAsJsonObject().get("code").getAsString());
            u.add("username_mytv", a.get("username").deepCopy());
            if (a.has("package_id")) u.add("product_id", a.get("package_id").deepCopy());
            return ok(u);
        });
        pub("b2c/channel-list", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return ok(b2cChannels(r));
        });
        pub("b2c/ads", r -> ok(b2c().getAsJsonArray("ads").deepCopy()));
        pub("b2c/tvod-schedule", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return ok(schedule(r.get("channel_id"), Math.max(1, r.num("day_count", 1))));
        });
        // A partner catalogue page (provider danet, fafilm, fimplus: the same films here): the
        // film categories as leaves (they open film lists) and a row of films per category; with
        // cate_id, only that category's row, unless it is a parent (cate_node_type 1, as the Danet
        // home's categories are), whose page holds the leaves and all their rows.
        pub("b2c/catalogue", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray cates = new JsonArray();
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.list("movie_categories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("CATE_NODE_TYPE", "2");
                cates.add(c);
                String id = c.get("CATE_ID").getAsString();
                if (!r.get("cate_id").isEmpty() && !"1".equals(r.get("cate_node_type")) && !r.get("cate_id").equals(id)) continue;
                JsonObject row = new JsonObject();
                row.add("title", c.get("CATE_NAME").deepCopy());
                row.add("items", cleanAll(ApiData.inCategory(data.list("movies"), id)));
                rows.add(row);
            }
            JsonObject o = new JsonObject();
            o.add("categories", cates);
            o.add("movies", rows);
            return ok(o);
        });
        pub("b2c/packages", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return ok(products(null));
        });
        // Changing the package needs the password; billing is a plain stand-in and refuses as unpaid.
        pub("b2c/change-package", r -> {
            JsonObject a = b2cAccount(r);
            if (a == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            String pass = a.get("password").getAsString();
            if (!pass.equals(ApiData.md5(r.get("password"))) && !pass.equals(r.get("password"))) return err(1, "Mật khẩu không đúng");
            return err(1, "Tài khoản chưa thanh toán, không thể đổi gói cước");
        });
        // Extra packages: billing is a plain stand-in, no account has paid, so every register step
        // that buys is refused as unpaid; an account holds those its data names ("extra_packages",
        // by code, each until the month's end), which it may cancel; any other cancel is refused as
        // not registered.
        pub("b2c/extra/packages", r -> {
            JsonObject a = b2cAccount(r);
            if (a == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray out = new JsonArray();
            for (JsonElement e : b2c().getAsJsonArray("extra_packages")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                int held = a.has("extra_packages") && a.getAsJsonArray("extra_packages").contains(p.get("product_id")) ? 1 : 0;
                p.remove("price");
                Calendar end = Calendar.getInstance();
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
                p.addProperty("expire_date", held == 1 ? new SimpleDateFormat("dd/MM/yyyy").format(end.getTime()) : "");
                p.addProperty("status", held);
                p.addProperty("status_name", held == 1 ? "Đã đăng ký" : "Chưa đăng ký");
                p.addProperty("is_free", 0);
                p.addProperty("is_plugin", 1);
                p.addProperty("registered", held);
                out.add(p);
            }
            return ok(out);
        });
        pub("b2c/extra/package-info", r -> {
            for (JsonElement e : b2c().getAsJsonArray("extra_packages")) {
                JsonObject p = e.getAsJsonObject();
                if (!String.valueOf(r.num("code", -1)).equals(p.get("product_id").getAsString())) continue;
                JsonObject o = new JsonObject();
                o.add("code", p.get("product_id").deepCopy());
                o.add("name", p.get("product_name").deepCopy());
                o.add("price", p.get("price").deepCopy());
                o.add("description", p.get("description").deepCopy());
                o.addProperty("registered", 0);
                return ok(o);
            }
            return err(1, "Không tìm thấy gói dịch vụ");
        });
        // The FimPlus packages of the FimPlus movie-package tab.
        pub("b2c/extra/fimplus-packages", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return ok(b2c().getAsJsonArray("fimplus_packages").deepCopy());
        });
        for (String step : new String[]{"register", "verify-code"}) {
            pub("b2c/extra/" + step, r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng")
                    : err(1, "Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ"));
        }
        // FimPlus "Change information" buys nothing: its password (the step's field, sent in the
        // login's place) must be the account's.
        pub("b2c/extra/submit-info", r -> b2cAccount(r) == null ? err(1, "Mật khẩu không đúng") : ok(null, "Cập nhật thông tin thành công"));
        // K+ first sends an OTP to the subscriber's phone (sequence_id names it); the right OTP
        // then reaches billing.
        pub("b2c/extra/register-phone", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            String phone = phone(r.get("phone"));
            if (!phone.matches("0\\d{9}")) return err(1, "Số điện thoại không hợp lệ");
            ApiData.Otp otp = data.newOtp(phone);
            JsonObject o = new JsonObject();
            o.addProperty("pairing_code", "KP" + otp.id);
            o.addProperty("sequence_id", String.valueOf(otp.id));
            o.addProperty("security_code", "S" + otp.id);
            return ok(o);
        });
        pub("b2c/extra/verify-otp", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            ApiData.Otp otp = data.otps.get(r.num("sequence_id", -1));
            if (otp == null || !otp.target.equals(phone(r.get("phone"))) || !otp.code.equals(r.get("short_code"))) return err(1, "Mã OTP không đúng");
            return err(1, "Tài khoản chưa thanh toán, không thể đăng ký gói dịch vụ");
        });
        pub("b2c/extra/cancel", r -> {
            JsonObject a = b2cAccount(r);
            if (a == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray held = a.has("extra_packages") ? a.getAsJsonArray("extra_packages") : new JsonArray();
            if (!held.remove(new JsonPrimitive(r.num("code", -1)))) return err(1, "Bạn chưa đăng ký gói dịch vụ này");
            // A FimPlus package (by its id) also leaves the account's FimPlus package codes.
            for (JsonElement e : b2c().getAsJsonArray("fimplus_packages")) {
                if (!e.getAsJsonObject().get("id").getAsString().equals(r.get("package_id")) || !a.has("product_plugin")) continue;
                List<String> codes = new ArrayList<>(List.of(a.get("product_plugin").getAsString().split(",")));
                codes.remove(e.getAsJsonObject().get("code").getAsString());
                a.addProperty("product_plugin", String.join(",", codes));
            }
            JsonObject o = new JsonObject();
            o.addProperty("message", "Hủy gói dịch vụ thành công");
            return ok(o, o.get("message").getAsString());
        });
        // The account's top-ups (its "topups" in the data, dated dd/MM/yyyy) in the month asked for.
        pub("b2c/topups", r -> {
            JsonObject a = b2cAccount(r);
            if (a == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray out = new JsonArray();
            for (JsonElement e : a.has("topups") ? a.getAsJsonArray("topups") : new JsonArray()) {
                if (e.getAsJsonObject().get("date").getAsString().endsWith("/" + r.get("month") + "/" + r.get("year"))) out.add(e.deepCopy());
            }
            return ok(out);
        });
        pub("b2c/areas", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : b2c().getAsJsonArray("areas")) {
                JsonObject a = new JsonObject();
                a.add("code", e.getAsJsonObject().get("code").deepCopy());
                a.add("name", e.getAsJsonObject().get("name").deepCopy());
                out.add(a);
            }
            return ok(out);
        });
        // Single films (category node type 1) or series (2): the categories and a row of each.
        pub("b2c/movie-cate", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            String node = "series".equals(r.get("type")) ? "2" : "1";
            JsonArray cates = new JsonArray();
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.list("movie_categories")) {
                JsonObject c = e.getAsJsonObject();
                if (!node.equals(c.get("CATE_NODE_TYPE").getAsString())) continue;
                cates.add(c.deepCopy());
                JsonObject row = new JsonObject();
                row.add("title", c.get("CATE_NAME").deepCopy());
                row.add("items", cleanAll(ApiData.inCategory(data.list("movies"), c.get("CATE_ID").getAsString())));
                rows.add(row);
            }
            JsonObject o = new JsonObject();
            o.add("cates", cates);
            o.add("movies", rows);
            return ok(o);
        });
        pub("b2c/movie-home", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray rows = new JsonArray();
            for (JsonElement e : data.list("movie_categories")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.add("title", c.get("CATE_NAME").deepCopy());
                row.add("items", cleanAll(ApiData.inCategory(data.list("movies"), c.get("CATE_ID").getAsString())));
                rows.add(row);
            }
            JsonObject o = new JsonObject();
            o.add("movies", rows);
            return ok(o);
        });
        // A film list of a catalogue (provider mytv, danet, fimplus, fafilm: all from the same
        // films here), by category ("0" or "" = all), type (single, series, free; Fafilm's type_id
        // free_movie and the partners' free categories, which the app names, Danet 6969, Fafilm 7145,
        // FimPlus 7164, are their free films) and keyword, paged.
        pub("b2c/movie-list", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            boolean partnerFree = r.get("cate_id").equals(Map.of("danet", "6969", "fafilm", "7145", "fimplus", "7164").get(r.get("provider")));
            String cate = "0".equals(r.get("cate_id")) || partnerFree ? "" : r.get("cate_id");
            List<JsonObject> films = new ArrayList<>();
            for (JsonObject m : ApiData.inCategory(data.list("movies"), cate)) {
                String type = r.get("type");
                boolean single = m.has("MOVIE_SINGLE") && m.get("MOVIE_SINGLE").getAsInt() == 1;
                if ("single".equals(type) && !single || "series".equals(type) && single) continue;
                boolean wantsFree = "free".equals(type) || "free_movie".equals(r.get("type_id")) || partnerFree;
                if (wantsFree && !(m.has("free") && m.get("free").getAsBoolean())) continue;
                String kw = r.get("keyword").toLowerCase();
                if (!kw.isEmpty() && !(m.get("MOVIE_NAME").getAsString().toLowerCase().contains(kw)
                        || m.has("MOVIE_KEYWORD") && m.get("MOVIE_KEYWORD").getAsString().toLowerCase().contains(kw))) continue;
                films.add(m);
            }
            return ok(cleanAll(page(r, films)));
        });
        pub("b2c/channel-home", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray sections = new JsonArray();
            JsonArray cates = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("id", "0");
            all.addProperty("name", "Tất cả");
            all.addProperty("logo_middle", "");
            cates.add(all);
            for (JsonElement e : data.list("channel_categories")) cates.add(e.deepCopy());
            sections.add(b2cSection("category", "Thể loại", cates));
            for (JsonElement e : data.list("channel_categories")) {
                String id = e.getAsJsonObject().get("id").getAsString();
                JsonArray chans = new JsonArray();
                for (JsonElement c : b2cChannels(r)) {
                    if (List.of(c.getAsJsonObject().get("list_id").getAsString().split(",")).contains(id)) chans.add(c);
                }
                sections.add(b2cSection("channel", e.getAsJsonObject().get("name").getAsString(), chans));
            }
            return ok(sections);
        });
        pub("b2c/home", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray rows = new JsonArray();
            rows.add(row(0, "Dịch vụ", b2c().getAsJsonArray("services").deepCopy()));
            JsonArray chans = new JsonArray();
            for (JsonElement id : b2c().getAsJsonArray("home_channel_ids")) {
                JsonObject c = data.find("channels", "channel_id", id.getAsString());
                if (c != null) chans.add(clean(c));
            }
            rows.add(row(1, "Kênh truyền hình", chans));
            JsonArray films = new JsonArray();
            for (JsonElement id : b2c().getAsJsonArray("home_movie_ids")) {
                JsonObject m = data.find("movies", "MOVIE_ID", id.getAsString());
                if (m != null) films.add(clean(m));
            }
            rows.add(row(2, "Phim mới", films));
            return ok(rows);
        });
        pub("b2c/area-info", r -> {
            JsonArray areas = b2c().getAsJsonArray("areas");
            JsonObject area = areas.get(0).getAsJsonObject();
            for (JsonElement e : areas) {
                if (e.getAsJsonObject().get("code").getAsString().equals(r.get("area_code"))) area = e.getAsJsonObject();
            }
            JsonObject o = new JsonObject();
            o.add("area_code", area.get("code").deepCopy());
            o.add("area_name", area.get("name").deepCopy());
            o.add("weather", area.get("weather").deepCopy());
            o.addProperty("server_time", System.currentTimeMillis());
            return ok(o);
        });
        // B2C play links, asked for by the player layer (LiveTVB2CPlayUtils, TvodB2CPlayUtils).
        pub("b2c/channel-link", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return channelUrl(r, r.get("channel_id"), "");
        });
        pub("b2c/tvod-link", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonObject c = data.find("channels", "channel_id", r.get("channel_id"));
            if (c == null) return err(621, "Kênh không tồn tại");
            if (c.has("require_product")) return err(653, "Kênh thuộc gói chưa đăng ký", c.get("require_product"));
            return ok(play(c.get("stream").getAsString() + "?st=" + r.get("st") + "&et=" + r.get("et"), c.get("logo").getAsString()));
        });
        // B2C films and clips (MovieB2CPlayUtils, ClipB2CPlayUtils): the main API's play and
        // favourite answers, for the saved B2C login.
        pub("b2c/movie-play", r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng") : routes.get("movie/play-v2").apply(r));
        pub("b2c/clip-play", r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng") : routes.get("clip/play-v2").apply(r));
        pub("b2c/movie-favorite", r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng") : fav(r, "movie", r.get("movie_id"), "1".equals(r.get("favorite"))));
        // A B2C film detail: the film, its parts and status (1 = in the viewer's favourites).
        pub("b2c/movie-detail", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonElement d = movieDetail(r, "movies", "movie");
            JsonObject o = d.getAsJsonObject();
            if (o.has("data") && o.get("data").isJsonObject()) {
                JsonObject m = o.getAsJsonObject("data");
                m.addProperty("status", m.get("is_favorite").getAsInt());
            }
            return d;
        });
        // Time shift of a B2C channel, "duration" minutes behind live: the shifted stream as host
        // and path (thumbnail jump) or as url (player seek).
        pub("b2c/time-shift", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonObject c = channelUrl(r, r.get("channel_id"), "?duration=" + (r.get("duration").isEmpty() ? "0" : r.get("duration")));
            if (c.get("result").getAsInt() != 0) return c;
            JsonObject d = new JsonObject();
            d.addProperty("host", baseUrl);
            d.addProperty("path", c.getAsJsonObject("data").get("url").getAsString().substring(baseUrl.length()));
            return ok(d);
        });
        pub("b2c/time-shift-link", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return channelUrl(r, r.get("channel_id"), "?duration=" + (r.get("duration").isEmpty() ? "0" : r.get("duration")));
        });
        // B2C music (served from the clips): the home (a "category" section and a row per
        // category), a category's videos paged, and a search from "start" ("limit" items).
        pub("b2c/music-home", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray out = new JsonArray();
            JsonArray cates = new JsonArray();
            JsonObject cateSection = new JsonObject();
            cateSection.addProperty("type", "category");
            cateSection.addProperty("name", "Thể loại");
            for (JsonElement e : data.list("clip_categories")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("PARENT_ID").getAsString().equals("0")) continue; // the top categories
                JsonObject cate = new JsonObject();
                cate.addProperty("id", c.get("CATE_ID").getAsString());
                cate.addProperty("name", c.get("CATE_NAME").getAsString());
                cate.addProperty("logo_middle", c.has("CATE_POSTER") ? c.get("CATE_POSTER").getAsString() : "");
                cates.add(cate);
                JsonObject row = new JsonObject();
                row.addProperty("type", "video");
                row.addProperty("name", c.get("CATE_NAME").getAsString());
                row.add("data", cleanAll(ApiData.inCategory(data.list("clips"), c.get("CATE_ID").getAsString())));
                out.add(row);
            }
            cateSection.add("data", cates);
            JsonArray all = new JsonArray();
            all.add(cateSection);
            all.addAll(out);
            return ok(all);
        });
        pub("b2c/music-list", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return ok(cleanAll(page(r, ApiData.inCategory(data.list("clips"), r.get("cate_id")))));
        });
        pub("b2c/music-search", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            List<JsonObject> found = search(data.list("clips"), r.get("keyword"), "CONTENT_NAME", "CONTENT_KEYWORD");
            int start = Math.max(0, r.num("start", 0));
            int limit = r.num("limit", 17);
            return ok(cleanAll(start >= found.size() ? new ArrayList<>() : found.subList(start, Math.min(found.size(), start + limit))));
        });
        // B2C programmes of a content type (entertainment): the screen's sections (a "category"
        // section, then a "content" row per category), a category's programmes paged, and a
        // search by page (16 a page; a 17th item tells that more follow).
        pub("b2c/clip-home", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray out = new JsonArray();
            List<JsonObject> cates = ofType(data.list("clip_categories"), r.get("type_id"));
            out.add(section("category", "Thể loại", cleanAll(cates)));
            for (JsonObject c : cates) {
                List<JsonObject> items = ofType(data.list("clips"), r.get("type_id"));
                items = ApiData.inCategory(toArray(items), c.get("CATE_ID").getAsString());
                if (!items.isEmpty()) out.add(section("content", c.get("CATE_NAME").getAsString(), cleanAll(items)));
            }
            return ok(out);
        });
        pub("b2c/clip-list", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return ok(cleanAll(page(r, ApiData.inCategory(toArray(ofType(data.list("clips"), r.get("type_id"))), r.get("cate_id")))));
        });
        pub("b2c/clip-search", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            List<JsonObject> found = search(ofType(data.list("clips"), r.get("type_id")), r.get("keyword"), "CONTENT_NAME", "CONTENT_KEYWORD");
            int from = r.get("start").isEmpty() ? (Math.max(1, r.num("page", 1)) - 1) * 16 : Math.max(0, r.num("start", 0));
            return ok(cleanAll(from >= found.size() ? new ArrayList<>() : found.subList(from, Math.min(found.size(), from + 17))));
        });
        // A B2C programme detail: the programme, its parts and is_favorite (1 = in the favourites).
        pub("b2c/clip-detail", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonObject c = data.find("clips", "CONTENT_ID", r.get("content_id"));
            if (c == null) return err(1, "Không tìm thấy nội dung");
            JsonObject d = new JsonObject();
            d.add("content", clean(c));
            d.add("clips", partitions(c.get("CONTENT_ID").getAsString(), c.has("episodes") ? c.get("episodes").getAsInt() : 1, c.get("stream").getAsString()));
            d.addProperty("is_favorite", isFav(r, "clip", r.get("content_id")) ? 1 : 0);
            return ok(d);
        });
        pub("b2c/clip-favorite", r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng") : fav(r, "clip", r.get("content_id"), "1".equals(r.get("favorite"))));
        pub("b2c/channel-favorite", r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng") : fav(r, "channel", r.get("channel_id"), "1".equals(r.get("favorite"))));
        pub("b2c/movie-breakpoint", r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng") : breakPoint(r, "movie", r.get("movie_id")));
        pub("b2c/clip-breakpoint", r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng") : breakPoint(r, "clip", r.get("content_id") + "|" + r.get("partition")));
        // B2C stories: a story type's categories with a row of stories each, a category's stories
        // by page (cate_type s_watched: the stories left part-way), a story's detail page, a
        // search by page (16 a page; a 17th item tells that more follow), the play data (type
        // picture, text or audio, with the saved page) and the saved page.
        pub("b2c/story-cate", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            JsonArray cates = new JsonArray();
            JsonArray sections = new JsonArray();
            for (JsonElement e : data.list("story_categories")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("type").getAsString().equals(r.get("cate_type"))) continue;
                cates.add(c.deepCopy());
                JsonObject s = new JsonObject();
                s.add("title", c.get("name").deepCopy());
                s.add("items", cleanAll(stories("cate_id", c.get("cate_id").getAsString())));
                sections.add(s);
            }
            JsonObject o = new JsonObject();
            o.add("categories", cates);
            o.add("sections", sections);
            return ok(o);
        });
        pub("b2c/story-list", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            List<JsonObject> all = new ArrayList<>();
            if ("s_watched".equals(r.get("cate_type"))) {
                for (JsonObject o : stories(null, null)) if (storyPage(r, o.get("story_id").getAsString()) > 0) all.add(o);
            } else {
                all = "0".equals(r.get("cate_id")) || r.get("cate_id").isEmpty() ? stories("type", r.get("cate_type")) : stories("cate_id", r.get("cate_id"));
            }
            return ok(cleanAll(page(r, all)));
        });
        pub("b2c/story-detail", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            List<JsonObject> found = stories("story_id", r.get("story_id"));
            if (found.isEmpty()) return err(1, "Không tìm thấy truyện");
            JsonObject s = found.get(0);
            JsonObject pg = new JsonObject();
            for (String k : new String[]{"title", "description", "image", "type"}) pg.add(k, s.get(k).deepCopy());
            JsonArray pages = new JsonArray();
            pages.add(pg);
            JsonObject o = new JsonObject();
            o.add("pages", pages);
            return ok(o);
        });
        pub("b2c/story-search", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            return ok(cleanAll(page(r, search(data.list("stories"), r.get("keyword"), "title", "description"))));
        });
        pub("b2c/story-play", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            List<JsonObject> found = stories("story_id", r.get("story_id"));
            if (found.isEmpty()) return err(1, "Không tìm thấy truyện");
            JsonObject s = found.get(0);
            String type = s.get("type").getAsString();
            JsonObject o = new JsonObject();
            o.add("story_id", s.get("story_id").deepCopy());
            o.add("story_name", s.get("title").deepCopy());
            o.addProperty("type", "s_pict".equals(type) ? "picture" : "s_audio".equals(type) ? "audio" : "text");
            for (String k : new String[]{"content", "page_picture", "page_audio", "audio_url"}) o.add(k, s.get(k).deepCopy());
            o.addProperty("breakpoint", String.valueOf(storyPage(r, s.get("story_id").getAsString())));
            return ok(o);
        });
        pub("b2c/story-breakpoint", r -> {
            if (b2cAccount(r) == null) return err(91, "Tên đăng nhập hoặc mật khẩu không đúng");
            data.breakPoints.put(b2cAccount(r).get("username").getAsString() + "|story|" + r.get("story_id"), r.num("breakpoint", 0));
            return ok(null, OK);
        });
        pub("b2c/refresh-token", r -> b2cAccount(r) == null ? err(91, "Tên đăng nhập hoặc mật khẩu không đúng") : ok(JsonNull.INSTANCE));
    }

    private void api(String path, Function<Req, JsonElement> f) {
        routes.put(path, f);
    }

    private void pub(String path, Function<Req, JsonElement> f) {
        routes.put(path, f);
        open.add(path);
    }

    // ---- B2C ----

    private JsonObject b2c() {
        return data.root.getAsJsonObject("b2c");
    }

    /** The account of the request's username and password (plain or md5), or null. */
    private JsonObject b2cAccount(Req r) {
        JsonObject a = data.accounts.get(r.get("username"));
        if (a == null) return null;
        String pass = a.get("password").getAsString(); // held as md5
        return pass.equals(r.get("password")) || pass.equals(ApiData.md5(r.get("password"))) ? a : null;
    }

    private JsonArray b2cChannels(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("channels")) out.add(clean(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject b2cSection(String type, String title, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.add("value", items);
        return o;
    }

    private static JsonObject row(int type, String title, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.add("data", items);
        return o;
    }

    // ---- sign-in ----

    /** Versions of the app (its version_number) below this one are refused as expired; none by default. */
    private volatile int oldestVersion = 0;

    /** A test's call or the start's -Dapp.expire.below sets it: the server then refuses older versions of the app. */
    public void expireVersionsBelow(int versionNumber) {
        oldestVersion = versionNumber;
    }

    /** The B2C update offered: null none, false an optional one, true a forced one. */
    private volatile Boolean update;

    public void offerUpdate(Boolean forced) {
        update = forced;
    }

    /** A test's call or the start's -Dapp.ad adds an ad of that many seconds to the ones the B2C start plays. */
    public void offerAd(int seconds) {
        JsonObject ad = new JsonObject();
        ad.addProperty("url", baseUrl() + "stream/quang-cao-" + seconds + ".m3u8");
        ad.addProperty("duration", String.valueOf(seconds));
        b2c().getAsJsonArray("ads").add(ad);
    }

    private JsonElement authen(Req r) {
        if (!data.keys.remove(r.get("key"))) return authenResult(-13, "Khóa bảo mật không hợp lệ", null);
        if (r.num("version_number", 0) < oldestVersion) return authenResult(-39, "Phiên bản ứng dụng đã hết hạn, vui lòng cập nhật", null);
        String type = r.get("authen_type");
        switch (type) {
            case "2":
            case "5": {
                String user = r.get("username");
                if ("5".equals(type) && user.isEmpty()) return authenResult(0, OK, data.newSession(null));
                JsonObject a = data.accounts.get(user);
                if (a == null || !a.get("password").getAsString().equals(r.get("password"))) {
                    return "5".equals(type) ? authenResult(91, "Vui lòng đăng nhập lại", null)
                            : authenResult(9, "Tên đăng nhập hoặc mật khẩu không đúng", null);
                }
                if (!addDevice(a, r)) return authenResult(10, "Tài khoản đã đăng nhập trên 3 thiết bị. Vui lòng xóa bớt thiết bị", null);
                return authenResult(0, OK, data.newSession(user));
            }
            case "3": {
                ApiData.Otp otp = data.otps.get(r.num("otp_id", -1));
                if (otp == null || !otp.code.equals(r.get("otp"))) return authenResult(12, "Mã xác thực không đúng", null);
                if (data.accounts.containsKey(otp.target)) return authenResult(1, "Số điện thoại đã được đăng ký", null);
                JsonObject a = new JsonObject();
                a.addProperty("username", otp.target);
                a.addProperty("password", r.get("password"));
                a.addProperty("id", String.valueOf(2000 + data.accounts.size()));
                a.addProperty("fullname", "");
                a.addProperty("product_name", "Gói Cơ Bản");
                a.addProperty("package_id", "1");
                a.addProperty("package_code", "CB");
                a.addProperty("email", "");
                a.addProperty("mobile", otp.target);
                a.addProperty("email_verify", "0");
                a.addProperty("mobile_verify", "1");
                a.addProperty("account_money", "0");
                a.add("devices", new JsonArray());
                data.accounts.put(otp.target, a);
                data.otps.remove(otp.id);
                addDevice(a, r);
                return authenResult(0, "Đăng ký thành công", data.newSession(otp.target));
            }
            case "4":
                data.sessions.remove(r.get("session"));
                return authenResult(0, OK, data.newSession(null));
            default:
                return authenResult(0, OK, data.newSession(null));
        }
    }

    private JsonObject authenResult(int result, String message, String session) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        if (session != null) {
            o.addProperty("session", session);
            o.add("user_profile", data.list("user_profiles").deepCopy());
        }
        return o;
    }

    /** Registers the calling device on the account; false when three others are already there. */
    private boolean addDevice(JsonObject a, Req r) {
        String id = r.p.containsKey("manufacturer_id") ? r.get("manufacturer_id") : r.get("stb_id");
        JsonArray devices = a.getAsJsonArray("devices");
        if (deviceIndex(a, id) > 0) return true;
        if (devices.size() >= 3) return false;
        JsonObject d = new JsonObject();
        d.addProperty("id", data.nextDeviceId());
        d.addProperty("name", r.get("device_name").isEmpty() ? "Thiết bị Android TV" : r.get("device_name"));
        d.addProperty("status", 1);
        d.addProperty("model", r.get("device_model"));
        d.addProperty("manufacturer_id", id);
        devices.add(d);
        return true;
    }

    private static int deviceIndex(JsonObject a, String manufacturerId) {
        for (JsonElement e : a.getAsJsonArray("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("manufacturer_id").getAsString().equals(manufacturerId)) return d.get("id").getAsInt();
        }
        return 0;
    }

    private JsonObject account(Req r) {
        return r.session.username == null ? null : data.accounts.get(r.session.username);
    }

    private JsonObject needLogin() {
        return err(91, "Vui lòng đăng nhập để sử dụng chức năng này");
    }

    /** account/update: sends a code to the new e-mail (verify_type 1) or phone (2). */
    private JsonElement updateStart(Req r) {
        JsonObject a = account(r);
        if (a == null) return needLogin();
        String target = "1".equals(r.get("verify_type")) ? r.get("email_verify") : phone(r.get("mobile_verify"));
        if (target.isEmpty()) return err(1, "Thông tin không hợp lệ");
        JsonObject v = new JsonObject();
        v.addProperty("verify_id", data.newOtp(target).id);
        return ok(v, "Mã xác thực đã được gửi tới " + target);
    }

    private JsonElement updateCheck(Req r) {
        JsonObject a = account(r);
        if (a == null) return needLogin();
        ApiData.Otp otp = data.otps.get(r.num("verify_id", -1));
        if (otp == null || !otp.code.equals(r.get("otp"))) return err(1, "Mã xác thực không đúng");
        boolean email = otp.target.contains("@");
        a.addProperty(email ? "email" : "mobile", otp.target);
        a.addProperty(email ? "email_verify" : "mobile_verify", "1");
        data.otps.remove(otp.id);
        return ok(null, "Cập nhật thông tin thành công");
    }

    private static JsonObject otpId(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("otp_id", id);
        return o;
    }

    /** 84xxxx and +84xxxx become 0xxxx, as the app does before sending. */
    private static String phone(String s) {
        String p = s.trim();
        if (p.startsWith("+84")) p = "0" + p.substring(3);
        else if (p.startsWith("84")) p = "0" + p.substring(2);
        return p;
    }

    private JsonArray products(String onlyId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (onlyId == null || onlyId.isEmpty() || p.get("product_id").getAsString().equals(onlyId)) out.add(clean(p));
        }
        return out;
    }

    // ---- content helpers ----

    private JsonObject channel(Req r, JsonObject c) {
        JsonObject o = clean(c);
        o.addProperty("favorite", isFav(r, "channel", c.get("channel_id").getAsString()) ? 1 : 0);
        return o;
    }

    private JsonArray channels(Req r, boolean tvodOnly) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (!tvodOnly || c.get("tvod").getAsInt() > 0) out.add(channel(r, c));
        }
        return out;
    }

    private JsonArray channelFavs(Req r) {
        JsonArray out = new JsonArray();
        for (String id : data.favs(r.owner(), "channel")) {
            JsonObject c = data.find("channels", "channel_id", id);
            if (c != null) out.add(channel(r, c));
        }
        return out;
    }

    private JsonObject channelUrl(Req r, String id, String query) {
        JsonObject c = data.find("channels", "channel_id", id);
        if (c == null) return err(621, "Kênh không tồn tại");
        if (c.has("require_product")) return err(653, "Kênh thuộc gói chưa đăng ký", c.get("require_product"));
        if (c.get("required_login").getAsInt() == 1 && r.session != null && r.session.username == null) return err(563, "Vui lòng đăng nhập để xem kênh này");
        JsonObject u = play(c.get("stream").getAsString() + query, c.get("logo").getAsString());
        u.addProperty("node_addr", "");
        u.add("channel_copyright", new JsonArray());
        JsonObject today = new JsonObject();
        today.addProperty("drm_today_session", "");
        today.addProperty("drm_today_userid", "");
        u.add("drm_today_info", today);
        return ok(u);
    }

    /** The play fields every play response shares; the URL is plain (no "e" object). */
    private JsonObject play(String stream, String thumb) {
        JsonObject u = new JsonObject();
        u.addProperty("url", baseUrl + stream);
        u.addProperty("thumbnailUrl", thumb);
        u.addProperty("ad_info", "");
        u.addProperty("link_to_cdn", baseUrl + stream);
        u.add("player_logo_config", new JsonArray());
        return u;
    }

    private JsonArray schedule(String channelId, int days) {
        JsonArray out = new JsonArray();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -(days - 1));
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 0; i < days; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("SHORTCUT_TYPE_CHANNEL", channelId);
            s.addProperty("SCHEDULE_DATE", f.format(day.getTime()));
            s.addProperty("SCHEDULE_TITLE", "Lịch phát sóng " + new SimpleDateFormat("dd/MM").format(day.getTime()));
            s.add("SCHEDULE_CONTENT", data.list("schedule_template").deepCopy());
            out.add(s);
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    private String movieList(Req r) {
        return data.find("movies", "MOVIE_ID", r.get("movie_id")) == null ? "videos4k" : "movies";
    }

    private JsonElement movieDetail(Req r, String list, String kind) {
        JsonObject m = data.find(list, "MOVIE_ID", r.get("movie_id"));
        if (m == null) return err(1, "Không tìm thấy phim");
        JsonObject d = new JsonObject();
        d.add("info_movie", clean(m));
        d.add("partition_list", partitions(m.get("MOVIE_ID").getAsString(), m.has("episodes") ? m.get("episodes").getAsInt() : 1, m.get("stream").getAsString()));
        d.addProperty("is_favorite", isFav(r, kind, r.get("movie_id")) ? 1 : 0);
        return ok(d);
    }

    private JsonElement moviePlay(Req r, String list, String kind) {
        JsonObject m = data.find(list, "MOVIE_ID", r.get("movie_id"));
        if (m == null) return err(1, "Không tìm thấy phim");
        if (m.has("require_product")) return err(654, "Phim thuộc gói chưa đăng ký", m.get("require_product"));
        JsonObject u = play(m.get("stream").getAsString() + "?partition=" + (r.get("partition").isEmpty() ? "1" : r.get("partition")), m.get("MOVIE_HOR_POSTER").getAsString());
        u.addProperty("error_id", 0);
        u.addProperty("breakpoint", bp(r, kind, r.get("movie_id")));
        return ok(u);
    }

    private JsonArray partitions(String id, int count, String stream) {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= count; i++) {
            JsonObject p = new JsonObject();
            p.addProperty("SERIES_ID", id + "-" + i);
            p.addProperty("MOVIE_ID", id);
            p.addProperty("SERIES_PARTITION", String.valueOf(i));
            p.addProperty("SERIES_PATH", baseUrl + stream + "?partition=" + i);
            p.addProperty("SERIES_DURATION", "2700");
            p.addProperty("SERIES_QUALITY", "2");
            p.addProperty("SERIES_STATUS", "1");
            p.addProperty("MOVIE_RECENT", 0);
            out.add(p);
        }
        return out;
    }

    private List<JsonObject> clipsOfType(Req r, boolean freeOnly) {
        List<JsonObject> out = new ArrayList<>();
        // Category "0" is the root: every clip of the type (the free home's categories send it).
        for (JsonObject c : ApiData.inCategory(data.list("clips"), "0".equals(r.get("cate_id")) ? null : r.get("cate_id"))) {
            if (!r.get("type_id").isEmpty() && !c.get("TYPE_ID").getAsString().equals(r.get("type_id"))) continue;
            if (!freeOnly || c.get("free").getAsBoolean()) out.add(c);
        }
        return out;
    }

    private JsonArray clips(Req r, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject c : items) {
            JsonObject o = clean(c);
            o.addProperty("favourite", isFav(r, "clip", c.get("CONTENT_ID").getAsString()) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private JsonArray lives(Req r, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject l : items) {
            JsonObject o = clean(l);
            o.addProperty("IS_FAV", isFav(r, "live", l.get("CONTENT_ID").getAsString()) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private JsonElement live(Req r, String query) {
        JsonObject l = data.find("livestreams", "CONTENT_ID", r.get("content_id"));
        if (l == null) return err(1, "Không tìm thấy nội dung");
        JsonObject o = lives(r, List.of(l)).get(0).getAsJsonObject();
        JsonObject u = play(l.get("stream").getAsString() + query, l.get("CONTENT_HOR_POSTER").getAsString());
        for (Map.Entry<String, JsonElement> e : u.entrySet()) o.add(e.getKey(), e.getValue());
        o.add("logo_config", o.remove("player_logo_config"));
        return ok(o);
    }

    /** The BlueSea categories under one (the home's under "0"). */
    private JsonArray blueseaCategories(String parent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.list("bluesea_categories")) {
            if (e.getAsJsonObject().get("PARENT_ID").getAsString().equals(parent)) out.add(e.deepCopy());
        }
        return out;
    }

    private JsonArray bluesea(Req r, List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject b : items) {
            JsonObject o = clean(b);
            boolean fav = isFav(r, "bluesea", b.get("CONTENT_ID").getAsString());
            o.addProperty("IS_FAV", fav ? "1" : "0");
            o.addProperty("favourite", fav ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    private List<JsonObject> favItems(Req r, String kind, String list, String idKey) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : data.favs(r.owner(), kind)) {
            JsonObject o = data.find(list, idKey, id);
            if (o != null) out.add(o);
        }
        return out;
    }

    private boolean isFav(Req r, String kind, String id) {
        return data.favs(r.owner(), kind).contains(id);
    }

    private JsonObject fav(Req r, String kind, String id, boolean add) {
        if (id.isEmpty()) return err(1, "Thiếu mã nội dung");
        Set<String> s = data.favs(r.owner(), kind);
        if (add) s.add(id);
        else s.remove(id);
        return ok(null, add ? "Đã thêm vào danh sách yêu thích" : "Đã xóa khỏi danh sách yêu thích");
    }

    private JsonObject breakPoint(Req r, String kind, String id) {
        data.breakPoints.put(r.owner() + "|" + kind + "|" + id, r.num("break_point", 0));
        return ok(null, OK);
    }

    /** The page of the story the B2C account left it at (0: none). */
    private int storyPage(Req r, String id) {
        Integer v = data.breakPoints.get(b2cAccount(r).get("username").getAsString() + "|story|" + id);
        return v == null ? 0 : v;
    }

    /** The stories whose field key is value (all when key is null). */
    private List<JsonObject> stories(String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.list("stories")) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || value.equals(o.get(key).getAsString())) out.add(o);
        }
        return out;
    }

    private int bp(Req r, String kind, String id) {
        Integer v = data.breakPoints.get(r.owner() + "|" + kind + "|" + id);
        return v == null ? 0 : v;
    }

    private static List<JsonObject> free(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (o.has("free") && o.get("free").getAsBoolean()) out.add(o);
        return out;
    }

    private static List<JsonObject> search(Iterable<?> items, String keyword, String... fields) {
        String k = ApiData.fold(keyword).trim();
        List<JsonObject> out = new ArrayList<>();
        for (Object e : items) {
            JsonObject o = e instanceof JsonObject ? (JsonObject) e : ((JsonElement) e).getAsJsonObject();
            for (String f : fields) {
                if (o.has(f) && ApiData.fold(o.get(f).getAsString()).contains(k)) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    /**
     * page is 1-based; num (or limit) items a page; 20 when not sent. Asked by num, a page holds one
     * item more when another page follows: the app shows num and takes the extra one as that sign.
     */
    private static List<JsonObject> page(Req r, List<JsonObject> all) {
        int num = r.num("num", r.num("limit", 20));
        if (num <= 0) num = 20;
        int from = (Math.max(1, r.num("page", 1)) - 1) * num;
        if (from >= all.size()) return new ArrayList<>();
        int extra = r.get("num").isEmpty() ? 0 : 1;
        return all.subList(from, Math.min(all.size(), from + num + extra));
    }

    /** The items whose TYPE_ID is type (all when type is empty). */
    private static List<JsonObject> ofType(JsonArray items, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            if (type.isEmpty() || o.has("TYPE_ID") && type.equals(o.get("TYPE_ID").getAsString())) out.add(o);
        }
        return out;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) out.add(o);
        return out;
    }

    private static JsonObject section(String type, String title, JsonArray items) {
        JsonObject s = new JsonObject();
        s.addProperty("type", type);
        if (title != null) s.addProperty("title", title);
        s.add("data", items);
        return s;
    }

    private static JsonObject clean(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : INTERNAL) c.remove(k);
        return c;
    }

    private static JsonArray cleanAll(Iterable<?> items) {
        JsonArray out = new JsonArray();
        for (Object e : items) out.add(clean(e instanceof JsonObject ? (JsonObject) e : ((JsonElement) e).getAsJsonObject()));
        return out;
    }

    private JsonElement logged(Req r) {
        System.out.println("[api stand-in] log " + r.path + " " + (r.body.isEmpty() ? r.p : r.body));
        logs.add(r.path + " " + (r.p.isEmpty() ? r.body : r.p));
        return ok(null, OK);
    }

    // ---- envelope ----

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject ok(JsonElement data) {
        return ok(data, OK);
    }

    private static JsonObject ok(List<JsonObject> items) {
        return ok(cleanAll(items));
    }

    private static JsonObject ok(JsonElement data, String message) {
        JsonObject o = err(0, message);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    private static JsonObject err(int result, String message) {
        return err(result, message, JsonNull.INSTANCE);
    }

    private static JsonObject err(int result, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("message", message);
        o.add("data", data.deepCopy());
        o.addProperty("server_time", now());
        o.addProperty("message_next_page", "");
        o.addProperty("is_play_vtvcab", "0");
        o.addProperty("is_play_kplus", "0");
        o.addProperty("bill_number", "");
        return o;
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            String path = ex.getRequestURI().getPath();
            r.path = path.replaceAll("^/+", "").replaceAll("/+$", "");
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            r.body = buf.toString(StandardCharsets.UTF_8);
            parseForm(ex.getRequestURI().getRawQuery(), r.p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(r.body, r.p);

            String lower = r.path.toLowerCase();
            if (lower.matches(".*\\.(png|jpe?g|gif|webp)$")) {
                send(ex, 200, "image/png", PNG);
                return;
            }
            if (lower.startsWith("stream/")) {
                stream(ex, r.path, r.p.containsKey("et"), r.p.containsKey("live"));
                return;
            }
            if (lower.startsWith("apk/") && !lower.equals("apk/manifest")) {
                send(ex, 200, "application/vnd.android.package-archive", "PK stand-in".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Function<Req, JsonElement> route = routes.get(r.path);
            if (route == null) {
                send(ex, 404, "application/json", gson.toJson(err(404, "Không tìm thấy đường dẫn " + r.path)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement out;
            synchronized (data) {
                r.session = data.sessions.get(r.get("session"));
                if (r.session == null && !open.contains(r.path)) {
                    out = err(-21, "Phiên làm việc đã hết hạn");
                } else {
                    out = route.apply(r);
                }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", gson.toJson(err(-1, "Lỗi máy chủ: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** A short HLS playlist whose segments are MPEG-TS null packets; audio paths get silence. */
    private void stream(HttpExchange ex, String path, boolean pastProgramme, boolean liveEvent) throws IOException {
        if (path.endsWith(".m3u8")) {
            String name = path.substring(0, path.length() - 5);
            StringBuilder m = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n#EXT-X-MEDIA-SEQUENCE:0\n");
            for (int i = 0; i < 3; i++) m.append("#EXTINF:6.0,\n").append(baseUrl).append(name).append("/seg").append(i).append(".ts\n");
            // A channel (kenh-*) and a live event's live play (live) are live: the playlist has no
            // end, so the player does not stop; a channel's past programme (replay, st/et) has ended.
            if (!(name.contains("kenh-") || liveEvent) || pastProgramme) m.append("#EXT-X-ENDLIST\n");
            send(ex, 200, "application/vnd.apple.mpegurl", m.toString().getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".mp3")) {
            send(ex, 200, "audio/mpeg", new byte[4096]);
        } else {
            byte[] ts = new byte[188 * 16];
            for (int i = 0; i < ts.length; i += 188) {
                ts[i] = 0x47;
                ts[i + 1] = 0x1F;
                ts[i + 2] = (byte) 0xFF;
                ts[i + 3] = 0x10;
            }
            send(ex, 200, "video/mp2t", ts);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The QR code of the text as a PNG in Base64, as the app's QR payment step decodes it. */
    private static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) image.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A 1x1 grey PNG, made in code. */
    private static final byte[] PNG = png();

    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0});
        Deflater d = new Deflater();
        d.setInput(new byte[]{0, (byte) 0x80, (byte) 0x80, (byte) 0x80});
        d.finish();
        byte[] z = new byte[64];
        int n = d.deflate(z);
        d.end();
        chunk(out, "IDAT", java.util.Arrays.copyOf(z, n));
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(new byte[]{(byte) (body.length >>> 24), (byte) (body.length >>> 16), (byte) (body.length >>> 8), (byte) body.length});
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeBytes(t);
        out.writeBytes(body);
        long c = crc.getValue();
        out.writeBytes(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
