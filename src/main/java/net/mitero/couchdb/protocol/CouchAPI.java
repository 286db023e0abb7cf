/*
 * Runs document and view operations against one database over HTTP, with Gson mapping objects to
 * and from JSON. Every public method goes through send, which builds the URL from the cluster's
 * current node and adds basic-auth credentials. send also turns a non-2xx status or an I/O error
 * into a CouchException. insert and update both use save, which sends the serialized document and
 * copies the returned id and revision back onto it.
 */
package net.mitero.couchdb.protocol;

import com.google.gson.Gson;
import com.squareup.okhttp.*;

import java.io.IOException;

import net.mitero.couchdb.api.*;
import net.mitero.couchdb.impl.*;
import net.mitero.couchdb.protocol.model.Sucess;
import net.mitero.couchdb.rest.RetryHandler;

public class CouchAPI {
	
	private Cluster cluster = null;
	private String db = null;
	private OkHttpClient client = null;
	private Gson gson = null;
	
	public CouchAPI(Cluster cluster, String db) {
		this.cluster = cluster;
		this.db = db;
		this.client = new OkHttpClient();
		// RetryHandler sits in the client's interceptor chain, so every call made by send passes
		// through it.
		this.client.interceptors().add(new RetryHandler(cluster));
		this.gson = new Gson();
	}
	
	public void insert(Document doc) throws CouchException {
		this.save(doc, "POST", "");
	}
	
	public void update(Document doc) throws CouchException {
		this.save(doc, "PUT", "/" + doc.getId());
	}
	
	public <T> T get(String docId, Class<T> clazz) throws CouchException {
		return this.gson.fromJson(this.send("GET", "/" + docId, null), clazz);
	}
	
	public void delete(String docId, String revision) throws CouchException {
		this.send("DELETE", "/" + docId + "?rev=" + revision, null);
	}
	
	public ViewResult view(ViewRequest request) throws CouchException {
		String path = "/_design/" + request.getDesign() + "/_view/" + request.getView();
		return this.gson.fromJson(this.send("GET", path, null), ViewResult.class);
	}
	
	private void save(Document doc, String method, String path) throws CouchException {
		RequestBody body = RequestBody.create(MediaType.parse("application/json"), this.gson.toJson(doc));
		Sucess sucess = this.gson.fromJson(this.send(method, path, body), Sucess.class);
		// Writing back the new revision lets a later update of the same object send the current
		// _rev.
		doc.setId(sucess.id());
		doc.setRevision(sucess.rev());
	}
	
	private String send(String method, String path, RequestBody body) throws CouchException {
		Node node = this.cluster.currentNode();
		Request request = new Request.Builder()
				.url("http://" + node.server() + ":" + node.port() + "/" + this.db + path)
				.header("Authorization", Credentials.basic(this.cluster.user(), this.cluster.password()))
				.method(method, body)
				.build();
		try {
			Response response = this.client.newCall(request).execute();
			// The body is read before the status check, so the error message carries the server's
			// reply, e.g. "404 " followed by the JSON error.
			String answer = response.body().string();
			if(!response.isSuccessful()) {
				throw new CouchException(response.code() + " " + answer);
			}
			return answer;
		} catch (IOException e) {
			throw new CouchException(e.getMessage(), e);
		}
	}

}
