/*
 * Holds demo methods with no shared state: six static "Hello" printers, current-time getters,
 * wrapped-exception throwers, clock comparisons and empty loops. Each numbered method copies the
 * body of its unnumbered namesake, and none depends on another, so they can run in any order.
 */
package com.solrivex.smash.game.planet.demo;

import java.util.Date;

public class HelloPrinter {

    public HelloPrinter() {

    }

    /**
     * Static and independent of any instance; args is ignored and a single line is printed.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello3(String[] args) {
        System.out.println("Hello");
    }

    public static void printHello4(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns a separate Date object holding the time of this call.
     */
    Date currentDate() {
        return new Date();
    }

    public static void printHello5(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Converts the checked Exception into an unchecked RuntimeException with it as cause, so the
     * method always ends by throwing.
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

    Date currentDate3() {
        return new Date();
    }

    /**
     * The branch depends on up to two further clock reads after first; if both equal first, "Time
     * stood still!" prints, and if the third is later, the forward message prints.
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

    Date currentDate4() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    void throwWrapped3() {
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
     * Sixth identical printer; like the others it writes "Hello" and ignores args.
     */
    public static void printHello6(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops from 0 to 9 with an empty body and returns nothing.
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
}
