/*
 * Holds one server's host and port, which CouchAPI joins into each request URL.
 */
package net.mitero.couchdb.impl;

public class Node {
	
	private String server = null;
	private int port = 0;
	
	public Node(String server, int port) {
		this.server = server;
		this.port = port;
	}
	
	public String server() {
		return this.server;
	}
	
	public int port() {
		return this.port;
	}

}
