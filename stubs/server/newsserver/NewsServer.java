// Stands in for the news portal's REST server that Network/APIService.java talks to, which cannot be
// had here: every endpoint of APIService, state in memory, seeded from /seed.json (stubs/server).
package newsserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * One handler for every path. Answers are computed from the seeded categories and news and from
 * the users, tokens, saved news and comments kept in memory. Errors answer
 * {"message", "status_code"} with that status as the HTTP code.
 */
public class NewsServer implements HttpHandler {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Charset UTF8 = StandardCharsets.UTF_8, LATIN1 = StandardCharsets.ISO_8859_1;

    /** Serialised as the user of login and as the answer of me; the password stays out. */
    static class User {
        int id;
        String name, email, phone, image = "";
        transient String password;
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    final JsonArray categories;
    final List<JsonObject> news = new ArrayList<>();
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<Integer, Set<Integer>> saved = new HashMap<>();
    final List<JsonObject> comments = new ArrayList<>();
    int replies;

    NewsServer() {
        JsonObject seed = GSON.fromJson(new InputStreamReader(NewsServer.class.getResourceAsStream("/seed.json"), UTF8), JsonObject.class);
        categories = seed.getAsJsonArray("categories");
        for (JsonElement e : seed.getAsJsonArray("news")) news.add(e.getAsJsonObject());
        // Newest first; every list below keeps this order unless it sorts on its own.
        news.sort(Comparator.comparing((JsonObject n) -> n.get("created_at").getAsString()).thenComparing(n -> num(n, "id")).reversed());
    }

