/*
 * OkHttp interceptor that retries a request once when it times out, sending it to the cluster's
 * next node instead. The request's URL is rewritten with that node's server and port; other
 * IOExceptions, and a timeout on the retry, reach the caller unchanged.
 */
package net.mitero.couchdb.rest;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URL;

import net.mitero.couchdb.impl.Cluster;
import net.mitero.couchdb.impl.Node;

public class RetryHandler implements Interceptor {
	
	private Cluster cluster = null;
	
	public RetryHandler(Cluster cluster) {
		this.cluster = cluster;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		
		try {
			return chain.proceed(request);
		} catch (SocketTimeoutException e) {
			Node node = this.cluster.nextNode();
			URL url = URLBuilder.change(request.url(), node.server(), node.port());
			
			Request retry = request.newBuilder().url(url).build();
			return chain.proceed(retry);
		}
	}

}
