/*
 * Stand-in for the maker's contact server (a server that can't be had here), on this machine. It
 * takes the form POSTs of HttpClient at /saveUserInfo and answers a code: 0 when it saves the
 * contact, 356 for a phone number it refuses (not an 11-digit mobile number, or one it was told
 * to refuse), 357 for a number already submitted. Run it alone with: java ... UserInfoServer PORT
 */
package com.sg.client.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.sun.net.httpserver.HttpServer;

public class UserInfoServer {
	public static final int SAVED = 0, PHONE_REFUSED = 356, REPEATED = 357;
	private final HttpServer server;
	private final Set<String> refused = new HashSet<String>();
	/** The contacts saved, by phone: the name. */
	public final Map<String, String> saved = Collections.synchronizedMap(new HashMap<String, String>());

	public UserInfoServer(int port, String... refusedPhones) throws IOException {
		Collections.addAll(refused, refusedPhones);
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/saveUserInfo", exchange -> {
			Map<String, String> form = new HashMap<String, String>();
			try (InputStream in = exchange.getRequestBody()) {
				for (String pair : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
					String[] kv = pair.split("=", 2);
					form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
				}
			}
			byte[] answer = String.valueOf(save(form.get("phone"), form.get("name"))).getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
	}

	private int save(String phone, String name) {
		if (phone == null || !phone.matches("1\\d{10}") || refused.contains(phone)) {
			return PHONE_REFUSED;
		}
		if (saved.putIfAbsent(phone, name) != null) {
			return REPEATED;
		}
		return SAVED;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		UserInfoServer server = new UserInfoServer(Integer.parseInt(args[0]));
		System.out.println("contact server on 127.0.0.1:" + server.port());
	}
}
