/*
 * Stand-in for the maker's HTTP client library (outside code that can't be had here). It sends a
 * request for real, as an HTTP form POST, on a thread of its own, and hands the answer back on
 * Android's main thread: the server answers a code, 0 for accepted. The address a caller names
 * is never called: the setting com.sg.client.server (host:port) points every request at this
 * machine, 127.0.0.1 on the named port when it is not set.
 */
package com.sg.client;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import android.os.Handler;
import android.os.Looper;

import com.sg.client.request.ClientBaseRequest;
import com.sg.client.request.HttpFailedHandle;

public class HttpClient {
	public static final String SERVER = "com.sg.client.server";
	private static HttpFailedHandle failedHandle;

	public static void setFailedHandle(HttpFailedHandle handle) {
		failedHandle = handle;
	}

	/** The server a request for address goes to: the setting, or this machine. */
	public static String server(String address) {
		return System.getProperty(SERVER, "127.0.0.1:" + address.substring(address.lastIndexOf(':') + 1));
	}

	public static void sendRequest(final ClientBaseRequest request, final String address, final int timeout) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final int code = post(request, server(address), timeout);
				main.post(new Runnable() {
					@Override
					public void run() {
						if (code == 0) {
							request.responseHandle();
						} else if (failedHandle != null) {
							failedHandle.handle(request.getClass(), code);
						}
					}
				});
			}
		}, "HttpClient").start();
	}

	private static int post(ClientBaseRequest request, String server, int timeout) {
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> field : request.fields().entrySet()) {
				form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(field.getValue(), "UTF-8"));
			}
			HttpURLConnection connection = (HttpURLConnection) new URL("http://" + server + request.path()).openConnection();
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			try (OutputStream out = connection.getOutputStream()) {
				out.write(form.toString().getBytes("UTF-8"));
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buffer = new byte[256];
				for (int n; (n = in.read(buffer)) > 0;) {
					body.write(buffer, 0, n);
				}
			}
			return Integer.parseInt(body.toString("UTF-8").trim());
		} catch (Exception e) {
			return -1;
		}
	}
}
