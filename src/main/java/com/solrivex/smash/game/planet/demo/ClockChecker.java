/*
 * Groups small independent demo methods that share no state and never call one another: clock
 * comparisons that print one of three messages, methods that throw a wrapped exception, static
 * printers of "Hello", methods returning the current time and empty counting loops. Methods with
 * the same base name and a numeric suffix have identical bodies.
 */
package com.solrivex.smash.game.planet.demo;

import java.util.Date;

public class ClockChecker {

    public ClockChecker() {

    }

    /**
     * The clock is read up to three times, so each test sees a fresh reading; with first=1000, a
     * second read of 1000 fails the less-than test and a third read of 1001 fails the equality
     * test, so the forward message prints.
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

    /**
     * Always throws: the checked Exception is caught at once and rethrown as an unchecked
     * RuntimeException carrying it as the cause, so callers need no throws clause.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The args parameter is ignored, so any input, including null, prints the same line.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call builds a new Date holding the time of that call.
     */
    Date currentDate() {
        return new Date();
    }

    Date currentDate2() {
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

    public static void printHello2(String[] args) {
        System.out.println("Hello");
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

    public static void printHello3(String[] args) {
        System.out.println("Hello");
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

    Date currentDate3() {
        return new Date();
    }

    Date currentDate4() {
        return new Date();
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The loop body is empty, so the method has no result and no side effect.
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

    void countToTen4() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }

    void countToTen5() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }
}
