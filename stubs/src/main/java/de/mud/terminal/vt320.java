/*
 * A plain stand-in for the JTA terminal emulator's vt320, which no registry here serves: a screen
 * buffer with scrollback, a cursor and margins, and no escape-sequence parser. It holds only the
 * members that the bothack.term proxy over vt320 calls.
 */
package de.mud.terminal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

public class vt320 {
  private static final Charset CP850 = Charset.forName("IBM850");

  private int columns, rows;
  /** Held lines, scrollback first; the last rows of them are the screen. */
  private final List<char[]> text = new ArrayList<>();
  private final List<int[]> attributes = new ArrayList<>();
  /** Lines that screen and scrollback hold together; 0 until setBufferSize. */
  private int maxBufferSize;
  private int windowBase, cursorColumn, cursorRow, topMargin, bottomMargin;
  private boolean ibmCharset, vms, localEcho;
  private String answerBack = "", terminalID = "vt320";
  private Properties keyCodes = new Properties();
  private VDUDisplay display;

  public vt320() {
    this(80, 24);
  }

  public vt320(int columns, int rows) {
    this.columns = columns;
    this.rows = rows;
    reset();
  }

  public int getColumns() { return columns; }
  public int getRows() { return rows; }

  public void setScreenSize(int columns, int rows, boolean broadcast) {
    for (int i = 0; i < text.size(); i++) {
      char[] line = Arrays.copyOf(text.get(i), columns);
      if (columns > this.columns) Arrays.fill(line, this.columns, columns, ' ');
      text.set(i, line);
      attributes.set(i, Arrays.copyOf(attributes.get(i), columns));
    }
    this.columns = columns;
    for (; this.rows < rows; this.rows++) addLine(text.size());
    for (; this.rows > rows; this.rows--) removeLine(text.size() - 1);
    cursorColumn = Math.min(cursorColumn, columns - 1);
    cursorRow = Math.min(cursorRow, rows - 1);
    topMargin = Math.min(topMargin, rows - 1);
    bottomMargin = Math.min(bottomMargin, rows - 1);
    trim();
    if (broadcast) setWindowSize(columns, rows);
  }

  public void putChar(int c, int l, char ch) { set(c, l, ch, 0); }
  public void putChar(int c, int l, char ch, int attr) { set(c, l, ch, attr); }
  public char getChar(int c, int l) { return text.get(line(l))[c]; }
  public int getAttributes(int c, int l) { return attributes.get(line(l))[c]; }

  public void putString(int c, int l, String s) { putString(c, l, s, 0); }

  public void putString(int c, int l, String s, int attr) {
    for (int i = 0; i < s.length() && c + i < columns; i++) set(c + i, l, s.charAt(i), attr);
  }

  public void insertChar(int c, int l, char ch, int attr) {
    moveCells(l, c, c + 1, columns - c - 1);
    set(c, l, ch, attr);
  }

  public void deleteChar(int c, int l) {
    moveCells(l, c + 1, c, columns - c - 1);
    set(columns - 1, l, ' ', 0);
  }

  public void deleteArea(int c, int l, int w, int h) { deleteArea(c, l, w, h, 0); }

  public void deleteArea(int c, int l, int w, int h, int attr) {
    for (int y = l; y < l + h && y < rows; y++)
      for (int x = c; x < c + w && x < columns; x++) set(x, y, ' ', attr);
  }

  public void setCursorPosition(int c, int l) {
    cursorColumn = c;
    cursorRow = l;
  }

  public int getCursorColumn() { return cursorColumn; }
  public int getCursorRow() { return cursorRow; }
  public void setTopMargin(int l) { topMargin = l; }
  public int getTopMargin() { return topMargin; }
  public void setBottomMargin(int l) { bottomMargin = l; }
  public int getBottomMargin() { return bottomMargin; }

  public void insertLine(int l) { insertLines(l, 1, false); }
  public void insertLine(int l, int n) { insertLines(l, n, false); }
  public void insertLine(int l, boolean scrollDown) { insertLines(l, 1, scrollDown); }
  public void insertLine(int l, int n, boolean scrollDown) { insertLines(l, n, scrollDown); }

  public void deleteLine(int l) {
    int base = line(0);
    removeLine(base + l);
    addLine(base + bottomMargin);
  }

  public void setBufferSize(int n) {
    maxBufferSize = n;
    trim();
  }

  public int getMaxBufferSize() { return Math.max(maxBufferSize, rows); }
  public int getBufferSize() { return text.size(); }
  public int getWindowBase() { return windowBase; }
  public void setWindowBase(int line) { windowBase = Math.max(0, Math.min(line, text.size() - rows)); }

