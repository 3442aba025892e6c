/* Stand-in for the maker's HTTP client library: the request that saves a player's contact. */
package com.sg.client.request;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SaveUserInfoRequest extends ClientBaseRequest {
	private final Map<String, String> fields = new LinkedHashMap<String, String>();

	public SaveUserInfoRequest(String phone, String name, int channelId, String channel) {
		fields.put("phone", phone);
		fields.put("name", name);
		fields.put("channelId", String.valueOf(channelId));
		fields.put("channel", channel);
	}

	@Override
	public String path() {
		return "/saveUserInfo";
	}

	@Override
	public Map<String, String> fields() {
		return fields;
	}
}
