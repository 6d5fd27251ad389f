/*
 * Model of the visit response: a visit hash, a nested visitor hash and a nested country id. Each
 * field is null when the response lacks it, as in an instance made with new Visit().
 */
package com.udemy.android.dao.model;

public class Visit {
	String hash;
	Visitor visitor;
	Country country;
	public String getHash() {
		return hash;
	}
	public Visitor getVisitor() {
		return visitor;
	}
	public Country getCountry() {
		return country;
	}
	public static class Visitor {
		String hash;
		public String getHash() {
			return hash;
		}
	}
	public static class Country {
		String id;
		public String getId() {
			return id;
		}
	}
}
