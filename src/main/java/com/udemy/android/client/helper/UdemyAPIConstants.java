/*
 * Holds the API base URL and a shared bearer token that the interceptor reads.
 */
package com.udemy.android.client.helper;

public class UdemyAPIConstants {
	public static final String API_URL = "http://localhost:8089";
	public static String bearerToken;
}
