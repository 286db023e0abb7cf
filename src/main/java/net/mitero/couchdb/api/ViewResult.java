/*
 * Holds a parsed view response: Gson fills the rows list from the reply's JSON, and each row keeps
 * the document id plus the emitted key and value as raw JSON.
 */
package net.mitero.couchdb.api;

import com.google.gson.JsonElement;

import java.util.List;

public class ViewResult {
	
	private List<Row> rows = null;
	
	public List<Row> getRows() {
		return this.rows;
	}
	
	public static class Row {
		
		private String id = null;
		private JsonElement key = null;
		private JsonElement value = null;
		
		public String getId() {
			return this.id;
		}
		
		public JsonElement getKey() {
			return this.key;
		}
		
		public JsonElement getValue() {
			return this.value;
		}
	}

}
