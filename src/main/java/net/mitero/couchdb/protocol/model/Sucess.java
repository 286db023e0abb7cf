/*
 * Holds an id and revision pair, with same-named methods acting as getters and, given an argument,
 * setters.
 */
package net.mitero.couchdb.protocol.model;

public class Sucess {
	
	private String id = null;
	private String rev = null;
	
	public String id() {
		return this.id;
	}
	
	public void id(String id) {
		this.id = id;
	}
	
	public String rev() {
		return this.rev;
	}
	
	public void rev(String rev) {
		this.rev = rev;
	}

}
