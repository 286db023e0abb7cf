/*
 * Exposes document operations on one named database by delegating each call to a CouchAPI built
 * from the cluster and database name. Reads take an id and a target class, and deletes need both
 * id and revision.
 */
package net.mitero.couchdb.api;

import net.mitero.couchdb.impl.Cluster;
import net.mitero.couchdb.protocol.CouchAPI;

public class DB {
	
	private CouchAPI api = null;
	
	public DB(Cluster cluster, String db) {
		this.api = new CouchAPI(cluster, db);
	}
	
	public void delete(Document doc) throws CouchException {
		this.delete(doc.getId(), doc.getRevision());
	}
	
	public void delete(String docId, String revision) throws CouchException {
		this.api.delete(docId, revision);
	}
	
	public <T> T get(String docId, Class<T> clazz) throws CouchException {
		return this.api.get(docId, clazz);
	}
	
	public void put(Document doc) throws CouchException {
		// A document that already has an id is treated as stored and updated; without an id it is
		// inserted.
		if(doc.getId() != null) {
			this.update(doc);
		} else { 
			this.insert(doc);
		}
	}
	
	public void insert(Document doc) throws CouchException {
		this.api.insert(doc);
	}
	
	public void update(Document doc) throws CouchException {
		this.api.update(doc);
	}

	public ViewResult execute(ViewRequest request) throws CouchException {
		return this.api.view(request);
	}

}
