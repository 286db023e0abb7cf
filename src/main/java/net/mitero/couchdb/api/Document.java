package net.mitero.couchdb.api;

import com.google.gson.annotations.SerializedName;

/**
 * Base class of stored documents: a subclass's fields are the document's JSON.
 */
public class Document {
	
	@SerializedName("_id")
	private String id = null;
	@SerializedName("_rev")
	private String revision = null;
	
	public String getId() {
		return this.id;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public String getRevision() {
		return this.revision;
	}
	
	public void setRevision(String revision) {
		this.revision = revision;
	}

}
