/*
 * Parameterized JUnit calls tests() once to get the sorted test vars of bothack.term, then builds
 * one instance per var, sets test on it and runs passes, which reports that var's result through
 * clojure.test.
 */
package bothack.term;

import static org.junit.Assert.assertEquals;

import clojure.java.api.Clojure;
import java.util.Collection;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameter;
import org.junit.runners.Parameterized.Parameters;

/** Runs each clojure.test test in bothack/term.clj, shared by both parts, as a JUnit test. */
@RunWith(Parameterized.class)
public class TermTest {
  @Parameters(name = "{0}")
  public static Collection<?> tests() {
    return (Collection<?>) Clojure.var("clojure.core", "load-string").invoke(
        "(require 'bothack.term) (->> (ns-interns 'bothack.term) vals (filter (comp :test meta)) (sort-by str))");
  }

  @Parameter public Object test;

  @Test
  public void passes() {
    Map<?, ?> summary = (Map<?, ?>) Clojure.var("clojure.test", "run-test-var").invoke(test);
    // The :fail and :error counts come back as Longs, so a var with one failing assertion and no
    // errors sums to 1 and fails this case.
    assertEquals(test + " failures and errors", 0L, (Long) summary.get(Clojure.read(":fail")) + (Long) summary.get(Clojure.read(":error")));
  }
}
