/*
 * Walks a Vector in index order as an Enumeration and throws NoSuchElementException once the
 * position reaches the size. Because the constructor is private, no other Java class can create
 * one.
 */
package com.novell.utility.ucs.nprovider;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

class UCSEnumerator implements Enumeration {
	private Vector vector;
	private int pos;
	public boolean hasMoreElements(){
		return pos < vector.size();
	}
	public Object nextElement(){
		if(pos < vector.size()){
			return vector.elementAt(pos++);
		}
		throw new NoSuchElementException("UCSEnumerator");
	}
	private UCSEnumerator(Vector vector){
		this.vector = vector;
		this.pos = 0;
	}
}
