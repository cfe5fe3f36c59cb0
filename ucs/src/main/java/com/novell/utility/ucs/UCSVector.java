/*
 * Wraps a UCSVariable array, as held by a UCSVariable of TYPE_VECTOR, giving index-checked reads
 * and writes that report a bad index as UCSIllegalIndexException.
 */
package com.novell.utility.ucs;

import java.util.ResourceBundle;

public class UCSVector
{
    static ResourceBundle resource = ResourceBundle.getBundle("com.novell.utility.ucs.UCSResourceBundle");

		protected UCSVariable[] V;
		protected int count;
		
		public UCSVector(UCSVariable v[])
		{
			// The array is kept, not copied, so setElementAt changes the caller's array; a null
			// array throws NullPointerException on the next line.
			V = v;
			count = V.length;
		}
		
		public UCSVariable elementAt(int index) throws UCSException
		{
			// Valid indices run from 0 to length-1; with three elements, -1 or 3 throws.
			if (index >= 0 && index < V.length)
				return V[index];
			else
				throw(new UCSIllegalIndexException((String)resource.getObject(Constants.OUT_OF_BOUND)));
		}
		
		public void setElementAt(int index, UCSVariable v) throws UCSException
		{
			if (index >= 0 && index < V.length)
				V[index] = v;
			else
				throw(new UCSIllegalIndexException((String)resource.getObject(Constants.OUT_OF_BOUND)));
		}	
		public int size()
		{
			return count;
		}
}