    /** Starts a server with fresh state on 127.0.0.1 (port 0 picks a free port). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new NewsServer());
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("News server stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            answer = answer(ex);
        } catch (Fail f) {
            code = f.code;
            answer = message(code, f.getMessage());
        }
        byte[] body = GSON.toJson(answer).getBytes(UTF8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    Object answer(HttpExchange ex) throws IOException {
        Map<String, String> f = form(ex);
        String path = ex.getRequestURI().getPath().replaceFirst("^/api/", "");
        Matcher m = Pattern.compile("(.*/)(\\d+)").matcher(path);
        final int id = m.matches() ? num(m.group(2)) : -1;
        if (id != -1) path = m.group(1) + "#";
        switch (ex.getRequestMethod() + " " + path) {
            case "POST auth/register": {
                for (User u : users) {
                    // Read by RegisterView from the body of an HTTP 200 answer.
                    if (Objects.equals(u.email, f.get("email"))) return message(422, "The email has already been taken.");
                }
                User u = new User();
                u.id = users.size() + 1;
                u.name = f.get("name");
                u.email = f.get("email");
                u.phone = f.get("phone");
                u.password = f.get("password");
                users.add(u);
                return message(200, "Registration successful");
            }
            case "POST auth/login": {
                // The "email" field holds an email or a phone number.
                String login = f.get("email");
                for (User u : users) {
                    if (login != null && (login.equals(u.email) || login.equals(u.phone)) && Objects.equals(u.password, f.get("password"))) {
                        String token = UUID.randomUUID().toString();
                        tokens.put(token, u);
                        return obj("access_token", token, "user", u);
                    }
                }
                throw new Fail(401, "Invalid email or password");
            }
            case "GET auth/me":
                return user(ex);
            case "POST auth/logout":
                user(ex);
                tokens.remove(token(ex));
                return message(200, "Successfully logged out");
            case "GET customer/news":
                return obj("news", list(news.stream()));
            case "GET customer/news/header_latest":
                return obj("header_news_latest", list(news.stream().limit(5)));
            case "GET customer/news/latest":
                return obj("news_latest", list(news.stream().limit(10)));
            case "GET customer/news/feature": {
                JsonObject item = news.stream().filter(n -> flag(n, "featured")).findFirst().map(this::item).orElse(null);
                return obj("date", item == null ? null : item.get("date"), "feature_news", item);
            }
            case "GET customer/news/spc_member_news":
                return obj("spc_member_news", list(news.stream().filter(n -> flag(n, "member")).limit(4)));
            case "GET customer/news/all_spc_member_news":
                return obj("spc_member_news", list(news.stream().filter(n -> flag(n, "member"))));
            case "GET customer/news/most_share_news":
                return obj("most_read_news", list(news.stream().sorted(Comparator.comparingInt(n -> -num(n, "share_count"))).limit(5)));
            case "GET customer/news/header_category_news": {
                JsonArray sections = new JsonArray();
                for (JsonElement c : categories) {
                    int cid = num(c.getAsJsonObject(), "id");
                    sections.add(obj("category_name", c.getAsJsonObject().get("category_name"),
                            "cat_news", list(news.stream().filter(n -> num(n, "category_id") == cid).limit(4))));
                }
                return obj("header_category_news", sections);
            }
            case "GET customer/category/news/#":
                category(id);
                return obj("category_news", list(news.stream().filter(n -> num(n, "category_id") == id)));
            case "GET customer/subcategory/news/#":
                if (subcategory(id) == null) throw new Fail(404, "Subcategory not found");
                return obj("sub_category_news", list(news.stream().filter(n -> num(n, "subcategory_id") == id)));
            case "GET customer/news/details/#": {
                JsonObject n = find(id);
                return obj("status_code", 200, "success", true, "news_details", item(n), "related_news",
                        list(news.stream().filter(o -> o != n && num(o, "category_id") == num(n, "category_id"))));
            }
            case "POST customer/news/search": {
                String title = lower(f.get("title")), headline = lower(f.get("headline"));
                JsonArray found = list(news.stream().filter(n -> lower(n.get("title").getAsString()).contains(title)
                        && lower(n.get("title").getAsString()).contains(headline)));
                if (found.size() == 0) throw new Fail(404, "No news found");
                return obj("news_search", found);
            }
            case "GET customer/category":
                return obj("category", categories);
            case "POST customer/comments": {
                User u = user(ex);
                JsonObject c = obj("id", comments.size() + 1, "name", f.get("name"), "subject", f.get("subject"),
                        "message_comment", f.get("message_comment"), "user_id", u.id,
                        "news_post_id", num(find(num(f.get("news_post_id"))), "id"), "reply", new JsonArray());
                comments.add(c);
                return message(200, "Comment posted");
            }
            case "POST customer/get_comment_reply": {
                int post = num(find(num(f.get("news_post_id"))), "id");
                JsonArray list = new JsonArray();
                for (JsonObject c : comments) if (num(c, "news_post_id") == post) list.add(c);
                return obj("comments", list);
            }
            case "POST customer/reply": {
                User u = user(ex);
                int cid = num(f.get("comments_id"));
                JsonObject c = comments.stream().filter(o -> num(o, "id") == cid).findFirst().orElseThrow(() -> new Fail(404, "Comment not found"));
                c.getAsJsonArray("reply").add(obj("id", ++replies, "user_id", u.id, "reply_comment", f.get("reply_comment")));
                return message(200, "Reply posted");
            }
            case "POST customer/save_news": {
                Set<Integer> savedIds = saved(user(ex));
                return message(200, savedIds.add(num(find(num(f.get("news_post_id"))), "id")) ? "News saved" : "News already saved");
            }
            case "POST customer/get_save_news":
                return obj("save_news", list(saved(user(ex)).stream().map(this::find)));
            case "DELETE customer/delete_save_news/#":
                if (!saved(user(ex)).remove(id)) throw new Fail(404, "Saved news not found");
                return message(200, "Saved news deleted");
            case "POST customer/profile/change_password": {
                User u = user(ex);
                String password = f.get("password");
                if (password == null || !password.equals(f.get("password_confirmation"))) {
                    throw new Fail(422, "The password confirmation does not match.");
                }
                u.password = password;
                return message(200, "Password changed");
            }
            case "POST customer/profile/update": {
                User u = user(ex);
                if (f.get("image") == null) throw new Fail(422, "The image field is required.");
                u.image = u.id + "_" + f.get("image");
                return message(200, "Profile image updated");
            }
            default:
                throw new Fail(404, "Not found");
        }
    }

    /** The token's user; 401 without a valid token. */
    User user(HttpExchange ex) {
        User u = tokens.get(token(ex));
        if (u == null) throw new Fail(401, "Unauthenticated");
        return u;
    }

    static String token(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "bearer ", 0, 7) ? h.substring(7).trim() : "";
    }

    Set<Integer> saved(User u) {
        return saved.computeIfAbsent(u.id, k -> new LinkedHashSet<>());
    }

    JsonObject find(int id) {
        return news.stream().filter(n -> num(n, "id") == id).findFirst().orElseThrow(() -> new Fail(404, "News not found"));
    }

    JsonObject category(int id) {
        for (JsonElement c : categories) if (num(c.getAsJsonObject(), "id") == id) return c.getAsJsonObject();
        throw new Fail(404, "Category not found");
    }

    JsonObject subcategory(int id) {
        for (JsonElement c : categories) {
            for (JsonElement s : c.getAsJsonObject().getAsJsonArray("subcategory")) if (num(s.getAsJsonObject(), "id") == id) return s.getAsJsonObject();
        }
        return null;
    }

    /** One news item as every list answers it; each app model reads its own subset. */
    JsonObject item(JsonObject n) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "description", "author", "image", "created_at"}) o.add(k, n.get(k));
        JsonElement category = category(num(n, "category_id")).get("category_name");
        JsonObject sub = subcategory(num(n, "subcategory_id"));
        o.addProperty("date", n.get("created_at").getAsString().substring(0, 10));
        o.add("category_name", category);
        o.add("category", category);
        o.add("tag_name", sub == null ? category : sub.get("sub_category_name"));
        return o;
    }

    JsonArray list(Stream<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(n -> a.add(item(n)));
        return a;
    }

    static JsonObject message(int code, String text) {
        return obj("message", text, "status_code", code);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    static boolean flag(JsonObject n, String key) {
        return n.has(key) && n.get(key).getAsBoolean();
    }

    static int num(JsonObject n, String key) {
        return n.has(key) ? n.get(key).getAsInt() : -1;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }

    /** Form fields of a urlencoded or multipart body; a file part gives its file name. */
    static Map<String, String> form(HttpExchange ex) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buffer = new byte[8192];
        for (int r; (r = in.read(buffer)) > 0; ) bytes.write(buffer, 0, r);
        String body = new String(bytes.toByteArray(), LATIN1), type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> f = new HashMap<>();
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            for (String part : body.split(Pattern.quote("--" + b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                Matcher name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?").matcher(h < 0 ? "" : part.substring(0, h));
                if (!name.find()) continue;
                String value = name.group(3) != null ? name.group(3) : part.substring(h + 4, part.length() - 2);
                f.put(name.group(1), new String(value.getBytes(LATIN1), UTF8));
            }
        } else {
            for (String pair : new String(bytes.toByteArray(), UTF8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) f.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return f;
    }
}
