package com.novell.utility.ucs;

/**
 * Indicates that an exception occurred on the remote server.
 *
 */
public class UCSRemoteException extends UCSException {

  /**
   * Constructs an UCSRemoteException with the specified detail message.
   * @param message the detail message
   */
  public UCSRemoteException(String message) {
    // Unrelated to java.rmi.RemoteException. Remote callers may see either one.
    super(message);
  }
  /**
   * Constructs an UCSRemoteException with no detail message.
   */
  public UCSRemoteException() {
    super();
  }

}
