/*
 * Declares an empty public class with no fields or methods.
 */
package com.elnobex.control;

public class DataBindingTriggerClass {
}
