/*
 * Keeps the user and password that requests send as basic authentication, leaving subclasses to
 * choose the current and next nodes.
 */
package net.mitero.couchdb.impl;

public abstract class AbstractCluster implements Cluster {
	
	private String user = null;
	private String password = null;
	
	public AbstractCluster(String user, String password) {
		this.user = user;
		this.password = password;
	}
	
	@Override
	public String user() {
		return this.user;
	}
	
	@Override
	public String password() {
		return this.password;
	}

}
