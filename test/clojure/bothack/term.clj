;; The tests of both parts. Each makes its terminal with Clojure's proxy over vt320 in this
;; namespace, which loads the part's compiled proxy class by name.
(ns bothack.term
  (:require [clojure.test :refer [deftest is testing]])
  (:import (de.mud.terminal vt320)))

(defn- screen
  "The screen's rows as strings."
  [t]
  (vec (for [l (range (.getRows t))]
         (apply str (for [c (range (.getColumns t))] (.getChar t c l))))))

(deftest making-a-terminal
  (let [t (proxy [vt320] [])
        sized (proxy [vt320] [10 3])]
    (is (= "bothack.term.proxy$de.mud.terminal.vt320$ff19274a" (.getName (class t))))
    (testing "the part's compiled class, not one that Clojure generated"
      (is (not (instance? clojure.lang.DynamicClassLoader (.getClassLoader (class t))))))
    (is (identical? (class t) (class sized)))
    (is (= [80 24 10 3] [(.getColumns t) (.getRows t) (.getColumns sized) (.getRows sized)]))))

(deftest falling-back-to-vt320
  (let [t (proxy [vt320] [10 3])]
    (testing "text at the cursor wraps at the right edge"
      (.putString t "abc\r\n0123456789xy")
      (is (= ["abc       " "0123456789" "xy        "] (screen t)))
      (is (= [2 2] [(.getCursorColumn t) (.getCursorRow t)])))
    (testing "a line feed at the bottom margin scrolls into the scrollback, up to the buffer size"
      (.setBufferSize t 4)
      (.putString t "\r\nz")
      (is (= ["0123456789" "xy        " "z         "] (screen t)))
      (is (= [4 4 1] [(.getBufferSize t) (.getMaxBufferSize t) (.getWindowBase t)]))
      (.putString t "\r\nw")
      (is (= [4 1] [(.getBufferSize t) (.getWindowBase t)]))
      (.setWindowBase t 0)
      (is (= 0 (.getWindowBase t)))
      (.setWindowBase t 9)
      (is (= 1 (.getWindowBase t))))
    (testing "cells"
      (.putString t 0 0 "abcdefghijkl" 3)
      (is (= ["abcdefghij" 3] [(first (screen t)) (.getAttributes t 9 0)]))
      (.putChar t 1 0 \B)
      (.putChar t 2 0 \C 5)
      (.insertChar t 0 0 \> 1)
      (.deleteChar t 4 0)
      (.deleteArea t 4 0 2 2 7)
      (is (= [">aBC  ghi " "z         "] (take 2 (screen t))))
      (is (= [\C 1 5 7] [(.getChar t 3 0) (.getAttributes t 0 0) (.getAttributes t 3 0) (.getAttributes t 5 1)])))
    (testing "cursor, charset and margins"
      (.setCursorPosition t 6 2)
      (.setIBMCharset t true)
      (.putString t "\u0082\u0007x\by")
      (is (= "w     \u00e9y  " (last (screen t))))
      (.setTopMargin t 1)
      (.setBottomMargin t 2)
      (.deleteLine t 1)
      (is (= ">aBC  ghi " (first (screen t))))
      (is (= ["w     \u00e9y  " "          "] (rest (screen t))))
      (.insertLine t 1 true)
      (is (= ["          " "w     \u00e9y  "] (rest (screen t))))
      (.insertLine t 2)
      (is (= ["w     \u00e9y  " "          "] (rest (screen t))))
      (is (= [1 2 4] [(.getTopMargin t) (.getBottomMargin t) (.getBufferSize t)])))))

(deftest output-through-write
  (let [sent (atom [])
        beeps (atom 0)
        t (proxy [vt320] []
            (write [b] (swap! sent conj (vec b)))
            (beep [] (swap! beeps inc)))]
    (.keyTyped t 65 \a 0)
    (.setVMS t true)
    (.keyTyped t 8 \backspace 0)
    (.sendTelnetCommand t (unchecked-byte 253))
    (.setAnswerBack t "hi")
    (.putString t "\u0005\u0007")
    (.setKeyCodes t (doto (java.util.Properties.) (.setProperty "112" "F1")))
    (.keyPressed t 112 \p 0)
    (.keyPressed t 113 \q 0)
    (.setLocalEcho t true)
    (.keyTyped t 90 \z 0)
    (is (= [[97] [127] [-1 -3] [104 105] [70 49] [122]] @sent))
    (is (= 1 @beeps))
    (is (= \z (.getChar t 0 0)))))

