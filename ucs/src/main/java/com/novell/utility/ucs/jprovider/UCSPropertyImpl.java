/*
 * Describes a Java field as a UCS property. It reports the field's name, its type code through
 * UCSVariable.UCSVarType and read/write modifiers, and always gives an empty index list.
 */
package com.novell.utility.ucs.jprovider;

import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSProperty;
import com.novell.utility.ucs.UCSVariable;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class UCSPropertyImpl implements UCSProperty
{
  private Field f;

  UCSPropertyImpl( Field fin )
  {
    f = fin;
  }

  public String getName() throws UCSException 
  {
    return f.getName();
  }

  public long getModifiers() 
    throws UCSException
    {
      // Every field is reported as readable. A final field lacks MODIFIER_WRITE, so it reports
      // read-only.
      long myMods = MODIFIER_READ;
      if (!Modifier.isFinal(f.getModifiers()))
	myMods |= MODIFIER_WRITE;
      return myMods;
    }

  public Enumeration getIndices() throws UCSException
  {
    // A field takes no index, so this enumeration is empty. nextElement always throws
    // NoSuchElementException.
    return new Enumeration() {
			    public boolean hasMoreElements() { return false; }
				public Object  nextElement() { throw new NoSuchElementException(""); }
					  };
  }


  public int getType()
    throws UCSException
    {
      return UCSVariable.UCSVarType(f.getType());
    }

}
