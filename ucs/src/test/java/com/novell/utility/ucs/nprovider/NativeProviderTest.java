/*
 * Checks that class names written as "name@host" or "host:name" resolve through UCSClassFactory to
 * native wrappers around ordinary Java classes. It also checks that objects, static calls and
 * reflected metadata from those wrappers behave like the wrapped Java types. Each test gets a
 * class from the factory, then creates objects or calls static methods and reads results back
 * through UCSVariable getters.
 */
package com.novell.utility.ucs.nprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.utility.ucs.UCSClass;
import com.novell.utility.ucs.UCSClassCreationException;
import com.novell.utility.ucs.UCSClassFactory;
import com.novell.utility.ucs.UCSMethod;
import com.novell.utility.ucs.UCSNoSuchMethodException;
import com.novell.utility.ucs.UCSObject;
import com.novell.utility.ucs.UCSParameter;
import com.novell.utility.ucs.UCSProperty;
import com.novell.utility.ucs.UCSVariable;

import java.util.Enumeration;

import org.junit.Test;

public class NativeProviderTest {

  @Test
  public void hostNamesGiveNativeClassesOrTheirCreationError() throws Exception {
    assertTrue(UCSClassFactory.getInstance("java.util.ArrayList@host") instanceof UCSClassImpl);
    assertTrue(UCSClassFactory.getInstance("host:java.util.ArrayList") instanceof UCSClassImpl);
    try {
      UCSClassFactory.getInstance("no.such.Thing@host");
      fail();
    } catch (UCSClassCreationException e) {
      // The expected message is the bare class name with the host part removed.
      assertEquals("no.such.Thing", e.getMessage());
    }
  }

  @Test
  public void objectsTakeCallsAndProperties() throws Exception {
    UCSObject list = UCSClassFactory.getInstance("host:java.util.ArrayList").createObject();
    assertTrue(list instanceof UCSObjectImpl);
    assertTrue(list.callMethod("add", new UCSVariable(3)).getBoolean());
    // The array form passes both values to one call, so this is the two-argument add. With index 1
    // and element 4 the list goes from [3] to [3, 4], which is why size is 2.
    list.callMethod("add", new UCSVariable[] { new UCSVariable(1), new UCSVariable(4) });
    assertEquals(2, list.callMethod("size").getInteger());
    // The first argument names the interface used to find get. Index 1 of [3, 4] gives 4.
    assertEquals(4, list.callMethod("java.util.List", "get", new UCSVariable(1)).getInteger());
    try {
      list.callMethod("noSuchMethod");
      fail();
    } catch (UCSNoSuchMethodException e) {
      assertEquals("noSuchMethod", e.getMessage());
    }
    UCSClass listClass = list.getUCSClass();
    assertTrue(listClass instanceof UCSClassImpl);
    // A fresh object from the class returned by getUCSClass starts empty, apart from the two
    // entries already in list.
    assertEquals(0, listClass.createObject().callMethod("size").getInteger());

    UCSObject date = UCSClassFactory.getInstance("java.util.Date@host").createObject();
    assertTrue(date.setProperty("Time", new UCSVariable(1000L)));
    assertEquals(1000L, date.getProperty("Time").getLong());

    UCSObject linked = UCSClassFactory.getInstance("host:java.util.LinkedList").createObject();
    // Both addAll calls, plain and through the Collection interface, copy the two entries of list,
    // giving [3, 4, 3, 4] and a size of 4.
    linked.callMethod("addAll", new UCSVariable(list));
    linked.callMethod("java.util.Collection", "addAll", new UCSVariable[] { new UCSVariable(list) });
    assertEquals(4, linked.callMethod("size").getInteger());
    UCSClass collections = UCSClassFactory.getInstance("java.util.Collections@host");
    // The wrapped LinkedList is passed as an object argument to the static max, whose largest
    // element is 4.
    assertEquals(4, collections.callStaticMethod("max", new UCSVariable[] { new UCSVariable(linked) }).getInteger());
    UCSObject calendar = UCSClassFactory.getInstance("java.util.GregorianCalendar@host").createObject();
    // A UCSObject wrapped in a UCSVariable is accepted as the value, so the calendar takes on the
    // date's 1000 milliseconds.
    assertTrue(calendar.setProperty("Time", new UCSVariable(date)));
    assertEquals(1000L, calendar.getProperty("TimeInMillis").getLong());
  }

  @Test
  public void staticCallsAndMetadataGoThroughTheNativeWrappers() throws Exception {
    UCSClass math = UCSClassFactory.getInstance("java.lang.Math@host");
    assertEquals(4.0, math.callStaticMethod("sqrt", new UCSVariable[] { new UCSVariable(16.0) }).getDouble(), 0);

    UCSClass point = UCSClassFactory.getInstance("java.awt.Point@host");
    UCSMethod translate = null;
    for (Enumeration e = point.getMethods(); e.hasMoreElements();) {
      UCSMethod m = (UCSMethod) e.nextElement();
      assertTrue(m instanceof UCSMethodImpl);
      if (m.getName().equals("translate"))
        translate = m;
    }
    assertEquals(0, translate.getModifiers());
    assertEquals(UCSVariable.TYPE_OBJECT, translate.getReturnType());
    int parameters = 0;
    // The counter advances in the loop's update step, so it ends equal to the number of parameters
    // the wrapper enumerates.
    for (Enumeration e = translate.getParameters(); e.hasMoreElements(); parameters++) {
      UCSParameter p = (UCSParameter) e.nextElement();
      assertTrue(p instanceof UCSParameterImpl);
      assertEquals(UCSVariable.TYPE_INTEGER, p.getType());
      assertEquals(0, p.getModifiers());
    }
    assertEquals(2, parameters);

    UCSProperty x = null;
    for (Enumeration e = point.getProperties(); e.hasMoreElements();) {
      UCSProperty p = (UCSProperty) e.nextElement();
      assertTrue(p instanceof UCSPropertyImpl);
      if (p.getName().equals("x"))
        x = p;
    }
    // These asserts pin the modifiers, type and empty index list the wrapper reports for the
    // public field x.
    assertEquals(3, x.getModifiers());
    assertEquals(UCSVariable.TYPE_INTEGER, x.getType());
    assertFalse(x.getIndices().hasMoreElements());
  }
}
