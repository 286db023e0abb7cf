/*
 * Supplies the node to contact, a fallback node, and shared credentials.
 */
package net.mitero.couchdb.impl;

public interface Cluster {
	
	public Node currentNode();
	
	public Node nextNode();
	
	public String user();
	
	public String password();

}
