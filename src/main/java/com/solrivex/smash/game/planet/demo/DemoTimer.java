/*
 * Provides unrelated demo methods with no shared state: current-time getters, a wrapped-exception
 * thrower, two static "Hello" printers, seven copies of a three-way clock comparison and four
 * empty loops. Numbered copies share their base method's body, and no method here calls another,
 * so each can be changed or removed on its own.
 */
package com.solrivex.smash.game.planet.demo;

import java.util.Date;

public class DemoTimer {

    public DemoTimer() {

    }

    /**
     * Returns a new Date set to the moment of the call.
     */
    Date currentDate() {
        return new Date();
    }

    /**
     * Cannot return normally: the thrown checked Exception is caught and replaced by a
     * RuntimeException whose cause is that Exception.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints "Hello" on its own line; the args array is not used.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate2() {
        return new Date();
    }

    public static void printHello2(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Takes first from the clock, then reads the clock again in each test; with first=5000, a
     * second read of 4999 after a backward clock change prints the first message, a second and
     * third read of 5000 print the second, and a third read of 5003 prints the third.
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

    Date currentDate5() {
        return new Date();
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

    void compareClock6() {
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
     * Last copy of the clock comparison; like the others it prints exactly one of the three
     * messages.
     */
    void compareClock7() {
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
     * Ten iterations with nothing in the body; no value is returned and no state changes.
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
     * Same empty ten-step loop as the other countToTen variants.
     */
    void countToTen4() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }
}
