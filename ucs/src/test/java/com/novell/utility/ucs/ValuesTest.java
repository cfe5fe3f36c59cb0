/*
 * Checks how UCSVariable tags and converts values, how a UCSVector over an array writes through to
 * it and bounds its index, and how UCSException formats its root cause.
 */
package com.novell.utility.ucs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class ValuesTest {

  @Test
  public void settersAndJavaObjectsKeepTypeTagAndValueInStep() throws Exception {
    UCSVariable v = new UCSVariable();
    assertEquals(UCSVariable.TYPE_EMPTY, v.typeOf());
    assertTrue(v.setJavaObject(Long.valueOf(7)));
    assertEquals(UCSVariable.TYPE_LONG, v.typeOf());
    // setJavaObject refuses a plain Object and a UCSVariable by returning false, and the earlier
    // long stays in place.
    assertFalse(v.setJavaObject(new Object()));
    assertFalse(v.setJavaObject(new UCSVariable(1)));
    assertEquals(UCSVariable.TYPE_LONG, v.typeOf());
    assertEquals(7L, v.getLong());
    assertEquals(UCSVariable.TYPE_VECTOR, new UCSVariable(new UCSVariable[0]).typeOf());
  }

  @Test
  public void booleanAndByteCoercionRules() throws Exception {
    assertTrue(new UCSVariable('t').getBoolean());
    assertFalse(new UCSVariable('F').getBoolean());
    // A double 0.5 reads as false while the int -1 reads as true; 't' and "TRUE" are true, while
    // 'F' and "yes" are false.
    assertFalse(new UCSVariable(0.5).getBoolean());
    assertTrue(new UCSVariable(-1).getBoolean());
    assertTrue(new UCSVariable("TRUE").getBoolean());
    assertFalse(new UCSVariable("yes").getBoolean());
    assertEquals(7, new UCSVariable('7').getByte());
    // The character '7' converts to the number 7, and 300 wraps into a byte as 300 - 256 = 44.
    assertEquals(44, new UCSVariable(300).getByte());
  }

  @Test
  public void failedCoercionsCarryTheBundleMessage() {
    try {
      new UCSVariable('x').getBoolean();
      fail();
    } catch (UCSException e) {
      assertTrue(e instanceof UCSIllegalTypeCoercionException);
      assertEquals("Cannot convert this UCSVariable to the type boolean", e.getMessage());
    }
    try {
      // '7' converts to a byte but not to a short.
      new UCSVariable('7').getShort();
      fail();
    } catch (UCSException e) {
      assertEquals("Cannot convert this UCSVariable to the type short", e.getMessage());
    }
    try {
      new UCSVariable(1).getObject();
      fail();
    } catch (UCSException e) {
      assertEquals("Cannot convert this UCSVariable to the type UCSObject", e.getMessage());
    }
  }

  @Test
  public void vectorWritesThroughAndRefusesIndicesOutsideItsArray() throws Exception {
    UCSVariable[] array = { new UCSVariable(1), new UCSVariable(2) };
    // The vector shares the array, so setElementAt changes array[1] itself.
    UCSVector vector = new UCSVariable(array).getVector();
    vector.setElementAt(1, new UCSVariable("two"));
    assertEquals("two", array[1].getString());
    // -1 and 2 fall just outside the two-element array.
    for (int index : new int[] { -1, 2 }) {
      try {
        vector.elementAt(index);
        fail();
      } catch (UCSException e) {
        assertTrue(e instanceof UCSIllegalIndexException);
        assertEquals("Out of Bounds", e.getMessage());
      }
    }
  }

  @Test
  public void exceptionToStringNamesItsRootCause() {
    UCSException e = new UCSInvocationException("outer");
    e.setRootCause(new IllegalStateException("inner"));
    // Setting the exception as its own cause is ignored, and the earlier cause stays, as toString
    // and getRootCause show.
    e.setRootCause(e);
    // The bracketed root cause, with two spaces after "is", comes before the exception's own text.
    assertEquals("[Root exception is  java.lang.IllegalStateException: inner]"
        + "com.novell.utility.ucs.UCSInvocationException: outer", e.toString());
    // Without a root cause, the bracketed part is absent.
    assertEquals("com.novell.utility.ucs.UCSException: plain", new UCSException("plain").toString());
    assertSame(IllegalStateException.class, e.getRootCause().getClass());
  }
}
