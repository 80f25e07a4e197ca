/*
 * Declares an empty public class with no fields or methods.
 */
package com.renbera.lengmou;

public class DataBindingTriggerClass {
}
