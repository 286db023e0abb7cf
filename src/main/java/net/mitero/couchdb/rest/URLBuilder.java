/*
 * Rebuilds a URL with another host and port, keeping its protocol and its path plus query.
 */
package net.mitero.couchdb.rest;

import java.net.MalformedURLException;
import java.net.URL;

public class URLBuilder {
	
	public static URL change(URL url, String server, int port) throws MalformedURLException {
		return new URL(url.getProtocol(), server, port, url.getFile());
	}

}
