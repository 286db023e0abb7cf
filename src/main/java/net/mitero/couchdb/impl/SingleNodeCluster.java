/*
 * Cluster of one node: current and next node are the same, so any failover retries that same
 * server.
 */
package net.mitero.couchdb.impl;

public class SingleNodeCluster extends AbstractCluster {
	
	private Node node = null;

	public SingleNodeCluster(String user, String password, Node node) {
		super(user, password);
		
		this.node = node;
	}

	@Override
	public Node currentNode() {
		return this.node;
	}

	@Override
	public Node nextNode() {
		return this.node;
	}

}
