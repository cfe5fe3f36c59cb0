/*
 * Exercises the Java provider end to end: the factory turns plain and jar-qualified names into
 * classes, those classes create wrapped objects and describe their methods and properties, and the
 * wrapped objects take property access and method calls with argument and result conversion.
 * Nested fixtures supply the methods, fields, failing constructor and applet that the cases need.
 * Visual beans and applets are checked for the display and start that wrapping applies.
 */
package com.novell.utility.ucs.jprovider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.novell.utility.ucs.UCSClass;
import com.novell.utility.ucs.UCSClassCreationException;
import com.novell.utility.ucs.UCSClassFactory;
import com.novell.utility.ucs.UCSException;
import com.novell.utility.ucs.UCSMethod;
import com.novell.utility.ucs.UCSNoSuchPropertyException;
import com.novell.utility.ucs.UCSObject;
import com.novell.utility.ucs.UCSObjectCreationException;
import com.novell.utility.ucs.UCSParameter;
import com.novell.utility.ucs.UCSProperty;
import com.novell.utility.ucs.UCSVariable;
import com.novell.utility.ucs.UCSVector;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JavaProviderTest {

  /**
   * Gives the tests an array parameter, a char parameter, a long parameter, a static method, an
   * array result and two fields with different modifiers.
   */
  public static class Fixture {
    /**
     * count and LABEL differ in static and final, which the property test reads back as modifiers.
     */
    public int count;
    public static final String LABEL = "fixture";

    /**
     * Receives a UCSVector converted element by element into an int array.
     */
    public int sum(int[] values) {
      int total = 0;
      for (int value : values)
        total += value;
      return total;
    }

    public String twice(char c) {
      return "" + c + c;
    }

    /**
     * An int argument is widened to long on the way in, so 41 returns the Long 42.
     */
    public long next(long value) {
      return value + 1;
    }

    public static int triple(int value) {
      return 3 * value;
    }

    /**
     * A null argument comes back as an array holding null.
     */
    public String[] wrap(String value) {
      return new String[] { value };
    }
  }

  /**
   * Its constructor throws, so createObject fails with an InvocationTargetException as root cause.
   */
  public static class Refuses {
    public Refuses() {
      throw new IllegalStateException();
    }
  }

  /**
   * The static flag records that start ran, which happens when the object wrapper wraps an applet.
   */
  public static class StartedApplet extends Applet {
    static boolean started;

    public void start() {
      started = true;
    }
  }

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void factoryGivesTheJavaProviderForJavaAndBareNames() throws Exception {
    // Both a java: prefix and a bare name give the Java provider's class.
    assertTrue(UCSClassFactory.getInstance("java:java.util.ArrayList") instanceof UCSClassImpl);
    assertEquals("java.util.ArrayList", UCSClassFactory.getInstance("java.util.ArrayList").getName());
  }

  @Test
  public void classByNameCreatesObjectsOrSaysWhyNot() throws Exception {
    UCSClass list = UCSClassFactory.getInstance("java.util.ArrayList");
    assertEquals(0, list.createObject().callMethod("size").getInteger());
    // createObject returns null for Integer rather than throwing.
    assertNull(UCSClassFactory.getInstance("java.lang.Integer").createObject());
    // An abstract class cannot be instantiated and Refuses throws in its constructor, so each
    // failure carries the matching reflection exception as root cause.
    Class[] failing = { java.io.InputStream.class, Refuses.class };
    Class[] causes = { InstantiationException.class, java.lang.reflect.InvocationTargetException.class };
    for (int i = 0; i < failing.length; i++) {
      try {
        UCSClassFactory.getInstance(failing[i].getName()).createObject();
        fail();
      } catch (UCSObjectCreationException e) {
        assertEquals(causes[i], e.getRootCause().getClass());
      }
    }
    try {
      // An unknown class name fails at lookup, with ClassNotFoundException as root cause.
      UCSClassFactory.getInstance("no.such.Thing");
      fail();
    } catch (UCSClassCreationException e) {
      assertTrue(e.getRootCause() instanceof ClassNotFoundException);
    }
  }

  @Test
  public void classFromAJarInTheBeansFolder() throws Exception {
    File home = tmp.newFolder("home");
    File src = tmp.newFolder("src");
    File greeter = new File(src, "ucsjar/Greeter.java");
    greeter.getParentFile().mkdirs();
    Files.writeString(greeter.toPath(), "package ucsjar; public class Greeter {"
        + " public String greet() throws java.io.IOException {"
        + " return new String(getClass().getResourceAsStream(\"greeting.txt\").readAllBytes()); } }");
    // With no output folder given, the compiler writes Greeter.class next to its source.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, greeter.getPath()));
    new File(home, "beans").mkdir();
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(home, "beans/greeter.jar")))) {
      jar.putNextEntry(new ZipEntry("ucsjar/Greeter.class"));
      jar.write(Files.readAllBytes(new File(src, "ucsjar/Greeter.class").toPath()));
      jar.putNextEntry(new ZipEntry("ucsjar/greeting.txt"));
      jar.write("hello from the jar".getBytes());
    }
    // The class is not on the test's own class path, so only the jar can supply it.
    assertNull(getClass().getClassLoader().getResource("ucsjar/Greeter.class"));

    String javaHome = System.getProperty("java.home");
    // java.home points at the temporary folder so its beans folder is searched, and the finally
    // block restores it for other tests.
    System.setProperty("java.home", home.getPath());
    try {
      assertEquals("ucsjar.Greeter", UCSClassFactory.getInstance("greeter(ucsjar.Greeter)").getName());
      // The class name in parentheses may be unqualified and differ in case, and it still resolves
      // to ucsjar.Greeter.
      UCSClass unqualified = UCSClassFactory.getInstance("greeter(GREETER)");
      assertEquals("ucsjar.Greeter", unqualified.getName());
      // greet reads greeting.txt through getResourceAsStream, so the jar's non-class entry must be
      // reachable as a resource.
      assertEquals("hello from the jar", unqualified.createObject().callMethod("greet").getString());
      try {
        // A jar that does not exist fails with an IOException as root cause.
        UCSClassFactory.getInstance("nojar(Greeter)");
        fail();
      } catch (UCSException e) {
        assertTrue(e.getRootCause() instanceof IOException);
      }
    } finally {
      System.setProperty("java.home", javaHome);
    }
  }

  @Test
  public void staticMethodsAreFoundIgnoringCase() throws Exception {
    UCSClass math = UCSClassFactory.getInstance("java.lang.Math");
    // SQRT finds sqrt despite the case, and 16.0 gives 4.0, compared with zero tolerance.
    assertEquals(4.0, math.callStaticMethod("SQRT", new UCSVariable[] { new UCSVariable(16.0) }).getDouble(), 0);
    try {
      // A null argument array is accepted, and an unknown name still yields NoSuchMethodException
      // as root cause.
      math.callStaticMethod("noSuchMethod", null);
      fail();
    } catch (UCSException e) {
      assertTrue(e.getRootCause() instanceof NoSuchMethodException);
    }
    // The factory class itself is loaded, so its static getInstance returns a UCSClass inside a
    // variable, and that class then creates a Date.
    UCSClass factory = UCSClassFactory.getInstance(UCSClassFactory.class.getName());
    UCSObject date = factory.callStaticMethod("getInstance", new UCSVariable[] { new UCSVariable("java.util.Date") })
        .getObject().callMethod("createObject").getObject();
    assertTrue(date.callMethod("getTime").getLong() > 0);
  }

  @Test
  public void methodsAndPropertiesDescribeTheClass() throws Exception {
    UCSClass fixture = UCSClassFactory.getInstance(Fixture.class.getName());
    UCSMethod twice = null;
    UCSMethod triple = null;
    for (Enumeration e = fixture.getMethods(); e.hasMoreElements();) {
      UCSMethod m = (UCSMethod) e.nextElement();
      if (m.getName().equals("twice"))
        twice = m;
      if (m.getName().equals("triple"))
        triple = m;
    }
    // The instance method twice reports modifiers 0, and the static triple reports
    // MODIFIER_STATIC.
    assertEquals(0, twice.getModifiers());
    assertEquals(UCSMethod.MODIFIER_STATIC, triple.getModifiers());
    assertEquals(UCSVariable.TYPE_STRING, twice.getReturnType());
    Enumeration parameters = twice.getParameters();
    UCSParameter parameter = (UCSParameter) parameters.nextElement();
    assertFalse(parameters.hasMoreElements());
    assertEquals(UCSVariable.TYPE_CHARACTER, parameter.getType());
    assertEquals(0, parameter.getModifiers());

    // Only count and LABEL are checked by name, but every property must have no indices.
    Enumeration properties = fixture.getProperties();
    int seen = 0;
    while (properties.hasMoreElements()) {
      UCSProperty p = (UCSProperty) properties.nextElement();
      assertFalse(p.getIndices().hasMoreElements());
      if (p.getName().equals("count")) {
        assertEquals(3, p.getModifiers());
        assertEquals(UCSVariable.TYPE_INTEGER, p.getType());
        seen++;
      } else if (p.getName().equals("LABEL")) {
        assertEquals(1, p.getModifiers());
        assertEquals(UCSVariable.TYPE_STRING, p.getType());
        seen++;
      }
    }
    // Each of the two fields must have been seen once.
    assertEquals(2, seen);
  }

  @Test
  public void objectsTakePropertiesAndMethodCalls() throws Exception {
    UCSObject date = UCSClassFactory.getInstance("java.util.Date").createObject();
    // Time maps to setTime, with the int 1000 widened to long, and the lower-case "time" still
    // reaches getTime.
    assertTrue(date.setProperty("Time", new UCSVariable(1000)));
    assertEquals(1000L, date.getProperty("time").getLong());
    try {
      // A missing getter surfaces as UCSNoSuchPropertyException, whose message is the bare
      // property name.
      date.getProperty("Nothing");
      fail();
    } catch (UCSNoSuchPropertyException e) {
      assertEquals("Nothing", e.getMessage());
    }

    UCSObject list = UCSClassFactory.getInstance("java.util.ArrayList").createObject();
    assertTrue(list.callMethod("add", new UCSVariable(3)).getBoolean());
    // Two arguments select add(int, Object), which inserts 4 at index 1 and leaves the list as 3
    // and 4.
    list.callMethod("add", new UCSVariable[] { new UCSVariable(1), new UCSVariable(4) });
    assertEquals(2, list.callMethod("size").getInteger());
    // The Object array from toArray comes back as a vector of integer variables.
    UCSVector array = list.callMethod("toArray").getVector();
    assertEquals(2, array.size());
    assertEquals(3, array.elementAt(0).getInteger());
    assertEquals(4, array.elementAt(1).getInteger());
    // The Object that clone returns is wrapped as a UCSObject.
    UCSObject copy = list.callMethod("clone").getObject();
    assertEquals(2, copy.callMethod("size").getInteger());
    UCSObject other = UCSClassFactory.getInstance("java.util.ArrayList").createObject();
    // The wrapped list is unwrapped to the ArrayList itself before addAll receives it.
    other.callMethod("addAll", new UCSVariable(list));
    assertEquals(2, other.callMethod("size").getInteger());
    // Naming an interface the list implements looks size up there, while Runnable is not
    // implemented, so its call fails with IllegalCast.
    assertEquals(2, list.callMethod("java.util.List", "size").getInteger());
    try {
      list.callMethod("java.lang.Runnable", "run");
      fail();
    } catch (UCSException e) {
      assertEquals("IllegalCast", e.getMessage());
    }
    assertEquals("java.util.ArrayList", list.getUCSClass().getName());

    UCSObject fixture = UCSClassFactory.getInstance(Fixture.class.getName()).createObject();
    assertEquals(42L, fixture.callMethod("next", new UCSVariable(41)).getJavaObject());
    // Only the first character of "ab" reaches twice, giving "aa".
    assertEquals("aa", fixture.callMethod("twice", new UCSVariable("ab")).getString());
    UCSVariable values = new UCSVariable(new UCSVariable[] { new UCSVariable(1), new UCSVariable(2) });
    // The vector of 1 and 2 becomes the int array {1, 2}, so sum returns 3.
    assertEquals(3, fixture.callMethod("sum", values).getInteger());
    // An empty variable passes null, and the returned array's null element comes back as an empty
    // variable.
    UCSVector wrapped = fixture.callMethod("wrap", new UCSVariable()).getVector();
    assertEquals(UCSVariable.TYPE_EMPTY, wrapped.elementAt(0).typeOf());
  }

  @Test
  public void visualBeansAreShownAndAppletsStarted() throws Exception {
    UCSObject button = UCSClassFactory.getInstance("java.awt.Button").createObject();
    // The wrapped Button's parent is the frame that the wrapper created for it.
    Frame frame = (Frame) ((Component) ((UCSObjectImpl) button).getTargetObject()).getParent();
    assertTrue(frame instanceof MainFrame);
    assertTrue(frame.isShowing());
    assertEquals(new Dimension(100, 100), frame.getSize());
    // Closing the window disposes the frame, so it is no longer displayable.
    frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    assertFalse(frame.isDisplayable());

    UCSObject applet = UCSClassFactory.getInstance(StartedApplet.class.getName()).createObject();
    // Wrapping the applet ran its start method.
    assertTrue(StartedApplet.started);
    ((Component) ((UCSObjectImpl) applet).getTargetObject()).getParent().setVisible(false);
  }
}
