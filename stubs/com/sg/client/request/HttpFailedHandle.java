/* Stand-in for the maker's HTTP client library: what is told of a refused or failed request. */
package com.sg.client.request;

public interface HttpFailedHandle {
	/** code: the server's refusal (e.g. 356, 357), or -1 when the server could not be reached. */
	void handle(Class<? extends ClientBaseRequest> request, int code);
}
