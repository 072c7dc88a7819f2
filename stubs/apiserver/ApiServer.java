// Stand-in for the hospital app's backend API (data from stubs/api-data.json).
package apiserver;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public class ApiServer {
	public final JsonObject data;
	public final List<Map<String, String>> clients = Collections.synchronizedList(new ArrayList<>());
	public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
	private final HttpServer server;
	private final Path img;

	public ApiServer(int port, String dataFile) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		Path f = Paths.get(dataFile).toAbsolutePath();
		img = f.getParent().resolve("img");
		String s = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
		data = JsonParser.parseString(s.replace("$HOST", "http://127.0.0.1:" + port())).getAsJsonObject();
		server.createContext("/", this::handle);
		server.setExecutor(null);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange x) throws IOException {
		String p = x.getRequestURI().getPath().substring(1);
		String raw = x.getRequestURI().getRawQuery();
		String body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		if (!body.isEmpty()) raw = raw == null ? body : raw + "&" + body;
		requests.add(x.getRequestMethod() + " " + x.getRequestURI());
		Map<String, String> q = new LinkedHashMap<>();
		if (raw != null) for (String kv : raw.split("&")) {
			int i = kv.indexOf('=');
			if (!kv.isEmpty()) q.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
		}
		if (p.startsWith("img/")) {
			Path f = img.resolve(p.substring(4)).normalize();
			if (f.startsWith(img) && Files.isRegularFile(f)) send(x, 200, "image/png", Files.readAllBytes(f));
			else send(x, 404, null, new byte[0]);
			return;
		}
		if (p.startsWith("page/")) {
			send(x, 200, "text/html; charset=utf-8", ("<html><body><h1>" + p.substring(5) + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
			return;
		}
		String code = "200", msg = "ok";
		JsonObject v = new JsonObject();
		JsonObject u = user(q.get("telphone"));
		switch (p) {
		case "contactus": case "category": case "listpic1": case "indeximg":
			v.add(p, data.get(p));
			break;
		case "update":
			v.add("version", data.get("version"));
			break;
		case "OnlyColumn":
			v.add("categorya", filter("categorya", "name", "关注主题", null));
			break;
		case "articlec":
			v.add("categorya", page(filter("categorya", "name", q.get("type"), q.get("id")), q));
			break;
		case "categoryd":
			v.add(p, page(filter(p, "type", q.containsKey("type") ? q.get("type") : q.get("title"), q.get("id")), q));
			break;
		case "selswt": case "onecaseswt":
			JsonElement l = data.getAsJsonObject(p).get(q.getOrDefault("title", ""));
			if (l == null) {
				code = "404";
				msg = "该城市暂无咨询链接";
			} else if (p.equals("selswt")) v.add(p, l);
			else {
				JsonObject o = new JsonObject();
				o.add("link", l);
				JsonArray a = new JsonArray();
				a.add(o);
				v.add(p, a);
			}
			break;
		case "selkeyword":
			msg = data.get("keytime").getAsString();
			v.add(p, data.get(p));
			break;
		case "login":
			if (u != null && u.get("pwd").getAsString().equals(q.get("pwd"))) v.add("user", u);
			else {
				code = "400";
				msg = "手机号或密码错误";
			}
			break;
		case "rename":
			if (u == null) {
				code = "400";
				msg = "用户不存在";
			} else {
				u.addProperty("username", q.get("username"));
				msg = "修改成功";
			}
			break;
		case "ChangePassword":
			if (u != null && u.get("pwd").getAsString().equals(q.get("pwd"))) {
				u.addProperty("pwd", q.get("newPwd"));
				msg = "修改成功";
			} else {
				code = "400";
				msg = "原密码错误";
			}
			break;
		case "collect":
			if (u == null) {
				code = "400";
				msg = "用户不存在";
			} else {
				JsonArray a = new JsonArray();
				for (JsonElement id : u.getAsJsonArray("collect")) a.addAll(filter("categorya", "name", null, id.getAsString()));
				v.add("categorya", a);
			}
			break;
		case "Add_ClientS":
			clients.add(q);
			System.out.println("client record: " + q);
			break;
		default:
			send(x, 404, null, new byte[0]);
			return;
		}
		JsonObject r = new JsonObject();
		r.addProperty("resultcode", code);
		r.addProperty("resultmsg", msg);
		r.add("resultvalue", v);
		send(x, 200, "application/json; charset=utf-8", r.toString().getBytes(StandardCharsets.UTF_8));
	}

	private JsonObject user(String tel) {
		for (JsonElement e : data.getAsJsonArray("users")) if (e.getAsJsonObject().get("telphone").getAsString().equals(tel)) return e.getAsJsonObject();
		return null;
	}

	private JsonArray filter(String key, String field, String val, String id) {
		JsonArray r = new JsonArray();
		for (JsonElement e : data.getAsJsonArray(key)) {
			JsonObject o = e.getAsJsonObject();
			if ((val == null || o.has(field) && val.equals(o.get(field).getAsString())) && (id == null || id.equals(o.get("id").getAsString()))) r.add(o);
		}
		return r;
	}

	private static JsonArray page(JsonArray a, Map<String, String> q) {
		int n = num(q.get("pageNo"), 1), s = num(q.get("pageSize"), 10);
		JsonArray r = new JsonArray();
		for (long i = Math.max(0, (n - 1L) * s); i < Math.min(a.size(), (long) n * s); i++) r.add(a.get((int) i));
		return r;
	}

	private static int num(String s, int d) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return d;
		}
	}

	private static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
		if (type != null) x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
		if (b.length > 0) x.getResponseBody().write(b);
		x.close();
	}

	public static void main(String[] args) throws IOException {
		ApiServer s = new ApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/api-data.json");
		s.start();
		System.out.println("API server: http://127.0.0.1:" + s.port() + "/");
	}
}
