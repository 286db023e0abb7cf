/*
 * Integration tests that run the typed database wrapper against a server on localhost:5984, using
 * the test database and these credentials. They cover saving, reading and deleting, querying a map
 * view defined in a design document, and reading through a cluster whose current node is a local
 * socket that never accepts requests.
 */
package net.mitero.couchdb.api;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.util.*;

import org.junit.Test;

import net.mitero.couchdb.impl.*;

public class DBTest {
	
	static class Item extends Document {
		String name = null;
	}
	
	static class Design extends Document {
		Map<String, Object> views = new HashMap<>();
	}
	
	private Node node = new Node("localhost", 5984);
	private TypedDB<Item> db = new TypedDB<>(new SingleNodeCluster("admin", "secret", this.node), "test", Item.class);
	
	private Item put(String name) throws CouchException {
		Item item = new Item();
		item.name = name;
		this.db.put(item);
		return item;
	}
	
	@Test
	public void savesReadsAndDeletes() throws Exception {
		Item item = this.put("a");
		item.name = "b";
		this.db.put(item);
		assertEquals("b", this.db.get(item.getId()).name);
		this.db.delete(item);
		// After a delete, a read fails with a message that starts with the HTTP status, as send
		// builds it.
		CouchException e = assertThrows(CouchException.class, () -> this.db.get(item.getId()));
		assertTrue(e.getMessage().startsWith("404"));
	}
	
	@Test
	public void queriesView() throws Exception {
		Design design = new Design();
		design.setId("_design/t");
		design.views.put("names", Collections.singletonMap("map", "function(doc){if(doc.name)emit(doc.name)}"));
		this.db.put(design);
		this.put("b");
		Item a = this.put("a");
		List<ViewResult.Row> rows = this.db.execute(new ViewRequest("t", "names")).getRows();
		// View rows come back sorted by emitted key, so "a" comes first even though "b" was saved
		// earlier; both assertions rely on that order.
		assertEquals(a.getId(), rows.get(0).getId());
		assertEquals("b", rows.get(1).getKey().getAsString());
	}
	
	@Test
	public void retriesTimeoutOnNextNode() throws Exception {
		String id = this.put(null).getId();
		// Port 0 binds any free port, and the socket never accepts, so the get can succeed only
		// through the real node that nextNode returns.
		try (ServerSocket socket = new ServerSocket(0)) {
			Cluster cluster = new AbstractCluster("admin", "secret") {
				public Node currentNode() {
					return new Node("localhost", socket.getLocalPort());
				}
				
				public Node nextNode() {
					return DBTest.this.node;
				}
			};
			assertEquals(id, new DB(cluster, "test").get(id, Item.class).getId());
		}
	}

}
