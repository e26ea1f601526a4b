/*
 * Standalone helpers with a demo entry point, none of which call one another except parse(int)
 * using getString. The first helper formats a byte count with two decimals. Another scans a string
 * for quoted sections and commas, and a third returns the run of the most frequent character. main
 * starts three threads that share one Data counter and print 1 to 100 in turn, using the Data
 * object as a lock with wait/notifyAll.
 */
package com.minelio.szy.test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Main {
    /**
     * Picks the largest unit in which the value is at least 1. For example, 1536 gives KB = 1.5,
     * which returns "1.50KB", and 500 returns "500.00B"; negatives return "0B".
     */
    public static String parse(int size) {
        if (size < 0) return "0B";
        double KB = size / 1024d;
        if (KB < 1) {
            return getString(size, "B");
        }
        double MB = size / 1024d / 1024d;
        if (MB < 1) {
            return getString(KB, "KB");
        }
        double GB = size / 1024d / 1024d / 1024d;
        if (GB < 1) {
            return getString(MB, "MB");
        }
        return getString(GB, "GB");
    }

    private static String getString(double size, String y) {
        BigDecimal bigDecimal = BigDecimal.valueOf(size);
        // Half-up rounding to two places always prints two decimals, so 2.0 becomes "2.00".
        BigDecimal decimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        return decimal.toString() + y;
    }

    /**
     * flag is true inside a quoted section. There a doubled quote is an escaped quote, and a
     * closing quote must be followed by a comma, otherwise "error" is printed. Every comma adds
     * "--". For example, "a""b",c prints 1 and then "--".
     */
    public static void printStr(String str) {
        char[] ch = str.toCharArray();
        List<String> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        boolean flag = false;
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if (c == '"') {
                if (flag) {
                    if (i >= ch.length - 1) {
                        System.out.println("error");
                        return;
                    }
                    if (ch[i + 1] == '"') {
                        sb.append(c);
                        i++;
                        continue;
                    } else if (ch[i + 1] != ',') {
                        System.out.println("error");
                        return;
                    }
                    flag = false;
                } else {
                    flag = true;
                }
            } else if (c == ',') {
                list.add("--");
            }
        }
        System.out.println("" + list.size());
        for (String s : list) {
            System.out.println(s);
        }
    }

    /**
     * Maps each character to a string of that character repeated once per occurrence, then returns
     * the longest. "abca" gives "aa"; ties keep the earlier value in HashMap order, and empty text
     * returns null.
     */
    public static String parse(String text) {
        if (text == null) {
            return null;
        }
        Map<Object, Object> map = new HashMap<>();
        for (int i = 0; i < text.length(); i++) {
            Character character = text.charAt(i);
            String s = (String) map.get(character);
            map.put(character, (s == null ? "" : s) + character);
        }
        List<Object> values = new ArrayList<>(map.values());
        int k = 0;
        for (int i = 1; i < values.size(); i++) {
            if (((String) values.get(i)).length() > ((String) values.get(k)).length()) {
                k = i;
            }
        }
        return values.isEmpty() ? null : (String) values.get(k);
    }

    public static void main(String[] args) {
        Data data = new Data();
        Thread0 t0 = new Thread0(data);
        Thread0 t1 = new Thread0(data);
        Thread0 t2 = new Thread0(data);

        t0.setName("t0");
        t1.setName("t1");
        t2.setName("t2");
        t0.start();
        t1.start();
        t2.start();

    }

    static class Thread0 extends Thread {

        private final Data data;

        public Thread0(Data data) {
            this.data = data;
        }

        @Override
        public void run() {
            while (data.count <= 100) {
                synchronized (data) {
                    try {
                        // The count is checked again under the lock, because another thread may
                        // have passed 100 between the loop test and acquiring the lock.
                        if (data.count > 100) break;
                        // Each thread prints and increments, wakes the other threads, then waits
                        // while numbers remain.
                        // Waiting releases the lock so another thread can take the next number.
                        System.out.println((data.count++) + " : " + getName());
                        data.notifyAll();
                        // The thread that prints 100 leaves count at 101 and does not wait. Its
                        // notifyAll wakes the others, and each then breaks out.
                        if (data.count <= 100) data.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    static class Data {
        /**
         * volatile lets the unsynchronized loop test see increments made by other threads.
         */
        public volatile int count = 1;
    }
}
