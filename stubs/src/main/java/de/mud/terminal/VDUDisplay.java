/*
 * A plain stand-in for the JTA terminal emulator's display type, which no registry here serves:
 * the one method that the stand-in vt320 calls on it.
 */
package de.mud.terminal;

public interface VDUDisplay {
  void redraw();
}
