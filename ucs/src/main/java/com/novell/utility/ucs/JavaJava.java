package com.novell.utility.ucs;

/* Simple class that hands its argument to a native service loop. */
public class JavaJava {
   public native void serviceLoop(String nsUrl);

   /* Load the native library. */
   static {
      // Runs when the class is initialised, before main, so a missing library fails even before
      // the argument count is checked.
      System.loadLibrary("javajava");
      }

   /* Run the service loop.
    * 
    * Expects one string argument, passed on to the native service loop.
    */
   public static void main(String[] args) {
      if (args.length == 1) {
         JavaJava app = new JavaJava();
         app.serviceLoop(args[0]);
         // Reached only after the native loop returns.
         System.exit(0);
         }
      else
         System.out.println("Error: this program expects a single string argument");
      }
   }
