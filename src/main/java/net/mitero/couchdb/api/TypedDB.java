/*
 * Binds a database to one Document subtype so get needs only an id, passing the stored class to
 * the untyped lookup.
 */
package net.mitero.couchdb.api;

import net.mitero.couchdb.impl.Cluster;

public class TypedDB<T extends Document> extends DB {
	
	private Class<T> type = null;
	
	public TypedDB(Cluster cluster, String db, Class<T> type) {
		super(cluster, db);
		this.type = type;
	}
	
	public T get(String docId) throws CouchException {
		return super.get(docId, this.type);
	}

}
