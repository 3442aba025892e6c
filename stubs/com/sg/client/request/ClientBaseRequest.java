/* Stand-in for the maker's HTTP client library (outside code that can't be had here): a request. */
package com.sg.client.request;

import java.util.Map;

public abstract class ClientBaseRequest {
	/** The server's path for this request. */
	public abstract String path();

	/** The request's fields, sent as a form. */
	public abstract Map<String, String> fields();

	/** Called, on the main thread, when the server accepts the request. */
	public abstract void responseHandle();
}
