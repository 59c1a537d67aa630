/*
 * Wraps one CallSession so runnables can reach the shared session.
 */
package com.Taltevo.livecall61.LiveCall;

public final class CallControllerHolder {

  public final CallSession session;

  public CallControllerHolder(CallSession session) {
    this.session = session;
  }

}