  /** Writes text at the cursor; of the control chars it knows CR, LF, BS, BEL and ENQ. */
  public void putString(String s) {
    for (char ch : s.toCharArray()) {
      if (ibmCharset) ch = map_cp850_unicode(ch);
      if (ch == '\r') cursorColumn = 0;
      else if (ch == '\n') lineFeed();
      else if (ch == '\b') cursorColumn = Math.max(0, cursorColumn - 1);
      else if (ch == 7) beep();
      else if (ch == 5) send(answerBack);
      else if (!Character.isISOControl(ch)) {
        set(cursorColumn, cursorRow, ch, 0);
        if (++cursorColumn == columns) {
          cursorColumn = 0;
          lineFeed();
        }
      }
    }
  }

  public char map_cp850_unicode(char c) {
    return c >= 128 && c <= 255 ? new String(new byte[] {(byte) c}, CP850).charAt(0) : c;
  }

  public void setIBMCharset(boolean ibm) { ibmCharset = ibm; }

  /** Bytes for the remote host go here; the stand-in has no host and drops them. */
  public void write(byte[] b) {
  }

  public void keyTyped(int keyCode, char ch, int modifiers) {
    String key = String.valueOf(vms && ch == '\b' ? (char) 127 : ch);
    send(key);
    if (localEcho) putString(key);
  }

  public void keyPressed(int keyCode, char ch, int modifiers) {
    String s = keyCodes.getProperty(Integer.toString(keyCode));
    if (s != null) send(s);
  }

  public void sendTelnetCommand(byte cmd) { write(new byte[] {(byte) 255, cmd}); }
  public void setKeyCodes(Properties codes) { keyCodes = codes; }
  public void setVMS(boolean vms) { this.vms = vms; }
  public void setLocalEcho(boolean echo) { localEcho = echo; }
  public void setAnswerBack(String s) { answerBack = s; }
  public void setTerminalID(String id) { terminalID = id; }
  public String getTerminalID() { return terminalID; }

  public void reset() {
    text.clear();
    attributes.clear();
    for (int l = 0; l < rows; l++) addLine(l);
    cursorColumn = cursorRow = topMargin = windowBase = 0;
    bottomMargin = rows - 1;
  }

  public void setDisplay(VDUDisplay display) { this.display = display; }

  public void redraw() {
    if (display != null) display.redraw();
  }

  public void beep() {
    System.out.print('\007');
    System.out.flush();
  }

  // The stand-in has no renderer, mouse or remote host: these have no effect.
  public void showCursor(boolean show) {}
  public void markLine(int l, int n) {}
  public void keyReleased(java.awt.event.KeyEvent e) {}
  public void mousePressed(int x, int y, int modifiers) {}
  public void mouseReleased(int x, int y, int modifiers) {}
  public void setWindowSize(int columns, int rows) {}

  /** Index in the held lines of screen row l. */
  private int line(int l) {
    return text.size() - rows + l;
  }

  private void set(int c, int l, char ch, int attr) {
    int i = line(l);
    text.get(i)[c] = ch;
    attributes.get(i)[c] = attr;
  }

  /** Moves n cells of screen row l, with their attributes, from column from to column to. */
  private void moveCells(int l, int from, int to, int n) {
    char[] chars = text.get(line(l));
    int[] attrs = attributes.get(line(l));
    System.arraycopy(chars, from, chars, to, n);
    System.arraycopy(attrs, from, attrs, to, n);
  }

  private void addLine(int i) {
    char[] blank = new char[columns];
    Arrays.fill(blank, ' ');
    text.add(i, blank);
    attributes.add(i, new int[columns]);
  }

  private void removeLine(int i) {
    text.remove(i);
    attributes.remove(i);
  }

  /**
   * Puts n blank lines at row l. Scrolling down, the rows from l to the bottom margin move down;
   * scrolling up, those from the top margin to l move up, into the scrollback from the top row.
   */
  private void insertLines(int l, int n, boolean scrollDown) {
    for (int i = 0; i < n; i++) {
      int base = line(0);
      if (scrollDown) {
        removeLine(base + bottomMargin);
        addLine(base + l);
      } else {
        addLine(base + l + 1);
        if (topMargin > 0) removeLine(base + topMargin);
      }
    }
    trim();
  }

  private void lineFeed() {
    if (cursorRow == bottomMargin) insertLines(bottomMargin, 1, false);
    else if (cursorRow < rows - 1) cursorRow++;
  }

  /** Drops the oldest lines past the buffer size; the window follows to the bottom. */
  private void trim() {
    while (text.size() > Math.max(maxBufferSize, rows)) removeLine(0);
    windowBase = text.size() - rows;
  }

  private void send(String s) {
    write(s.getBytes(StandardCharsets.UTF_8));
  }
}
