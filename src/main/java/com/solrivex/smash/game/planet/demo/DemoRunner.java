/*
 * Holds stateless demo methods that work alone: a static printer, current-time getters, methods
 * that throw a wrapped exception, clock comparisons and empty ten-step loops. None reads or writes
 * a field, so they can be called in any order and from any thread; each numbered variant matches
 * the unnumbered one of the same name.
 */
package com.solrivex.smash.game.planet.demo;

import java.util.Date;

public class DemoRunner {

    public DemoRunner() {

    }

    /**
     * Static, so it needs no instance; it prints "Hello" and ignores args.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a new Date from the current time on every call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Throws on every call: the checked Exception is wrapped in a RuntimeException, which keeps
     * the original as its cause for stack traces.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate2() {
        return new Date();
    }

    /**
     * The comparisons use separate clock reads rather than one stored second value; for example
     * first=2000, second read 2000 and third read 2000 print "Time stood still!", while a third
     * read of 2001 prints the forward message.
     */
    void compareClock() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate3() {
        return new Date();
    }

    void compareClock2() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void compareClock3() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void compareClock4() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    Date currentDate5() {
        return new Date();
    }

    /**
     * Identical logic to compareClock; the printed line depends only on the later clock readings
     * relative to first.
     */
    void compareClock5() {
        long first = System.currentTimeMillis();

        if (System.currentTimeMillis() < first) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == first) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 with an empty body, so the method returns without any effect.
     */
    void countToTen() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }

    void countToTen2() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }

    void countToTen3() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }

    /**
     * Same empty ten-step loop as countToTen.
     */
    void countToTen4() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }
}
