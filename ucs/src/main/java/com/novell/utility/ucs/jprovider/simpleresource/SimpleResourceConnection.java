package com.novell.utility.ucs.jprovider.simpleresource;

import com.novell.utility.ucs.jprovider.SimpleClassLoader;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Reads a "simpleresource:" URL from the bytes that SimpleClassLoader.ourLoader holds for it.
 */
public class SimpleResourceConnection extends URLConnection {
	public SimpleResourceConnection(URL url) {
		super(url);
	}

	public void connect() {
		connected = true;
	}

	/**
	 * A name the loader does not hold is a FileNotFoundException.
	 */
	public InputStream getInputStream() throws IOException {
		byte data[] = SimpleClassLoader.ourLoader.getResourceData(url.getFile());
		if (data == null)
			throw new FileNotFoundException(url.toString());
		return new ByteArrayInputStream(data);
	}
}
