/*
 * Creates URL connections for this handler's protocol by wrapping each URL in a new
 * SimpleResourceConnection.
 */
package com.novell.utility.ucs.jprovider.simpleresource;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public class Handler extends URLStreamHandler {
	public URLConnection openConnection(URL url) throws IOException{
		return new SimpleResourceConnection(url);
	}
}
