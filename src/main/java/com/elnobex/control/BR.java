/*
 * Gives each data-binding variable name a fixed int id, numbered from 0 in alphabetical order;
 * generated bindings compare the id passed to setVariable against these constants, as the
 * week-days dialog binding does with weekDays (19).
 */
package com.elnobex.control;

public class BR {
    /**
     * Id 0 stands for all properties at once.
     */
    public static final int _all = 0;
    public static final int btnEnable = 1;
    public static final int building = 2;
    public static final int data = 3;
    public static final int function = 4;
    public static final int group = 5;
    public static final int groupPreview = 6;
    public static final int item = 7;
    public static final int listItem = 8;
    public static final int place = 9;
    public static final int placePreview = 10;
    public static final int preset = 11;
    public static final int schedule = 12;
    public static final int state = 13;
    public static final int story = 14;
    public static final int storyItem = 15;
    public static final int subscription = 16;
    public static final int title = 17;
    public static final int user = 18;
    public static final int weekDays = 19;
    public static final int wifi = 20;
}
