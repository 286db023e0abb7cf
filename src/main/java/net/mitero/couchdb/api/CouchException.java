/*
 * Checked exception for this client's API, carrying a message and optionally an underlying cause.
 */
package net.mitero.couchdb.api;

public class CouchException extends Exception {
	
	private static final long serialVersionUID = 7878247680574512414L;
	
	public CouchException(String message, Throwable cause) {
		super(message, cause);
	}
	
	public CouchException(String message) {
		super(message);
	}

}
