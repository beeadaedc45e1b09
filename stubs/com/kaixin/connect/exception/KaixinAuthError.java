// Stand-in for the Kaixin sign-in SDK's authorization error.
package com.kaixin.connect.exception;

public class KaixinAuthError {
	private final String description;

	public KaixinAuthError(String description) {
		this.description = description;
	}

	public String getErrorDescription() {
		return description;
	}
}
