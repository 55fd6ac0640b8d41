/*
 * Extends the vt320 terminal so that a Clojure map of functions, keyed by method name, can replace
 * any of the inherited methods listed here at run time. Each overriding method looks up its own
 * name in __clojureFnMap. If a function is stored there, it is called with this instance followed
 * by the method's arguments, and the method returns right after. Otherwise the inherited vt320
 * code runs. The map can be installed, merged into or read through the three __…ClojureFnMappings
 * methods, so behaviour can change while the object is in use.
 */
package bothack.term.proxy$de.mud.terminal;

import clojure.lang.IPersistentMap;
import clojure.lang.IProxy;
import clojure.lang.RT;

import de.mud.terminal.vt320;

/**
 * Implements IProxy so Clojure code can read and swap the function map without knowing the
 * concrete class.
 */
public class vt320$ff19274a extends vt320 implements IProxy {

    /**
     * Holds method names mapped to functions. It is volatile, so a map stored by one thread is
     * seen by every later dispatch on other threads. Until a map is stored it is null, and RT.get
     * on a null map returns null, so every method falls back to vt320.
     */
    private volatile IPersistentMap __clojureFnMap;

    /**
     * Runs the vt320 no-argument constructor. If that constructor reaches any overridden method,
     * the map is still null, so the inherited code runs.
     */
    public vt320$ff19274a() {
        super();
    }

    /**
     * Passes both ints unchanged to the matching vt320 constructor. The map is empty until one of
     * the mapping methods below is called.
     */
    public vt320$ff19274a(int a0, int a1) {
        super(a0, a1);
    }

