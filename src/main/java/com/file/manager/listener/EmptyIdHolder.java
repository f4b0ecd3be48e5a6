/*
 * Declares a final class with no fields or methods.
 */
package com.file.manager.listener;

public final class EmptyIdHolder {

}
