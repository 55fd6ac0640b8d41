;; Hosts a part in Clojure: a terminal made with proxy over vt320, which in this namespace loads
;; the part's compiled proxy class. Run it as the README says.
(ns bothack.term)

(def term
  (proxy [de.mud.terminal.vt320] [20 3]
    (write [bytes] (println "write:" (vec bytes)))
    (getTerminalID [] "bothack")))

(.putString term "Hello,\r\nterminal!")
(doseq [row (range (.getRows term))]
  (println (str "|" (apply str (for [column (range (.getColumns term))] (.getChar term column row))) "|")))

(.keyTyped term 0 \x 0)
(update-proxy term {"write" (fn [this bytes] (println "sent:" (String. bytes)))})
(.keyTyped term 0 \y 0)
(println "terminal:" (.getTerminalID term))
(println "mapped:" (sort (keys (proxy-mappings term))))