    /**
     * Replaces the whole map, dropping any functions stored before. Passing null sends every later
     * call back to the vt320 code.
     */
    public void __initClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = m;
    }

    /**
     * Calls cons on the current map, which merges m's entries into it; a function under a name
     * already present replaces the old one. Because cons is called on the field,
     * __initClojureFnMappings must have stored a non-null map first.
     */
    public void __updateClojureFnMappings(IPersistentMap m) {
        this.__clojureFnMap = (IPersistentMap) this.__clojureFnMap.cons(m);
    }

    /**
     * Returns the current map itself. Since it is persistent, the caller cannot change what this
     * object dispatches to except through the two setters.
     */
    public IPersistentMap __getClojureFnMappings() {
        return this.__clojureFnMap;
    }


    public int getBottomMargin() {
        Object v = RT.get(__clojureFnMap, "getBottomMargin");
        // For int results, the function's value is cast to Number and narrowed with intValue. A
        // function returning the Long 24 therefore yields the int 24, while a nil result throws
        // NullPointerException.
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getBottomMargin();
    }


    public void putChar(int a0, int a1, char a2) {
        // All overloads of one name share a single key. The function stored under "putChar" is
        // called with three arguments here and with four in the other putChar, so it must accept
        // both arities.
        Object v = RT.get(__clojureFnMap, "putChar");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2);
         // Returning here means vt320.putChar does not run at all; the function's return value is
         // discarded.
         return;
        }
        super.putChar(a0, a1, a2);
    }


    public void insertLine(int a0, int a1) {
        Object v = RT.get(__clojureFnMap, "insertLine");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1);
         return;
        }
        super.insertLine(a0, a1);
    }


    public int getBufferSize() {
        Object v = RT.get(__clojureFnMap, "getBufferSize");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getBufferSize();
    }


    public int getAttributes(int a0, int a1) {
        Object v = RT.get(__clojureFnMap, "getAttributes");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this, a0, a1)).intValue();
        return super.getAttributes(a0, a1);
    }


    public void showCursor(boolean a0) {
        Object v = RT.get(__clojureFnMap, "showCursor");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.showCursor(a0);
    }


    public void keyReleased(java.awt.event.KeyEvent a0) {
        Object v = RT.get(__clojureFnMap, "keyReleased");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.keyReleased(a0);
    }


    public void setWindowSize(int a0, int a1) {
        Object v = RT.get(__clojureFnMap, "setWindowSize");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1);
         return;
        }
        super.setWindowSize(a0, a1);
    }


    public int getColumns() {
        Object v = RT.get(__clojureFnMap, "getColumns");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getColumns();
    }


    /**
     * When a "hashCode" function is stored, it should agree with any "equals" function, since
     * hashed collections rely on both.
     */
    public int hashCode() {
        Object v = RT.get(__clojureFnMap, "hashCode");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.hashCode();
    }


    public char map_cp850_unicode(char a0) {
        Object v = RT.get(__clojureFnMap, "map_cp850_unicode");
        // char results are cast to Character directly, not through Number, so the function must
        // return a character; a number such as 65 raises ClassCastException.
        if (v != null) return ((java.lang.Character)((clojure.lang.IFn)v).invoke(this, a0)).charValue();
        return super.map_cp850_unicode(a0);
    }


    public int getWindowBase() {
        Object v = RT.get(__clojureFnMap, "getWindowBase");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getWindowBase();
    }


    public void deleteLine(int a0) {
        Object v = RT.get(__clojureFnMap, "deleteLine");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.deleteLine(a0);
    }


    /**
     * The four-, three- and one-argument putString overloads all look up "putString". One function
     * with those arities can intercept every overload, but it cannot replace only one of them.
     */
    public void putString(int a0, int a1, java.lang.String a2, int a3) {
        Object v = RT.get(__clojureFnMap, "putString");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2, a3);
         return;
        }
        super.putString(a0, a1, a2, a3);
    }


    public void mousePressed(int a0, int a1, int a2) {
        Object v = RT.get(__clojureFnMap, "mousePressed");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2);
         return;
        }
        super.mousePressed(a0, a1, a2);
    }


    public void beep() {
        Object v = RT.get(__clojureFnMap, "beep");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this);
         return;
        }
        super.beep();
    }


    public void putString(java.lang.String a0) {
        Object v = RT.get(__clojureFnMap, "putString");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.putString(a0);
    }


    public char getChar(int a0, int a1) {
        Object v = RT.get(__clojureFnMap, "getChar");
        if (v != null) return ((java.lang.Character)((clojure.lang.IFn)v).invoke(this, a0, a1)).charValue();
        return super.getChar(a0, a1);
    }


    public void putChar(int a0, int a1, char a2, int a3) {
        Object v = RT.get(__clojureFnMap, "putChar");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2, a3);
         return;
        }
        super.putChar(a0, a1, a2, a3);
    }


    public void mouseReleased(int a0, int a1, int a2) {
        Object v = RT.get(__clojureFnMap, "mouseReleased");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2);
         return;
        }
        super.mouseReleased(a0, a1, a2);
    }


    public void markLine(int a0, int a1) {
        Object v = RT.get(__clojureFnMap, "markLine");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1);
         return;
        }
        super.markLine(a0, a1);
    }


    public void setKeyCodes(java.util.Properties a0) {
        Object v = RT.get(__clojureFnMap, "setKeyCodes");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setKeyCodes(a0);
    }


    public java.lang.String toString() {
        Object v = RT.get(__clojureFnMap, "toString");
        // The function's value is cast to String, so it must return a string or nil; nil is
        // returned as null.
        if (v != null) return (java.lang.String)((clojure.lang.IFn)v).invoke(this);
        return super.toString();
    }


    public void deleteArea(int a0, int a1, int a2, int a3) {
        Object v = RT.get(__clojureFnMap, "deleteArea");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2, a3);
         return;
        }
        super.deleteArea(a0, a1, a2, a3);
    }


    public int getMaxBufferSize() {
        Object v = RT.get(__clojureFnMap, "getMaxBufferSize");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getMaxBufferSize();
    }


    public void setTerminalID(java.lang.String a0) {
        Object v = RT.get(__clojureFnMap, "setTerminalID");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setTerminalID(a0);
    }


    public void setDisplay(de.mud.terminal.VDUDisplay a0) {
        Object v = RT.get(__clojureFnMap, "setDisplay");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setDisplay(a0);
    }


    public void insertChar(int a0, int a1, char a2, int a3) {
        Object v = RT.get(__clojureFnMap, "insertChar");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2, a3);
         return;
        }
        super.insertChar(a0, a1, a2, a3);
    }


    public void deleteChar(int a0, int a1) {
        Object v = RT.get(__clojureFnMap, "deleteChar");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1);
         return;
        }
        super.deleteChar(a0, a1);
    }


    public void setIBMCharset(boolean a0) {
        Object v = RT.get(__clojureFnMap, "setIBMCharset");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setIBMCharset(a0);
    }


    public int getTopMargin() {
        Object v = RT.get(__clojureFnMap, "getTopMargin");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getTopMargin();
    }


    public java.lang.String getTerminalID() {
        Object v = RT.get(__clojureFnMap, "getTerminalID");
        if (v != null) return (java.lang.String)((clojure.lang.IFn)v).invoke(this);
        return super.getTerminalID();
    }


    public int getCursorColumn() {
        Object v = RT.get(__clojureFnMap, "getCursorColumn");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getCursorColumn();
    }


    public void putString(int a0, int a1, java.lang.String a2) {
        Object v = RT.get(__clojureFnMap, "putString");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2);
         return;
        }
        super.putString(a0, a1, a2);
    }


    public void setLocalEcho(boolean a0) {
        Object v = RT.get(__clojureFnMap, "setLocalEcho");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setLocalEcho(a0);
    }


    public void insertLine(int a0, int a1, boolean a2) {
        Object v = RT.get(__clojureFnMap, "insertLine");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2);
         return;
        }
        super.insertLine(a0, a1, a2);
    }


    public void keyPressed(int a0, char a1, int a2) {
        Object v = RT.get(__clojureFnMap, "keyPressed");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2);
         return;
        }
        super.keyPressed(a0, a1, a2);
    }


    public void reset() {
        Object v = RT.get(__clojureFnMap, "reset");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this);
         return;
        }
        super.reset();
    }


    public boolean equals(java.lang.Object a0) {
        Object v = RT.get(__clojureFnMap, "equals");
        // The result is cast to Boolean and unboxed, so a nil return throws NullPointerException
        // instead of counting as false.
        if (v != null) return  ((java.lang.Boolean)((clojure.lang.IFn)v).invoke(this, a0)).booleanValue();
        return super.equals(a0);
    }


    public void setAnswerBack(java.lang.String a0) {
        Object v = RT.get(__clojureFnMap, "setAnswerBack");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setAnswerBack(a0);
    }


    public void setScreenSize(int a0, int a1, boolean a2) {
        Object v = RT.get(__clojureFnMap, "setScreenSize");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2);
         return;
        }
        super.setScreenSize(a0, a1, a2);
    }


    public void setBottomMargin(int a0) {
        Object v = RT.get(__clojureFnMap, "setBottomMargin");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setBottomMargin(a0);
    }


    /**
     * This five-argument deleteArea shares the "deleteArea" key with the four-argument overload
     * above.
     */
    public void deleteArea(int a0, int a1, int a2, int a3, int a4) {
        Object v = RT.get(__clojureFnMap, "deleteArea");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2, a3, a4);
         return;
        }
        super.deleteArea(a0, a1, a2, a3, a4);
    }


    /**
     * This is the third insertLine overload under one key. Its function receives (this, int,
     * boolean), while the two-int overload receives (this, int, int), so the function may need to
     * inspect argument types.
     */
    public void insertLine(int a0, boolean a1) {
        Object v = RT.get(__clojureFnMap, "insertLine");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1);
         return;
        }
        super.insertLine(a0, a1);
    }


    /**
     * The byte array is handed to the function as the same array reference, so changes the
     * function makes to its contents are visible to the caller.
     */
    public void write(byte[] a0) {
        Object v = RT.get(__clojureFnMap, "write");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.write(a0);
    }


    public int getRows() {
        Object v = RT.get(__clojureFnMap, "getRows");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getRows();
    }


    public void redraw() {
        Object v = RT.get(__clojureFnMap, "redraw");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this);
         return;
        }
        super.redraw();
    }


    public void setVMS(boolean a0) {
        Object v = RT.get(__clojureFnMap, "setVMS");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setVMS(a0);
    }


    public void setBufferSize(int a0) {
        Object v = RT.get(__clojureFnMap, "setBufferSize");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setBufferSize(a0);
    }


    /**
     * The byte argument reaches the function boxed as a Byte.
     */
    public void sendTelnetCommand(byte a0) {
        Object v = RT.get(__clojureFnMap, "sendTelnetCommand");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.sendTelnetCommand(a0);
    }


    public void setCursorPosition(int a0, int a1) {
        Object v = RT.get(__clojureFnMap, "setCursorPosition");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1);
         return;
        }
        super.setCursorPosition(a0, a1);
    }


    public void keyTyped(int a0, char a1, int a2) {
        Object v = RT.get(__clojureFnMap, "keyTyped");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0, a1, a2);
         return;
        }
        super.keyTyped(a0, a1, a2);
    }


    public void insertLine(int a0) {
        Object v = RT.get(__clojureFnMap, "insertLine");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.insertLine(a0);
    }


    /**
     * The body is wrapped in try because Object.clone declares CloneNotSupportedException, which
     * this signature does not. Any throwable from the function or from super.clone is passed on
     * through rethrow unchanged and unwrapped.
     */
    public java.lang.Object clone() {
        try {
            Object v = RT.get(__clojureFnMap, "clone");
            // The function's value is returned as is, with no cast, so it need not be a vt320 at
            // all.
            if (v != null) return ((clojure.lang.IFn)v).invoke(this);

            return super.clone();
        } catch (java.lang.Throwable t) {
            // rethrow never returns normally. Its RuntimeException return type lets this throw
            // statement satisfy the compiler's check that clone ends in a return or a throw.
            throw rethrow(t);
        }
    }


    public void setTopMargin(int a0) {
        Object v = RT.get(__clojureFnMap, "setTopMargin");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setTopMargin(a0);
    }


    public int getCursorRow() {
        Object v = RT.get(__clojureFnMap, "getCursorRow");
        if (v != null) return  ((java.lang.Number)((clojure.lang.IFn)v).invoke(this)).intValue();
        return super.getCursorRow();
    }


    /**
     * Like every void method here, a stored function fully replaces the inherited setter, and
     * vt320.setWindowBase is skipped.
     */
    public void setWindowBase(int a0) {
        Object v = RT.get(__clojureFnMap, "setWindowBase");
        if (v != null) {
         ((clojure.lang.IFn)v).invoke(this, a0);
         return;
        }
        super.setWindowBase(a0);
    }


    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original throwable is thrown with its own type and stack trace.
        throw (T) thrown;
    }


}
