/*
 * Lets each listed vt320 terminal method be replaced at run time by a Clojure function held in a
 * name-to-function map. Every override looks up its own method name in that map on each call. If a
 * function is found, it is invoked with this instance first and then the boxed arguments;
 * otherwise the call falls through to the vt320 implementation. The map has to be installed with
 * __initClojureFnMappings after construction, and until then every method behaves as plain vt320.
 * Overloads share one key, so one function must accept every arity and argument type used under
 * that name.
 */
package bothack.term.proxy$de.mud.terminal;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import de.mud.terminal.vt320;

/**
 * Implementing IProxy exposes the three mapping methods below through one interface, so Clojure's
 * proxy support can install and read the map.
 */
public class vt320$ff19274a extends vt320 implements IProxy
{
  /**
   * map of method names to the functions implementing them
  */
  private volatile IPersistentMap fnMap;

  /**
   * Replaces the whole map, so keys missing from m lose their overrides.
   */
  public void __initClojureFnMappings(IPersistentMap m){fnMap = m;}
  /**
   * Consing a map onto a persistent map merges its entries, and keys in m replace existing ones.
   * The old map is left unchanged and the field is rebound. This needs a prior init, because cons
   * on a null field throws NullPointerException.
   */
  public void __updateClojureFnMappings(IPersistentMap m){fnMap = (IPersistentMap)fnMap.cons(m);}
  public IPersistentMap __getClojureFnMappings(){return fnMap;}

  /**
   * The function's result is cast to Character, so it must return a char: a number such as 65
   * fails with ClassCastException. The argument c reaches the function boxed as a Character.
   */
  public char map_cp850_unicode(char c){
    IFn f = (IFn)RT.get(fnMap, "map_cp850_unicode");
    if(f != null)
      return ((Character) f.invoke(this,c)).charValue();
          else
      return super.map_cp850_unicode(c);
  }

  public void markLine(int a1, int a2){
    IFn f = (IFn)RT.get(fnMap, "markLine");
    if(f != null)
      f.invoke(this, a1, a2);
          else
      super.markLine(a1, a2);
  }

  /**
   * "insertLine" is shared by the one-, two- and three-argument overloads. A function serving both
   * (insertLine 5 true) and (insertLine 5 3) gets Integer 5 plus either a Boolean or an Integer,
   * and must check the type to tell them apart.
   */
  public void insertLine(int a1, boolean a2){
    IFn f = (IFn)RT.get(fnMap, "insertLine");
    if(f != null)
      f.invoke(this, a1, a2);
          else
      super.insertLine(a1, a2);
  }

  public void insertLine(int a1, int a2){
    IFn f = (IFn)RT.get(fnMap, "insertLine");
    if(f != null)
      f.invoke(this, a1, a2);
          else
      super.insertLine(a1, a2);
  }

  /**
   * The ints arrive as Integer and the char as Character. The function's return value is discarded
   * because the method is void.
   */
  public void insertChar(int a1, int a2, char a3, int a4){
    IFn f = (IFn)RT.get(fnMap, "insertChar");
    if(f != null)
      f.invoke(this, a1, a2, a3, a4);
          else
      super.insertChar(a1, a2, a3, a4);
  }

  public void setIBMCharset(boolean a1){
    IFn f = (IFn)RT.get(fnMap, "setIBMCharset");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setIBMCharset(a1);
  }

  public void putChar(int a1, int a2, char a3){
    IFn f = (IFn)RT.get(fnMap, "putChar");
    if(f != null)
      f.invoke(this, a1, a2, a3);
          else
      super.putChar(a1, a2, a3);
  }

  /**
   * Any Number result is accepted and narrowed with intValue, so a Clojure long 24 becomes int 24.
   * A nil result throws NullPointerException when intValue is called.
   */
  public int getRows(){
    IFn f = (IFn)RT.get(fnMap, "getRows");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getRows();
  }

