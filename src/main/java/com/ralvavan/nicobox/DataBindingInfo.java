/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvavan.nicobox;

public class DataBindingInfo {
}
