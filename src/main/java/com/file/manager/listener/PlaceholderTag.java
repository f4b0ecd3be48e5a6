/*
 * Declares a class with no fields or methods.
 */
package com.file.manager.listener;

public class PlaceholderTag {

}
