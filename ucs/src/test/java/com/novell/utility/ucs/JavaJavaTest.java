/*
 * Runs JavaJava in a separate JVM from target/classes and checks its whole output for one argument
 * and for none.
 */
package com.novell.utility.ucs;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class JavaJavaTest {

  @Test
  public void servesItsOneArgumentOrSaysItNeedsOne() throws Exception {
    assertEquals("serving ucs://ns.example/tree\n", run("ucs://ns.example/tree"));
    // The process must still exit with status 0 here, since run asserts that.
    assertEquals("Error: this program expects a single string argument\n", run());
  }

  private static String run(String... args) throws Exception {
    String[] command = {
      System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
      "-Djava.library.path=" + System.getProperty("java.library.path"),
      "-cp", "target" + File.separator + "classes", "com.novell.utility.ucs.JavaJava" };
    String[] all = new String[command.length + args.length];
    System.arraycopy(command, 0, all, 0, command.length);
    System.arraycopy(args, 0, all, command.length, args.length);
    // Standard error is merged into the captured output, so error messages are compared too.
    Process process = new ProcessBuilder(all).redirectErrorStream(true).start();
    // Output is read to its end before waitFor, so the child cannot block on a full pipe.
    String output = new String(process.getInputStream().readAllBytes());
    assertEquals(0, process.waitFor());
    return output;
  }
}