(deftest overriding-every-overload
  (let [calls (atom [])
        t (proxy [vt320] [4 1]
            (putString [& args] (swap! calls conj (into [this] args)))
            (insertLine [& args] (swap! calls conj (into [this] args)))
            (putChar [& args] (swap! calls conj (into [this] args)))
            (deleteArea [& args] (swap! calls conj (into [this] args))))]
    (.putString t "x")
    (.putString t 1 0 "y")
    (.putString t 1 0 "z" 3)
    (.insertLine t 0)
    (.insertLine t 0 2)
    (.insertLine t 0 true)
    (.insertLine t 0 2 false)
    (.putChar t 0 0 \c)
    (.putChar t 0 0 \c 1)
    (.deleteArea t 0 0 1 1)
    (.deleteArea t 0 0 1 1 5)
    (is (= [[t "x"] [t 1 0 "y"] [t 1 0 "z" 3] [t 0] [t 0 2] [t 0 true] [t 0 2 false]
            [t 0 0 \c] [t 0 0 \c 1] [t 0 0 1 1] [t 0 0 1 1 5]]
           @calls))
    (is (= ["    "] (screen t)))))

(deftest values-from-overrides
  (let [value (atom nil)
        t (proxy [vt320] []
            (getRows [] @value)
            (getChar [c l] @value)
            (equals [o] @value)
            (toString [] @value)
            (getTerminalID [] @value))]
    (testing "an int method narrows any Number"
      (reset! value 4294967297)
      (is (= 1 (.getRows t)))
      (reset! value 7.9)
      (is (= 7 (.getRows t))))
    (reset! value \q)
    (is (= \q (.getChar t 0 0)))
    (reset! value false)
    (is (false? (.equals t t)))
    (reset! value "id")
    (is (= ["id" "id"] [(.toString t) (.getTerminalID t)]))
    (testing "nil or the wrong type throws"
      (reset! value nil)
      (is (thrown? NullPointerException (.getRows t)))
      (is (thrown? NullPointerException (.getChar t 0 0)))
      (is (thrown? NullPointerException (.equals t t)))
      (reset! value "x")
      (is (thrown? ClassCastException (.getRows t)))
      (is (thrown? ClassCastException (.getChar t 0 0)))
      (is (thrown? ClassCastException (.equals t t)))
      (reset! value 1)
      (is (thrown? ClassCastException (.toString t)))
      (is (thrown? ClassCastException (.getTerminalID t))))))

(deftest changing-the-mappings
  (let [t (proxy [vt320] [] (getRows [] 10) (getColumns [] 3))
        mappings (proxy-mappings t)]
    (update-proxy t {"getRows" (fn [this] 20)})
    (is (= [20 3] [(.getRows t) (.getColumns t)]))
    (update-proxy t {"getColumns" nil})
    (is (= 80 (.getColumns t)))
    (is (= #{"getRows" "getColumns"} (set (keys (proxy-mappings t)))))
    (init-proxy t mappings)
    (is (identical? mappings (proxy-mappings t)))
    (is (= 10 (.getRows t)))
    (is (thrown? NullPointerException (update-proxy (construct-proxy (class t)) {"getRows" nil})))))

(deftest proxy-super-runs-vt320
  (let [t (proxy [vt320] [5 1]
            (putString [s] (proxy-super putString (.toUpperCase s))))]
    (.putString t "ab")
    (is (= ["AB   "] (screen t)))
    (testing "the override is in place again afterwards"
      (.putString t "c")
      (is (= ["ABC  "] (screen t))))))

(deftest cloning
  (is (= :copy (.clone (proxy [vt320] [] (clone [] :copy)))))
  (is (thrown? CloneNotSupportedException (.clone (proxy [vt320] []))))
  (is (thrown? java.io.IOException
               (.clone (proxy [vt320] [] (clone [] (throw (java.io.IOException. "refused"))))))))