  /**
   * A nil result is returned as null instead of failing, because the cast to String lets null
   * through.
   */
  public java.lang.String toString(){
    IFn f = (IFn)RT.get(fnMap, "toString");
    if(f != null)
      return (String) f.invoke(this);
          else
      return super.toString();
  }

  public void showCursor(boolean a1){
    IFn f = (IFn)RT.get(fnMap, "showCursor");
    if(f != null)
      f.invoke(this, a1);
          else
      super.showCursor(a1);
  }

  public void redraw(){
    IFn f = (IFn)RT.get(fnMap, "redraw");
    if(f != null)
      f.invoke(this);
          else
      super.redraw();
  }

  public void setCursorPosition(int a1, int a2){
    IFn f = (IFn)RT.get(fnMap, "setCursorPosition");
    if(f != null)
      f.invoke(this, a1, a2);
          else
      super.setCursorPosition(a1, a2);
  }

  public void putString(java.lang.String a1){
    IFn f = (IFn)RT.get(fnMap, "putString");
    if(f != null)
      f.invoke(this, a1);
          else
      super.putString(a1);
  }

  /**
   * "putString" is shared with the one- and four-argument overloads, so the function must dispatch
   * on how many arguments it gets.
   */
  public void putString(int a1, int a2, java.lang.String a3){
    IFn f = (IFn)RT.get(fnMap, "putString");
    if(f != null)
      f.invoke(this, a1, a2, a3);
          else
      super.putString(a1, a2, a3);
  }

public void setWindowSize(int a1, int a2){
    IFn f = (IFn)RT.get(fnMap, "setWindowSize");
    if(f != null)
      f.invoke(this, a1, a2);
          else
      super.setWindowSize(a1, a2);
  }

  public void deleteArea(int a1, int a2, int a3, int a4){
    IFn f = (IFn)RT.get(fnMap, "deleteArea");
    if(f != null)
      f.invoke(this, a1, a2, a3, a4);
          else
      super.deleteArea(a1, a2, a3, a4);
  }

  /**
   * Shares the "deleteArea" key with the four-argument form; a function for both must also accept
   * a fifth Integer.
   */
  public void deleteArea(int a1, int a2, int a3, int a4, int a5){
    IFn f = (IFn)RT.get(fnMap, "deleteArea");
    if(f != null)
      f.invoke(this, a1, a2, a3, a4, a5);
          else
      super.deleteArea(a1, a2, a3, a4, a5);
  }

  public void setBufferSize(int a1){
    IFn f = (IFn)RT.get(fnMap, "setBufferSize");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setBufferSize(a1);
  }

  /**
   * The result must be a Boolean; nil throws NullPointerException on unboxing. equals and hashCode
   * are looked up under separate keys, so replacing one leaves the other as vt320's.
   */
  public boolean equals(java.lang.Object a1){
    IFn f = (IFn)RT.get(fnMap, "equals");
    if(f != null)
      return ((Boolean) f.invoke(this, a1)).booleanValue();
          else
      return super.equals(a1);
  }

  public void setDisplay(de.mud.terminal.VDUDisplay a1){
    IFn f = (IFn)RT.get(fnMap, "setDisplay");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setDisplay(a1);
  }

  public void mousePressed(int a1, int a2, int a3){
    IFn f = (IFn)RT.get(fnMap, "mousePressed");
    if(f != null)
      f.invoke(this, a1, a2, a3);
          else
      super.mousePressed(a1, a2, a3);
  }

  public int getMaxBufferSize(){
    IFn f = (IFn)RT.get(fnMap, "getMaxBufferSize");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getMaxBufferSize();
  }

  /**
   * The try covers both the lookup and the call. super.clone can throw the checked
   * CloneNotSupportedException, which this method does not declare. That exception and anything
   * the function throws leave the method unchanged rather than wrapped.
   */
  public java.lang.Object clone(){
    try {
      IFn f = (IFn)RT.get(fnMap, "clone");
      if(f != null)
        return f.invoke(this);
            else
        return super.clone();
    } catch (Throwable t) {
      // The throw keyword lets the compiler see that no value is missing here; sneakyThrow never
      // actually returns.
      throw sneakyThrow(t);
    }
  }

