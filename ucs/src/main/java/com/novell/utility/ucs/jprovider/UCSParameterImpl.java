/*
 * Describes one parameter by its Java class. getType maps that class to a UCS type code through
 * UCSVariable.UCSVarType, and getModifiers reports 0 for every parameter.
 */
package com.novell.utility.ucs.jprovider;

import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSParameter;
import com.novell.utility.ucs.UCSVariable;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

public class UCSParameterImpl implements UCSParameter
{
  private Class c;
  private int type;
  private long mods;

  UCSParameterImpl(Class in) {
    c = in;
    }

  public long getModifiers()
    throws UCSException
    {
      return 0;
    }


  public int getType()
    throws UCSException
    {
      return UCSVariable.UCSVarType(c);
    }

  final class Enumerator
    implements Enumeration
      {
	private Vector vector;
	private int pos;
	private int limit;

	Enumerator(Vector v)
	  { 
	    vector = v;
	    pos = 0; 
	    // The size is read once here, so elements added to the Vector later are never returned.
	    limit = vector.size();
	  }

	public boolean hasMoreElements()
	  {
	    return pos < limit;
	  }

	public Object nextElement()
	  {
	    // Each call returns the element at pos and then advances pos. Once pos reaches the limit,
	    // NoSuchElementException is thrown.
	    if (pos < limit)
	      return vector.elementAt(pos++);
	    else throw new NoSuchElementException("UCSParameterImpl$Enumerator");
	  }

      }
}
