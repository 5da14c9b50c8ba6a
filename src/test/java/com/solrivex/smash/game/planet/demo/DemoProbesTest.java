/*
 * Calls every method declared by six demo classes through reflection, capturing what each prints,
 * returns or throws. Each result is judged by its name's prefix. A method fitting no known prefix
 * must be a silent countToTen variant that doesn't throw, so any new kind of probe fails until it
 * gets a branch. System.out is swapped for each call and always restored.
 */
package com.solrivex.smash.game.planet.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

/** Every probe of every demo class, numbered copies included. */
public class DemoProbesTest {

    @Test
    public void probesDoWhatTheySay() throws Exception {
        PrintStream console = System.out;
        for (Class<?> demo : List.of(HelloPrinter.class, DemoRunner.class, ClockChecker.class, ClockProbe.class,
                DemoTimer.class, ExtraProbes.class)) {
            // Each class needs a public no-argument constructor. One instance serves all of that
            // class's instance methods.
            Object probe = demo.getConstructor().newInstance();
            // Declared methods include private ones, hence setAccessible, but not inherited ones;
            // their order doesn't matter, as each is judged alone.
            for (Method method : demo.getDeclaredMethods()) {
                method.setAccessible(true);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                System.setOut(new PrintStream(out, true));
                long before = System.currentTimeMillis();
                Object result = null;
                Throwable thrown = null;
                try {
                    // A one-parameter method is taken as a static main and given an empty
                    // String[]. The cast keeps the array as the single argument instead of
                    // spreading it as varargs. Every other method must take no arguments.
                    result = method.getParameterCount() == 1 ? method.invoke(null, (Object) new String[0]) : method.invoke(probe);
                } catch (InvocationTargetException e) {
                    thrown = e.getCause();
                } finally {
                    System.setOut(console);
                }
                // trim drops println's line ending, so the text compares exactly.
                String printed = out.toString().trim();
                String name = method.getName();
                if (name.startsWith("printHello")) {
                    assertEquals(name, "Hello", printed);
                } else if (name.startsWith("compareClock")) {
                    assertTrue(name, List.of("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward").contains(printed));
                } else if (name.startsWith("currentDate")) {
                    // The returned Date must fall between the time taken before the call and the
                    // time after it.
                    long time = ((Date) result).getTime();
                    assertTrue(name, time >= before && time <= System.currentTimeMillis());
                } else if (name.startsWith("throwWrapped")) {
                    // The exception must be exactly RuntimeException, wrapping a cause whose
                    // message is "Failed".
                    assertEquals(name, RuntimeException.class, thrown.getClass());
                    assertEquals(name, "Failed", thrown.getCause().getMessage());
                } else {
                    assertTrue(name, name.startsWith("countToTen") && printed.isEmpty() && thrown == null);
                }
            }
        }
    }
}
