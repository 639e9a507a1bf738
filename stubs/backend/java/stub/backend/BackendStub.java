/*
 * BackendStub: a stand-in of the app's backend for tests and the start command, NOT the real
 * server. It serves the calls listed in shared/BACKEND.md on 127.0.0.1 (JDK HttpServer + Gson),
 * keeps its state in memory (uploaded files in a temporary folder) and reads its catalog (member
 * cards, memory products, pay types) from catalog.json beside this class. Billing is not rebuilt:
 * an order is only recorded, its page says it is unpaid, and no call grants VIP or space.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    /** Bytes a new visitor may store. */
    public static final long FREE_SPACE = 100L << 20;
    private static final String JSON = "application/json; charset=utf-8", HTML = "text/html; charset=utf-8";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    // Field names are the app's Gson names (RpUser, RpFolder, RpImage, RpNotes); transient ones stay here.
    static final class User { long id; String nickname, phone = "", head = "", passWord = "", vipId = "", vipValidTime = "";
        long useSpace, memorySpace = FREE_SPACE; transient String uid; }
    static final class Folder { long id; String name, password = "", logo = ""; int type, fileCount; transient User owner; }
    static final class Item { long id, folderId; String url; transient long size; transient Path file; transient User owner; }
    static final class Note { long id; String title, content, updateTime; transient User owner; }
    record Order(String no, String title, String price, String payType, User owner) {}
    record Part(String name, String filename, byte[] data) {}
    record Reply(int status, String type, byte[] body) {}

    private final Gson gson = new Gson();
    private final JsonObject catalog;
    private final HttpServer server;
    private final Path dir;
    private final Random random = new Random();
    private final List<User> users = new ArrayList<>();
    private final List<Folder> folders = new ArrayList<>();
    private final List<Item> items = new ArrayList<>();
    private final List<Note> notes = new ArrayList<>(); // newest first
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private long seq;

    private BackendStub(int port) throws IOException {
        try (InputStreamReader r = new InputStreamReader(BackendStub.class.getResourceAsStream("catalog.json"), StandardCharsets.UTF_8)) {
            catalog = JsonParser.parseReader(r).getAsJsonObject();
        }
        dir = Files.createTempDirectory("backend-stub");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the stand-in on 127.0.0.1; port 0 takes a free port. */
    public static BackendStub start(int port) {
        try {
            BackendStub stub = new BackendStub(port);
            stub.server.start();
            System.out.println("[BackendStub] backend stand-in at " + stub.baseUrl());
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        try (var files = Files.list(dir)) {
            for (Path p : (Iterable<Path>) files::iterator) Files.deleteIfExists(p);
            Files.deleteIfExists(dir);
        } catch (IOException ignored) {
        }
    }

    // ---- test-only state access (a visitor is found by device id or phone) ----

    /** Forgets every visitor, token, code, folder, file, note and order, so that a test starts afresh. */
    public synchronized void reset() {
        users.clear(); folders.clear(); items.clear(); notes.clear(); tokens.clear(); codes.clear(); orders.clear();
    }

    /** The last SMS code sent to that phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public synchronized void setVip(String uid, String vipValidTime) {
        User u = need(uid);
        u.vipId = catalog.getAsJsonArray("vipCards").get(0).getAsJsonObject().get("id").getAsString();
        u.vipValidTime = vipValidTime;
    }

    public synchronized void setMemorySpace(String uid, long bytes) {
        need(uid).memorySpace = bytes;
    }

    /** The visitor's state: its user fields plus counts of folders, files, notes and orders; null if none. */
    public synchronized Map<String, Object> visitor(String uid) {
        User u = find(uid);
        if (u == null) return null;
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("nickname", u.nickname); m.put("phone", u.phone); m.put("head", u.head); m.put("passWord", u.passWord);
        m.put("vipId", u.vipId); m.put("vipValidTime", u.vipValidTime); m.put("useSpace", u.useSpace); m.put("memorySpace", u.memorySpace);
        m.put("folders", folders.stream().filter(f -> f.owner == u).count());
        m.put("files", items.stream().filter(i -> i.owner == u).count());
        m.put("notes", notes.stream().filter(n -> n.owner == u).count());
        m.put("orders", orders.values().stream().filter(o -> o.owner == u).count());
        return m;
    }

    private User find(String key) {
        return users.stream().filter(u -> key.equals(u.uid) || key.equals(u.phone)).findFirst().orElse(null);
    }

    private User need(String key) {
        User u = find(key);
        if (u == null) throw new IllegalArgumentException("no visitor " + key);
        return u;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                r = route(ex, ex.getRequestURI().getPath().substring(1), query(ex.getRequestURI().getRawQuery()), body);
            }
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            r = json(200, fail(500, "参数错误"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = json(500, fail(500, "服务器错误"));
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(r.body());
        }
    }

    private Reply route(HttpExchange ex, String path, Map<String, String> q, byte[] body) throws IOException {
        if (path.startsWith("files/")) return file(path.substring(6));
        if (path.startsWith("pay/")) return payPage(path.substring(4));
        if (path.equals("agreement/user")) return html(200, "用户协议", "<p>本页由测试用的后端替身提供，不是正式的用户协议。</p>");
        if (path.equals("agreement/privacy")) return html(200, "隐私政策", "<p>本页由测试用的后端替身提供，不是正式的隐私政策。</p>");
        switch (path) {
            case "sys/anno/note/send": return json(200, sendSms(q.get("phone")));
            case "consult/visitor/loginByUid": return json(200, loginByUid(q.get("uid")));
            case "consult/visitor/loginByPhone": return json(200, loginByPhone(q.get("phone"), q.get("code")));
            default:
        }
        User u = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("X-Access-Token")));
        if (u == null) return json(401, fail(401, "登录已失效,请重新登录"));
        JsonObject result = switch (path) {
            case "consult/visitor/loginInfo" -> ok(u);
            case "consult/visitor/bindPhone" -> bindPhone(u, q.get("phone"), q.get("code"));
            case "consult/visitor/password/update" -> {
                if (blank(q.get("password"))) yield fail(500, "密码不能为空");
                u.passWord = q.get("password");
                yield ok(u);
            }
            case "consult/visitor/edit" -> editVisitor(u, jsonBody(body));
            case "common/folder/list" -> ok(page(folders.stream().filter(f -> f.owner == u
                    && (q.get("type") == null || String.valueOf(f.type).equals(q.get("type")))).map(this::counted).toList(), q));
            case "common/folder/add" -> addFolder(u, jsonBody(body));
            case "common/folder/edit" -> editFolder(u, jsonBody(body));
            case "common/folder/delete" -> deleteFolder(u, q.get("id"));
            case "common/file/list" -> {
                Folder f = folder(u, q.get("folderId"));
                yield f == null ? fail(500, "文件夹不存在") : ok(page(items.stream().filter(i -> i.folderId == f.id).toList(), q));
            }
            case "sys/anno/uploadMultipart" -> upload(u, ex, body, true);
            case "sys/anno/upload" -> upload(u, ex, body, false);
            case "common/file/delete" -> {
                Item i = items.stream().filter(x -> x.owner == u && String.valueOf(x.id).equals(q.get("id"))).findFirst().orElse(null);
                if (i == null) yield fail(500, "文件不存在");
                removeItem(i);
                yield ok(true);
            }
            case "common/article/list" -> ok(page(notes.stream().filter(n -> n.owner == u).toList(), q));
            case "common/article/add", "common/article/edit" -> saveNote(u, jsonBody(body), path.endsWith("add"));
            case "common/article/delete" -> {
                Note n = note(u, q.get("id"));
                if (n == null) yield fail(500, "笔记不存在");
                notes.remove(n);
                yield ok(true);
            }
            case "common/vip/card/list" -> ok(page(list("vipCards"), q));
            case "common/product/list" -> ok(page(list("products"), q));
            case "sys/pay/payTypeList" -> ok(catalog.get("payTypes"));
            case "sys/pay/order" -> order(u, jsonBody(body));
            default -> null;
        };
        return result == null ? json(404, fail(404, "接口不存在")) : json(200, result);
    }

    // ---- account ----

    private JsonObject sendSms(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) return fail(500, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        // No text message is sent. The code is only printed to standard output and kept in codes,
        // where lastCode reads it, so a phone login or bind needs that printed or looked-up code
        // rather than one delivered to the handset; each new request for the same phone replaces
        // the earlier code.
        System.out.println("[BackendStub] SMS code for " + phone + ": " + code);
        return ok(true);
    }

    private String codeError(String phone, String code) {
        if (blank(phone)) return "手机号不能为空";
        if (blank(code)) return "验证码不能为空";
        return code.equals(codes.get(phone)) ? null : "验证码错误";
    }

    private JsonObject loginByUid(String uid) {
        if (blank(uid)) return fail(500, "设备号不能为空");
        User u = users.stream().filter(x -> uid.equals(x.uid)).findFirst().orElseGet(() -> newUser(uid, ""));
        return login(u);
    }

    private JsonObject loginByPhone(String phone, String code) {
        String error = codeError(phone, code);
        if (error != null) return fail(500, error);
        return login(users.stream().filter(x -> phone.equals(x.phone)).findFirst().orElseGet(() -> newUser(null, phone)));
    }

    private User newUser(String uid, String phone) {
        User u = new User();
        u.id = ++seq; u.uid = uid; u.phone = phone; u.nickname = "游客" + u.id;
        users.add(u);
        return u;
    }

    private JsonObject login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return ok(Map.of("token", token, "user", u));
    }

    private JsonObject bindPhone(User u, String phone, String code) {
        String error = codeError(phone, code);
        if (error != null) return fail(500, error);
        if (users.stream().anyMatch(x -> x != u && phone.equals(x.phone))) return fail(500, "该手机号已绑定其他账号");
        u.phone = phone;
        return ok(u);
    }

    private JsonObject editVisitor(User u, JsonObject j) {
        String nickname = str(j, "nickname"), head = str(j, "head");
        if (nickname != null && nickname.isBlank()) return fail(500, "昵称不能为空");
        if (nickname != null) u.nickname = nickname;
        if (head != null) u.head = head;
        return ok(u);
    }

    // ---- folders and files ----

    private Folder folder(User u, String id) {
        return folders.stream().filter(f -> f.owner == u && String.valueOf(f.id).equals(id)).findFirst().orElse(null);
    }

    private Folder counted(Folder f) {
        f.fileCount = (int) items.stream().filter(i -> i.folderId == f.id).count();
        return f;
    }

    private JsonObject addFolder(User u, JsonObject j) {
        String name = str(j, "name"), type = str(j, "type");
        if (blank(name)) return fail(500, "相册名称不能为空");
        if (!"1".equals(type) && !"2".equals(type)) return fail(500, "相册类型错误");
        Folder f = new Folder();
        f.id = ++seq; f.name = name.trim(); f.type = Integer.parseInt(type); f.owner = u;
        folders.add(f);
        return ok(f);
    }

    private JsonObject editFolder(User u, JsonObject j) {
        Folder f = folder(u, str(j, "id"));
        if (f == null) return fail(500, "文件夹不存在");
        String name = str(j, "name"), password = str(j, "password"), logo = str(j, "logo");
        if (name != null && name.isBlank()) return fail(500, "相册名称不能为空");
        if (name != null) f.name = name.trim();
        if (password != null) f.password = password;
        if (logo != null) f.logo = logo;
        return ok(f);
    }

    private JsonObject deleteFolder(User u, String id) {
        Folder f = folder(u, id);
        if (f == null) return fail(500, "文件夹不存在");
        items.stream().filter(i -> i.folderId == f.id).toList().forEach(this::removeItem);
        folders.remove(f);
        return ok(true);
    }

    private void removeItem(Item i) {
        items.remove(i);
        i.owner.useSpace -= i.size;
        try {
            Files.deleteIfExists(i.file);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Parts "file" (repeated) and "folderId"; without folderId (single upload only) the file is an avatar. */
    private JsonObject upload(User u, HttpExchange ex, byte[] body, boolean multi) throws IOException {
        List<Part> parts = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        List<Part> files = parts.stream().filter(p -> p.name().equals("file") && p.filename() != null).toList();
        String folderId = parts.stream().filter(p -> p.name().equals("folderId"))
                .map(p -> new String(p.data(), StandardCharsets.UTF_8).trim()).findFirst().orElse("");
        if (files.isEmpty()) return fail(500, "请选择要上传的文件");
        if (folderId.isEmpty() && !multi) return ok(Map.of("path", baseUrl() + "files/" + store(++seq, files.get(0)).getFileName()));
        Folder f = folder(u, folderId);
        if (f == null) return fail(500, "文件夹不存在");
        long total = files.stream().mapToLong(p -> p.data().length).sum();
        if (u.useSpace + total > u.memorySpace) {
            return u.vipId.isEmpty() ? fail(4011, "云端空间不足,开通会员获取更多空间") : fail(4012, "云端空间不足,请购买云端内存");
        }
        List<Item> added = new ArrayList<>();
        for (Part p : files) {
            Item i = new Item();
            i.id = ++seq; i.folderId = f.id; i.owner = u; i.size = p.data().length; i.file = store(i.id, p);
            i.url = baseUrl() + "files/" + i.file.getFileName();
            u.useSpace += i.size;
            items.add(i);
            added.add(i);
        }
        return multi ? ok(added) : ok(Map.of("path", added.get(0).url));
    }

    private Path store(long id, Part p) throws IOException {
        Matcher m = Pattern.compile("\\.[A-Za-z0-9]{1,8}$").matcher(p.filename());
        return Files.write(dir.resolve(id + (m.find() ? m.group() : "")), p.data());
    }

    private Reply file(String name) throws IOException {
        Path p = dir.resolve(name);
        if (!name.matches("\\d+(\\.[A-Za-z0-9]{1,8})?") || !Files.exists(p)) return html(404, "文件不存在", "");
        String type = URLConnection.guessContentTypeFromName(name);
        return new Reply(200, type == null ? "application/octet-stream" : type, Files.readAllBytes(p));
    }

    /** multipart/form-data: the parts between "--boundary" lines, each with headers, a blank line and its bytes. */
    static List<Part> multipart(String contentType, byte[] body) {
        List<Part> parts = new ArrayList<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!bm.find()) return parts;
        byte[] open = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, open, 0);
        while (pos >= 0 && pos + open.length + 2 <= body.length && body[pos + open.length] != '-') {
            int start = pos + open.length + 2, end = indexOf(body, next, start);
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (end < 0 || headEnd < 0 || headEnd > end) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head), file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            parts.add(new Part(name.find() ? name.group(1) : "", file.find() ? file.group(1) : null, Arrays.copyOfRange(body, headEnd + 4, end)));
            pos = end + 2;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int k = 0; k < pattern.length; k++) if (data[i + k] != pattern[k]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- notes ----

    private Note note(User u, String id) {
        return notes.stream().filter(n -> n.owner == u && String.valueOf(n.id).equals(id)).findFirst().orElse(null);
    }

    private JsonObject saveNote(User u, JsonObject j, boolean add) {
        String title = str(j, "title"), content = str(j, "content");
        Note n = add ? new Note() : note(u, str(j, "id"));
        if (n == null) return fail(500, "笔记不存在");
        if (blank(title)) return fail(500, "标题不能为空");
        if (blank(content)) return fail(500, "内容不能为空");
        if (add) { n.id = ++seq; n.owner = u; }
        n.title = title; n.content = content; n.updateTime = LocalDateTime.now().format(TIME);
        notes.remove(n);
        notes.add(0, n);
        return ok(n);
    }

    // ---- catalog and orders (never paid) ----

    private List<JsonElement> list(String key) {
        return catalog.getAsJsonArray(key).asList();
    }

    private JsonObject order(User u, JsonObject j) {
        String mode = str(j, "mode"), id = str(j, "orderId"), payType = str(j, "payType");
        JsonArray offers = "vip".equals(mode) ? catalog.getAsJsonArray("vipCards") : "product".equals(mode) ? catalog.getAsJsonArray("products") : null;
        if (offers == null) return fail(500, "支付模式错误");
        JsonObject offer = offers.asList().stream().map(JsonElement::getAsJsonObject)
                .filter(o -> o.get("id").getAsString().equals(id)).findFirst().orElse(null);
        if (offer == null) return fail(500, "套餐不存在");
        if (list("payTypes").stream().noneMatch(p -> p.getAsJsonObject().get("wayCode").getAsString().equals(payType))) return fail(500, "支付方式不存在");
        String no = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++seq);
        orders.put(no, new Order(no, offer.get("title").getAsString(), offer.get("price").getAsString(), payType, u));
        return ok(Map.of("myPayData", Map.of("code_url", baseUrl() + "pay/" + no)));
    }

    private Reply payPage(String no) {
        Order o = orders.get(no);
        if (o == null) return html(404, "订单不存在", "<p>订单不存在</p>");
        return html(200, "订单支付", "<p>订单号: " + o.no() + "</p><p>商品: " + o.title() + "</p><p>金额: ¥" + o.price()
                + "</p><p>支付方式: " + o.payType() + "</p><p>状态: 未支付</p><p>这是测试用的后端替身，不提供支付。</p>");
    }

    // ---- helpers ----

    private JsonObject ok(Object result) {
        JsonObject o = fail(200, "操作成功");
        o.addProperty("success", true);
        o.add("result", gson.toJsonTree(result));
        return o;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    /** ListResponse result: the page asked for (pageNo from 1, pageSize default 10) in records. */
    private JsonObject page(List<?> all, Map<String, String> q) {
        int no = Math.max(1, Integer.parseInt(q.getOrDefault("pageNo", "1"))), size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "10")));
        int from = (int) Math.min(all.size(), (long) (no - 1) * size), to = Math.min(all.size(), from + size);
        JsonObject r = new JsonObject();
        r.add("records", gson.toJsonTree(all.subList(from, to)));
        r.addProperty("total", all.size());
        r.addProperty("current", no);
        r.addProperty("size", size);
        return r;
    }

    private static Reply json(int status, JsonObject o) {
        return new Reply(status, JSON, o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Reply html(int status, String title, String html) {
        return new Reply(status, HTML, ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject jsonBody(byte[] body) {
        return body.length == 0 ? new JsonObject() : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String str(JsonObject j, String key) {
        JsonElement e = j.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
