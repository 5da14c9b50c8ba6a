/*
 * Groups stateless demo methods: five wrapped-exception throwers, four current-time getters, one
 * static printer, one clock comparison and nine empty loops. The methods share no fields and do
 * not call each other, so each stands alone.
 */
package com.solrivex.smash.game.planet.demo;

import java.util.Date;

public class ExtraProbes {

    public ExtraProbes() {}

    /**
     * Every call throws a RuntimeException whose cause is the Exception thrown and caught just
     * above it.
     */
    void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is built from the current time each time this runs.
     */
    Date currentDate() {
        return new Date();
    }

    void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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

    Date currentDate3() {
        return new Date();
    }

    /**
     * Prints "Hello" whatever args holds, including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    Date currentDate4() {
        return new Date();
    }

    /**
     * Three branches, one message each: a later clock read below first prints the first, equal
     * reads print the second, and a third read above first prints the third.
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

    void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The counter runs from 0 to 9 and the body is empty, so the call has no effect.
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

    void countToTen6() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }

    void countToTen7() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }

    void countToTen8() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }

    /**
     * Ninth copy of the empty ten-step loop.
     */
    void countToTen9() {
        for (int i = 0; i < 10; i++) {
            //Do Nothing
        }
    }
}
