/*
 * JSON model of the user; id stays null if the response lacks it.
 */
package com.udemy.android.dao.model;

public class User {
	Long id;
	public Long getId() {
		return id;
	}
}
