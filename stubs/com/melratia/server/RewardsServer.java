// Local replacement for the MelraTia rewards server that com.melratia.sdk.MelraTia posts to.
package com.melratia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * Runs an in-memory HTTP service on the loopback address with three paths that read a form-encoded
 * request body and answer in JSON. get_id checks the e-mail list and hands out one random key per
 * e-mail and device pair, starting its total at zero. submit and get_config answer 401 for an
 * unknown user_key, and submit adds fixed points per action type. reply is synchronized and turns
 * a Refused into an error body with its status.
 */
public class RewardsServer {

	private static final String EMAIL = "[^@\\s,]+@[^@\\s,]+\\.[a-zA-Z]{2,}";
	private static final Pattern EMAILS = Pattern.compile(EMAIL + "(," + EMAIL + ")*");
	private static final Map<String, Integer> POINTS = Map.of("health_read", 5, "health_write", 10,
			"taken_stress_test", 20, "goal_track", 10, "health_audio", 5);

	private final Map<String, String> keys = new HashMap<>();
	private final Map<String, Integer> totals = new HashMap<>();

	/** Serves on 127.0.0.1:port (0 picks a free port) until stopped. */
	public static HttpServer start(int port) throws IOException {
		RewardsServer rewards = new RewardsServer();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/1.0/user/get_id", exchange -> rewards.reply(exchange, rewards::getId));
		server.createContext("/1.0/action/submit", exchange -> rewards.reply(exchange, rewards::submit));
		server.createContext("/1.0/user/get_config", exchange -> rewards.reply(exchange, rewards::config));
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 4444);
		System.out.println("Rewards server on http://127.0.0.1:" + server.getAddress().getPort());
	}

	private String getId(Map<String, String> form) {
		String email = form.getOrDefault("email", "");
		if (!EMAILS.matcher(email).matches()) {
			throw new Refused(400, "Invalid e-mail address: " + email);
		}
		String key = keys.computeIfAbsent(email + " " + form.get("device"), k -> UUID.randomUUID().toString().replace("-", ""));
		totals.putIfAbsent(key, 0);
		return "{\"user_key\":" + quote(key) + "}";
	}

	private String submit(Map<String, String> form) {
		int total = total(form);
		String type = form.getOrDefault("type", "");
		Integer points = POINTS.get(type);
		if (points == null) {
			throw new Refused(400, "Unknown action type: " + type);
		}
		total += points;
		totals.put(form.get("user_key"), total);
		return "{\"points\":" + points + ",\"available_points\":" + total + ",\"message\":"
				+ quote("You earned " + points + " points for " + type + ". You now have " + total + " points.") + "}";
	}

	private String config(Map<String, String> form) {
		total(form);
		return "{\"send_data\":true}";
	}

	private int total(Map<String, String> form) {
		Integer total = totals.get(form.get("user_key"));
		if (total == null) {
			throw new Refused(401, "Unknown user key");
		}
		return total;
	}

	private synchronized void reply(HttpExchange exchange, Function<Map<String, String>, String> endpoint) throws IOException {
		Map<String, String> form = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		int status = 200;
		String body;
		try {
			body = endpoint.apply(form);
		} catch (Refused e) {
			status = e.code;
			body = "{\"error\":{\"code\":\"" + status + "\",\"text\":" + quote(e.getMessage()) + "}}";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static String quote(String text) {
		return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static class Refused extends RuntimeException {
		final int code;

		Refused(int code, String text) {
			super(text);
			this.code = code;
		}
	}
}