  /**
   * Rethrows any throwable, checked or not, without declaring it.
  */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    // The cast to T is erased at run time, so it checks nothing, and the original throwable
    // propagates even when it is checked.
    throw (T) t;
  }

  public int getAttributes(int a1, int a2){
    IFn f = (IFn)RT.get(fnMap, "getAttributes");
    if(f != null)
      return ((Number) f.invoke(this, a1, a2)).intValue();
          else
      return super.getAttributes(a1, a2);
  }

  public void setKeyCodes(java.util.Properties a1){
    IFn f = (IFn)RT.get(fnMap, "setKeyCodes");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setKeyCodes(a1);
  }

  public char getChar(int a1, int a2){
    IFn f = (IFn)RT.get(fnMap, "getChar");
    if(f != null)
      return ((Character) f.invoke(this, a1, a2)).charValue();
          else
      return super.getChar(a1, a2);
  }

  /**
   * Shares "putChar" with the three-argument form; the extra Integer is the only way the function
   * can tell the two apart.
   */
  public void putChar(int a1, int a2, char a3, int a4){
    IFn f = (IFn)RT.get(fnMap, "putChar");
    if(f != null)
      f.invoke(this, a1, a2, a3, a4);
          else
      super.putChar(a1, a2, a3, a4);
  }

public void setBottomMargin(int a1){
    IFn f = (IFn)RT.get(fnMap, "setBottomMargin");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setBottomMargin(a1);
  }

  public void setWindowBase(int a1){
    IFn f = (IFn)RT.get(fnMap, "setWindowBase");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setWindowBase(a1);
  }

  public int getColumns(){
    IFn f = (IFn)RT.get(fnMap, "getColumns");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getColumns();
  }

  public void deleteChar(int a1, int a2){
    IFn f = (IFn)RT.get(fnMap, "deleteChar");
    if(f != null)
      f.invoke(this, a1, a2);
          else
      super.deleteChar(a1, a2);
  }

  public int getTopMargin(){
    IFn f = (IFn)RT.get(fnMap, "getTopMargin");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getTopMargin();
  }

  public void keyTyped(int a1, char a2, int a3){
    IFn f = (IFn)RT.get(fnMap, "keyTyped");
    if(f != null)
      f.invoke(this, a1, a2, a3);
          else
      super.keyTyped(a1, a2, a3);
  }

  public void setTerminalID(java.lang.String a1){
    IFn f = (IFn)RT.get(fnMap, "setTerminalID");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setTerminalID(a1);
  }

  public void beep(){
    IFn f = (IFn)RT.get(fnMap, "beep");
    if(f != null)
      f.invoke(this);
          else
      super.beep();
  }

  public void setVMS(boolean a1){
    IFn f = (IFn)RT.get(fnMap, "setVMS");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setVMS(a1);
  }

public int getBottomMargin(){
    IFn f = (IFn)RT.get(fnMap, "getBottomMargin");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getBottomMargin();
  }

  public void insertLine(int a1, int a2, boolean a3){
    IFn f = (IFn)RT.get(fnMap, "insertLine");
    if(f != null)
      f.invoke(this, a1, a2, a3);
          else
      super.insertLine(a1, a2, a3);
  }

  /**
   * The byte is boxed as a Byte, not a Long, so a function comparing it against Clojure number
   * literals has to allow for that type.
   */
  public void sendTelnetCommand(byte a1){
    IFn f = (IFn)RT.get(fnMap, "sendTelnetCommand");
    if(f != null)
      f.invoke(this, a1);
          else
      super.sendTelnetCommand(a1);
  }

  public void setTopMargin(int a1){
    IFn f = (IFn)RT.get(fnMap, "setTopMargin");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setTopMargin(a1);
  }

  public void setAnswerBack(java.lang.String a1){
    IFn f = (IFn)RT.get(fnMap, "setAnswerBack");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setAnswerBack(a1);
  }

  public void insertLine(int a1){
    IFn f = (IFn)RT.get(fnMap, "insertLine");
    if(f != null)
      f.invoke(this, a1);
          else
      super.insertLine(a1);
  }

  public int getCursorColumn(){
    IFn f = (IFn)RT.get(fnMap, "getCursorColumn");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getCursorColumn();
  }

  public void keyPressed(int a1, char a2, int a3){
    IFn f = (IFn)RT.get(fnMap, "keyPressed");
    if(f != null)
      f.invoke(this, a1, a2, a3);
          else
      super.keyPressed(a1, a2, a3);
  }

  public int getCursorRow(){
    IFn f = (IFn)RT.get(fnMap, "getCursorRow");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getCursorRow();
  }

  /**
   * The KeyEvent object itself is passed on, not a copy of its fields.
   */
  public void keyReleased(java.awt.event.KeyEvent a1){
    IFn f = (IFn)RT.get(fnMap, "keyReleased");
    if(f != null)
      f.invoke(this, a1);
          else
      super.keyReleased(a1);
  }

  public int getWindowBase(){
    IFn f = (IFn)RT.get(fnMap, "getWindowBase");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getWindowBase();
  }

  public void deleteLine(int a1){
    IFn f = (IFn)RT.get(fnMap, "deleteLine");
    if(f != null)
      f.invoke(this, a1);
          else
      super.deleteLine(a1);
  }

  public void setScreenSize(int a1, int a2, boolean a3){
    IFn f = (IFn)RT.get(fnMap, "setScreenSize");
    if(f != null)
      f.invoke(this, a1, a2, a3);
          else
      super.setScreenSize(a1, a2, a3);
  }

  public java.lang.String getTerminalID(){
    IFn f = (IFn)RT.get(fnMap, "getTerminalID");
    if(f != null)
      return (String) f.invoke(this);
          else
      return super.getTerminalID();
  }

  public void setLocalEcho(boolean a1){
    IFn f = (IFn)RT.get(fnMap, "setLocalEcho");
    if(f != null)
      f.invoke(this, a1);
          else
      super.setLocalEcho(a1);
  }

  /**
   * Like the other int getters, the result is narrowed with intValue; a nil result throws
   * NullPointerException.
   */
  public int hashCode(){
    IFn f = (IFn)RT.get(fnMap, "hashCode");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.hashCode();
  }

  public int getBufferSize(){
    IFn f = (IFn)RT.get(fnMap, "getBufferSize");
    if(f != null)
      return ((Number) f.invoke(this)).intValue();
          else
      return super.getBufferSize();
  }

  /**
   * The array reference is passed as is, so the function sees the caller's array, and any change
   * it makes is visible to the caller.
   */
  public void write(byte[] a1){
    IFn f = (IFn)RT.get(fnMap, "write");
    if(f != null)
      f.invoke(this, a1);
          else
      super.write(a1);
  }

  public void mouseReleased(int a1, int a2, int a3){
    IFn f = (IFn)RT.get(fnMap, "mouseReleased");
    if(f != null)
      f.invoke(this, a1, a2, a3);
          else
      super.mouseReleased(a1, a2, a3);
  }

  public void reset(){
    IFn f = (IFn)RT.get(fnMap, "reset");
    if(f != null)
      f.invoke(this);
          else
      super.reset();
  }

  public void putString(int a1, int a2, java.lang.String a3, int a4){
    IFn f = (IFn)RT.get(fnMap, "putString");
    if(f != null)
      f.invoke(this, a1, a2, a3, a4);
          else
      super.putString(a1, a2, a3, a4);
  }

  /**
   * fnMap is still null while vt320's constructor runs, so any overridden method called from it
   * uses the vt320 version.
   */
  public vt320$ff19274a(){
  }

  /**
   * Both ints go straight to vt320's two-int constructor; the function map is not consulted until
   * init has been called.
   */
  public vt320$ff19274a(int a1, int a2){
    super(a1, a2);
  }

}
